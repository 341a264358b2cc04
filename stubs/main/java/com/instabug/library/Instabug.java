// Stand-in for com.instabug.library.Instabug of Instabug 8 (not served by the registry). The Builder
// starts the SDK with the app token and the settings given (recorded on the instance); the user
// attributes are kept in memory, as the SDK keeps them for the next report.
package com.instabug.library;

import android.app.Application;

import com.instabug.library.invocation.InstabugInvocationEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Instabug {
    private static final HashMap<String, String> userAttributes = new HashMap<>();
    private static boolean debugEnabled;

    private final String token;
    private final List<InstabugInvocationEvent> invocationEvents;
    private final Feature.State crashReportingState;

    private Instabug(Builder builder) {
        token = builder.token;
        invocationEvents = builder.invocationEvents;
        crashReportingState = builder.crashReportingState;
    }

    public String getToken() {
        return token;
    }

    public List<InstabugInvocationEvent> getInvocationEvents() {
        return invocationEvents;
    }

    public Feature.State getCrashReportingState() {
        return crashReportingState;
    }

    public static synchronized void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static synchronized boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static synchronized void setUserAttribute(String key, String value) {
        userAttributes.put(key, value);
    }

    public static synchronized void removeUserAttribute(String key) {
        userAttributes.remove(key);
    }

    public static synchronized String getUserAttribute(String key) {
        return userAttributes.get(key);
    }

    public static synchronized HashMap<String, String> getAllUserAttributes() {
        return new HashMap<>(userAttributes);
    }

    public static class Builder {
        private final String token;
        /**
         * Stays null unless set here, while Instabug falls back to the shake event.
         */
        private List<InstabugInvocationEvent> invocationEvents;
        private Feature.State crashReportingState = Feature.State.ENABLED;

        /**
         * The application is ignored here, while Instabug's Builder starts the SDK in it.
         */
        public Builder(Application application, String token) {
            this.token = token;
        }

        public Builder setInvocationEvents(InstabugInvocationEvent... events) {
            invocationEvents = Arrays.asList(events);
            return this;
        }

        public Builder setCrashReportingState(Feature.State state) {
            crashReportingState = state;
            return this;
        }

        public Instabug build() {
            return new Instabug(this);
        }
    }
}
