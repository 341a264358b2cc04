/*
 * Contract for deciding whether a status-bar notification represents an SMS.
 */
package co.galvarix.kona_companion.sms.observer

import android.service.notification.StatusBarNotification

interface ISmsNotificationMatcher {
    fun isNotificationAnSms(statusBarNotification: StatusBarNotification): Boolean
}
