package co.galvarix.kona_companion.sms.observer

import android.arch.lifecycle.LiveData
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.Telephony

import co.galvarix.arch.SingleLiveEvent
import co.galvarix.kona_companion.sms.SmsMessage
import co.galvarix.logger.ILogger
import co.galvarix.logger.ILogger.Tag

/**
 * Emits each unread message once on arrival, then again on smsUpdated when it becomes read. Each
 * unread message gets its own observer to catch that change.
 */
open class SmsObserver(
		private val contentResolver: ContentResolver,
		private val logger: ILogger,
		private val smsFactory: SmsFactory,
		private val sharedPreferences: SharedPreferences,
		private val context: Context,
		private val handler: Handler
) : KCAContentObserver {
	private val _smsReceived = SingleLiveEvent<SmsMessage>()
	override val smsReceived: LiveData<SmsMessage>
		get() = _smsReceived

	private val _smsUpdated = SingleLiveEvent<SmsMessage>()
	override val smsUpdated: LiveData<SmsMessage>
		get() = _smsUpdated

	private val smsContentObserver = SmsContentObserver(handler)

	override fun start() {

		// Descendant notifications are on so that changes to single-message uris under the SMS
		// content uri also arrive here.
		contentResolver.registerContentObserver(
				Telephony.Sms.CONTENT_URI, true, smsContentObserver
		)
	}

	override fun stop() {
		contentResolver.unregisterContentObserver(smsContentObserver)
	}


	private fun logSMS(message: String) {
		logger.log(Tag.SMS, message)
	}

	private fun logSMSPii(message: String) {
		logger.piiLog(Tag.SMS, message)
	}

	/**
	 * True only when the last segment parses as an Int, e.g. ".../sms/42". A null segment, or one
	 * outside Int range, returns false.
	 */
	private fun containsNumber(uri: Uri): Boolean {
		try {
			Integer.parseInt(uri.lastPathSegment)
			return true
		} catch (ex: NumberFormatException) {
			return false
		}
	}

	private fun registerSmsUpdateContentObserverForUri(
			contentResolver: ContentResolver,
			uri: Uri
	) {
		contentResolver.registerContentObserver(
				uri, true, SmsUpdateContentObserver(handler, uri)
		)
	}

	inner class SmsContentObserver(handler: Handler) : ContentObserver(handler) {
		override fun onChange(selfChange: Boolean, uri: Uri?) {
			super.onChange(selfChange, uri)
			logSMS("SmsContentObserver received uri: $uri")

			if (!context.isSmsPermissionGranted()) {
				logSMS("SmsContentObserver permission is not granted")
				return
			}

			// Only uris pointing at a single message (ending in its id) are handled
			if (uri == null || uri.toString().contains("raw") || !containsNumber(uri)) {
				return
			}

			val smsMessage = smsFactory.createSmsMessageFrom(uri)
			smsMessage?.apply {
				logSMS("SMS received from $uri, read: $read")
				// Read messages are dropped here, so only unread ones get an update observer that
				// can report them turning read.
				if (!read) {
					registerSmsUpdateContentObserverForUri(contentResolver, uri)
					_smsReceived.value = smsMessage
				}
			}
		}
	}

	inner class SmsUpdateContentObserver(
			handler: Handler,
			private val uri: Uri
	) : ContentObserver(handler) {
		override fun onChange(selfChange: Boolean, uri: Uri?) {
			super.onChange(selfChange, uri)
			logSMS("SmsUpdateContentObserver received uri: $uri")

			if (!context.isSmsPermissionGranted()) {
				logSMS("SmsUpdateContentObserver permission is not granted")
				return
			}

			// Reloads from the uri given at registration, not the callback's uri, which may be
			// null.
			val smsMessage = smsFactory.createSmsMessageFrom(this.uri)
			smsMessage?.apply {
				logSMS("SMS updated from $uri, read: $read")
				if (read) {
					logSMS("SMS read from $uri")
					// Stops watching this message once it is read.
					contentResolver.unregisterContentObserver(this@SmsUpdateContentObserver)
					_smsUpdated.value = smsMessage
				}
			}
		}
	}
}
