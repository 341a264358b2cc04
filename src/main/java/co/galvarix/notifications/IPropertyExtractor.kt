/*
 * Contract for pulling a notification's title and body text out as plain strings.
 */
package co.galvarix.notifications

import android.app.Notification

interface IPropertyExtractor {
    fun extractText(notification: Notification): String
    fun extractTitle(notification: Notification): String
}
