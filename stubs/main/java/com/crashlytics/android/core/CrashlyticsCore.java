// Stand-in for com.crashlytics.android.core.CrashlyticsCore of Crashlytics (not served by the
// registry): records the user id, the custom keys, the log lines and the non-fatal exceptions it is
// given (nothing is uploaded).
package com.crashlytics.android.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrashlyticsCore {
    private String userIdentifier;
    /**
     * Custom keys are kept here without any limit, unlike Crashlytics, which keeps at most 64
     * key/value pairs.
     */
    private final Map<String, Object> keys = new HashMap<>();
    private final List<String> logLines = new ArrayList<>();
    private final List<Throwable> loggedExceptions = new ArrayList<>();

    public synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public synchronized void setString(String key, String value) {
        keys.put(key, value);
    }

    public synchronized void setBool(String key, boolean value) {
        keys.put(key, value);
    }

    public synchronized void setFloat(String key, float value) {
        keys.put(key, value);
    }

    public synchronized void setInt(String key, int value) {
        keys.put(key, value);
    }

    public synchronized void log(String message) {
        logLines.add(message);
    }

    public synchronized void logException(Throwable throwable) {
        loggedExceptions.add(throwable);
    }

    public synchronized String getUserIdentifier() {
        return userIdentifier;
    }

    public synchronized Map<String, Object> getKeys() {
        return new HashMap<>(keys);
    }

    public synchronized List<String> getLogLines() {
        return new ArrayList<>(logLines);
    }

    public synchronized List<Throwable> getLoggedExceptions() {
        return new ArrayList<>(loggedExceptions);
    }
}
