/*
 * Dagger Factory supplying SettingsApi. get calls provideInstance, which takes a Retrofit from
 * retrofitProvider and forwards it to proxyProvideSettingsApi. That method runs the module's
 * provider method and refuses a null result. The module and provider are fixed at construction.
 */
package co.galvarix.cloud.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudApiModule_ProvideSettingsApiFactory implements Factory<SettingsApi> {
  private final CloudApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CloudApiModule_ProvideSettingsApiFactory(
      CloudApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    // Nothing is stored between calls, so the module runs on every get.
    return provideInstance(module, retrofitProvider);
  }

  public static SettingsApi provideInstance(
      CloudApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideSettingsApi(module, retrofitProvider.get());
  }

  public static CloudApiModule_ProvideSettingsApiFactory create(
      CloudApiModule module, Provider<Retrofit> retrofitProvider) {
    return new CloudApiModule_ProvideSettingsApiFactory(module, retrofitProvider);
  }

  public static SettingsApi proxyProvideSettingsApi(CloudApiModule instance, Retrofit retrofit) {
    // A null from the module causes NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSettingsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
