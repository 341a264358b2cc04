/*
 * Adapts an IDelayedBluetoothToggler to the no-argument IGattFailedBluetoothToggler by calling its
 * toggle with 0L on every call.
 */
package co.galvarix.kona_companion.pairing;

import co.galvarix.bluetooth.IDelayedBluetoothToggler;

/* package */ class GattFailedBluetoothToggler implements IGattFailedBluetoothToggler {

    private final IDelayedBluetoothToggler mToggler;

    /* package */ GattFailedBluetoothToggler(IDelayedBluetoothToggler toggler) {
        mToggler = toggler;
    }
    
    @Override
    public void toggle() {
        mToggler.toggle(0L);
    }
}
