/*
 * Android helpers for the listener checker. They fetch the ActivityManager, build the
 * ComponentName of SystemNotificationListenerService for this context's package, and switch that
 * component on or off through PackageManager.
 */
@file:JvmName("SystemNotificationCheckerKt")

package co.galvarix.notifications

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

internal fun Context.getActivityManager(): ActivityManager {
  return getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}

internal fun Context.getNotificationListenerComponent() =
        ComponentName(this, SystemNotificationListenerService::class.java)

internal fun PackageManager.setNotificationListenerComponentEnabled(context: Context,
                                                    enabled: Boolean) {
    val newState = if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    // DONT_KILL_APP stops the system from killing the app's process when the component's enabled
    // state changes.
    setComponentEnabledSetting(context.getNotificationListenerComponent(), newState, PackageManager.DONT_KILL_APP)
}
