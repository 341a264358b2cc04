/*
 * Contract for a source that streams received and updated SMS messages as LiveData between calls
 * to start and stop.
 */
package co.galvarix.kona_companion.sms.observer

import android.arch.lifecycle.LiveData

import co.galvarix.kona_companion.sms.SmsMessage

interface KCAContentObserver {
    val smsReceived: LiveData<SmsMessage>
    val smsUpdated: LiveData<SmsMessage>
    fun start()
    fun stop()
}
