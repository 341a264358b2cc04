/*
 * Produces the load-settings element through KCConnectorsModule.provideLoadSettingsConnector,
 * using the account authentication state and a settings syncer. The constructor stores the module
 * and providers. get() resolves them in provideInstance, and the static proxy calls the module and
 * rejects a null result.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.kona_companion.settings.ISettingsSyncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory yields IAppElement, not IKonaElement like most factories in this package, so its
 * result satisfies IAppElement dependencies instead.
 */
public final class KCConnectorsModule_ProvideLoadSettingsConnectorFactory implements Factory<IAppElement> {
  private final KCConnectorsModule module;

  private final Provider<IAccountAuthenticationState> authenticationStateProvider;

  private final Provider<ISettingsSyncer> settingsSyncerProvider;

  /**
   * Both providers are held unresolved until get() or provideInstance runs.
   */
  public KCConnectorsModule_ProvideLoadSettingsConnectorFactory(KCConnectorsModule module,
      Provider<IAccountAuthenticationState> authenticationStateProvider,
      Provider<ISettingsSyncer> settingsSyncerProvider) {
    this.module = module;
    this.authenticationStateProvider = authenticationStateProvider;
    this.settingsSyncerProvider = settingsSyncerProvider;
  }

  @Override
  public IAppElement get() {
    return provideInstance(module, authenticationStateProvider, settingsSyncerProvider);
  }

  public static IAppElement provideInstance(KCConnectorsModule module,
      Provider<IAccountAuthenticationState> authenticationStateProvider,
      Provider<ISettingsSyncer> settingsSyncerProvider) {
    // The authentication state is resolved before the settings syncer. Each call repeats both
    // lookups and the module call, because nothing is cached.
    return proxyProvideLoadSettingsConnector(module, authenticationStateProvider.get(), settingsSyncerProvider.get());
  }

  public static KCConnectorsModule_ProvideLoadSettingsConnectorFactory create(
      KCConnectorsModule module,
      Provider<IAccountAuthenticationState> authenticationStateProvider,
      Provider<ISettingsSyncer> settingsSyncerProvider) {
    return new KCConnectorsModule_ProvideLoadSettingsConnectorFactory(module, authenticationStateProvider, settingsSyncerProvider);
  }

  public static IAppElement proxyProvideLoadSettingsConnector(KCConnectorsModule instance,
      IAccountAuthenticationState authenticationState, ISettingsSyncer settingsSyncer) {
    // Throws a NullPointerException with this message if provideLoadSettingsConnector returns
    // null.
    return Preconditions.checkNotNull(instance.provideLoadSettingsConnector(authenticationState, settingsSyncer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
