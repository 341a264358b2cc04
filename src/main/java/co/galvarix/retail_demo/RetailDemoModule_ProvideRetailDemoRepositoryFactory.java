/*
 * Returns an IRetailDemoRepository that the module builds from a RetailDemoApi and an
 * IExceptionLogger, each taken from its provider when get() is called. The module binding has no
 * scope, so every get() yields a new RetailDemoRepository wrapping whatever API and logger the
 * providers return. create and the constructor only capture the module and the providers.
 * provideInstance and the proxy method are static, so a caller can build one instance without a
 * factory object.
 */
package co.galvarix.retail_demo;

import co.galvarix.cloud.api.RetailDemoApi;
import co.galvarix.kona_companion.repository.IRetailDemoRepository;
import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetailDemoModule_ProvideRetailDemoRepositoryFactory implements Factory<IRetailDemoRepository> {
  private final RetailDemoModule module;

  private final Provider<RetailDemoApi> retailDemoApiProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public RetailDemoModule_ProvideRetailDemoRepositoryFactory(
      RetailDemoModule module,
      Provider<RetailDemoApi> retailDemoApiProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.retailDemoApiProvider = retailDemoApiProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public IRetailDemoRepository get() {
    return provideInstance(module, retailDemoApiProvider, exceptionLoggerProvider);
  }

  public static IRetailDemoRepository provideInstance(
      RetailDemoModule module,
      Provider<RetailDemoApi> retailDemoApiProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return proxyProvideRetailDemoRepository(
        module, retailDemoApiProvider.get(), exceptionLoggerProvider.get());
  }

  public static RetailDemoModule_ProvideRetailDemoRepositoryFactory create(
      RetailDemoModule module,
      Provider<RetailDemoApi> retailDemoApiProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new RetailDemoModule_ProvideRetailDemoRepositoryFactory(
        module, retailDemoApiProvider, exceptionLoggerProvider);
  }

  public static IRetailDemoRepository proxyProvideRetailDemoRepository(
      RetailDemoModule instance,
      RetailDemoApi retailDemoApi,
      IExceptionLogger exceptionLogger) {
    // A null from the module becomes a NullPointerException with this message, so the failure
    // shows up at lookup rather than later in the caller.
    return Preconditions.checkNotNull(
        instance.provideRetailDemoRepository(retailDemoApi, exceptionLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
