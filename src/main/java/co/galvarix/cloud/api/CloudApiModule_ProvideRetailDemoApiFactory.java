/*
 * Dagger Factory supplying RetailDemoApi. A get call flows into provideInstance, which obtains one
 * Retrofit from the stored provider, then into proxyProvideRetailDemoApi. There the module creates
 * the proxy and a null result is rejected. create and the constructor both just store the module
 * and provider, and the static methods can run the same steps without a factory instance.
 */
package co.galvarix.cloud.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudApiModule_ProvideRetailDemoApiFactory implements Factory<RetailDemoApi>
{
    private final CloudApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public CloudApiModule_ProvideRetailDemoApiFactory(CloudApiModule module,
                                                      Provider<Retrofit> retrofitProvider)
    {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RetailDemoApi get()
    {
        // The factory caches nothing, so each call reaches the provider and the module anew.
        return provideInstance(module, retrofitProvider);
    }

    public static RetailDemoApi provideInstance(CloudApiModule module,
                                                Provider<Retrofit> retrofitProvider)
    {
        return proxyProvideRetailDemoApi(module, retrofitProvider.get());
    }

    public static CloudApiModule_ProvideRetailDemoApiFactory create(CloudApiModule module,
                                                                    Provider<Retrofit> retrofitProvider)
    {
        return new CloudApiModule_ProvideRetailDemoApiFactory(module, retrofitProvider);
    }

    public static RetailDemoApi proxyProvideRetailDemoApi(CloudApiModule instance,
                                                          Retrofit retrofit)
    {
        // If provideRetailDemoApi returns null, this throws NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                instance.provideRetailDemoApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
