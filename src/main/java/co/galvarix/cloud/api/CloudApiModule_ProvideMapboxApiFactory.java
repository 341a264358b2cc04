/*
 * Dagger Factory supplying MapboxApi. get hands off to provideInstance, which pulls one Retrofit
 * from retrofitProvider and passes it to proxyProvideMapboxApi. That method lets the module build
 * the proxy and refuses null. The Retrofit comes from whichever provider was given to the
 * constructor or create.
 */
package co.galvarix.cloud.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudApiModule_ProvideMapboxApiFactory implements Factory<MapboxApi>
{
    private final CloudApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public CloudApiModule_ProvideMapboxApiFactory(
            CloudApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MapboxApi get() {
        // No result is kept, so every get reaches the provider and the module again.
        return provideInstance(module, retrofitProvider);
    }

    public static MapboxApi provideInstance(
            CloudApiModule module, Provider<Retrofit> retrofitProvider) {
        return proxyProvideMapboxApi(module, retrofitProvider.get());
    }

    public static CloudApiModule_ProvideMapboxApiFactory create(
            CloudApiModule module, Provider<Retrofit> retrofitProvider) {
        return new CloudApiModule_ProvideMapboxApiFactory(module, retrofitProvider);
    }

    public static MapboxApi proxyProvideMapboxApi(
            CloudApiModule instance, Retrofit retrofit) {
        // A null from provideMapboxApi makes checkNotNull throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                instance.provideMapboxApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
