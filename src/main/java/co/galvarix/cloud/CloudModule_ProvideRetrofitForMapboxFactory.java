/*
 * Builds the Mapbox Retrofit instance by calling CloudModule.provideRetrofitForMapbox, and
 * implements Dagger's Factory for it. Unlike the host factories, it needs only an IBaseUrlProvider
 * and no Retrofit.Builder, so the module method has to set up its own builder. Each get() resolves
 * the provider and calls the module again.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudModule_ProvideRetrofitForMapboxFactory implements Factory<Retrofit> {
  private final CloudModule module;

  private final Provider<IBaseUrlProvider> baseUrlProvider;

  public CloudModule_ProvideRetrofitForMapboxFactory(
      CloudModule module,
      Provider<IBaseUrlProvider> baseUrlProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, baseUrlProvider);
  }

  public static Retrofit provideInstance(
      CloudModule module,
      Provider<IBaseUrlProvider> baseUrlProvider) {
    // The base URL provider is resolved here on every call, not kept from construction.
    return proxyProvideRetrofitForMapbox(module, baseUrlProvider.get());
  }

  public static CloudModule_ProvideRetrofitForMapboxFactory create(
      CloudModule module,
      Provider<IBaseUrlProvider> baseUrlProvider) {
    return new CloudModule_ProvideRetrofitForMapboxFactory(module, baseUrlProvider);
  }

  public static Retrofit proxyProvideRetrofitForMapbox(
      CloudModule instance, IBaseUrlProvider baseUrlProvider) {
    // Rejects a null module result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRetrofitForMapbox(baseUrlProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
