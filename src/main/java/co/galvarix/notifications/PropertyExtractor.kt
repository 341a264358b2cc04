/*
 * Reads title and body text from a notification's extras. The title prefers the big-content title
 * over the regular one. The body comes from the first non-empty source in a fixed chain. The
 * messaging and line-based sources are joined into one newline-separated string, and the result is
 * "" when no source has text.
 */
package co.galvarix.notifications

import android.app.Notification
import android.support.v4.app.NotificationCompat
import android.text.TextUtils

class PropertyExtractor : IPropertyExtractor {
    override fun extractTitle(notification: Notification): String {
        val extras = notification.extras
        // The "" default keeps bigTitle non-null, so TextUtils.isEmpty covers both a missing key
        // and an empty value.
        val bigTitle = extras.getCharSequence(Notification.EXTRA_TITLE_BIG, "")
        val message = if (TextUtils.isEmpty(bigTitle))
            extras.getCharSequence(Notification.EXTRA_TITLE, "")
        else
            bigTitle
        return message.toString()
    }

    // Order of preference:
    // 1) Messaging style
    // 2) Big text
    // 3) Lines
    // 4) Text
    override fun extractText(notification: Notification): String {
        val extras = notification.extras
        // Each later source is consulted only while the result so far is empty, so a messaging
        // conversation hides any big text or lines.
        var message = extractTextMessages(notification)
        if (TextUtils.isEmpty(message)) {
            message = extras.getCharSequence(Notification.EXTRA_BIG_TEXT, "")
        }
        if (TextUtils.isEmpty(message)) {
            message = extractTextLines(notification)
        }
        if (TextUtils.isEmpty(message)) {
            message = extras.getCharSequence(Notification.EXTRA_TEXT, "")
        }
        return message.toString()
    }

    /**
     * Joins EXTRA_TEXT_LINES with newlines, so lines "a" and "b" become "a", a newline, then "b".
     * An absent array gives "".
     */
    private fun extractTextLines(notification: Notification): String {
        val linesArray = notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)

        if (linesArray != null) {
            val stringBuilder = StringBuilder()
            var index = 0
            val arraySize = linesArray.size
            while (index < arraySize) {
                if (index > 0) {
                    stringBuilder.append("\n")
                }
                stringBuilder.append(linesArray[index])
                index++
            }
            return stringBuilder.toString()
        }

        return ""
    }

    /**
     * Joins the text of every MessagingStyle message with newlines in list order. A notification
     * without that style, or with a null message list, yields "".
     */
    private fun extractTextMessages(notification: Notification): CharSequence {
        val messagingStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)

        if (messagingStyle != null) {
            val messages = messagingStyle.messages
            if (messages != null) {
                val stringBuilder = StringBuilder()
                var index = 0
                val messagesSize = messages.size
                while (index < messagesSize) {
                    if (index > 0) {
                        stringBuilder.append("\n")
                    }
                    stringBuilder.append(messages[index].text)
                    index++
                }

                return stringBuilder.toString()
            }

        }

        return ""
    }
}
