package co.galvarix.kona_companion.pairing;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import co.galvarix.bluetooth.IBluetoothPairingManager;
import co.galvarix.bluetooth.IDevice;
import co.galvarix.companion.R;
import co.galvarix.kona_companion.settings.ILoadedSettingsApplier;
import co.galvarix.kona_companion.settings.IValueApplier;

import java.util.Map;

/**
 * One instance serves as both the pairing device filter and the applier that loads its name-filter
 * preference.
 */
class KonaDeviceFilter implements IBluetoothPairingManager.IDeviceFilter, ILoadedSettingsApplier {
    private static final String GALVARIX_FILTER_VALUE = "Galvarix";
    private static final String KONA_FILTER_VALUE = "Kona";
    private final SharedPreferences mPreferences;
    private final String mFilterKey;

    KonaDeviceFilter(Context context, SharedPreferences preferences) {
        mPreferences = preferences;
        // The key is read from resources once. The preference itself is read on every call, so
        // changes apply without rebuilding.
        mFilterKey = context.getString(R.string.key_device_name_filter);
    }

    @Override
    public boolean shouldInclude(IDevice device) {
        String name = device.getName();

        //If device has no name, filter out
        if (name == null)
            return false;

        //Include anything that matches the preference filter, if specified
        String nameFilter = mPreferences.getString(mFilterKey, null);
        // A custom filter only widens the match, because names containing "Galvarix" or "Kona" pass
        // regardless. All matching here is case-sensitive.
        if (!TextUtils.isEmpty(nameFilter) && name.contains(nameFilter)) {
            return true;
        }

        //Or, include anything that says "Galvarix" or "Kona"
        if (name.contains(GALVARIX_FILTER_VALUE)) {
            return true;
        }

        return name.contains(KONA_FILTER_VALUE);
    }

    @Override
    public void applySettings(IValueApplier applier, Map<String, Object> loadedSettings) {
        // An absent key leaves the stored filter untouched. A present key, even one mapped to
        // null, goes to the applier.
        if(!loadedSettings.containsKey(mFilterKey))
            return;

        applier.applyStringSetting(mPreferences, mFilterKey, loadedSettings.get(mFilterKey));
    }
}
