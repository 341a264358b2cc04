/*
 * Produces the save-settings connector, typed as an IAppElement, from the app's SharedPreferences
 * and an ISettingsSyncer. get() resolves both Providers and passes them through
 * proxyProvideSaveSettingsConnector to KCConnectorsModule.provideSaveSettingsConnector, turning a
 * null result into an exception.
 */
package co.galvarix.kona_companion.connectors;

import android.content.SharedPreferences;

import co.galvarix.kona_companion.IAppElement;
import co.galvarix.kona_companion.settings.ISettingsSyncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caches nothing, so repeated get() calls rebuild the connector unless the Providers or the module
 * method share instances.
 */
public final class KCConnectorsModule_ProvideSaveSettingsConnectorFactory implements Factory<IAppElement> {
  private final KCConnectorsModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ISettingsSyncer> settingsSyncerProvider;

  public KCConnectorsModule_ProvideSaveSettingsConnectorFactory(KCConnectorsModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ISettingsSyncer> settingsSyncerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.settingsSyncerProvider = settingsSyncerProvider;
  }

  @Override
  public IAppElement get() {
    return provideInstance(module, sharedPreferencesProvider, settingsSyncerProvider);
  }

  public static IAppElement provideInstance(KCConnectorsModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ISettingsSyncer> settingsSyncerProvider) {
    // SharedPreferences is resolved before the settings syncer. If its Provider throws, the syncer
    // is never requested.
    return proxyProvideSaveSettingsConnector(module, sharedPreferencesProvider.get(), settingsSyncerProvider.get());
  }

  public static KCConnectorsModule_ProvideSaveSettingsConnectorFactory create(KCConnectorsModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ISettingsSyncer> settingsSyncerProvider) {
    // Same as the constructor. Creating the factory resolves nothing.
    return new KCConnectorsModule_ProvideSaveSettingsConnectorFactory(module, sharedPreferencesProvider, settingsSyncerProvider);
  }

  public static IAppElement proxyProvideSaveSettingsConnector(KCConnectorsModule instance, SharedPreferences sharedPreferences, ISettingsSyncer settingsSyncer) {
    // A null return from provideSaveSettingsConnector raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideSaveSettingsConnector(sharedPreferences, settingsSyncer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
