/*
 * Dagger Factory for the unqualified AuthenticationApi, holding the module and a Retrofit
 * provider. On get it runs provideInstance, which takes one Retrofit from the provider and passes
 * it to proxyProvideAuthenticationApi. That proxy calls the module method and refuses a null
 * result.
 */
package co.galvarix.cloud.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudApiModule_ProvideAuthenticationApiFactory implements Factory<AuthenticationApi> {
  private final CloudApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CloudApiModule_ProvideAuthenticationApiFactory(CloudApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    // No instance is cached here, so every get asks the provider again and calls the module again.
    return provideInstance(module, retrofitProvider);
  }

  public static AuthenticationApi provideInstance(
      CloudApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideAuthenticationApi(module, retrofitProvider.get());
  }

  public static CloudApiModule_ProvideAuthenticationApiFactory create(
      CloudApiModule module, Provider<Retrofit> retrofitProvider) {
    return new CloudApiModule_ProvideAuthenticationApiFactory(module, retrofitProvider);
  }

  public static AuthenticationApi proxyProvideAuthenticationApi(
      CloudApiModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAuthenticationApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
