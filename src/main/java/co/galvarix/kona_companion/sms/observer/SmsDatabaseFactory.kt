/*
 * Turns a content URI for an SMS into an SmsMessage by querying the Telephony provider, restricted
 * to inbox rows. Only the first row is used. The sender name comes from the contacts repository,
 * falling back to the raw address. Every failure, including a missing row, an exception from the
 * query or an exception from the contact lookup, yields null.
 */
package co.galvarix.kona_companion.sms.observer

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony

import co.galvarix.kona_companion.repository.IContactsRepository
import co.galvarix.kona_companion.sms.SmsMessage
import co.galvarix.logger.IExceptionLogger
import co.galvarix.logger.ILogger

class SmsDatabaseFactory(private val contentResolver: ContentResolver,
                         private val contactsRepository: IContactsRepository,
                         private val logger: ILogger,
                         private val exceptionLogger: IExceptionLogger) : SmsFactory {

    private val smsColumns: Array<String> = arrayOf(Telephony.Sms._ID,
            Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms.DATE,
            Telephony.Sms.READ, Telephony.Sms.SEEN, Telephony.Sms.SUBJECT,
            Telephony.Sms.PERSON, Telephony.Sms.TYPE)

    override fun createSmsMessageFrom(uri: Uri): SmsMessage? {
        try {
            // The URI already identifies the message, so the only filter is the inbox type. No
            // selection arguments or sort order are given.
            val cursor = contentResolver.query(uri,
                    smsColumns,
                    Telephony.Sms.TYPE + " = " + Telephony.Sms.MESSAGE_TYPE_INBOX,
                    null,
                    null)

            // use closes the cursor on every exit path, including the early return.
            cursor?.use {
                if (it.moveToFirst()) {
                    val message = createSmsMessage(cursor)
                    logSMS("Sms: $message created from uri: $uri")
                    cursor.close()
                    return message
                }
                it.close()
            }
        } catch (ex: Exception) {
            // Any exception is logged with the URI, and the method then falls through to return
            // null.
            exceptionLogger.logException(TAG, "Failed to load SMS from uri: $uri", ex)
        }

        return null
    }

    private fun createSmsMessage(cursor: Cursor): SmsMessage {
        // A null contact name makes the sender name the address itself. For example, a number with
        // no matching contact shows that number as the name.
        val senderName = contactsRepository.getContactName(getString(cursor, Telephony.Sms.ADDRESS))
        return SmsMessage(
                getString(cursor, Telephony.Sms._ID),
                senderName ?: getString(cursor, Telephony.Sms.ADDRESS),
                getString(cursor, Telephony.Sms.ADDRESS),
                getLong(cursor, Telephony.Sms.DATE),
                getString(cursor, Telephony.Sms.BODY),
                false,
                getInt(cursor, Telephony.Sms.READ) != 0)
    }

    private fun logSMS(message: String) {
        logger.log(ILogger.Tag.SMS, message)
    }

    private fun getString(cursor: Cursor, columnName: String): String {
        return cursor.getString(cursor.getColumnIndex(columnName))
    }

    private fun getLong(cursor: Cursor, columnName: String): Long {
        return cursor.getLong(cursor.getColumnIndex(columnName))
    }

    private fun getInt(cursor: Cursor, columnName: String): Int {
        return cursor.getInt(cursor.getColumnIndex(columnName))
    }

    companion object {
        /**
         * Tag passed to the exception logger by createSmsMessageFrom.
         */
        private const val TAG = "SmsDatabaseFactory"
    }
}
