/*
 * Supplies the IPilgrimSdk wrapper: with no dependencies, get() just asks
 * PilgrimModule.providePilgrimSdkProxy for it and rejects a null result with NullPointerException.
 */
package co.galvarix.pilgrim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PilgrimModule_ProvidePilgrimSdkProxyFactory implements Factory<IPilgrimSdk> {
  private final PilgrimModule module;

  public PilgrimModule_ProvidePilgrimSdkProxyFactory(PilgrimModule module) {
    this.module = module;
  }

  @Override
  public IPilgrimSdk get() {
    return provideInstance(module);
  }

  public static IPilgrimSdk provideInstance(PilgrimModule module) {
    // Each call reaches the module method, which as written constructs a new PilgrimSdkProxy.
    return proxyProvidePilgrimSdkProxy(module);
  }

  public static PilgrimModule_ProvidePilgrimSdkProxyFactory create(PilgrimModule module) {
    return new PilgrimModule_ProvidePilgrimSdkProxyFactory(module);
  }

  public static IPilgrimSdk proxyProvidePilgrimSdkProxy(PilgrimModule instance) {
    return Preconditions.checkNotNull(instance.providePilgrimSdkProxy(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
