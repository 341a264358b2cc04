/*
 * Bundles the demo's start message, messages, calendar events, contact name and optional
 * notifications.
 */
package co.galvarix.retail_demo

import co.galvarix.cloud.api.Calendar

data class Data(val startMessage: Message?, val messages: List<Message>, val events: List<Calendar>, val contactName: String, val notifications: List<Notification>?)
