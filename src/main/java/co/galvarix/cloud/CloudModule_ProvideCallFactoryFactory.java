/*
 * Supplies an OkHttp Call.Factory to Dagger by calling CloudModule.provideCallFactory with two
 * interceptor sets and an AuthorizationHeaderAdder. The instance path runs from get() to
 * provideInstance, which resolves each Provider, and then to proxyProvideCallFactory, which
 * invokes the module and rejects a null result. The static create and provideInstance methods let
 * callers either build a reusable factory or make one value without holding a factory object.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.Interceptor;

public final class CloudModule_ProvideCallFactoryFactory implements Factory<Call.Factory> {
  private final CloudModule module;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  private final Provider<Set<Interceptor>> applicationInterceptorsProvider;

  private final Provider<AuthorizationHeaderAdder> authorizationHeaderAdderProvider;

  public CloudModule_ProvideCallFactoryFactory(
      CloudModule module,
      Provider<Set<Interceptor>> networkInterceptorsProvider,
      Provider<Set<Interceptor>> applicationInterceptorsProvider,
      Provider<AuthorizationHeaderAdder> authorizationHeaderAdderProvider) {
    this.module = module;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.applicationInterceptorsProvider = applicationInterceptorsProvider;
    this.authorizationHeaderAdderProvider = authorizationHeaderAdderProvider;
  }

  @Override
  public Call.Factory get() {
    return provideInstance(
        module,
        networkInterceptorsProvider,
        applicationInterceptorsProvider,
        authorizationHeaderAdderProvider);
  }

  /**
   * Java evaluates arguments left to right, so the network set is fetched first, then the
   * application set, then the adder. Nothing is cached here, so every call goes back to the
   * module.
   */
  public static Call.Factory provideInstance(
      CloudModule module,
      Provider<Set<Interceptor>> networkInterceptorsProvider,
      Provider<Set<Interceptor>> applicationInterceptorsProvider,
      Provider<AuthorizationHeaderAdder> authorizationHeaderAdderProvider) {
    return proxyProvideCallFactory(
        module,
        networkInterceptorsProvider.get(),
        applicationInterceptorsProvider.get(),
        authorizationHeaderAdderProvider.get());
  }

  public static CloudModule_ProvideCallFactoryFactory create(
      CloudModule module,
      Provider<Set<Interceptor>> networkInterceptorsProvider,
      Provider<Set<Interceptor>> applicationInterceptorsProvider,
      Provider<AuthorizationHeaderAdder> authorizationHeaderAdderProvider) {
    return new CloudModule_ProvideCallFactoryFactory(
        module,
        networkInterceptorsProvider,
        applicationInterceptorsProvider,
        authorizationHeaderAdderProvider);
  }

  /**
   * The adder arrives typed as Object and is cast to AuthorizationHeaderAdder here, so passing any
   * other type throws ClassCastException before the module runs.
   */
  public static Call.Factory proxyProvideCallFactory(
      CloudModule instance,
      Set<Interceptor> networkInterceptors,
      Set<Interceptor> applicationInterceptors,
      Object authorizationHeaderAdder) {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideCallFactory(
            networkInterceptors,
            applicationInterceptors,
            (AuthorizationHeaderAdder) authorizationHeaderAdder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
