/*
 * Forwards SMS events from a KCAContentObserver to the device while the device is connected.
 * Connection events from the device's event bus switch the observer on or off. They also attach or
 * detach two LiveData observers. Each observer converts an SmsMessage into an Sms, wraps it as a
 * received or an updated BlackCoralSms, and passes it to the message handler.
 */
package co.galvarix.kona_companion.sms.observer

import android.arch.lifecycle.Observer
import android.text.TextUtils

import co.galvarix.blackcoral.BlackCoralSms
import co.galvarix.blackcoral.Sms
import co.galvarix.element.BaseElement
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.IKonaElement
import co.galvarix.kona.messages.ISmsMessageHandler
import co.galvarix.kona_companion.sms.SmsMessage
import co.galvarix.logger.IExceptionLogger
import co.galvarix.system.ITimeFormatter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val TAG = "SmsConnector"

open class SmsConnector(private val smsObserver: KCAContentObserver,
                        private val smsMessageHandler: ISmsMessageHandler,
                        private val timeFormatter: ITimeFormatter,
                        private val exceptionLogger: IExceptionLogger,
                        konaDevice: IKonaDevice) : BaseElement(), IKonaElement {

    /**
     * The same conversion is shared by both observers; only the wrapping lambda differs between
     * received and updated.
     */
    private val observerReceived = object : Observer<SmsMessage> {
        override fun onChanged(message: SmsMessage?) {
            sendMessageAs(message) {
                BlackCoralSms.Builder().smsReceived(it).build()
            }
        }
    }

    private val observerUpdate = object : Observer<SmsMessage> {
        override fun onChanged(message: SmsMessage?) {
            sendMessageAs(message) {
                BlackCoralSms.Builder().smsUpdated(it).build()
            }
        }
    }

    init {
        setEventBusSubscriber(konaDevice.eventBus, this)
    }

    /**
     * Delivery on the main thread matters because LiveData's observeForever and removeObserver
     * must be called on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionStatusChangedEvent(event: IKonaDevice.ConnectionStatusChangedEvent) {
        // Any status other than CONNECTED takes the else branch, which stops the observer and
        // detaches both LiveData observers.
        if (event.connectionStatus == IKonaDevice.ConnectionStatus.CONNECTED) {
            smsObserver.start()
            smsObserver.smsReceived.observeForever(observerReceived)
            smsObserver.smsUpdated.observeForever(observerUpdate)
        } else {
            smsObserver.stop()
            smsObserver.smsReceived.removeObserver(observerReceived)
            smsObserver.smsUpdated.removeObserver(observerUpdate)
        }
    }

    /**
     * A null message is ignored. If senderName, senderNumber or text is empty, getAsString throws
     * and the exception is logged, so nothing is sent for that message. For example, an SMS with
     * empty text logs "Can't send SMS notification due to empty text". Only
     * SmsNotificationException is caught here; any other exception propagates to the LiveData
     * dispatch.
     */
    private fun sendMessageAs(smsMessage: SmsMessage?, sms: (Sms) -> BlackCoralSms) {
        smsMessage?.let {
            try {
                val builder: Sms.Builder = Sms.Builder().id(smsMessage.id)
                        .timestamp(timeFormatter.format(smsMessage.receivedTime))
                        .senderName(getAsString(smsMessage.senderName, "senderName"))
                        .senderNumber(getAsString(smsMessage.senderNumber, "senderNumber"))
                        .text(getAsString(smsMessage.text, "text"))
                        .hasNonTextAttachments(smsMessage.hasNonTextAttachments)
                        .read(smsMessage.read)

                // The lambda chooses the wrapper: smsReceived or smsUpdated.
                smsMessageHandler.send(sms.invoke(builder.build()))

            } catch (ex: SmsNotificationException) {
                exceptionLogger.logException(TAG, "Failed to send SMS", ex)
            }
        }
    }

    inner class SmsNotificationException(message: String) : Exception(message)

    /**
     * TextUtils.isEmpty treats both null and zero-length input as empty, and either case throws.
     */
    private fun getAsString(field: CharSequence, fieldName: String): String {
        if (TextUtils.isEmpty(field)) {
            throw SmsNotificationException("Can't send SMS notification due to empty $fieldName")
        }

        return field.toString()
    }
}
