/*
 * Builds the Retrofit instance that CloudModule.provideRetrofitForIridiumHostNoAuth returns,
 * behind Dagger's Factory interface. Its wiring matches the other Iridium factory, but it reaches
 * a separate module method. Any difference in authentication lies in that method, not here. get()
 * resolves the Retrofit.Builder and IBaseUrlProvider Providers on each call and forwards them with
 * the stored module. The static create and provideInstance methods let callers use the same path
 * without holding an instance.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudModule_ProvideRetrofitForIridiumHostNoAuthFactory implements Factory<Retrofit> {
  private final CloudModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<IBaseUrlProvider> baseUrlProvider;

  public CloudModule_ProvideRetrofitForIridiumHostNoAuthFactory(
      CloudModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<IBaseUrlProvider> baseUrlProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, builderProvider, baseUrlProvider);
  }

  public static Retrofit provideInstance(
      CloudModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<IBaseUrlProvider> baseUrlProvider) {
    // Both dependencies are pulled from their Providers at call time and not at construction, so
    // the values can differ between get() calls.
    return proxyProvideRetrofitForIridiumHostNoAuth(module, builderProvider.get(), baseUrlProvider.get());
  }

  public static CloudModule_ProvideRetrofitForIridiumHostNoAuthFactory create(
      CloudModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<IBaseUrlProvider> baseUrlProvider) {
    return new CloudModule_ProvideRetrofitForIridiumHostNoAuthFactory(module, builderProvider, baseUrlProvider);
  }

  public static Retrofit proxyProvideRetrofitForIridiumHostNoAuth(
      CloudModule instance, Retrofit.Builder builder, IBaseUrlProvider baseUrlProvider) {
    // If the module method returns null, this throws NullPointerException with the given message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideRetrofitForIridiumHostNoAuth(builder, baseUrlProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
