/*
 * Tracks reconnection analytics for the selected Kona device. It keeps a reconnect flag and two
 * scan-progress markers in private SharedPreferences, so they survive a process restart. A
 * DISCONNECTED status with a device selected opens a reconnect episode, clears the markers and
 * reports ReconnectNeeded. A later CONNECTED closes the episode and reports ReconnectSucceeded.
 * While an episode is open, scan-start and device-found events set the markers. App start,
 * foreground, Bluetooth toggle and unpair events are then sent as interventions tagged with the
 * markers recorded so far.
 */
package co.galvarix.kona_companion.connectors

import android.content.Context
import android.content.SharedPreferences
import co.galvarix.analytics.ConnectionIntervention
import co.galvarix.analytics.ConnectionStatus
import co.galvarix.analytics.IAnalyticsManager
import co.galvarix.bluetooth.BluetoothToggleEvent
import co.galvarix.bluetooth.IPersistentBleScanner
import co.galvarix.element.BaseElement
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.IKonaElement
import co.galvarix.kona_companion.ui.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class AnalyticsConnector(context: Context,
                         private val konaDevice: IKonaDevice,
                         private val analyticsManager: IAnalyticsManager
) : BaseElement(), IKonaElement {

    private val keyIsReconnecting = "IS_RECONNECTING"
    private val keyDidStartBleScan = "DID_START_BLE_SCAN"
    private val keyDidFindBle = "DID_FIND_BLE"

    private val preferences: SharedPreferences = context.getSharedPreferences(
            "co.galvarix.kona_companion.connectors.analytics",
            Context.MODE_PRIVATE)

    init {
        // Registers on both the device's bus and the default EventBus, so the handlers receive
        // events posted on either one.
        setEventBusSubscriber(konaDevice.eventBus, this)
        setEventBusSubscriber(EventBus.getDefault(), this)
    }

    /**
     * The flag is stored in preferences rather than in memory, so an episode opened before the app
     * was killed is still open at the next onStart, and its AppStarted is tracked.
     */
    private var isReconnecting: Boolean
        get() = preferences.getBoolean(keyIsReconnecting, false)
        set(value) {
            preferences.edit().putBoolean(keyIsReconnecting, value).apply()
        }

    /**
     * Lists the markers that exist, in a fixed order. With both set it yields
     * DID_START_BLE_SCAN_DID_FIND_BLE; with only the found marker it yields DID_FIND_BLE.
     */
    private val reconnectState: String
        get() {
            val out = ArrayList<String>()
            if (preferences.contains(keyDidStartBleScan)) out.add(keyDidStartBleScan)
            if (preferences.contains(keyDidFindBle)) out.add(keyDidFindBle)

            return out.joinToString("_")
        }

    /**
     * Stores the key as its own value, because reconnectState only checks whether the key is
     * present.
     */
    private fun SharedPreferences.Editor.putString(key: String): SharedPreferences.Editor =
            this.putString(key, key)

    override fun onStart() {
        super.onStart()
        trackAnalytics("AppStarted")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionStatusChangedEvent(event: IKonaDevice.ConnectionStatusChangedEvent) {
        onConnectionStateChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceScanStartedEvent(event: IPersistentBleScanner.DeviceScanStartedEvent) {
        if (isReconnecting) {
            preferences.edit().putString(keyDidStartBleScan).apply()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceFoundEvent(event: IPersistentBleScanner.DeviceFoundEvent) {
        if (isReconnecting) {
            preferences.edit().putString(keyDidFindBle).apply()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedDeviceChangedEvent(event: IKonaDevice.HasSelectedDeviceChangedEvent) {
        // UserUnpair is tracked before the flag is cleared, because trackAnalytics sends nothing
        // once isReconnecting is false.
        if (event.hasSelectedDevice.not()) {
            trackAnalytics("UserUnpair")
            isReconnecting = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppForegroundedEvent(event: MainActivity.AppForegroundedEvent) {
        trackAnalytics("AppForegrounded")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetoothToggledEvent(event: BluetoothToggleEvent) {
        trackAnalytics("BluetoothToggled")
    }

    private fun trackAnalytics(connectionMetric: String) {
        if (isReconnecting) {
            analyticsManager.track(ConnectionIntervention(connectionMetric, reconnectState))
        }
    }

    private fun onConnectionStateChanged() {
        // Status changes are ignored when no device is selected or when the status is null.
        if (konaDevice.hasSelectedDevice().not()) return

        when (konaDevice.connectionStatus ?: return) {
            IKonaDevice.ConnectionStatus.DISCONNECTED -> {
                // Repeated DISCONNECTED reports within one episode neither reset the markers nor
                // report again.
                if (isReconnecting) return
                isReconnecting = true
                preferences.edit().apply {
                    remove(keyDidStartBleScan)
                    remove(keyDidFindBle)
                }.apply()
                analyticsManager.track(ConnectionStatus("ReconnectNeeded"))
            }

            IKonaDevice.ConnectionStatus.CONNECTED -> {
                // A CONNECTED status with no open episode reports nothing.
                if (isReconnecting.not()) return
                isReconnecting = false
                analyticsManager.track(ConnectionStatus("ReconnectSucceeded"))
            }

            else -> return
        }
    }
}
