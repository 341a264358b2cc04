/*
 * Builds a PreviewMessage from the newest message of a notification's MessagingStyle. When that is
 * missing, it falls back to the EXTRA_TEXT extra and the notification's when time.
 */
package co.galvarix.notifications

import android.app.Notification
import android.os.Bundle
import android.support.v4.app.NotificationCompat

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreviewTextExtractor @Inject
constructor() {

    fun getPreviewMessageFrom(notification: Notification): PreviewMessage {
        val messagingStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)
        val lastMessage = messagingStyle?.messages?.lastOrNull()
        // Text and timestamp fall back independently, so a last message with empty text still
        // supplies its own timestamp.
        return PreviewMessage(lastMessage?.text?.takeIf { !it.isEmpty() }?.toString()
                ?: fallbackText(notification.extras),
                lastMessage?.timestamp ?: notification.`when`)
    }

    private fun fallbackText(extras: Bundle) = extras.getCharSequence(Notification.EXTRA_TEXT, "").toString()
}
