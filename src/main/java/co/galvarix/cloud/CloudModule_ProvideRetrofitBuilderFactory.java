/*
 * Supplies a Retrofit.Builder from CloudModule.provideRetrofitBuilder, combining a
 * Converter.Factory with an OkHttp Call.Factory. get() hands both Providers to provideInstance,
 * which reads them and calls proxyProvideRetrofitBuilder, where the module builds the result and a
 * null is rejected. Which Call.Factory arrives depends on how the Provider was bound; this class
 * does not choose between variants.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class CloudModule_ProvideRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  private final CloudModule module;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<Call.Factory> factoryProvider;

  public CloudModule_ProvideRetrofitBuilderFactory(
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
   * The converter factory is read before the call factory because arguments evaluate left to
   * right. Every call reads both providers again and asks the module again, so nothing is kept in
   * this factory.
   */
  public static Retrofit.Builder provideInstance(
      CloudModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<Call.Factory> factoryProvider) {
    return proxyProvideRetrofitBuilder(
        module, converterFactoryProvider.get(), factoryProvider.get());
  }

  public static CloudModule_ProvideRetrofitBuilderFactory create(
      CloudModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<Call.Factory> factoryProvider) {
    return new CloudModule_ProvideRetrofitBuilderFactory(
        module, converterFactoryProvider, factoryProvider);
  }

  /**
   * Null from the module throws NullPointerException with the message below.
   */
  public static Retrofit.Builder proxyProvideRetrofitBuilder(
      CloudModule instance, Converter.Factory converterFactory, Call.Factory factory) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitBuilder(converterFactory, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
