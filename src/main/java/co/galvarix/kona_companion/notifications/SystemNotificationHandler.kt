/*
 * Bridges phone notifications to Kona and carries Kona's commands back. Posted events from the
 * event bus skip default-SMS-app messages, pass the filter, become NotificationData and are sent.
 * Each sent item is then recorded in konaNotifications under its sbn key. That map decides whether
 * a post is an update, whether a removal is forwarded, and which actions can be performed.
 * Incoming CompanionNotification messages either blacklist an app or fire a stored action's
 * PendingIntent with remote-input results. The message listener is registered only between onStart
 * and onStop.
 */
package co.galvarix.kona_companion.notifications

import android.app.Notification
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.support.v4.app.NotificationCompat
import co.galvarix.blackcoral.CompanionNotification
import co.galvarix.blackcoral.NotificationAction
import co.galvarix.element.BaseElement
import co.galvarix.kona.messages.INotificationMessageHandler
import co.galvarix.kona_companion.filetransfer.IFileIdFactory
import co.galvarix.kona_companion.sms.ISmsFactory
import co.galvarix.kona_companion.sms.observer.ISmsNotificationMatcher
import co.galvarix.logger.ILogger
import co.galvarix.notifications.INotificationFinder
import co.galvarix.notifications.INotificationRemover
import co.galvarix.notifications.NotificationPostedEvent
import co.galvarix.notifications.NotificationRemovedEvent
import co.galvarix.system.DrawableId
import co.galvarix.system.IApplicationInfoProvider
import co.galvarix.system.IDefaultSmsPackageProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class SystemNotificationHandler(
    private val messageHandler: INotificationMessageHandler,
    private val filter: ISystemNotificationFilter,
    private val silentNotificationIndicator: SilentNotificationIndicator,
    private val notificationDataFactory: INotificationDataFactory,
    private val notificationFinder: INotificationFinder,
    private val notificationRemover: INotificationRemover,
    private val appFilterModel: IAppNotificationFilterModel,
    private val appInfoProvider: IApplicationInfoProvider,
    private val context: Context,
    private val fileIdFactory: IFileIdFactory,
    private val konaNotifications: KonaNotificationMap,
    private val logger: ILogger,
    private val defaultSmsPackagerProvider: IDefaultSmsPackageProvider,
    notificationsEventBus: EventBus,
    private val notificationMatcher: ISmsNotificationMatcher,
    private val smsFactory: ISmsFactory
) : BaseElement(),
    ISystemNotificationHandler,
    INotificationMessageHandler.INotificationMessageListener {

    init {
        setEventBusSubscriber(notificationsEventBus, this)
    }

    override fun onStart() {
        super.onStart()
        notificationRemover.onStart()
        messageHandler.setNotificationMessageListener(this)
    }

    override fun onStop() {
        super.onStop()
        notificationRemover.onStop()
        messageHandler.setNotificationMessageListener(null)
    }

    /**
     * Only the local map is cleared and Kona is not told, so later posts with those keys are
     * treated as new rather than as updates.
     */
    override fun reset() {
        konaNotifications.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onNotificationPosted(event: NotificationPostedEvent) {
        val sbn = event.statusBarNotification

        // Default-SMS-app messages return before the map or filter are consulted, so they are
        // never sent nor recorded.
        if (isSmsNotification(sbn)) {
            return
        }

        logger.log(ILogger.Tag.NOTIFICATIONS, "Notification posted")
        logger.piiLog(ILogger.Tag.NOTIFICATIONS, "Identifier=${sbn.key})")
        val notification = sbn.notification

        // A key already in the map means Kona holds this notification, which relaxes the filter
        // and feeds the silence decision.
        val isUpdate = konaNotifications.containsKey(sbn.key)
        if (filter.shouldIgnoreNotification(sbn, isUpdate)) {
            logger.log(ILogger.Tag.NOTIFICATIONS, "Notification failed filter - ignoring")
            return
        }

        // shouldBeSilent runs as an argument before sendToKona stores the new data, so it sees the
        // map as it was before this post.
        sendToKona(sbn, isUpdate,
            silentNotificationIndicator.shouldBeSilent(sbn, isUpdate, konaNotifications))
        // The app is registered after sending. The package name stands in as the display name when
        // no application name is found.
        appFilterModel.addApp(sbn.packageName,
            appInfoProvider.getApplicationName(sbn.packageName) ?: sbn.packageName)
        // After a grouped child is sent, its group's summary is removed from Kona, so Kona keeps
        // the children rather than the summary.
        removeGroupSummaryFromKona(notification)
    }

    private fun removeGroupSummaryFromKona(notification: Notification) {
        // Summaries and ungrouped notifications have nothing to remove. The null check is what
        // lets the group be read with !! below.
        if (NotificationCompat.isGroupSummary(notification) || notification.group == null) {
            return
        }

        val summary = notificationFinder.findGroupSummary(notification.group!!)
        if (summary != null) {
            logger.log(ILogger.Tag.NOTIFICATIONS, "Notification has a group summary - remove it from Kona")
            // The removal is sent whether or not the summary's key is in the map.
            removeNotificationFromKona(summary.key)
        }
    }

    private fun sendToKona(sbn: StatusBarNotification, isUpdate: Boolean, isSilent: Boolean) {
        val notificationData = notificationDataFactory.createFromStatusBarNotification(sbn)
        sendNotificationToKona(notificationData, isUpdate, isSilent)
    }

    private fun isSmsNotification(sbn: StatusBarNotification): Boolean {
        return if (sbn.packageName == defaultSmsPackagerProvider.getDefaultSmsPackage() &&
            notificationMatcher.isNotificationAnSms(sbn)) {
            logger.log(ILogger.Tag.NOTIFICATIONS, "Notification ignored, sent by the default sms app")
            logger.piiLog(ILogger.Tag.NOTIFICATIONS, "Notification identifier=${sbn.key})")
            true
        } else {
            false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationRemoved(event: NotificationRemovedEvent) {
        val sbn = event.statusBarNotification
        val identifier = sbn.key
        logger.log(ILogger.Tag.NOTIFICATIONS, "Notification removed")
        logger.piiLog(ILogger.Tag.NOTIFICATIONS, "Notification identifier=$identifier")

        // Only keys recorded by sendNotificationToKona are forwarded. For example, a notification
        // that failed the filter never entered the map, so its removal is not sent.
        if (!konaNotifications.containsKey(identifier)) {
            logger.log(ILogger.Tag.NOTIFICATIONS, "Notification is not currently on Kona - ignoring")
            return
        }

        removeNotificationFromKona(identifier)
    }

    override fun dismissSystemNotification(identifier: String) {
        logger.log(ILogger.Tag.NOTIFICATIONS, "Removing notification from phone")
        logger.piiLog(ILogger.Tag.NOTIFICATIONS, "Notification identifier=$identifier")

        // The key leaves the map before the phone notification is removed. If the phone then
        // reports the removal, onNotificationRemoved finds no key and sends nothing back to Kona.
        konaNotifications.remove(identifier)
        notificationRemover.removeNotification(identifier)
    }

    override fun onMessage(message: CompanionNotification) {
        if (message.addToAppNotificationBlacklist != null) {
            // The app is added before being disallowed, so the model has an entry whose flag can
            // be set to false.
            appFilterModel.addApp(message.addToAppNotificationBlacklist.appIdentifier,
                message.addToAppNotificationBlacklist.appName)
            appFilterModel.setAllowNotificationsForApp(
                message.addToAppNotificationBlacklist.appIdentifier,
                false)
        }
        if (message.performNotificationAction != null) {
            val notificationActionToPerform = message.performNotificationAction
            logger.piiLog(ILogger.Tag.NOTIFICATIONS, "Executing $notificationActionToPerform")
            // The action comes from the data stored at send time, keyed by notification identifier
            // and action key. It is absent once that notification has left the map.
            val action = konaNotifications.getAction(
                notificationActionToPerform.notificationIdentifier,
                notificationActionToPerform.actionKey)

            if (action == null) {
                Timber.e(NullNotificationActionException("Null notification action"),
                    "No notification action for performNotificationAction message")
                return
            }

            val actionIntent = action.actionIntent ?: run {
                Timber.e(NullNotificationActionIntentException("Null notification action intent"),
                    "No notification action intent for performNotificationAction message")
                return
            }

            // Each result becomes a string entry in a Bundle. These are attached as RemoteInput
            // results only when the action declares remote inputs; otherwise an empty fill-in
            // intent is sent.
            val results = Bundle()
            for (result in notificationActionToPerform.result) {
                results.putString(result.key, result.result)
            }
            val intent = Intent()

            if (action.remoteInputs != null) {
                RemoteInput.addResultsToIntent(
                    action.remoteInputs,
                    intent,
                    results)
            }

            try {
                // The fill-in intent is merged into the app's PendingIntent, with result code 0. A
                // cancelled intent is logged and otherwise ignored.
                actionIntent.send(context, 0, intent)
            } catch (e: PendingIntent.CanceledException) {
                Timber.e(e, "Notification action intent was cancelled for performNotificationAction message")
            }
        }
    }

    /**
     * Exists only to give Timber.e a throwable for the missing-action case.
     */
    private inner class NullNotificationActionException(message: String) : Exception(message)

    private inner class NullNotificationActionIntentException(message: String) : Exception(message)

    private fun sendNotificationToKona(
        data: NotificationData, isUpdate: Boolean, isSilent: Boolean
    ) {
        val logMessage = "Sending notification data to Kona with " +
            "isUpdate=$isUpdate, isSilent=$isSilent"
        logger.log(ILogger.Tag.NOTIFICATIONS, logMessage)
        logger.piiLog(ILogger.Tag.NOTIFICATIONS, "Notification data: $data")

        /**
         * Each action's icon is referenced by a file id built from the app package and the icon.
         * Remote inputs map to Kona inputs, and null choices or null input lists become empty
         * lists.
         */
        val actions = data.actions.map { (key, action) ->
            NotificationAction.Builder()
                .key(key)
                .actionIconFileId(
                    fileIdFactory.getDrawableFileIdFromDrawableId(
                        DrawableId(
                            data.appIdentifier,
                            action.icon)))
                .title(action.title.toString())
                .inputs(action.remoteInputs?.map { remoteInput ->
                    co.galvarix.blackcoral.RemoteInput.Builder()
                        .smartChoices(remoteInput.choices?.map { it.toString() } ?: emptyList())
                        .allowsFreeForm(remoteInput.allowFreeFormInput)
                        .key(remoteInput.resultKey)
                        .label(remoteInput.label.toString())
                        .build()
                } ?: emptyList())
                .build()
        }

        val notification = co.galvarix.blackcoral.Notification.Builder()
            .identifier(data.identifier)
            .title(data.title)
            .text(data.text)
            .time(data.postTime)
            .appIdentifier(data.appIdentifier)
            .appName(data.appName)
            .appIconFileId(data.appIconFileId)
            .actions(actions)
            .isUpdate(isUpdate)
            .isSilent(isSilent)
            .previewText(data.previewText)
            .build()

        /**
         * Sending comes before storing, and the stored data replaces any earlier entry, so later
         * actions always resolve against the latest version.
         */
        messageHandler.sendNotification(notification)
        konaNotifications[data.identifier] = data
    }

    private fun removeNotificationFromKona(identifier: String) {
        logger.log(ILogger.Tag.NOTIFICATIONS, "Removing notification identifier from Kona")
        logger.piiLog(ILogger.Tag.NOTIFICATIONS, "notification identifier=$identifier")
        // Kona is told first, then the local entry is dropped, so future posts with this key count
        // as new.
        messageHandler.removeNotification(identifier)
        konaNotifications.remove(identifier)
    }
}
