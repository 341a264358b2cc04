/*
 * Stores the selected device's address, name, id, software version and hardware version as strings
 * in one private SharedPreferences file. Each getter returns the stored string, or null when none
 * was saved. Each setter writes its single key with apply(), which updates memory at once and
 * writes to disk in the background.
 */
package co.galvarix.kona;

import android.content.Context;
import android.content.SharedPreferences;

class SharedPreferencesDevicePreferences implements IDevicePreferences {

    /**
     * The file name and the five keys below form the on-disk format, so renaming any of them makes
     * previously saved values unreadable.
     */
    private static final String PREFS_NAME = "co.galvarix.kona.device_preferences";

    private static final String KEY_SELECTED_DEVICE_ADDRESS = "KEY_SELECTED_DEVICE_ADDRESS";
    private static final String KEY_SELECTED_DEVICE_NAME = "KEY_SELECTED_DEVICE_NAME";
    private static final String KEY_SELECTED_DEVICE_ID = "KEY_SELECTED_DEVICE_ID";
    private static final String KEY_SELECTED_DEVICE_SOFTWARE_VERSION = "KEY_SELECTED_DEVICE_SOFTWARE_VERSION";
    private static final String KEY_SELECTED_DEVICE_HARDWARE_VERSION = "KEY_SELECTED_DEVICE_HARDWARE_VERSION";

    private final SharedPreferences mPreferences;

    SharedPreferencesDevicePreferences(Context context) {
        // MODE_PRIVATE restricts the file to this app, and this one SharedPreferences instance
        // serves every read and write.
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getSelectedDeviceAddress() {
        return mPreferences.getString(KEY_SELECTED_DEVICE_ADDRESS, null);
    }

    @Override
    public void setSelectedDeviceAddress(String selectedDeviceAddress) {
        // Each setter commits on its own, so updating several fields is a series of separate
        // changes that another reader can see partly applied. Passing null removes the key, after
        // which the getter returns null again.
        mPreferences.edit().putString(KEY_SELECTED_DEVICE_ADDRESS, selectedDeviceAddress).apply();
    }

    @Override
    public String getSelectedDeviceName() {
        return mPreferences.getString(KEY_SELECTED_DEVICE_NAME, null);
    }

    @Override
    public void setSelectedDeviceName(String selectedDeviceName) {
        mPreferences.edit().putString(KEY_SELECTED_DEVICE_NAME, selectedDeviceName).apply();
    }

    @Override
    public String getSelectedDeviceId() {
        return mPreferences.getString(KEY_SELECTED_DEVICE_ID, null);
    }

    @Override
    public void setSelectedDeviceId(String selectedDeviceId) {
        mPreferences.edit().putString(KEY_SELECTED_DEVICE_ID, selectedDeviceId).apply();
    }

    @Override
    public String getSelectedDeviceSoftwareVersion() {
        return mPreferences.getString(KEY_SELECTED_DEVICE_SOFTWARE_VERSION, null);
    }

    @Override
    public void setSelectedDeviceSoftwareVersion(String selectedDeviceSoftwareVersion) {
        mPreferences.edit().putString(KEY_SELECTED_DEVICE_SOFTWARE_VERSION, selectedDeviceSoftwareVersion).apply();
    }

    @Override
    public String getSelectedDeviceHardwareVersion() {
        return mPreferences.getString(KEY_SELECTED_DEVICE_HARDWARE_VERSION, null);
    }

    @Override
    public void setSelectedDeviceHardwareVersion(String selectedDeviceHardwareVersion) {
        mPreferences.edit().putString(KEY_SELECTED_DEVICE_HARDWARE_VERSION, selectedDeviceHardwareVersion).apply();
    }
}
