/*
 * Wraps KCPairingModule.providePairingProfileManagerElement as a Dagger factory for IAppElement:
 * it obtains an IPairingProfileManager from its provider and hands it to the module, which returns
 * the element. Nothing is cached, so each get() yields whatever the provider and module produce on
 * that call.
 */
package co.galvarix.kona_companion.pairing;

import co.galvarix.kona_companion.IAppElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCPairingModule_ProvidePairingProfileManagerElementFactory implements Factory<IAppElement> {
  private final KCPairingModule module;

  /**
   * Resolved only inside get(), not at construction, so the manager is not requested until the
   * element is first asked for.
   */
  private final Provider<IPairingProfileManager> pairingProfileManagerProvider;

  public KCPairingModule_ProvidePairingProfileManagerElementFactory(
      KCPairingModule module,
      Provider<IPairingProfileManager> pairingProfileManagerProvider) {
    this.module = module;
    this.pairingProfileManagerProvider = pairingProfileManagerProvider;
  }

  @Override
  public IAppElement get() {
    return provideInstance(module, pairingProfileManagerProvider);
  }

  public static IAppElement provideInstance(
      KCPairingModule module,
      Provider<IPairingProfileManager> pairingProfileManagerProvider) {
    return proxyProvidePairingProfileManagerElement(module, pairingProfileManagerProvider.get());
  }

  public static KCPairingModule_ProvidePairingProfileManagerElementFactory create(
      KCPairingModule module,
      Provider<IPairingProfileManager> pairingProfileManagerProvider) {
    return new KCPairingModule_ProvidePairingProfileManagerElementFactory(module, pairingProfileManagerProvider);
  }

  public static IAppElement proxyProvidePairingProfileManagerElement(
      KCPairingModule instance, IPairingProfileManager pairingProfileManager) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.providePairingProfileManagerElement(pairingProfileManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
