/*
 * Dagger Factory for the "noAuth" AuthenticationApi binding. get goes through provideInstance,
 * which reads one Retrofit from the stored provider. It then goes through
 * proxyProvideAuthenticationApiNoAuth, which calls the module's no-auth method and rejects null.
 * The Retrofit used is whatever the provider given to create yields; this class does not check its
 * qualifier.
 */
package co.galvarix.cloud.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudApiModule_ProvideAuthenticationApiNoAuthFactory
    implements Factory<AuthenticationApi> {
  private final CloudApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CloudApiModule_ProvideAuthenticationApiNoAuthFactory(
      CloudApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    // Each get repeats the full chain, since nothing is stored between calls.
    return provideInstance(module, retrofitProvider);
  }

  public static AuthenticationApi provideInstance(
      CloudApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideAuthenticationApiNoAuth(module, retrofitProvider.get());
  }

  public static CloudApiModule_ProvideAuthenticationApiNoAuthFactory create(
      CloudApiModule module, Provider<Retrofit> retrofitProvider) {
    return new CloudApiModule_ProvideAuthenticationApiNoAuthFactory(module, retrofitProvider);
  }

  public static AuthenticationApi proxyProvideAuthenticationApiNoAuth(
      CloudApiModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideAuthenticationApiNoAuth(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
