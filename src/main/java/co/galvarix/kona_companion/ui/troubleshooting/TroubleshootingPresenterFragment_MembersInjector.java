/*
 * Supplies a TroubleshootingPresenterFragment with its TroubleshootingConnector. The provider is
 * held from construction and queried once per injectMembers call. Its result goes through the
 * static injectTroubleshootingConnector, which can also be called directly to set the field
 * without a provider.
 */
package co.galvarix.kona_companion.ui.troubleshooting;

import co.galvarix.kona_companion.connectors.TroubleshootingConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TroubleshootingPresenterFragment_MembersInjector
    implements MembersInjector<TroubleshootingPresenterFragment> {
  /**
   * The provider is stored instead of a connector, so each injection does a fresh get. Whether
   * that yields a new or a shared connector is up to the provider.
   */
  private final Provider<TroubleshootingConnector> troubleshootingConnectorProvider;

  public TroubleshootingPresenterFragment_MembersInjector(
      Provider<TroubleshootingConnector> troubleshootingConnectorProvider) {
    this.troubleshootingConnectorProvider = troubleshootingConnectorProvider;
  }

  public static MembersInjector<TroubleshootingPresenterFragment> create(
      Provider<TroubleshootingConnector> troubleshootingConnectorProvider) {
    return new TroubleshootingPresenterFragment_MembersInjector(
        troubleshootingConnectorProvider);
  }

  @Override
  public void injectMembers(TroubleshootingPresenterFragment instance) {
    injectTroubleshootingConnector(instance, troubleshootingConnectorProvider.get());
  }

  public static void injectTroubleshootingConnector(
      TroubleshootingPresenterFragment instance,
      TroubleshootingConnector troubleshootingConnector) {
    // Assigns the connector reference; nothing here copies or checks it.
    instance.troubleshootingConnector = troubleshootingConnector;
  }
}
