/*
 * Dagger Factory for IBaseUrlProvider, which needs no dependencies: get calls
 * CloudModule.provideBaseUrlProvider directly and null-checks the result.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudModule_ProvideBaseUrlProviderFactory implements Factory<IBaseUrlProvider> {
  private final CloudModule module;

  public CloudModule_ProvideBaseUrlProviderFactory(CloudModule module) {
    this.module = module;
  }

  @Override
  public IBaseUrlProvider get() {
    return provideInstance(module);
  }

  public static IBaseUrlProvider provideInstance(CloudModule module) {
    // There are no providers to resolve; each call returns a new BaseUrlProvider from the module.
    return proxyProvideBaseUrlProvider(module);
  }

  public static CloudModule_ProvideBaseUrlProviderFactory create(CloudModule module) {
    return new CloudModule_ProvideBaseUrlProviderFactory(module);
  }

  public static IBaseUrlProvider proxyProvideBaseUrlProvider(CloudModule instance) {
    // A null provider is rejected with the message given.
    return Preconditions.checkNotNull(instance.provideBaseUrlProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
