/*
 * Preview text of a notification paired with a timestamp that may be null.
 */
package co.galvarix.notifications

data class PreviewMessage(val text: String, val timestamp: Long?)
