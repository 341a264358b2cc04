/*
 * Adapts an Android BluetoothDevice to IDevice, passing address and name straight through and
 * rejecting null at construction. Equality and hash code come from the wrapped device, so two
 * wrappers around devices with the same address compare equal and act as one hash key.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothDevice;

import co.galvarix.util.ArgumentChecks;

class BluetoothDeviceWrapper implements IDevice {
    private BluetoothDevice mBluetoothDevice;

    BluetoothDeviceWrapper(BluetoothDevice device) {
        ArgumentChecks.ensureNotNull(device, "bluetoothDevice");
        mBluetoothDevice = device;
    }

    @Override
    public String getAddress() {
        return mBluetoothDevice.getAddress();
    }

    @Override
    public String getName() {
        return mBluetoothDevice.getName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BluetoothDeviceWrapper that = (BluetoothDeviceWrapper) o;

        return mBluetoothDevice.equals(that.mBluetoothDevice);
    }

    @Override
    public int hashCode() {
        return mBluetoothDevice.hashCode();
    }
}
