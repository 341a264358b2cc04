package co.galvarix.kona_companion.notifications

import org.greenrobot.eventbus.EventBus

interface IAppNotificationFilterModel {
    /**
     * Posted on getEventBus() when an app is added or renamed.
     */
    class AppListChangedEvent

    // The EventBus that events for this model are sent on.
    fun getEventBus(): EventBus
    fun addApp(id: String, name: String)
    fun getAppIds(): Set<String>
    fun getApp(id: String): NotificationApp?
    fun setAllowNotificationsForApp(id: String, allowNotifications: Boolean)
}
