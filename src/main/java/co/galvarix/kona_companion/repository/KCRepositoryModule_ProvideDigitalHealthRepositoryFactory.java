/*
 * Supplies IDigitalHealthRepository by calling KCRepositoryModule.provideDigitalHealthRepository
 * with a DigitalHealthApi and an IExceptionLogger. get() resolves the API provider and then the
 * logger provider and passes both to the module method, caching nothing itself, so each call
 * builds a new DigitalHealthRepository. create, provideInstance and the proxy method expose the
 * same steps statically, and the proxy method enforces a non-null result.
 */
package co.galvarix.kona_companion.repository;

import co.galvarix.cloud.api.DigitalHealthApi;
import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCRepositoryModule_ProvideDigitalHealthRepositoryFactory implements Factory<IDigitalHealthRepository> {
  private final KCRepositoryModule module;

  /**
   * Both providers are resolved lazily, once per get(), never at construction.
   */
  private final Provider<DigitalHealthApi> digitalHealthApiProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public KCRepositoryModule_ProvideDigitalHealthRepositoryFactory(
      KCRepositoryModule module,
      Provider<DigitalHealthApi> digitalHealthApiProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.digitalHealthApiProvider = digitalHealthApiProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  /**
   * Delegates to the static path so every entry point resolves dependencies the same way.
   */
  @Override
  public IDigitalHealthRepository get() {
    return provideInstance(module, digitalHealthApiProvider, exceptionLoggerProvider);
  }

  public static IDigitalHealthRepository provideInstance(
      KCRepositoryModule module,
      Provider<DigitalHealthApi> digitalHealthApiProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return proxyProvideDigitalHealthRepository(
        module, digitalHealthApiProvider.get(), exceptionLoggerProvider.get());
  }

  /**
   * Only stores the module and providers; building the repository waits for get().
   */
  public static KCRepositoryModule_ProvideDigitalHealthRepositoryFactory create(
      KCRepositoryModule module,
      Provider<DigitalHealthApi> digitalHealthApiProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new KCRepositoryModule_ProvideDigitalHealthRepositoryFactory(
        module, digitalHealthApiProvider, exceptionLoggerProvider);
  }

  public static IDigitalHealthRepository proxyProvideDigitalHealthRepository(
      KCRepositoryModule instance,
      DigitalHealthApi digitalHealthApi,
      IExceptionLogger exceptionLogger) {
    return Preconditions.checkNotNull(
        instance.provideDigitalHealthRepository(digitalHealthApi, exceptionLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
