/*
 * Builds the pairing profile connector as an IAppElement from a Context, the IKonaDevice, the
 * IPairingProfileManager and the IAnalyticsManager, using
 * KCConnectorsModule.providePairingProfileConnector. Control runs from get() to provideInstance to
 * proxyProvidePairingProfileConnector, which rejects a null result.
 */
package co.galvarix.kona_companion.connectors;

import android.content.Context;

import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.kona_companion.pairing.IPairingProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no built connector, so every get() asks the module again. Any sharing of instances comes
 * from the Providers or the module.
 */
public final class KCConnectorsModule_ProvidePairingProfileConnectorFactory implements Factory<IAppElement> {
  private final KCConnectorsModule module;
  private final Provider<Context> contextProvider;
  private final Provider<IKonaDevice> konaDeviceProvider;
  private final Provider<IPairingProfileManager> pairingProfileManagerProvider;
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  /**
   * Keeps the module and Providers as passed, without checks or early resolution.
   */
  public KCConnectorsModule_ProvidePairingProfileConnectorFactory(KCConnectorsModule module, Provider<Context> contextProvider, Provider<IKonaDevice> konaDeviceProvider, Provider<IPairingProfileManager> pairingProfileManagerProvider, Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.konaDeviceProvider = konaDeviceProvider;
    this.pairingProfileManagerProvider = pairingProfileManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public IAppElement get() {
    return provideInstance(module, contextProvider, konaDeviceProvider, pairingProfileManagerProvider, analyticsManagerProvider);
  }

  public static IAppElement provideInstance(KCConnectorsModule module, Provider<Context> contextProvider, Provider<IKonaDevice> konaDeviceProvider, Provider<IPairingProfileManager> pairingProfileManagerProvider, Provider<IAnalyticsManager> analyticsManagerProvider) {
    // Providers are queried left to right, Context first and analytics last. An exception from one
    // stops the later ones and skips the module call.
    return proxyProvidePairingProfileConnector(module, contextProvider.get(), konaDeviceProvider.get(), pairingProfileManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static KCConnectorsModule_ProvidePairingProfileConnectorFactory create(KCConnectorsModule module, Provider<Context> contextProvider, Provider<IKonaDevice> konaDeviceProvider, Provider<IPairingProfileManager> pairingProfileManagerProvider, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new KCConnectorsModule_ProvidePairingProfileConnectorFactory(module, contextProvider, konaDeviceProvider, pairingProfileManagerProvider, analyticsManagerProvider);
  }

  /**
   * Usable directly with already-resolved objects. The parameter order matches
   * providePairingProfileConnector.
   */
  public static IAppElement proxyProvidePairingProfileConnector(KCConnectorsModule instance, Context context, IKonaDevice konaDevice, IPairingProfileManager pairingProfileManager, IAnalyticsManager analyticsManager) {
    // A null from the module method becomes a NullPointerException with this message, so the graph
    // never receives a null connector.
    return Preconditions.checkNotNull(instance.providePairingProfileConnector(context, konaDevice, pairingProfileManager, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
