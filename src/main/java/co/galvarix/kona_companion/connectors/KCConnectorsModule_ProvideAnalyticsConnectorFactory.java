/*
 * Dagger factory for the IKonaElement from KCConnectorsModule.provideAnalyticsConnector. It keeps
 * the module and three Providers. Each get resolves the context, the device and the analytics
 * manager, calls the module method and fails on a null result. Nothing is cached, so every call
 * builds a new connector.
 */
package co.galvarix.kona_companion.connectors;

import android.content.Context;

import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCConnectorsModule_ProvideAnalyticsConnectorFactory implements Factory<IKonaElement> {
  private final KCConnectorsModule module;
  private final Provider<Context> contextProvider;
  private final Provider<IKonaDevice> konaDeviceProvider;
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public KCConnectorsModule_ProvideAnalyticsConnectorFactory(KCConnectorsModule module,
      Provider<Context> contextProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.konaDeviceProvider = konaDeviceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public IKonaElement get() {
    // get and the static provideInstance follow one route, so a factory built through create
    // behaves the same as a direct static call.
    return provideInstance(
        module, contextProvider, konaDeviceProvider, analyticsManagerProvider);
  }

  public static IKonaElement provideInstance(KCConnectorsModule module,
      Provider<Context> contextProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    // The three providers are resolved only here, once for each get.
    return proxyProvideAnalyticsConnector(module, contextProvider.get(), konaDeviceProvider.get(), analyticsManagerProvider.get());
  }

  public static KCConnectorsModule_ProvideAnalyticsConnectorFactory create(KCConnectorsModule module,
      Provider<Context> contextProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new KCConnectorsModule_ProvideAnalyticsConnectorFactory(module, contextProvider, konaDeviceProvider, analyticsManagerProvider);
  }

  /** Proxies {@link KCConnectorsModule#provideAnalyticsConnector(Context, IKonaDevice, IAnalyticsManager)}. */
  public static IKonaElement proxyProvideAnalyticsConnector(KCConnectorsModule instance,
      Context context,
      IKonaDevice konaDevice,
      IAnalyticsManager analyticsManager) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of a null element entering the set.
    return Preconditions.checkNotNull(
        instance.provideAnalyticsConnector(context, konaDevice, analyticsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
