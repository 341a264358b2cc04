/*
 * Collapses Bluetooth, glasses-pairing and ring status into one enum value. The two derived flags
 * group those values for callers. The values fall into three bands: Bluetooth off, the no-Kona and
 * re-pairing states, a pairing session, and the paired states that carry ring detail.
 */
package co.galvarix.kona_companion.repository

enum class AggregatedDeviceState {

    BLUETOOTH_OFF,

    NO_KONA_PAIRED,
    KONA_REQUIRES_REPAIRING,

    PAIRING_PREPARING,
    PAIRING_SCANNING,
    PAIRING_NO_DEVICE_FOUND,
    PAIRING_CONFIRMING,
    PAIRING_CONNECTING_BLE,
    PAIRING_HANDSHAKING,
    PAIRING_BONDING,
    PAIRING_CONNECTING_BTC,

    KONA_PAIRED_NOT_CONNECTED,
    KONA_PAIRED_RING_NOT_PAIRED,
    KONA_PAIRED_RING_PREPARING,
    KONA_PAIRED_RING_PAIRING,
    KONA_PAIRED_RING_CONNECTING,
    KONA_PAIRED_RING_CONNECTED,
    KONA_PAIRED_RING_DISCONNECTED;


    /**
     * True for all eight PAIRING_* values, including PAIRING_CONNECTING_BTC and PAIRING_BONDING,
     * and false for every other value, so it never overlaps glassesConnected.
     */
    val pairingGlasses: Boolean
        get() = when(this) {
            AggregatedDeviceState.PAIRING_PREPARING,
            AggregatedDeviceState.PAIRING_SCANNING,
            AggregatedDeviceState.PAIRING_NO_DEVICE_FOUND,
            AggregatedDeviceState.PAIRING_CONFIRMING,
            AggregatedDeviceState.PAIRING_CONNECTING_BLE,
            AggregatedDeviceState.PAIRING_HANDSHAKING,
            AggregatedDeviceState.PAIRING_CONNECTING_BTC,
            AggregatedDeviceState.PAIRING_BONDING -> true
            else -> false
        }

    /**
     * True only for the six KONA_PAIRED_RING_* values, which DeviceStateRepository returns only
     * once the Kona connection status is CONNECTED; KONA_PAIRED_NOT_CONNECTED is false.
     */
    val glassesConnected: Boolean
        get() = when(this) {
            AggregatedDeviceState.KONA_PAIRED_RING_NOT_PAIRED,
            AggregatedDeviceState.KONA_PAIRED_RING_PREPARING,
            AggregatedDeviceState.KONA_PAIRED_RING_PAIRING,
            AggregatedDeviceState.KONA_PAIRED_RING_CONNECTING,
            AggregatedDeviceState.KONA_PAIRED_RING_CONNECTED,
            AggregatedDeviceState.KONA_PAIRED_RING_DISCONNECTED -> true
            else -> false
        }

}
