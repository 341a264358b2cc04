/*
 * Keeps an in-memory map of apps and whether their notifications are allowed, and mirrors it into
 * private SharedPreferences. The constructor loads the stored id set, then each app's name and
 * allow flag. addApp, setAllowNotificationsForApp and clearFilter change the map and write the
 * changes back. Storage holds one string set of ids plus two keys per app, formed by appending a
 * suffix to its id. AppListChangedEvent is posted on the supplied bus only when addApp adds or
 * renames an app; flag changes and clearing post nothing.
 */
package co.galvarix.kona_companion.notifications

import android.content.Context
import android.content.SharedPreferences

import co.galvarix.logger.ILogger

import org.greenrobot.eventbus.EventBus

class AppNotificationFilterModel(context: Context,
                                 private val eventBus: EventBus,
                                 private val logger: ILogger) : IAppNotificationFilterModel, IAppNotificationFilterClearer {
    override fun getEventBus(): EventBus = this.eventBus

    companion object {
        private const val KEY_IDS = "IDS"
        private const val KEY_SUFFIX_NAME = "|NAME"
        private const val KEY_SUFFIX_ALLOW = "|ALLOW"
    }

    private val PREFS_NAME = "co.galvarix.kona_companion.app_notification_filter_model"
    /**
     * Holds the working state keyed by app id; after construction, only addApp inserts entries and
     * only clearFilter removes them.
     */
    private val apps = HashMap<String, NotificationApp>()
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * This block must stay below the preferences property: initializers run in declaration order,
     * and loadAppList reads preferences.
     */
    init {
        this.loadAppList()
    }

    override fun addApp(id: String, name: String) {
        var app = apps[id]

        if (app == null)
        {
            // New apps start with notifications allowed.
            app = NotificationApp(id, name, true)
            apps.put(id, app)
            // The id set is rewritten only when an app is added; a rename needs only the per-app
            // keys.
            persistIdSet()
            persistAppDetails(app)

            logger.log(ILogger.Tag.NOTIFICATIONS, "App added to filter model")
            logger.piiLog(ILogger.Tag.NOTIFICATIONS, "Added $app to filter model")

            this.eventBus.post(IAppNotificationFilterModel.AppListChangedEvent())
        }
        else if (app.name != name)
        {
            app.name = name

            persistAppDetails(app)

            logger.log(ILogger.Tag.NOTIFICATIONS, "App updated in filter model")
            logger.piiLog(ILogger.Tag.NOTIFICATIONS, "Updated $app in filter model")

            this.eventBus.post(IAppNotificationFilterModel.AppListChangedEvent())
        }
    }

    override fun getAppIds(): Set<String> {
        return HashSet(this.apps.keys)
    }

    override fun getApp(id: String): NotificationApp? {
        return this.apps[id]
    }

    override fun setAllowNotificationsForApp(id: String, allowNotifications: Boolean) {
        val app = this.getApp(id)
        if (app != null) {

            logger.log(ILogger.Tag.NOTIFICATIONS, "Set allowNotifications for app in filter model")
            logger.piiLog(ILogger.Tag.NOTIFICATIONS, "notifications=$allowNotifications, app =$app ")

            // The log lines above run even when the flag is unchanged; only an actual change is
            // written.
            if (app.allowNotifications != allowNotifications) {
                app.allowNotifications = allowNotifications
                this.persistAppDetails(app)
            }
        }
    }

    override fun clearFilter() {
        this.apps.clear()
        // This clears every key in this preferences file, including the id set, and posts no
        // event.
        this.preferences.edit().clear().apply()
    }

    private fun loadAppList() {
        val ids = this.preferences.getStringSet(KEY_IDS, HashSet<String>()) ?: throw NullPointerException()

        for (id in ids) {
            val name = this.preferences.getString(nameKey(id), "")!!
            // If an id has no stored flag, the app loads as allowed, the same default addApp
            // gives.
            val allow = this.preferences.getBoolean(allowKey(id), true)
            this.apps[id] = NotificationApp(id, name, allow)
        }
    }

    private fun persistIdSet() {
        // This writes the current key set, so it must run after the map has been updated.
        this.preferences.edit().putStringSet(KEY_IDS, this.apps.keys).apply()
    }

    private fun persistAppDetails(app: NotificationApp) {
        this.preferences.edit()
                .putString(nameKey(app.id), app.name)
                .putBoolean(allowKey(app.id), app.allowNotifications)
                .apply()
    }

    /**
     * For example, id "com.example.chat" gives "com.example.chat|NAME".
     */
    private fun nameKey(id: String): String {
        return id + KEY_SUFFIX_NAME
    }

    private fun allowKey(id: String): String {
        return id + KEY_SUFFIX_ALLOW
    }
}
