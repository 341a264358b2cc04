/*
 * Wraps an IFirebaseInstanceId as an app element that reads the FCM token and logs it when
 * started. A FirebaseTokenRefreshEvent, handled on the main thread, or a deleteInstanceId call
 * first removes the cached token entry from a private SharedPreferences file. A non-null refreshed
 * token is then posted on the same bus as FirebaseTokenUpdatedEvent.
 */
package co.galvarix.firebase;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.companion.R;
import co.galvarix.element.BaseElement;
import co.galvarix.logger.ILogger;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirebaseTokenManager extends BaseElement implements IFirebaseTokenManager {

    private static final String PREFS_NAME = "co.galvarix.firebase.token";

    private final IFirebaseInstanceId mFirebaseInstanceId;
    private final EventBus mFirebaseEventBus;
    private final ILogger mLogger;
    private final Context mContext;
    private final SharedPreferences mPreferences;

    FirebaseTokenManager(IFirebaseInstanceId firebaseInstanceId,
                         EventBus firebaseEventBus,
                         ILogger logger,
                         Context context) {
        mFirebaseInstanceId = firebaseInstanceId;
        mFirebaseEventBus = firebaseEventBus;
        mLogger = logger;
        mContext = context;
        // This private file, named PREFS_NAME, holds the cached token entry that clearCachedToken
        // removes.
        mPreferences = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // onEvent receives FirebaseTokenRefreshEvent only if this object is registered on
        // mFirebaseEventBus, so both the bus and this instance are passed to
        // setEventBusSubscriber.
        setEventBusSubscriber(mFirebaseEventBus, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        String token = getToken();
        mLogger.log(ILogger.Tag.FCM_PINGS, "Get Firebase token (on Start)");
        mLogger.piiLog(ILogger.Tag.FCM_PINGS, "Firebase token (on start): " + token);
    }

    @Override
    public String getToken() {
        return mFirebaseInstanceId.getToken();
    }

    @Override
    public void deleteInstanceId() throws IOException {
        mLogger.log(ILogger.Tag.FCM_PINGS, "Deleting instance id");
        // The cached entry is cleared before the deletion, so it is already gone even if
        // deleteInstanceId then throws IOException.
        clearCachedToken();
        mFirebaseInstanceId.deleteInstanceId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirebaseTokenRefreshEvent event) {
        clearCachedToken();
        String token = getToken();
        if (token != null) {
            mLogger.log(ILogger.Tag.FCM_PINGS, "Update Firebase token");
            mLogger.piiLog(ILogger.Tag.FCM_PINGS, "Current Firebase token: " + token);
            mFirebaseEventBus.post(new FirebaseTokenUpdatedEvent(token));
        }
    }

    private void clearCachedToken() {
        mPreferences.edit().remove(mContext.getString(R.string.key_firebase_token)).apply();
    }
}
