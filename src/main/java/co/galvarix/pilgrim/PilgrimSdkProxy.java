/*
 * Implements IPilgrimSdk by forwarding each call straight to the static Pilgrim SDK entry points,
 * so callers can depend on the interface instead of on static methods. Settings calls go through
 * the PilgrimSdk.get() instance. Test notifications, start and stop use static methods that take a
 * Context.
 */
package co.galvarix.pilgrim;

import android.content.Context;
import android.support.annotation.NonNull;

import com.foursquare.pilgrim.Confidence;
import com.foursquare.pilgrim.PilgrimNotificationHandler;
import com.foursquare.pilgrim.PilgrimSdk;
import com.foursquare.pilgrim.PilgrimUserInfo;
import com.foursquare.pilgrim.RegionType;

/**
 * Proxy class that forwards calls to the static Pilgrim SDK Interface
 */
class PilgrimSdkProxy implements IPilgrimSdk {
    @Override
    public void setNotificationHandler(PilgrimNotificationHandler pilgrimNotificationHandler) {
        // Registers the handler the SDK calls back with notifications. A
        // PilgrimSdkNotificationHandler fits here because it extends PilgrimNotificationHandler.
        PilgrimSdk.get().setNotificationHandler(pilgrimNotificationHandler);
    }

    @Override
    public void setEnablePersistentLogs(boolean enable) {
        PilgrimSdk.get().setEnablePersistentLogs(enable);
    }

    @Override
    public void setLogLevel(PilgrimSdk.LogLevel logLevel) {
        PilgrimSdk.get().setLogLevel(logLevel);
    }

    @Override
    public void sendTestNotification(@NonNull Context context, @NonNull Confidence confidence, @NonNull RegionType regionType, boolean demo) {
        PilgrimSdk.sendTestNotification(context, confidence, regionType, demo);
    }

    @Override
    public void startMonitoring(Context context) {
        PilgrimSdk.start(context);
    }

    @Override
    public void stopMonitoring(Context context) {
        PilgrimSdk.stop(context);
    }

    @Override
    public void setUserInfo(PilgrimUserInfo userInfo) {
        PilgrimSdk.get().setUserInfo(userInfo);
    }
}
