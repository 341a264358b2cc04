/*
 * Copies stored preferences to the cloud settings API and writes loaded cloud values back through
 * pluggable appliers. saveSettings snapshots the preferences, stamps an app-version entry, drops
 * Long values, nests the result under the android key and sends it asynchronously. loadSettings
 * fetches the settings object asynchronously. On success it hands the android sub-map to each
 * registered applier, together with one shared value applier. isApplyingLoadedSettings reports
 * true for the duration of that applier loop.
 */
package co.galvarix.kona_companion.settings;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.cloud.RequestCallback;
import co.galvarix.cloud.api.Settings;
import co.galvarix.cloud.api.SettingsApi;
import co.galvarix.companion.R;
import co.galvarix.logger.IExceptionLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

class SettingsSyncer implements ISettingsSyncer {

    /**
     * Hardcoded key in the cloud server used as the top level object for
     * the device specific settings.
     */
    private static final String KEY_ANDROID = "android";

    private static final String TAG = "SettingsSyncer";

    private final SettingsApi mSettingsApi;
    private final SharedPreferences mPreferences;
    private final Set<ILoadedSettingsApplier> mAppliers;
    private final IValueApplier mValueApplier;
    private final IExceptionLogger mExceptionLogger;

    /**
     * Set true only across the applier loop in the load callback, and read through
     * isApplyingLoadedSettings.
     */
    private boolean mApplyingSettings;
    private final String mAppVersionKey;

    SettingsSyncer(final Context context,
                          final SharedPreferences prefs,
                          final SettingsApi settingsApi,
                          final Set<ILoadedSettingsApplier> appliers,
                          final IValueApplier valueApplier,
                          final IExceptionLogger exceptionLogger) {
        mPreferences = prefs;
        mSettingsApi = settingsApi;
        mAppliers = appliers;
        mValueApplier = valueApplier;
        mExceptionLogger = exceptionLogger;
        // Resolved from resources once, so every save uses the same key for the version entry.
        mAppVersionKey = context.getString(R.string.key_app_version);
    }

    @Override
    public boolean isApplyingLoadedSettings() {
        return mApplyingSettings;
    }

    @Override
    public void saveSettings() {

        // Copying into a new HashMap lets the loop below remove entries without depending on
        // whether the map from getAll can be modified.
        Map<String, Object> objMap = new HashMap<>();
        objMap.putAll(mPreferences.getAll());

        // Overwrites any stored preference under the same key. Because the value is a String, it
        // passes the Long filter below.
        objMap.put(mAppVersionKey, "1.111.0-2804");

        // remove all long values from the map to avoid runtime gson exceptions during write
        for (Iterator<String> iterator = objMap.keySet().iterator(); iterator.hasNext();) {
            String key = iterator.next();
            if(objMap.get(key) instanceof Long) {
                iterator.remove();
                mExceptionLogger.logException(TAG, "Ignoring unsupported setting type.",
                        new SettingsSyncException(
                                "Unsupported Long type for preference key=" + key));
            }
        }

        final Map<String, Object> rootMap = new HashMap<>();
        // Example: preferences {a=true, n=5L} are sent as {android: {a: true, version key: the
        // fixed string}}, and n is logged and dropped.
        rootMap.put(KEY_ANDROID, objMap);
        final Settings settings = new Settings(rootMap);

        // Only onError is overridden: a failed save is logged, and local preferences stay as they
        // were.
        mSettingsApi.putSettings(settings).enqueue(new RequestCallback<Void>() {
            @Override
            public void onError(Call<Void> call, Throwable throwable) {
                mExceptionLogger.logException(TAG, "Save settings request failed.", throwable);
            }
        });
    }

    @Override
    public void loadSettings() {
        mSettingsApi.getSettings().enqueue(new RequestCallback<Settings>() {
            @Override
            public void onError(final Call<Settings> call, final Throwable throwable) {
                mExceptionLogger.logException(TAG, "Load settings request failed.", throwable);
            }

            @Override
            protected void onSuccessfulResponse(final Call<Settings> call,
                                                final Settings settings) {
                // If the response has no android key, the appliers receive an empty map rather
                // than null.
                Map<String, Object> nestedSettings = new HashMap<>(settings.settings);
                Map<String, Object> androidSettings = new HashMap<>();
                if (nestedSettings.containsKey(KEY_ANDROID)) {
                    // Unchecked cast: the android entry is assumed to be a map with String keys.
                    androidSettings = (Map<String, Object>) nestedSettings.get(KEY_ANDROID);
                }

                // The flag is set before the loop and cleared after it, so it covers exactly the
                // synchronous applier calls. Appliers run in the Set's iteration order.
                mApplyingSettings = true;
                for (final ILoadedSettingsApplier applier : mAppliers) {
                    applier.applySettings(mValueApplier, androidSettings);
                }
                mApplyingSettings = false;
            }
        });

    }

}
