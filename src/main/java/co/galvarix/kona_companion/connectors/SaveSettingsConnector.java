/*
 * Saves settings through the settings syncer whenever any shared preference changes, except while
 * the syncer is applying settings it has just loaded.
 */
package co.galvarix.kona_companion.connectors;

import android.content.SharedPreferences;

import co.galvarix.element.BaseElement;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.kona_companion.settings.ISettingsSyncer;

public class SaveSettingsConnector extends BaseElement implements IAppElement, SharedPreferences.OnSharedPreferenceChangeListener {
    private final ISettingsSyncer mSettingsSyncer;

    SaveSettingsConnector(final SharedPreferences preferences, final ISettingsSyncer settingsSyncer) {
        mSettingsSyncer = settingsSyncer;

        setPreferenceChangeListener(preferences, this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Without this check, each preference write made while applying loaded settings would
        // trigger a save of those same values.
        if (!mSettingsSyncer.isApplyingLoadedSettings()) {
            execute();
        }
    }

    private void execute() {
        mSettingsSyncer.saveSettings();
    }
}
