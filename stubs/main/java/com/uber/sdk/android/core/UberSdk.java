// Stand-in for com.uber.sdk.android.core.UberSdk of Uber's Android SDK (rides-android / core-android,
// not served by the registry): holds the session configuration the app initialises it with.
package com.uber.sdk.android.core;

import com.uber.sdk.core.client.SessionConfiguration;

public final class UberSdk {
    private static SessionConfiguration defaultConfiguration;

    private UberSdk() {
    }

    public static synchronized void initialize(SessionConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized boolean isInitialized() {
        return defaultConfiguration != null;
    }

    public static synchronized SessionConfiguration getDefaultSessionConfiguration() {
        return defaultConfiguration;
    }
}
