/*
 * Sits between the settings UI and the device message handler. It registers a listener on creation
 * and removes it in onCleared. Each subscription to fetchMessage starts a fetch. When the device
 * is not connected, that fetch emits the string "error"; otherwise it sends a get-settings
 * request, and the JSON from any reply is pushed into a BehaviorSubject that replays the latest
 * value. updateSettings wraps a JSON string in a set-settings message and sends it.
 */
package co.galvarix.kona_companion.ui.settings

import android.arch.lifecycle.ViewModel

import co.galvarix.blackcoral.BlackCoralTemplatedSettings
import co.galvarix.blackcoral.CompanionTemplatedSettings
import co.galvarix.blackcoral.GetSettings
import co.galvarix.blackcoral.SetSettings
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.messages.ITemplatedSettingsMessageHandler

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class TemplatedSettingsViewModel(private val messageHandler: ITemplatedSettingsMessageHandler,
                                 private val konaDevice: IKonaDevice): ViewModel() {
    private val fetch: BehaviorSubject<String> = BehaviorSubject.create()
    private val listener = TemplatedSettingsMessageListener()

    /**
     * hide keeps subscribers from casting back to the subject and emitting into it.
     */
    val fetchMessage: Observable<String> = fetch.hide().doOnSubscribe { fetch() }

    init {
        messageHandler.setTemplatedSettingsMessageListener(listener)
    }

    fun updateSettings(json: String) {
        val settings = BlackCoralTemplatedSettings.Builder()
                .setSettings(SetSettings(json)).build()
        messageHandler.sendTemplatedSettings(settings)
    }

    override fun onCleared() {
        super.onCleared()
        messageHandler.setTemplatedSettingsMessageListener(null)
    }

    private fun fetch() {
        if (konaDevice.connectionStatus != IKonaDevice.ConnectionStatus.CONNECTED)  {
            // Subscribers receive the plain string "error" in place of JSON, so consumers must
            // tell the two apart.
            fetch.onNext("error")
        } else {
            val settings = BlackCoralTemplatedSettings.Builder()
                    .getSettings(GetSettings.Builder().build()).build()
            messageHandler.sendTemplatedSettings(settings)
        }
    }

    private inner class TemplatedSettingsMessageListener :
            ITemplatedSettingsMessageHandler.ITemplatedSettingsMessageListener {
        override fun onMessage(message: CompanionTemplatedSettings) {
            val response = message.getSettingsResponse
            // Messages without a get-settings response are ignored, and the subject keeps its
            // previous value.
            response?.let { fetch.onNext(it.json) }
        }
    }
}
