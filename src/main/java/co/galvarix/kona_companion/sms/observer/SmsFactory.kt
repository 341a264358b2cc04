/*
 * Contract for building an SmsMessage from a content URI, returning null when it cannot.
 */
package co.galvarix.kona_companion.sms.observer

import android.net.Uri

import co.galvarix.kona_companion.sms.SmsMessage

interface SmsFactory {
    fun createSmsMessageFrom(uri: Uri): SmsMessage?
}

private const val TAG = "SmsDatabaseFactory"
