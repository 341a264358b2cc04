/*
 * Shows a snackbar asking for notification listener access while an activity is attached and
 * access is off. It shows an alert when access is on but the system listener reports that a reboot
 * is needed. attachActivity and onStart both run checkPrompts, which does nothing without an
 * activity. onStart also registers with the observer, so onEnabled and onDisabled hide or show the
 * snackbar as access changes. onStop unregisters, drops the activity and dismisses the snackbar,
 * so prompts return only after attachActivity is called again.
 */
package co.galvarix.kona_companion.ui.notifications;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import co.galvarix.companion.R;
import co.galvarix.element.BaseElement;
import co.galvarix.notifications.INotificationListenerObserver;
import co.galvarix.notifications.ServiceStatus;
import co.galvarix.notifications.SystemNotificationChecker;

/**
 * Checks the notification access enabled state and listens for changes to it. When access is
 * enabled, asks the {@link SystemNotificationChecker} to make sure the system notification
 * listener is running and prompts for a reboot if required.
 *
 * When the notification access is not granted, a snack bar will be presented that allows the
 * user to go to the Notification Listener Settings and enable access.
 */
class NotificationAccessChecker extends BaseElement
    implements
    INotificationAccessChecker,
    INotificationListenerObserver.IChangeListener {
    /**
     * Kept for the whole object lifetime and used to register, unregister and query whether access
     * is enabled.
     */
    private INotificationListenerObserver mNotificationListenerObserver;
    private SystemNotificationChecker mSystemNotificationChecker;

    private Activity mActivity;
    /**
     * Default view id that anchors the snackbar until attachActivity supplies another one.
     */
    private int mParentViewId = android.R.id.content;
    /**
     * Non-null only while a snackbar built by showNotificationAccessPrompt has not yet been
     * hidden.
     */
    private Snackbar mNotificationAccessSnackbar;

    NotificationAccessChecker(INotificationListenerObserver notificationListenerObserver,
                              SystemNotificationChecker systemNotificationChecker,
                              Class<? extends NotificationListenerService> startServiceClass) {
        mNotificationListenerObserver = notificationListenerObserver;
        mSystemNotificationChecker = systemNotificationChecker;
        // Provide the service class for any upcoming notification service register/unregisters
        mNotificationListenerObserver.setServiceClass(startServiceClass);
    }

    @Override
    public void attachActivity(Activity activity, int parentViewId) {
        mActivity = activity;
        mParentViewId = parentViewId;

        // Checking here makes the prompt appear right away when an activity attaches after onStart
        // has already run.
        checkPrompts();
    }

    @Override
    public void detachActivity() {
        // The snackbar is dismissed before the activity reference is dropped, since the snackbar
        // hangs off that activity's view.
        hideNotificationAccessPrompt();

        mActivity = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The listener is set before register and cleared after unregister, so this object
        // receives callbacks for the whole registered span.
        mNotificationListenerObserver.setChangeListener(this);
        mNotificationListenerObserver.register();

        checkPrompts();
    }

    @Override
    public void onStop() {
        super.onStop();

        mNotificationListenerObserver.unregister();
        mNotificationListenerObserver.setChangeListener(null);

        // After onStop, a later onStart finds no activity and checkPrompts returns early until
        // attachActivity runs again.
        mActivity = null;
        
        hideNotificationAccessPrompt();
        mNotificationAccessSnackbar = null;
    }

    @Override
    public void onEnabled() {
        hideNotificationAccessPrompt();
    }

    @Override
    public void onDisabled() {
        // Does nothing when no activity is attached, for example after onStop.
        showNotificationAccessPrompt();
    }

    private void goToNotificationListenerSettings() {
        // This is the platform action string for the notification listener settings screen, which
        // is where the user grants access.
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");

        try {
            mActivity.startActivity(intent);
        }
        catch (ActivityNotFoundException anfe) {
            Toast.makeText(mActivity, R.string.notification_settings_not_found, Toast.LENGTH_LONG).show();
        }
    }

    private void hideNotificationAccessPrompt() {
        if (mNotificationAccessSnackbar != null) {
            mNotificationAccessSnackbar.dismiss();
            mNotificationAccessSnackbar = null;
        }
    }

    private void checkPrompts() {
        if (mActivity == null) {
            return;
        }

        // Access is checked first. The reboot check runs only when access is enabled, so with
        // access off the system listener is never asked to start.
        if (!mNotificationListenerObserver.isListenerServiceEnabled()) {
            showNotificationAccessPrompt();
        }
        else if ( ServiceStatus.REQUIRES_REBOOT == mSystemNotificationChecker.ensureSystemNotificationListenerIsRunning() ) {
            showRestartPrompt();
        }
    }

    private void showRestartPrompt() {
        if (mActivity == null) {
            return;
        }

        // Uses the stored activity as the dialog context; the guard above avoids building it with
        // a null context.
        new AlertDialog.Builder(mActivity)
            .setTitle(R.string.notification_listening_error_title)
            .setMessage(R.string.notification_listening_error_message)
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    private void showNotificationAccessPrompt() {
        if (mActivity == null) {
            return;
        }

        mNotificationAccessSnackbar = Snackbar.make(
            mActivity.findViewById(mParentViewId),
            mActivity.getString(R.string.notification_settings_message),
            Snackbar.LENGTH_INDEFINITE);

        mNotificationAccessSnackbar.setAction(
            mActivity.getString(R.string.notification_settings_button),
            view -> goToNotificationListenerSettings());

        mNotificationAccessSnackbar.setActionTextColor(
            mActivity.getResources().getColor(android.R.color.white));

        mNotificationAccessSnackbar.show();
    }
}
