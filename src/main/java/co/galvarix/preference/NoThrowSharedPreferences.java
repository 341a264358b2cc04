/*
 * Wraps another SharedPreferences so typed reads never surface a ClassCastException. When a stored
 * value has a different type than the getter asks for, the exception goes to the exception logger
 * and the caller's default comes back. getAll, contains, edit and the listener methods pass
 * straight to the delegate, so writes made through edit() land in the same store the getters read.
 */
package co.galvarix.preference;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import co.galvarix.logger.IExceptionLogger;

import java.util.Map;
import java.util.Set;

public class NoThrowSharedPreferences implements SharedPreferences {
    private static final String TAG = "NoThrowSharedPreference";
    /**
     * All reads and writes go to this store; the wrapper keeps no values of its own.
     */
    private final SharedPreferences mPreferencesDelegate;
    private final IExceptionLogger mExceptionLogger;

    public NoThrowSharedPreferences(SharedPreferences delegate, IExceptionLogger exceptionLogger) {
        mPreferencesDelegate = delegate;
        mExceptionLogger = exceptionLogger;
    }

    @Override
    public Map<String, ?> getAll() {
        return mPreferencesDelegate.getAll();
    }

    @Nullable
    @Override
    public String getString(String key, String defaultValue) {
        try {
            // Example: if key holds the int 5, the delegate throws ClassCastException, and this
            // method logs it and returns defaultValue instead.
            return mPreferencesDelegate.getString(key, defaultValue);
        } catch (ClassCastException e) {
            mExceptionLogger.logException(TAG, "Failed getting preference string.", e);
        }

        // Reached only after a ClassCastException. Other exception types from the delegate still
        // propagate.
        return defaultValue;
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        try {
            // Can return null when the key is missing and defaultValues is null, as the Nullable
            // annotation allows.
            return mPreferencesDelegate.getStringSet(key, defaultValues);
        } catch (ClassCastException e) {
            mExceptionLogger.logException(TAG, "Failed getting preference string.", e);
        }

        return defaultValues;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        try {
            // The primitive getters follow the same pattern. For instance, a stored Long read with
            // getInt is logged and yields defaultValue.
            return mPreferencesDelegate.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            mExceptionLogger.logException(TAG, "Failed getting preference string.", e);
        }

        return defaultValue;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        try {
            return mPreferencesDelegate.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            mExceptionLogger.logException(TAG, "Failed getting preference string.", e);
        }

        return defaultValue;
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        try {
            return mPreferencesDelegate.getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            mExceptionLogger.logException(TAG, "Failed getting preference string.", e);
        }

        return defaultValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return mPreferencesDelegate.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            mExceptionLogger.logException(TAG, "Failed getting preference string.", e);
        }

        return defaultValue;
    }

    @Override
    public boolean contains(String key) {
        return mPreferencesDelegate.contains(key);
    }

    @Override
    public SharedPreferences.Editor edit() {
        return mPreferencesDelegate.edit();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        mPreferencesDelegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        mPreferencesDelegate.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
