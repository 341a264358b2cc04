/*
 * Exposes a FirebaseRemotePingConnector as an IKonaElement by passing it through
 * KCConnectorsModule.provideFirebaseRemotePingConnectorIKonaElement. Its only dependency is a
 * Provider of the concrete connector type. That is the type
 * KCConnectorsModule_ProvideFirebaseRemotePingConnectorFactory produces. Each get() resolves that
 * provider, then calls the module method, then checks for null.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.kona.IKonaElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCConnectorsModule_ProvideFirebaseRemotePingConnectorIKonaElementFactory implements Factory<IKonaElement> {
  private final KCConnectorsModule module;

  /**
   * This is a provider of the concrete connector type, and it is asked for a connector on every
   * get().
   */
  private final Provider<FirebaseRemotePingConnector> firebaseRemotePingConnectorProvider;

  public KCConnectorsModule_ProvideFirebaseRemotePingConnectorIKonaElementFactory(
      KCConnectorsModule module,
      Provider<FirebaseRemotePingConnector> firebaseRemotePingConnectorProvider) {
    this.module = module;
    this.firebaseRemotePingConnectorProvider = firebaseRemotePingConnectorProvider;
  }

  @Override
  public IKonaElement get() {
    return provideInstance(module, firebaseRemotePingConnectorProvider);
  }

  public static IKonaElement provideInstance(KCConnectorsModule module,
      Provider<FirebaseRemotePingConnector> firebaseRemotePingConnectorProvider) {
    // If this provider is the concrete connector factory, this single get() also runs that
    // factory's five lookups and module call.
    return proxyProvideFirebaseRemotePingConnectorIKonaElement(module, firebaseRemotePingConnectorProvider.get());
  }

  public static KCConnectorsModule_ProvideFirebaseRemotePingConnectorIKonaElementFactory create(
      KCConnectorsModule module,
      Provider<FirebaseRemotePingConnector> firebaseRemotePingConnectorProvider) {
    return new KCConnectorsModule_ProvideFirebaseRemotePingConnectorIKonaElementFactory(module, firebaseRemotePingConnectorProvider);
  }

  public static IKonaElement proxyProvideFirebaseRemotePingConnectorIKonaElement(
      KCConnectorsModule instance, FirebaseRemotePingConnector firebaseRemotePingConnector) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideFirebaseRemotePingConnectorIKonaElement(firebaseRemotePingConnector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
