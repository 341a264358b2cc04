package co.galvarix.view;

import android.app.Activity;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;

/**
 * View helpers shared by screens.
 */
public final class ViewUtil {
    private ViewUtil() {
    }

    /**
     * Opens the page in a Chrome Custom Tab (or the browser where Custom Tabs are not supported).
     */
    public static void launchUrlOnCustomTabIntent(String url, Activity activity) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(activity, Uri.parse(url));
    }
}
