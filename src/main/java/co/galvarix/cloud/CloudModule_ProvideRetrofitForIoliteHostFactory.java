/*
 * Builds the Retrofit instance for the Iolite host by delegating to
 * CloudModule.provideRetrofitForIoliteHost, and implements Dagger's Factory for it. The
 * constructor stores the module and two Providers. Each get() pulls a fresh Retrofit.Builder and
 * IBaseUrlProvider from them and passes both, with the module, through provideInstance to the
 * proxy method. Nothing is cached here, so each get() calls the module method again.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudModule_ProvideRetrofitForIoliteHostFactory implements Factory<Retrofit> {
  private final CloudModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<IBaseUrlProvider> baseUrlProvider;

  public CloudModule_ProvideRetrofitForIoliteHostFactory(
      CloudModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<IBaseUrlProvider> baseUrlProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, builderProvider, baseUrlProvider);
  }

  public static Retrofit provideInstance(
      CloudModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<IBaseUrlProvider> baseUrlProvider) {
    // The builder provider is asked first, then the base URL provider; both are resolved only at
    // this point, not at construction.
    return proxyProvideRetrofitForIoliteHost(module, builderProvider.get(), baseUrlProvider.get());
  }

  public static CloudModule_ProvideRetrofitForIoliteHostFactory create(
      CloudModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<IBaseUrlProvider> baseUrlProvider) {
    return new CloudModule_ProvideRetrofitForIoliteHostFactory(module, builderProvider, baseUrlProvider);
  }

  public static Retrofit proxyProvideRetrofitForIoliteHost(
      CloudModule instance, Retrofit.Builder builder, IBaseUrlProvider baseUrlProvider) {
    // checkNotNull turns a null result from the module into a NullPointerException with this
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideRetrofitForIoliteHost(builder, baseUrlProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
