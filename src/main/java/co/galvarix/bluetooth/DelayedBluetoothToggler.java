/*
 * Switches Bluetooth off and on again after a delay, and can resume discovery once it is back on.
 * toggle() schedules ToggleRunnable on the supplied Handler. The runnable records whether
 * discovery was running, disables the adapter and registers with the default EventBus.
 * onBluetoothStateChanged then re-enables the adapter on STATE_OFF, and on STATE_ON unregisters
 * and restarts discovery if it had been running. mToggling covers the span from a successful
 * disable until cleanup, and toggle calls during that span are ignored.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;

import co.galvarix.logger.IExceptionLogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DelayedBluetoothToggler implements IDelayedBluetoothToggler {

  private static final String TAG = "DelayedBluetoothToggler";

  private final Handler mHandler;
  private final BluetoothAdapter mBluetoothAdapter;
  private final IExceptionLogger mExceptionLogger;

  private final Runnable mToggleRunnable;

  private boolean mToggling;
  /**
   * Set when the runnable sees discovery running, and cleared by cancel() or after discovery
   * restarts.
   */
  private boolean mShouldRestartDiscovery;

  DelayedBluetoothToggler(Handler handler,
                          BluetoothAdapter bluetoothAdapter,
                           IExceptionLogger exceptionLogger) {
    mHandler = handler;
    mBluetoothAdapter = bluetoothAdapter;
    mExceptionLogger = exceptionLogger;

    mToggleRunnable = new ToggleRunnable();
  }

  public void toggle(long delayMillis) {
    if (mToggling) return;
    // Any pending toggle is replaced. Calling toggle(10000) and then toggle(0) three seconds later
    // runs it at once, not at ten seconds.
    mHandler.removeCallbacks(mToggleRunnable);
    mHandler.postDelayed(mToggleRunnable, delayMillis);
  }

  public void cancel() {
    // Once the adapter has been disabled, cancel cannot stop it coming back on; it only keeps
    // discovery from being restarted.
    mShouldRestartDiscovery = false;
    mHandler.removeCallbacks(mToggleRunnable);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBluetoothStateChanged(BluetoothStateChangedEvent event) {
    // Events arrive on the main thread. Those outside a toggle, and states other than OFF and ON,
    // are ignored.
    if (!mToggling) return;

    if (event.state == BluetoothAdapter.STATE_OFF) {
      // Bluetooth is fully off; turn it back on again.
      if (!mBluetoothAdapter.enable()) {
        logFailure("Enabling BluetoothAdapter failed.");
        cleanup();
      }
    } else if (event.state == BluetoothAdapter.STATE_ON) {
      // Bluetooth is fully on; no need to listen for state changes any more.

      cleanup();

      // Only restart discovery if discovery was already running.
      if (mShouldRestartDiscovery) {
        mBluetoothAdapter.startDiscovery();
        mShouldRestartDiscovery = false;
      }
    }
  }

  private void cleanup() {
    // Unregisters from the default bus, the same one ToggleRunnable registered with.
    EventBus.getDefault().unregister(this);
    mToggling = false;
  }

  private void logFailure(String msg) {
    mExceptionLogger.logException(TAG, "Failed toggling Bluetooth.",
            new ToggleFailedException(msg));
  }

  private class ToggleRunnable implements Runnable {
    @Override
    public void run() {
      if (!mBluetoothAdapter.isEnabled()) {
        logFailure("Can't toggle a disabled BluetoothAdapter.");
        return;
      }

      // Read before disabling, because disabling the adapter ends any discovery in progress.
      mShouldRestartDiscovery = mBluetoothAdapter.isDiscovering();

      if (mBluetoothAdapter.disable()) {
        // A successful disable is also recorded through the exception logger as a ToggleException.
        mExceptionLogger.logException(TAG, "",
                new ToggleException("Disabling BluetoothAdapter for toggle."));
        mToggling = true;
        EventBus.getDefault().register(DelayedBluetoothToggler.this);
      } else {
        // On failure mToggling stays false and nothing registers, so a later toggle call can try
        // again.
        logFailure("Disabling BluetoothAdapter failed.");
      }
    }
  }

  private class ToggleException extends RuntimeException {
    ToggleException(String msg) {
      super(msg);
    }
  }

  private class ToggleFailedException extends RuntimeException {
      ToggleFailedException(String msg) {
      super(msg);
    }
  }
}
