/*
 * Dagger Factory supplying DigitalHealthApi. Control runs from get to provideInstance, which pulls
 * one Retrofit from the provider. It then reaches proxyProvideDigitalHealthApi, which asks the
 * module for the proxy and throws if it is null. Because these steps are static, the same path can
 * run without a factory instance, given a module and a provider.
 */
package co.galvarix.cloud.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudApiModule_ProvideDigitalHealthApiFactory implements Factory<DigitalHealthApi>
{
    private final CloudApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public CloudApiModule_ProvideDigitalHealthApiFactory(
            CloudApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DigitalHealthApi get() {
        // Nothing is cached, so repeated calls reach the module and the provider each time.
        return provideInstance(module, retrofitProvider);
    }

    public static DigitalHealthApi provideInstance(
            CloudApiModule module, Provider<Retrofit> retrofitProvider) {
        return proxyProvideDigitalHealthApi(module, retrofitProvider.get());
    }

    public static CloudApiModule_ProvideDigitalHealthApiFactory create(
            CloudApiModule module, Provider<Retrofit> retrofitProvider) {
        return new CloudApiModule_ProvideDigitalHealthApiFactory(module, retrofitProvider);
    }

    public static DigitalHealthApi proxyProvideDigitalHealthApi(
            CloudApiModule instance, Retrofit retrofit) {
        // A null from provideDigitalHealthApi triggers NullPointerException with this text.
        return Preconditions.checkNotNull(
                instance.provideDigitalHealthApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
