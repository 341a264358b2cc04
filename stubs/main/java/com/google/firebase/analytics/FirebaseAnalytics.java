// Stand-in for com.google.firebase.analytics.FirebaseAnalytics of the support-library-era Firebase
// Analytics (not served by the registry): records each logged event (getLoggedEvents).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Pair<String, Bundle>> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Any event name is kept here, while Firebase Analytics drops events whose names break its
     * naming rules.
     */
    public synchronized void logEvent(String name, Bundle params) {
        loggedEvents.add(Pair.create(name, params));
    }

    public synchronized List<Pair<String, Bundle>> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }
}
