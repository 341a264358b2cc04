// Stand-in for com.foursquare.pilgrim.PilgrimSdk of Foursquare's Pilgrim SDK (not served by the
// registry). Records its settings and whether monitoring runs; no location is watched, so no real
// visit is ever reported. sendTestNotification() hands the notification handler a test visit built
// from the values given, as the SDK's diagnostic does.
package com.foursquare.pilgrim;

import android.content.Context;

import com.foursquare.api.types.Venue;

import java.util.UUID;

public final class PilgrimSdk {
    public enum LogLevel {
        DEBUG,
        INFO,
        ERROR
    }

    private static final PilgrimSdk INSTANCE = new PilgrimSdk();

    private PilgrimNotificationHandler notificationHandler;
    private boolean persistentLogs;
    private LogLevel logLevel = LogLevel.INFO;
    private PilgrimUserInfo userInfo;
    private boolean monitoring;

    private PilgrimSdk() {
    }

    public static PilgrimSdk get() {
        return INSTANCE;
    }

    public synchronized PilgrimSdk setNotificationHandler(PilgrimNotificationHandler handler) {
        notificationHandler = handler;
        return this;
    }

    public synchronized PilgrimSdk setEnablePersistentLogs(boolean enable) {
        persistentLogs = enable;
        return this;
    }

    public synchronized PilgrimSdk setLogLevel(LogLevel level) {
        logLevel = level;
        return this;
    }

    public synchronized PilgrimSdk setUserInfo(PilgrimUserInfo info) {
        userInfo = info;
        return this;
    }

    public synchronized boolean isPersistentLogs() {
        return persistentLogs;
    }

    public synchronized LogLevel getLogLevel() {
        return logLevel;
    }

    public synchronized PilgrimUserInfo getUserInfo() {
        return userInfo;
    }

    public synchronized boolean isMonitoring() {
        return monitoring;
    }

    public static void start(Context context) {
        synchronized (INSTANCE) {
            INSTANCE.monitoring = true;
        }
    }

    public static void stop(Context context) {
        synchronized (INSTANCE) {
            INSTANCE.monitoring = false;
        }
    }

    public static void sendTestNotification(Context context, Confidence confidence, RegionType regionType,
                                            boolean shouldDwell) {
        PilgrimNotificationHandler handler;
        synchronized (INSTANCE) {
            handler = INSTANCE.notificationHandler;
        }
        if (handler != null) {
            CurrentPlace place = new CurrentPlace(new Venue("Test venue"), regionType, 0, confidence,
                    UUID.randomUUID().toString());
            handler.handlePlaceNotification(context, new PilgrimSdkPlaceNotification(place));
        }
    }
}
