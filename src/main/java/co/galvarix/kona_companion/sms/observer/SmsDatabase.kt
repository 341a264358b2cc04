/*
 * Finds an inbox SMS in the Telephony provider whose body equals the given message's text. Its
 * date must also fall within five seconds either side of that message's received time. The first
 * matching row, in the default sort order, is mapped back into an SmsMessage; otherwise the result
 * is null.
 */
package co.galvarix.kona_companion.sms.observer

import android.content.ContentResolver
import android.database.Cursor
import android.provider.Telephony

import co.galvarix.kona_companion.sms.SmsMessage

/**
 * Half-width of the date window, in milliseconds, since Telephony DATE values are epoch
 * milliseconds.
 */
private const val FIVE_SECONDS = 5000

class SmsDatabase(private val contentResolver: ContentResolver) : ISmsDatabase {
    private val smsColumns: Array<String> = arrayOf(Telephony.Sms._ID,
            Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms.DATE,
            Telephony.Sms.DATE_SENT, Telephony.Sms.READ, Telephony.Sms.SEEN,
            Telephony.Sms.SUBJECT, Telephony.Sms.PERSON, Telephony.Sms.TYPE)

    override fun getSms(message: SmsMessage): SmsMessage? {
        // The body is bound through the "?" argument, while type and date bounds are written into
        // the string. For example, receivedTime 1,000,000 accepts DATE values from 995,000 to
        // 1,005,000 inclusive.
        val selection = Telephony.Sms.TYPE + " = " + Telephony.Sms.MESSAGE_TYPE_INBOX +
                " " +
                " AND " + Telephony.Sms.BODY + " = ? " +
                "AND (" + Telephony.Sms.DATE + " <= " + (message.receivedTime + FIVE_SECONDS) +
                " AND " + Telephony.Sms.DATE + " >= " + (message.receivedTime - FIVE_SECONDS) + ")"
        val cursor = contentResolver.query(Telephony.Sms.CONTENT_URI, smsColumns,
                selection, arrayOf(message.text.toString()),
                Telephony.Sms.DEFAULT_SORT_ORDER)

        // A null cursor yields null. Otherwise the cursor is closed on both the found and
        // not-found paths.
        cursor?.let {
            if (it.moveToFirst()) {
                // The second argument is left empty here, whereas SmsDatabaseFactory passes a
                // contact name or the address in that position. READ is mapped to true for any
                // non-zero value.
                val receivedMessage = SmsMessage(
                        getString(cursor, Telephony.Sms._ID),
                        "",
                        getString(cursor, Telephony.Sms.ADDRESS),
                        getLong(cursor, Telephony.Sms.DATE),
                        getString(cursor, Telephony.Sms.BODY),
                        false,
                        getInt(cursor, Telephony.Sms.READ) != 0)
                cursor.close()
                return receivedMessage
            }
            it.close()
        }

        return null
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
}
