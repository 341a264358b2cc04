/*
 * Supplies a PingConnector by resolving one FirebaseRemotePingConnector and passing it to
 * KCConnectorsModule.providePingConnector. The module method, not this class, decides which
 * PingConnector is returned for it.
 */
package co.galvarix.kona_companion.connectors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Typed as Factory<PingConnector>, unlike the other connector factories here, which yield an
 * IAppElement or an IKonaElement.
 */
public final class KCConnectorsModule_ProvidePingConnectorFactory implements Factory<PingConnector> {
  private final KCConnectorsModule module;
  private final Provider<FirebaseRemotePingConnector> firebaseRemotePingConnectorProvider;

  public KCConnectorsModule_ProvidePingConnectorFactory(KCConnectorsModule module, Provider<FirebaseRemotePingConnector> firebaseRemotePingConnectorProvider) {
    this.module = module;
    this.firebaseRemotePingConnectorProvider = firebaseRemotePingConnectorProvider;
  }

  @Override
  public PingConnector get() {
    return provideInstance(module, firebaseRemotePingConnectorProvider);
  }

  public static PingConnector provideInstance(KCConnectorsModule module, Provider<FirebaseRemotePingConnector> firebaseRemotePingConnectorProvider) {
    // The FirebaseRemotePingConnector is requested afresh on each get(), since this class caches
    // neither it nor the result.
    return proxyProvidePingConnector(module, firebaseRemotePingConnectorProvider.get());
  }

  public static KCConnectorsModule_ProvidePingConnectorFactory create(KCConnectorsModule module, Provider<FirebaseRemotePingConnector> firebaseRemotePingConnectorProvider) {
    return new KCConnectorsModule_ProvidePingConnectorFactory(module, firebaseRemotePingConnectorProvider);
  }

  public static PingConnector proxyProvidePingConnector(KCConnectorsModule instance, FirebaseRemotePingConnector firebaseRemotePingConnector) {
    // Fails with a NullPointerException carrying this message if providePingConnector returns
    // null.
    return Preconditions.checkNotNull(instance.providePingConnector(firebaseRemotePingConnector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
