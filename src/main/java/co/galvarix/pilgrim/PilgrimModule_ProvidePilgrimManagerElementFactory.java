/*
 * Supplies the IAppElement set entry for Pilgrim: get() resolves the IPilgrimManager provider and
 * passes the manager to PilgrimModule.providePilgrimManagerElement, which returns it unchanged. A
 * null result from the module is rejected with NullPointerException instead of being returned.
 */
package co.galvarix.pilgrim;

import co.galvarix.kona_companion.IAppElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PilgrimModule_ProvidePilgrimManagerElementFactory implements Factory<IAppElement> {
  private final PilgrimModule module;

  private final Provider<IPilgrimManager> pilgrimManagerProvider;

  public PilgrimModule_ProvidePilgrimManagerElementFactory(PilgrimModule module,
      Provider<IPilgrimManager> pilgrimManagerProvider) {
    this.module = module;
    this.pilgrimManagerProvider = pilgrimManagerProvider;
  }

  @Override
  public IAppElement get() {
    return provideInstance(module, pilgrimManagerProvider);
  }

  public static IAppElement provideInstance(PilgrimModule module,
      Provider<IPilgrimManager> pilgrimManagerProvider) {
    // The provider is resolved on every call; this factory keeps no instance of its own.
    return proxyProvidePilgrimManagerElement(module, pilgrimManagerProvider.get());
  }

  public static PilgrimModule_ProvidePilgrimManagerElementFactory create(PilgrimModule module,
      Provider<IPilgrimManager> pilgrimManagerProvider) {
    return new PilgrimModule_ProvidePilgrimManagerElementFactory(module, pilgrimManagerProvider);
  }

  public static IAppElement proxyProvidePilgrimManagerElement(PilgrimModule instance,
      IPilgrimManager pilgrimManager) {
    // checkNotNull throws with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePilgrimManagerElement(pilgrimManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
