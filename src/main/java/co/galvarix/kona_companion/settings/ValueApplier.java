/*
 * Writes loosely typed setting values into SharedPreferences under a given key, with one method
 * per stored type. Each method first converts the Object to its target type. If that fails, it
 * logs a SettingsSyncException that wraps the cause and names the key and value, then returns
 * without writing. Successful writes go through apply(), which updates the in-memory preferences
 * at once and saves to disk in the background.
 */
package co.galvarix.kona_companion.settings;

import android.content.SharedPreferences;

import co.galvarix.logger.IExceptionLogger;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

class ValueApplier implements IValueApplier {

    private static final String TAG = "ValueApplier";

    private final IExceptionLogger mExceptionLogger;

    ValueApplier(IExceptionLogger exceptionLogger) {
        mExceptionLogger = exceptionLogger;
    }

    @Override
    public void applyStringSetting(SharedPreferences preferences, String key, Object value) {
        String data;
        try {
            // A null value passes this cast unchanged and is handed to putString as null; only a
            // non-String object reaches the catch.
            data = (String) value;
        } catch (ClassCastException cce) {
            mExceptionLogger.logException(TAG,
                    "Can't apply loaded setting.",
                    new SettingsSyncException(
                            "Unsupported value for preference key="+key+" with value="+value, cce));
            return;
        }

        preferences.edit().putString(key, data).apply();
    }

    @Override
    public void applyIntFromDoubleSetting(SharedPreferences preferences, String key, Object value) {
        int data;
        try {
            // Only a Double is accepted, and intValue truncates toward zero: 3.9 becomes 3 and
            // -2.7 becomes -2. An Integer or Long throws ClassCastException and null throws
            // NullPointerException; both are logged and nothing is written.
            data = ((Double) value).intValue();
        } catch (ClassCastException | NullPointerException cce) {
            mExceptionLogger.logException(TAG,
                    "Can't apply loaded setting.",
                    new SettingsSyncException(
                            "Unsupported value for preference key=" + key
                                    + " with value=" + value, cce));
            return;
        }

        preferences.edit().putInt(key, data).apply();
    }

    @Override
    public void applyBooleanSetting(SharedPreferences preferences, String key, Object value) {
        boolean data;
        try {
            // The cast from Object goes through Boolean and then unboxes, so null throws
            // NullPointerException and a String such as "true" throws ClassCastException.
            data = (boolean) value;
        } catch (ClassCastException | NullPointerException cce) {
            mExceptionLogger.logException(TAG,
                    "Can't apply loaded setting.",
                    new SettingsSyncException(
                            "Unsupported value for preference key=" + key
                                    + " with value=" + value, cce));
            return;
        }

        preferences.edit().putBoolean(key, data).apply();
    }

    @Override
    public void applyStringSetSetting(SharedPreferences preferences, String key, Object value) {
        if (value == null) {
            // In case of null value we remove preference
            preferences.edit().remove(key).apply();
            return;
        }

        Set myInput;
        try {
            // Every element is checked before anything is copied, so one non-String element means
            // nothing is written. A value that is not a Collection throws ClassCastException at
            // this cast.
            for (Object valueObject : (Collection) value) {
                if (!String.class.isAssignableFrom(valueObject.getClass())) {
                    throw new IllegalArgumentException(
                            "Unsupported set item type=" + value.getClass());
                }
            }
            // Any Collection is accepted; the LinkedHashSet drops duplicates and keeps first-seen
            // order, so the list ["a","b","a"] is stored as {"a","b"}.
            myInput = new LinkedHashSet<String>((Collection) value);
        } catch (ClassCastException | IllegalArgumentException cce) {
            mExceptionLogger.logException(TAG,
                    "Can't apply loaded setting.",
                    new SettingsSyncException(
                            "Unsupported value for preference key=" + key
                                    + " with value=" + value, cce));
            return;
        }

        preferences.edit().putStringSet(key, myInput).apply();
    }
}
