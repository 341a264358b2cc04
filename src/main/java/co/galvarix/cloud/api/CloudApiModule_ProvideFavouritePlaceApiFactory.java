/*
 * Dagger Factory supplying FavouritePlaceApi. get calls provideInstance, which takes a Retrofit
 * from the stored provider and hands it to proxyProvideFavouritePlaceApi. That method asks the
 * module to build the proxy and rejects a null result. The static methods let the same path run
 * from a module and a provider without a factory object.
 */
package co.galvarix.cloud.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudApiModule_ProvideFavouritePlaceApiFactory implements Factory<FavouritePlaceApi>
{
    private final CloudApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public CloudApiModule_ProvideFavouritePlaceApiFactory(
            CloudApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FavouritePlaceApi get() {
        // Each call reruns the chain, because this class keeps no built instance.
        return provideInstance(module, retrofitProvider);
    }

    public static FavouritePlaceApi provideInstance(
            CloudApiModule module, Provider<Retrofit> retrofitProvider) {
        return proxyProvideFavouritePlaceApi(module, retrofitProvider.get());
    }

    public static CloudApiModule_ProvideFavouritePlaceApiFactory create(
            CloudApiModule module, Provider<Retrofit> retrofitProvider) {
        return new CloudApiModule_ProvideFavouritePlaceApiFactory(module, retrofitProvider);
    }

    public static FavouritePlaceApi proxyProvideFavouritePlaceApi(
            CloudApiModule instance, Retrofit retrofit) {
        // NullPointerException with this message results if the module returns null.
        return Preconditions.checkNotNull(
                instance.provideFavouritePlaceApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
