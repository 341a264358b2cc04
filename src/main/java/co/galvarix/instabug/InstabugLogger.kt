/*
 * Sends a pending debug log report once the device connects. It listens on the device's event bus,
 * and on each CONNECTED status it reads a stored report ID from preferences, passes it to
 * captureLogs and then removes it.
 */
package co.galvarix.instabug

import android.content.SharedPreferences
import co.galvarix.element.BaseElement
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.IKonaElement
import co.galvarix.kona.messages.IDebugToolsMessageHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class InstabugLogger(private val sharedPreferences: SharedPreferences,
                      private val debugToolsMessageHandler: IDebugToolsMessageHandler,
                      konaDevice: IKonaDevice): BaseElement(), IKonaElement {

    init {
        setEventBusSubscriber(konaDevice.eventBus, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionStatusChangedEvent(event: IKonaDevice.ConnectionStatusChangedEvent) {
        if (event.connectionStatus == IKonaDevice.ConnectionStatus.CONNECTED) {
            // Removing the key after the call means each stored ID is sent on one connection only;
            // with no stored ID nothing happens.
            sharedPreferences.getString(instabugKeyReportID, null)?.let {
                debugToolsMessageHandler.captureLogs(it)
                sharedPreferences.edit().remove(instabugKeyReportID).apply()
            }
        }
    }
}
