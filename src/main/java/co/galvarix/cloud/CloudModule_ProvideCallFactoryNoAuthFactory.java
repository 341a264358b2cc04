/*
 * Supplies a Call.Factory built by CloudModule.provideCallFactoryNoAuth from a network interceptor
 * set and an application interceptor set, with no AuthorizationHeaderAdder among its inputs. get()
 * delegates to provideInstance, which reads both Providers and passes the values to
 * proxyProvideCallFactoryNoAuth, where the module is invoked and a null result is rejected.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.Interceptor;

public final class CloudModule_ProvideCallFactoryNoAuthFactory implements Factory<Call.Factory> {
  private final CloudModule module;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  private final Provider<Set<Interceptor>> applicationInterceptorsProvider;

  public CloudModule_ProvideCallFactoryNoAuthFactory(
      CloudModule module,
      Provider<Set<Interceptor>> networkInterceptorsProvider,
      Provider<Set<Interceptor>> applicationInterceptorsProvider) {
    this.module = module;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.applicationInterceptorsProvider = applicationInterceptorsProvider;
  }

  @Override
  public Call.Factory get() {
    return provideInstance(
        module, networkInterceptorsProvider, applicationInterceptorsProvider);
  }

  /**
   * Each call reads both providers anew, the network set first, and asks the module again, so
   * nothing is kept between calls.
   */
  public static Call.Factory provideInstance(
      CloudModule module,
      Provider<Set<Interceptor>> networkInterceptorsProvider,
      Provider<Set<Interceptor>> applicationInterceptorsProvider) {
    return proxyProvideCallFactoryNoAuth(
        module, networkInterceptorsProvider.get(), applicationInterceptorsProvider.get());
  }

  public static CloudModule_ProvideCallFactoryNoAuthFactory create(
      CloudModule module,
      Provider<Set<Interceptor>> networkInterceptorsProvider,
      Provider<Set<Interceptor>> applicationInterceptorsProvider) {
    return new CloudModule_ProvideCallFactoryNoAuthFactory(
        module, networkInterceptorsProvider, applicationInterceptorsProvider);
  }

  public static Call.Factory proxyProvideCallFactoryNoAuth(
      CloudModule instance,
      Set<Interceptor> networkInterceptors,
      Set<Interceptor> applicationInterceptors) {
    // checkNotNull throws NullPointerException with the message below if the module returns null,
    // so callers never receive a null Call.Factory.
    return Preconditions.checkNotNull(
        instance.provideCallFactoryNoAuth(networkInterceptors, applicationInterceptors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
