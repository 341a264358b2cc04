/*
 * Tracks whether one listener component appears in the secure setting that lists enabled
 * notification listeners. register subscribes to that setting and reads it once; each later change
 * re-reads it and calls the change listener only when the enabled state actually flips.
 * setServiceClass must come before register or onChange, since the check throws without a
 * component. unregister stops observing and forces the state to disabled.
 */
package co.galvarix.notifications;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.text.TextUtils;

class NotificationListenerObserver extends ContentObserver implements INotificationListenerObserver {
    /**
     * Secure setting holding the enabled listener components as one colon-separated string.
     */
    private final static String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";
    private final Context mContext;
    private final ContentResolver mContentResolver;

    /**
     * Last read result; refreshed only by register and onChange, read by isListenerServiceEnabled.
     */
    private boolean mEnabled;
    private IChangeListener mChangeListener;

    private ComponentName mServiceName;

    NotificationListenerObserver(Context context) {
        // The no-argument Handler binds to the calling thread's Looper, so change callbacks run on
        // that thread; building this on a thread without a Looper throws.
        super(new Handler());
        mContext = context;
        mContentResolver = mContext.getContentResolver();
    }

    @Override
    public void setChangeListener(IChangeListener listener) {
        this.mChangeListener = listener;
    }

    @Override
    public void setServiceClass(Class<? extends NotificationListenerService> serviceClass) {
        mServiceName = new ComponentName(mContext, serviceClass);
    }

    @Override
    public boolean isListenerServiceEnabled() {
        return mEnabled;
    }

    @Override
    public final void register() {
        mContentResolver.registerContentObserver(
                Settings.Secure.getUriFor(ENABLED_NOTIFICATION_LISTENERS),
                false, this);
        // Initial read, since the content observer fires only on later changes.
        checkEnabled();
    }

    @Override
    public final void unregister() {
        mContentResolver.unregisterContentObserver(this);
        // Reported as disabled afterwards, without calling the change listener.
        mEnabled = false;
    }

    @Override
    public final void onChange(boolean selfChange) {
        boolean oldValue = mEnabled;
        checkEnabled();
        // Unchanged state, for example a different listener being toggled, is ignored.
        if (mEnabled == oldValue) return;

        if (mChangeListener != null)
            if (mEnabled)
                mChangeListener.onEnabled();
            else
                mChangeListener.onDisabled();
    }

    private void checkEnabled() {
        if (mServiceName == null)
            throw new IllegalStateException("Checking for notification listening on null service.");
        mEnabled = checkEnabled(mContentResolver, mServiceName);
    }

    /**
     * Example: a setting of "com.x/com.x.A:com.y/com.y.B" splits into two entries; the result is
     * true only if one equals the component's flattened package/class name exactly. A null or
     * empty setting gives false.
     */
    public static boolean checkEnabled(ContentResolver resolver, ComponentName componentName) {
        String listenerNames = Settings.Secure.getString(resolver, ENABLED_NOTIFICATION_LISTENERS);
        if (!TextUtils.isEmpty(listenerNames)) {
            String [] names = listenerNames.split(":");
            for (String name : names) {
                if (componentName.flattenToString().equals(name)) return true;
            }
        }

        return false;
    }
}
