/*
 * Dagger Factory supplying CompanionsApi. get delegates to the static provideInstance, which
 * fetches a Retrofit from retrofitProvider and passes it to proxyProvideCompanionsApi. There the
 * module builds the proxy and a null result is rejected.
 */
package co.galvarix.cloud.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudApiModule_ProvideCompanionsApiFactory implements Factory<CompanionsApi> {
  private final CloudApiModule module;

  /**
   * Queried once per get call; the factory itself holds no Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CloudApiModule_ProvideCompanionsApiFactory(
      CloudApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanionsApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CompanionsApi provideInstance(
      CloudApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideCompanionsApi(module, retrofitProvider.get());
  }

  /**
   * Static helper that builds the factory and stores both arguments unchanged.
   */
  public static CloudApiModule_ProvideCompanionsApiFactory create(
      CloudApiModule module, Provider<Retrofit> retrofitProvider) {
    return new CloudApiModule_ProvideCompanionsApiFactory(module, retrofitProvider);
  }

  public static CompanionsApi proxyProvideCompanionsApi(
      CloudApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with the message below if provideCompanionsApi returns null.
    return Preconditions.checkNotNull(
        instance.provideCompanionsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
