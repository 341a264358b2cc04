/*
 * Shows the software update settings from the update_options XML and guards the use-cellular
 * checkbox. While a download is running, changing that checkbox does not take effect at once. A
 * dialog asks the user to confirm first, and the change is applied only if they press OK. When no
 * download is running, the change is accepted at once. The updater comes from the Dagger component
 * in onCreate, which runs before the preferences are built.
 */
package co.galvarix.kona_companion.ui.device;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.preference.PreferenceFragmentCompat;

import co.galvarix.companion.R;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.kona_companion.updater.ISoftwareUpdater;

import javax.inject.Inject;

public class SoftwareUpdateOptionsFragment extends PreferenceFragmentCompat {
    @Inject
    ISoftwareUpdater mSoftwareUpdater;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.getComponent(getContext()).inject(this);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.update_options);
        CheckBoxPreference preference = (CheckBoxPreference) findPreference(
                getString(R.string.key_use_cellular_for_update));
        // Returning true lets the preference store the new value. Returning false rejects it, so
        // during a download the box keeps its old state until the dialog is answered.
        preference.setOnPreferenceChangeListener((p, newValue) -> {
            if (!mSoftwareUpdater.getState().isDownloading()) {
                return true;
            } else {
                // OK calls setChecked directly, which stores the value without going back through
                // this listener. Cancel leaves the setting unchanged.
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.warning_toggle_use_cellular)
                        .setPositiveButton(android.R.string.ok, (d, w) -> preference.setChecked((Boolean) newValue))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                return false;
            }
        });
    }
}
