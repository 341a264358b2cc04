/*
 * Bonds with a given device, reports through a task Callback, and can be cancelled.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothDevice;

import co.galvarix.task.Callback;

public interface IBluetoothDeviceBonder {
    void bond(BluetoothDevice device, Callback taskCallback);
    void cancel();
}
