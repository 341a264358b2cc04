/*
 * Removes the pairing with a remote device by address, calling BluetoothDevice's removeBond
 * through reflection. Any reflection failure goes to the exception logger instead of being thrown.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.support.annotation.Nullable;

import co.galvarix.logger.IExceptionLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class BondRemover implements IBondRemover {

  private static final String TAG = "BondRemover";

  private final BluetoothAdapter mBluetoothAdapter;
  private final IExceptionLogger mExceptionLogger;

  BondRemover(@Nullable BluetoothAdapter bluetoothAdapter,
              IExceptionLogger exceptionLogger) {
    mBluetoothAdapter = bluetoothAdapter;
    mExceptionLogger = exceptionLogger;
  }

  public void removeBond(String bluetoothAddress) {
    // With no adapter, removal is skipped without any report.
    if (mBluetoothAdapter == null) return;
    removeBond(mBluetoothAdapter.getRemoteDevice(bluetoothAddress));
  }

  // removeBond is hidden from the public API, so it is called through reflection.
  private void removeBond(BluetoothDevice device) {
    try {
      Method m = BluetoothDevice.class.getMethod("removeBond");
      // The boolean returned by invoke is not examined. An exception thrown inside removeBond
      // arrives wrapped in InvocationTargetException and is logged.
      m.invoke(device);
    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
      mExceptionLogger.logException(TAG, "Failed to remove bond", e);
    }
  }
}
