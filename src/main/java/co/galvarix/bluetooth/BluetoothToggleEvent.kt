/*
 * A marker event with no state, whose string form is its class name.
 */
package co.galvarix.bluetooth

class BluetoothToggleEvent {
    override fun toString(): String {
        return "BluetoothToggleEvent"
    }
}
