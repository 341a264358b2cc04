/*
 * Supplies a Retrofit instance from CloudModule.provideRetrofitForCloudHost, which receives a
 * Retrofit.Builder and an IBaseUrlProvider. get() passes both Providers to provideInstance, which
 * resolves them and calls proxyProvideRetrofitForCloudHost, where the module produces the Retrofit
 * and a null result is rejected.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudModule_ProvideRetrofitForCloudHostFactory implements Factory<Retrofit> {
  private final CloudModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<IBaseUrlProvider> baseUrlProvider;

  public CloudModule_ProvideRetrofitForCloudHostFactory(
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

  /**
   * The builder is read before the base URL provider. Both reads repeat on every call, so each
   * get() asks the module again.
   */
  public static Retrofit provideInstance(
      CloudModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<IBaseUrlProvider> baseUrlProvider) {
    return proxyProvideRetrofitForCloudHost(
        module, builderProvider.get(), baseUrlProvider.get());
  }

  public static CloudModule_ProvideRetrofitForCloudHostFactory create(
      CloudModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<IBaseUrlProvider> baseUrlProvider) {
    return new CloudModule_ProvideRetrofitForCloudHostFactory(
        module, builderProvider, baseUrlProvider);
  }

  /**
   * A null Retrofit from the module throws NullPointerException with the message below, so callers
   * never see null.
   */
  public static Retrofit proxyProvideRetrofitForCloudHost(
      CloudModule instance, Retrofit.Builder builder, IBaseUrlProvider baseUrlProvider) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitForCloudHost(builder, baseUrlProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
