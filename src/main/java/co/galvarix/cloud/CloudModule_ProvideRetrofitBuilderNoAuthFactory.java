/*
 * Supplies a Retrofit.Builder from CloudModule.provideRetrofitBuilderNoAuth, taking the same two
 * inputs as the authorized variant: a Converter.Factory and a Call.Factory. get() passes the
 * Providers to provideInstance, which reads both and calls proxyProvideRetrofitBuilderNoAuth to
 * invoke the module and reject null.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class CloudModule_ProvideRetrofitBuilderNoAuthFactory
    implements Factory<Retrofit.Builder> {
  private final CloudModule module;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<Call.Factory> factoryProvider;

  public CloudModule_ProvideRetrofitBuilderNoAuthFactory(
      CloudModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<Call.Factory> factoryProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module, converterFactoryProvider, factoryProvider);
  }

  /**
   * The converter factory is read first, then the call factory. A provider that throws stops the
   * call before the module runs, and no value is cached.
   */
  public static Retrofit.Builder provideInstance(
      CloudModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<Call.Factory> factoryProvider) {
    return proxyProvideRetrofitBuilderNoAuth(
        module, converterFactoryProvider.get(), factoryProvider.get());
  }

  public static CloudModule_ProvideRetrofitBuilderNoAuthFactory create(
      CloudModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<Call.Factory> factoryProvider) {
    return new CloudModule_ProvideRetrofitBuilderNoAuthFactory(
        module, converterFactoryProvider, factoryProvider);
  }

  /**
   * The parameters are concrete types, so no cast happens. A null builder from the module throws
   * NullPointerException.
   */
  public static Retrofit.Builder proxyProvideRetrofitBuilderNoAuth(
      CloudModule instance, Converter.Factory converterFactory, Call.Factory factory) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitBuilderNoAuth(converterFactory, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
