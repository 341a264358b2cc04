/*
 * The three Bluetooth states: turned off, turned on, or none.
 */
package co.galvarix.kona_companion.connectors

enum class BluetoothStatus {
    TURNED_OFF,
    TURNED_ON,
    NONE
}
