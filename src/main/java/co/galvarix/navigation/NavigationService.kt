/*
 * Passes companion navigation messages to the navigation manager while this element is started,
 * and stops navigation when the device reports a disconnect. The constructor subscribes to the
 * device event bus. onStart installs a message listener on the handler and onStop clears it, so
 * messages reach the manager only between those two calls. Each message leads to at most one
 * manager call.
 */
package co.galvarix.navigation

import co.galvarix.blackcoral.CompanionNavigation
import co.galvarix.element.BaseElement
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.IKonaElement
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NavigationService constructor(
        private val navigationMessageHandler: INavigationMessageHandler,
        private val navigationManager: INavigationManager,
        konaDevice: IKonaDevice
) : BaseElement(), IKonaElement {
    init {
        setEventBusSubscriber(konaDevice.eventBus, this)
    }

    override fun onStart() {
        super.onStart()
        navigationMessageHandler.setNavigationMessageListener(MessageListener())
    }

    override fun onStop() {
        super.onStop()
        navigationMessageHandler.setNavigationMessageListener(null)
    }

    /**
     * Runs on the main thread; any connection status other than DISCONNECTED is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKonaConnected(event: IKonaDevice.ConnectionStatusChangedEvent) {
        if (event.connectionStatus == IKonaDevice.ConnectionStatus.DISCONNECTED) {
            navigationManager.stopNavigation()
        }
    }

    inner class MessageListener : INavigationMessageHandler.INavigationMessageListener {
        override fun onMessage(message: CompanionNavigation) {
            val startNavigation = message.startNavigation
            val estimateNavigation = message.estimateNavigation
            val statusUpdate = message.statusUpdate
            // Only the first non-null field counts, checked in the order start, estimate, stop,
            // status; a message with none of them does nothing.
            when {
                startNavigation != null -> navigationManager.startNavigation(startNavigation.navigationInfo, startNavigation.contextId)
                estimateNavigation != null -> navigationManager.estimateNavigation(estimateNavigation.navigationInfo, estimateNavigation.contextId)
                message.stopNavigation != null -> navigationManager.stopNavigation()
                statusUpdate != null -> navigationManager.sendNavigationStatus(statusUpdate.contextId)
            }
        }
    }


}
