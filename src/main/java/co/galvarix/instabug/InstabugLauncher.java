/*
 * The single injected callback is the only state. onLaunch adds no checks, so a launch does
 * exactly what the callback's onCreate does.
 */
package co.galvarix.instabug;

/**
 * Delegates launching of Instabug to {@link InstabugOnSdkDismissedCallback#onCreate}.
 */
public class InstabugLauncher {
    private final InstabugOnSdkDismissedCallback mInstabugOnSdkDismissedCallback;

    public InstabugLauncher(InstabugOnSdkDismissedCallback instabugOnSdkDismissedCallback) {
        mInstabugOnSdkDismissedCallback = instabugOnSdkDismissedCallback;
    }

    public void onLaunch() {
        mInstabugOnSdkDismissedCallback.onCreate();
    }
}
