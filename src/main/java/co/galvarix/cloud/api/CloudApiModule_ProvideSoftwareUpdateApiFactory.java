/*
 * Dagger Factory supplying SoftwareUpdateApi. get delegates to provideInstance, which reads one
 * Retrofit from the stored provider and passes it to proxyProvideSoftwareUpdateApi. That method
 * calls the module method and rejects null. The Retrofit used is whatever the provider handed to
 * create or the constructor returns.
 */
package co.galvarix.cloud.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudApiModule_ProvideSoftwareUpdateApiFactory
    implements Factory<SoftwareUpdateApi> {
  private final CloudApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CloudApiModule_ProvideSoftwareUpdateApiFactory(
      CloudApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SoftwareUpdateApi get() {
    // No instance is cached here, so each get asks the provider and the module again.
    return provideInstance(module, retrofitProvider);
  }

  public static SoftwareUpdateApi provideInstance(
      CloudApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideSoftwareUpdateApi(module, retrofitProvider.get());
  }

  public static CloudApiModule_ProvideSoftwareUpdateApiFactory create(
      CloudApiModule module, Provider<Retrofit> retrofitProvider) {
    return new CloudApiModule_ProvideSoftwareUpdateApiFactory(module, retrofitProvider);
  }

  public static SoftwareUpdateApi proxyProvideSoftwareUpdateApi(
      CloudApiModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this text if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSoftwareUpdateApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
