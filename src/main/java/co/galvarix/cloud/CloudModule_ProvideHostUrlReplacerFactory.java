/*
 * Supplies an OkHttp Interceptor from CloudModule.provideHostUrlReplacer, given the IHostProvider
 * read from its Provider. get() routes through provideInstance to proxyProvideHostUrlReplacer,
 * where the module is called and a null result is rejected.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class CloudModule_ProvideHostUrlReplacerFactory implements Factory<Interceptor> {
  private final CloudModule module;

  private final Provider<IHostProvider> hostProvider;

  public CloudModule_ProvideHostUrlReplacerFactory(
      CloudModule module, Provider<IHostProvider> hostProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, hostProvider);
  }

  /**
   * The IHostProvider is read on each call, so whatever the injected Provider returns at that
   * moment is used; nothing is cached here.
   */
  public static Interceptor provideInstance(
      CloudModule module, Provider<IHostProvider> hostProvider) {
    return proxyProvideHostUrlReplacer(module, hostProvider.get());
  }

  public static CloudModule_ProvideHostUrlReplacerFactory create(
      CloudModule module, Provider<IHostProvider> hostProvider) {
    return new CloudModule_ProvideHostUrlReplacerFactory(module, hostProvider);
  }

  public static Interceptor proxyProvideHostUrlReplacer(
      CloudModule instance, IHostProvider hostProvider) {
    // Null from the module turns into NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideHostUrlReplacer(hostProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
