/*
 * Contract for looking up a stored SMS that matches a given message, returning null when none is
 * found.
 */
package co.galvarix.kona_companion.sms.observer

import co.galvarix.kona_companion.sms.SmsMessage

interface ISmsDatabase {
    fun getSms(message: SmsMessage): SmsMessage?
}
