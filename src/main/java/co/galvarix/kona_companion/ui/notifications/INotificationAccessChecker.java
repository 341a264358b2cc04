package co.galvarix.kona_companion.ui.notifications;

import android.app.Activity;

import co.galvarix.kona_companion.IAppElement;

/**
 * Checks if notification access has been granted and requests if not.
 */
public interface INotificationAccessChecker extends IAppElement {
    /**
     * parentViewId is the view the access prompt snack bar anchors to.
     */
    void attachActivity(Activity activity, int parentViewId);

    void detachActivity();
}
