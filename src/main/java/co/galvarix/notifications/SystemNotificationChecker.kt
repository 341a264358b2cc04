/*
 * Checks that this app's notification listener service runs in its own process. When it does not,
 * the checker disables the listener component and re-enables it a second later. Notification
 * access is checked first, then the running services list. The returned status comes from a field
 * kept across calls. The restart's outcome is written to that field by a callback ten seconds
 * later, so only a later call can see it.
 */
package co.galvarix.notifications

import android.content.Context
import android.os.Handler
import android.os.Process.myPid

import co.galvarix.analytics.IAnalyticsManager
import co.galvarix.analytics.SystemNotificationCheckerStatus
import co.galvarix.logger.ILogger
import co.galvarix.logger.ILogger.Tag

/**
 * Checks that the system notification listener service is running and tries to revive it
 * by toggling its component when it is not.
 */
class SystemNotificationChecker(private val iLogger: ILogger,
                                private val context: Context,
                                private val analyticsManager: IAnalyticsManager) {
    /**
     * Starts as UNKNOWN and is only ever moved to RUNNING or REQUIRES_REBOOT; nothing resets it.
     */
    private var serviceStatus = ServiceStatus.UNKNOWN

    fun ensureSystemNotificationListenerIsRunning(): ServiceStatus {
        val collectorComponent = context.getNotificationListenerComponent()
        iLogger.log(Tag.NOTIFICATIONS, "collectorComponent: " + collectorComponent)
        analyticsManager.track(SystemNotificationCheckerStatus("checkStatus"))
        // When checkEnabled returns false, the listener is treated as lacking notification access
        // and no restart is attempted.
        if (NotificationListenerObserver.checkEnabled(context.contentResolver, collectorComponent)) {
            return toggleNotificationListenerService()
        }
        iLogger.log(Tag.NOTIFICATIONS, "Notification access isn't granted")
        analyticsManager.track(SystemNotificationCheckerStatus("accessNotGranted"))
        return ServiceStatus.UNKNOWN
    }

    private fun isServiceRunning(): Boolean {
        val runningServices = context.getActivityManager().getRunningServices(Integer.MAX_VALUE)
        val listenerComponent = context.getNotificationListenerComponent()
        runningServices
                .filter { it.service == listenerComponent }
                .forEach {
                    // A matching entry counts only if its pid is this process's own, so the same
                    // component reported under another pid is ignored.
                    if (it.pid == myPid()) {
                        return true
                    }
                }
        return false
    }

    private fun toggleNotificationListenerService(): ServiceStatus {
        if (context.getActivityManager().getRunningServices(Integer.MAX_VALUE) == null) {
            iLogger.log(Tag.NOTIFICATIONS, "runningServices is NULL")
            return ServiceStatus.UNKNOWN
        }

        if (isServiceRunning()) {
            serviceStatus = ServiceStatus.RUNNING
            iLogger.log(Tag.NOTIFICATIONS, "Service is running")
        } else {
            iLogger.log(Tag.NOTIFICATIONS, "Service is not running")
            analyticsManager.track(SystemNotificationCheckerStatus("serviceNotRunning"))

            val packageManager = context.packageManager

            iLogger.log(Tag.NOTIFICATIONS, "Disabling listener service component")
            packageManager.setNotificationListenerComponentEnabled(context, false)

            // Handler() binds to the calling thread's Looper, so this method must run on a thread
            // that has one, such as the main thread.
            Handler().postDelayed({
                iLogger.log(Tag.NOTIFICATIONS, "Enabling listener service component")
                packageManager.setNotificationListenerComponentEnabled(context, true)
            }, 1000)

            Handler().postDelayed({
                if (isServiceRunning()) {
                    analyticsManager.track(SystemNotificationCheckerStatus("successfulRestartedService"))
                } else {
                    iLogger.log(Tag.NOTIFICATIONS, "Reboot required to revive listener service")
                    serviceStatus = ServiceStatus.REQUIRES_REBOOT
                    analyticsManager.track(SystemNotificationCheckerStatus("failedToRestartService"))
                }
            }, 10000)
        }
        // When a restart was just started, this returns the stored previous value, not the
        // restart's result.
        return serviceStatus
    }
}
