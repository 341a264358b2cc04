/*
 * Drives the Pilgrim location SDK for the signed-in account. onStart installs the notification
 * handler, turns on persistent SDK logs and then tries to start monitoring. Monitoring starts only
 * when the user is authenticated, fine location permission is granted and an account exists.
 * Before it starts, the account id, the host environment name and a fixed version string are sent
 * as user info. Authentication change events, received on the main thread, start or stop
 * monitoring again.
 */
package co.galvarix.pilgrim;

import android.content.Context;

import co.galvarix.cloud.Account;
import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.cloud.IAccountProvider;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.element.BaseElement;
import co.galvarix.location.ILocationAccessChecker;
import co.galvarix.logger.ILogger;

import com.foursquare.pilgrim.Confidence;
import com.foursquare.pilgrim.PilgrimNotificationHandler;
import com.foursquare.pilgrim.PilgrimUserInfo;
import com.foursquare.pilgrim.RegionType;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PilgrimManager extends BaseElement implements IPilgrimManager {
    private static final String ACCOUNT_ID_KEY = "accountId";
    private static final String ENVIRONMENT_KEY = "environment";
    private static final String VERSION_KEY = "version";

    private final Context mContext;
    private final IPilgrimSdk mPilgrimSdk;
    private final IAccountProvider mAccountProvider;
    private final ILocationAccessChecker mLocationAccessChecker;
    private final PilgrimNotificationHandler mPilgrimNotificationHandler;
    private final IAccountAuthenticationState mAccountAuthenticationState;
    private final ILogger mVerboseLogger;
    private final IHostProvider mHostProvider;

    PilgrimManager(Context context,
                   PilgrimNotificationHandler pilgrimSdkNotificationCallback,
                   IPilgrimSdk pilgrimSdk,
                   IAccountAuthenticationState accountAuthenticationState,
                   ILocationAccessChecker locationAccessChecker,
                   IAccountProvider accountProvider,
                   ILogger verboseLogger,
                   IHostProvider hostProvider) {
        mAccountAuthenticationState = accountAuthenticationState;
        mPilgrimNotificationHandler = pilgrimSdkNotificationCallback;
        mPilgrimSdk = pilgrimSdk;
        mContext = context;
        mLocationAccessChecker = locationAccessChecker;
        mAccountProvider = accountProvider;
        mVerboseLogger = verboseLogger;
        mHostProvider = hostProvider;

        // Hands the authentication state's event bus and this instance to the base class;
        // onAuthenticationStateChangedEvent is the only @Subscribe method here.
        setEventBusSubscriber(mAccountAuthenticationState.getEventBus(), this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The handler and the log setting are applied before startMonitoring below, so both are in
        // place before monitoring begins.
        mPilgrimSdk.setNotificationHandler(mPilgrimNotificationHandler);
        mPilgrimSdk.setEnablePersistentLogs(true);

        mVerboseLogger.log(ILogger.Tag.LOCATION, "Pilgrim configured successfully");

        startMonitoring();
    }

    @Override
    public void fireTestVisit() {
        // Uses medium confidence, the venue region and false for shouldDwell, which the SDK
        // interface describes as a walk-by rather than a dwell.
        mPilgrimSdk.sendTestNotification(mContext, Confidence.MEDIUM, RegionType.VENUE, false);

        mVerboseLogger.log(ILogger.Tag.LOCATION, "Pilgrim fired a test visit");
    }

    @Override
    public void startMonitoring() {
        Account account = mAccountProvider.getAccount();

        // Any failing condition skips the whole block without a log or an SDK call; for example,
        // authenticated with permission granted but a null account leaves monitoring unchanged.
        if (mAccountAuthenticationState.isAuthenticated()
                && mLocationAccessChecker.isFineLocationPermissionGranted()
                && account != null) {

            mVerboseLogger.log(ILogger.Tag.LOCATION, "Pilgrim user associated");

            PilgrimUserInfo pilgrimUserInfo = new PilgrimUserInfo();
            pilgrimUserInfo.put(ACCOUNT_ID_KEY, account.accountId);
            pilgrimUserInfo.put(ENVIRONMENT_KEY, mHostProvider.getHost().getEnvironmentName());
            pilgrimUserInfo.put(VERSION_KEY, "1.111.0-2804");
            // User info is set before startMonitoring, so it is already in place when monitoring
            // starts.
            mPilgrimSdk.setUserInfo(pilgrimUserInfo);

            mPilgrimSdk.startMonitoring(mContext);

            mVerboseLogger.log(ILogger.Tag.LOCATION, "Pilgrim started to monitor");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthenticationStateChangedEvent(IAccountAuthenticationState.AuthenticationStateChangedEvent event) {
        // Reads the current state instead of the event's contents; when authenticated,
        // startMonitoring still applies its permission and account checks.
        if (mAccountAuthenticationState.isAuthenticated()) {
            startMonitoring();
        } else {
            stopMonitoring();
        }
    }

    private void stopMonitoring() {
        // Reached only from the unauthenticated branch above; it stops the SDK without checking
        // whether monitoring was running.
        mVerboseLogger.log(ILogger.Tag.LOCATION, "Pilgrim stopped monitoring");
        mPilgrimSdk.stopMonitoring(mContext);
    }
}
