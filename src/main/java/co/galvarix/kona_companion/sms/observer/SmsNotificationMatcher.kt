/*
 * Decides whether a status-bar notification belongs to an SMS already stored on the device. The
 * factory converts the notification into SMS messages, the first one is looked up in the SMS
 * database, and the result is true only when that lookup returns a record.
 */
package co.galvarix.kona_companion.sms.observer

import android.service.notification.StatusBarNotification

import co.galvarix.kona_companion.sms.ISmsFactory
import co.galvarix.kona_companion.sms.SmsMessage
import co.galvarix.logger.ILogger
import co.galvarix.logger.ILogger.Tag

class SmsNotificationMatcher(
		private val smsDatabase: ISmsDatabase,
		private val smsFactory: ISmsFactory,
		private val logger: ILogger
) : ISmsNotificationMatcher {

	override fun isNotificationAnSms(statusBarNotification: StatusBarNotification): Boolean {

		val smsMessages = smsFactory.createFromNotification(statusBarNotification)
		// If the factory yields no messages, the answer is false and the database is never
		// queried.
		if (smsMessages.isEmpty()) {
			logMessage("Notification not converted to list of messages. Hence it is not an Sms.")
			return false
		}

		// Only the first converted message is checked; any further messages from the same
		// notification are ignored.
		val smsMessage = smsMessages[0]
		val smsFromDb = smsDatabase.getSms(smsMessage)
		if (smsFromDb != null) {
			logMessage("Found Sms in the Sms database. Hence the notification belongs to an Sms.")
			// The sender number comes from the database record, while the body comes from the
			// message built from the notification.
			logPiiMessage("sender number = ${smsFromDb.senderNumber}, sms body:  ${smsMessage.text}")
			return true
		}
		logMessage("No Sms found in the Sms database with body and time. Hence this is a notification.")
		logPiiMessage("sms text: ${smsMessage.text} and time ${smsMessage.receivedTime}.")
		return false
	}

	private fun logMessage(message: String) {
		logger.log(Tag.NOTIFICATIONS, message)
	}

	/**
	 * Text holding sender numbers or message bodies goes through piiLog, kept apart from the plain
	 * log calls.
	 */
	private fun logPiiMessage(message: String) {
		logger.piiLog(Tag.NOTIFICATIONS, message)
	}

}
