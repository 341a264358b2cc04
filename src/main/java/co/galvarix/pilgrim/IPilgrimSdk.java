package co.galvarix.pilgrim;

import android.content.Context;
import android.support.annotation.NonNull;

import com.foursquare.pilgrim.Confidence;
import com.foursquare.pilgrim.PilgrimNotificationHandler;
import com.foursquare.pilgrim.PilgrimSdk;
import com.foursquare.pilgrim.PilgrimUserInfo;
import com.foursquare.pilgrim.RegionType;

/**
 * Package-private wrapper around the Pilgrim SDK calls. Only classes in this package can name it,
 * which is why the manager factory passes it as Object. Keeping every SDK call behind this
 * interface lets PilgrimManager work with any implementation.
 */
interface IPilgrimSdk {
    /**
     * Sets the {@link PilgrimNotificationHandler} of the SDK.
     *
     * @param notificationHandler the notification callback
     */
    void setNotificationHandler(PilgrimNotificationHandler notificationHandler);

    /**
     * Configure the log verbosity of the {@link PilgrimSdk Pilgrim SDK}.
     *
     * @param logLevel the log level to set
     */
    void setLogLevel(PilgrimSdk.LogLevel logLevel);

    /**
     * Sets the SDK logging to be either persistent (saved to a file) or ephemeral (only in
     * LogCat).
     *
     * @param persist whether logs are persisted
     */
    void setEnablePersistentLogs(boolean persist);

    /**
     * Associates a set of keys and values with the current user.
     *
     * @param userInfo valid key-value pairs
     */
    void setUserInfo(PilgrimUserInfo userInfo);

    /**
     * User opt-in and starts monitoring.
     *
     * @param context a context
     */
    void startMonitoring(Context context);

    /**
     * User opt-out and stops monitoring.
     *
     * @param context a context
     */
    void stopMonitoring(Context context);

    /**
     * Diagnostic tool used to fire fictitious Pilgrim events to the notification callback.
     *
     * @param context     a context
     * @param sensitivity the level of sensitivity
     * @param region      the region type of the fake visit
     * @param shouldDwell a boolean flag that determines if the notification is a dwell or walk-by
     */
    void sendTestNotification(@NonNull Context context, @NonNull Confidence sensitivity, @NonNull RegionType region, boolean shouldDwell);
}
