/*
 * Supplies the TroubleshootingConnector as an IKonaElement. get() resolves the connector Provider
 * and passes that connector to the module's provideTroubleshootingConnectorKonaElement method,
 * whose result must not be null. The connector is only obtained when get() runs, not when create
 * or the constructor builds the factory.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.kona.IKonaElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCConnectorsModule_ProvideTroubleshootingConnectorKonaElementFactory
    implements Factory<IKonaElement> {
  private final KCConnectorsModule module;

  private final Provider<TroubleshootingConnector> troubleshootingConnectorProvider;

  public KCConnectorsModule_ProvideTroubleshootingConnectorKonaElementFactory(
      KCConnectorsModule module,
      Provider<TroubleshootingConnector> troubleshootingConnectorProvider) {
    this.module = module;
    this.troubleshootingConnectorProvider = troubleshootingConnectorProvider;
  }

  @Override
  public IKonaElement get() {
    return provideInstance(module, troubleshootingConnectorProvider);
  }

  public static IKonaElement provideInstance(
      KCConnectorsModule module, Provider<TroubleshootingConnector> troubleshootingConnectorProvider) {
    // Each call resolves the connector Provider once and hands that single connector to the
    // module.
    return proxyProvideTroubleshootingConnectorKonaElement(module, troubleshootingConnectorProvider.get());
  }

  public static KCConnectorsModule_ProvideTroubleshootingConnectorKonaElementFactory create(
      KCConnectorsModule module,
      Provider<TroubleshootingConnector> troubleshootingConnectorProvider) {
    return new KCConnectorsModule_ProvideTroubleshootingConnectorKonaElementFactory(
        module, troubleshootingConnectorProvider);
  }

  public static IKonaElement proxyProvideTroubleshootingConnectorKonaElement(
      KCConnectorsModule instance, TroubleshootingConnector connector) {
    // checkNotNull throws with this message if the module returns null, so the element handed out
    // is never null.
    return Preconditions.checkNotNull(
        instance.provideTroubleshootingConnectorKonaElement(connector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
