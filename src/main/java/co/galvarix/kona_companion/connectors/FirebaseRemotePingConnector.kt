/*
 * Handles Firebase remote pings. The payload map is copied into a JSON object and logged, and when
 * the account is authenticated the ping is routed by its type entry. A softwareUpdate type
 * triggers an update check; every other ping is forwarded to the device as its JSON text.
 */
package co.galvarix.kona_companion.connectors

import co.galvarix.cloud.IAccountAuthenticationState
import co.galvarix.element.BaseElement
import co.galvarix.firebase.FirebaseRemotePingEvent
import co.galvarix.kona.IKonaElement
import co.galvarix.kona.messages.IRemotePingMessageHandler
import co.galvarix.kona_companion.updater.ISoftwareUpdater
import co.galvarix.logger.IExceptionLogger
import co.galvarix.logger.ILogger
import org.json.JSONException
import org.json.JSONObject

private const val TYPE_SOFTWARE_UPDATE = "softwareUpdate"
private const val KEY_TYPE = "type"
private const val TAG = "FirebaseRemotePingConne"

class FirebaseRemotePingConnector(
        private val messageHandler: IRemotePingMessageHandler,
        private val authenticationState: IAccountAuthenticationState,
        private val softwareUpdater: ISoftwareUpdater,
        private val verboseLogger: ILogger,
        private val exceptionLogger: IExceptionLogger
) : BaseElement(), IKonaElement, PingConnector {

    override fun onEvent(event: FirebaseRemotePingEvent) {
        // Conversion and logging happen before the authentication check, so pings are logged even
        // when they are then dropped.
        val ping = parseFCMPing(event).toString()

        verboseLogger.log(ILogger.Tag.FCM_PINGS, "Ping received")
        verboseLogger.piiLog(ILogger.Tag.FCM_PINGS, ping)

        if (!authenticationState.isAuthenticated) {
            return
        }

        // The constant is on the left of the comparison, so a payload with no type entry reads as
        // null and goes to the device.
        if (TYPE_SOFTWARE_UPDATE == event.payload[KEY_TYPE]) {
            verboseLogger.log(ILogger.Tag.FCM_PINGS, "Software Update Ping received")
            softwareUpdater.checkForUpdate()
        } else {
            verboseLogger.log(ILogger.Tag.FCM_PINGS, "Ping sent to Kona")
            messageHandler.sendPing(ping)
        }
    }

    private fun parseFCMPing(event: FirebaseRemotePingEvent): JSONObject {
        val jsonObj = JSONObject()
        // An entry that JSONObject rejects is logged and skipped, and the remaining entries are
        // still copied.
        for ((key, value) in event.payload) {
            try {
                jsonObj.put(key, value)
            } catch (e: JSONException) {
                exceptionLogger.logException(TAG, "Encountered JSON exception.", e)
            }

        }
        return jsonObj
    }
}
