/*
 * Stores the companion's id, version, platform version and Firebase refresh token in a private
 * SharedPreferences file, as plain strings under fixed keys. Each setter writes with apply(). Each
 * getter returns null when its key was never written. Only setCompanionId has a side effect: it
 * compares the new id with the stored one and posts CompanionIdChangedEvent on the default
 * EventBus when they differ.
 */
package co.galvarix.cloud;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

class CompanionStore implements ICompanionStore
{
    private static final String KEY_COMPANION_ID = "KEY_COMPANION_ID";
    private static final String KEY_VERSION = "KEY_VERSION";
    private static final String KEY_PLATFORM_VERSION = "KEY_PLATFORM_VERSION";
    private static final String KEY_FIREBASE_REFRESH_TOKEN = "KEY_FIREBASE_REFRESH_TOKEN";
    
    /**
     * Name of the SharedPreferences file; changing it would leave values saved under the old name
     * unreadable here.
     */
    private static final String PREFS_NAME = "co.galvarix.cloud.companion";
    private final SharedPreferences mPreferences;

    CompanionStore(Context context)
    {
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void setCompanionId(String companionId)
    {
        // Read before the write so the change check compares against the value actually stored.
        String companionIdBefore = getCompanionId();

        // apply() writes to disk asynchronously, but the in-memory value is updated at once, so
        // getCompanionId right after returns the new id.
        mPreferences.edit().putString(KEY_COMPANION_ID, companionId).apply();

        // TextUtils.equals treats two nulls as equal. Setting null when nothing is stored posts no
        // event, while null replacing an id, or the reverse, does post one.
        if (TextUtils.equals(companionIdBefore, companionId) == false)
        {
            // The event goes to EventBus.getDefault(), not to an injected bus, so only default-bus
            // subscribers see it.
            EventBus.getDefault().post(new ICompanionProvider.CompanionIdChangedEvent());
        }
    }

    @Override
    public void setVersion(String version)
    {
        mPreferences.edit().putString(KEY_VERSION, version).apply();
    }

    @Override
    public void setPlatformVersion(String platformVersion)
    {
        mPreferences.edit().putString(KEY_PLATFORM_VERSION, platformVersion).apply();
    }

    @Override
    public void setFirebaseRefreshToken(String firebaseRefreshToken)
    {
        mPreferences.edit().putString(KEY_FIREBASE_REFRESH_TOKEN, firebaseRefreshToken).apply();
    }

    @Override
    public String getCompanionId()
    {
        // Returns null when no id has been stored yet.
        return mPreferences.getString(KEY_COMPANION_ID, null);
    }

    @Override
    public String getVersion()
    {
        return mPreferences.getString(KEY_VERSION, null);
    }

    @Override
    public String getPlatformVersion()
    {
        return mPreferences.getString(KEY_PLATFORM_VERSION, null);
    }

    @Override
    public String getFirebaseRefreshToken()
    {
        return mPreferences.getString(KEY_FIREBASE_REFRESH_TOKEN, null);
    }
}
