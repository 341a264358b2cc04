package co.galvarix.firebase;

import co.galvarix.kona_companion.KonaCompanionApplication;
import co.galvarix.logger.IExceptionLogger;

import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the app, on the Firebase bus, that FCM has issued a new instance token.
 */
public class AppFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Inject
    @Named("firebase")
    EventBus mEventBus;
    @Inject
    IFirebaseInstanceId mFirebaseInstanceId;
    @Inject
    IExceptionLogger mExceptionLogger;

    @Override
    public void onCreate() {
        super.onCreate();
        KonaCompanionApplication.getComponent(this).inject(this);
    }

    @Override
    public void onTokenRefresh() {
        // FirebaseTokenManager reads the new token and announces it.
        mEventBus.post(new FirebaseTokenRefreshEvent());
    }
}
