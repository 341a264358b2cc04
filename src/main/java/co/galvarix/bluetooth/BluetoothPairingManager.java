/*
 * Wraps the Android BluetoothAdapter for classic discovery and pairing, and reports what happens
 * as events on an EventBus. A private BroadcastReceiver, registered as soon as the object is
 * built, turns adapter broadcasts into DiscoveringChangedEvent, DeviceFoundEvent and
 * PairingStateChangedEvent posts. Starting discovery also schedules a delayed Bluetooth toggle
 * through IDelayedBluetoothToggler, and the receiver cancels it as soon as any device is found. A
 * discovery that finds nothing for ten seconds therefore leads to the adapter being switched off
 * and on. shutdown() cancels the toggle and unregisters the receiver.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

class BluetoothPairingManager implements IBluetoothPairingManager {

  /**
   * Delay in milliseconds between a successful startDiscovery and the Bluetooth toggle: 10000 ms
   * is ten seconds.
   */
  private static final int BLUETOOTH_TOGGLE_DELAY = 10000;

  private final Context mContext;
  private final BluetoothAdapter mBluetoothAdapter;
  private final IDelayedBluetoothToggler mBluetoothDelayedToggler;
  private final EventBus mEventBus;

  private final DiscoveryReceiver mDiscoveryReceiver;

  /**
   * Set by the latest startDiscovery call and read by the receiver. It stays in force after
   * discovery ends, and null means every found device is reported.
   */
  private IDeviceFilter mDiscoveryFilter;

  BluetoothPairingManager(Context context,
                          BluetoothAdapter bluetoothAdapter,
                          IDelayedBluetoothToggler bluetoothDelayedToggler,
                          EventBus eventBus) {
    mContext = context;
    mBluetoothAdapter = bluetoothAdapter;
    mBluetoothDelayedToggler = bluetoothDelayedToggler;
    mEventBus = eventBus;

    mDiscoveryReceiver = new DiscoveryReceiver();

    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
    intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
    intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
    intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
    // The receiver is registered in the constructor, so events flow before any method is called,
    // including bond changes not started here. Only shutdown() removes it.
    mContext.registerReceiver(mDiscoveryReceiver, intentFilter);
  }

  public void shutdown() {
    mBluetoothDelayedToggler.cancel();
    mBluetoothAdapter.cancelDiscovery();
    // Android throws IllegalArgumentException when unregistering a receiver that is not
    // registered, so shutdown() can run only once per instance.
    mContext.unregisterReceiver(mDiscoveryReceiver);
  }

  public EventBus getEventBus() {
    return mEventBus;
  }

  public boolean isBluetoothEnabled() {
    return mBluetoothAdapter.isEnabled();
  }

  public void toggleBluetooth() {
    // A zero delay posts the toggle to run at once, but it is ignored while a toggle is already
    // under way.
    mBluetoothDelayedToggler.toggle(0);
  }

  public boolean startDiscovery(IDeviceFilter filter) {
    // The filter is stored before discovery starts, so found broadcasts that arrive right away are
    // already filtered.
    mDiscoveryFilter = filter;
    boolean discoveryStarted = mBluetoothAdapter.startDiscovery();
    // If the adapter refuses to start discovery, no toggle is scheduled and any pending one is
    // left as it was.
    if (discoveryStarted) {
      // Toggle Bluetooth unless a device is found before the delay runs out.
      mBluetoothDelayedToggler.toggle(BLUETOOTH_TOGGLE_DELAY);
    }
    return discoveryStarted;
  }

  public boolean cancelDiscovery() {
    // Cancels the pending toggle first, so a cancelled discovery does not switch Bluetooth off and
    // on later.
    mBluetoothDelayedToggler.cancel();
    return mBluetoothAdapter.cancelDiscovery();
  }

  public boolean isDiscovering() {
    return mBluetoothAdapter.isDiscovering();
  }

  public Set<IDevice> getPairedDevices(IDeviceFilter filter) {
    Set<IDevice> devices = new HashSet<IDevice>();
    // A null adapter gives an empty set rather than an exception.
    if (mBluetoothAdapter != null) {
      for (BluetoothDevice bluetoothDevice : mBluetoothAdapter.getBondedDevices()) {
        IDevice device = new BluetoothDeviceWrapper(bluetoothDevice);
        // A null filter includes every bonded device.
        if (filter == null || filter.shouldInclude(device)) {
          devices.add(device);
        }
      }
    }
    return devices;
  }

  public boolean pair(String peripheralAddress) {
    // getRemoteDevice throws IllegalArgumentException for a string that is not a valid Bluetooth
    // address.
    BluetoothDevice peripheral =
            mBluetoothAdapter.getRemoteDevice(peripheralAddress);
    // createBond starts pairing asynchronously. The boolean only says whether pairing started; the
    // outcome arrives later as a PairingStateChangedEvent from the receiver.
    return peripheral.createBond();
  }

  public int getPairingState(String peripheralAddress) {
    BluetoothDevice peripheral =
            mBluetoothAdapter.getRemoteDevice(peripheralAddress);
    // Returns one of BluetoothDevice.BOND_NONE, BOND_BONDING or BOND_BONDED.
    return peripheral.getBondState();
  }

  /**
   * Runs on the main thread because it is registered without a Handler, and reads the filter
   * stored by startDiscovery.
   */
  private class DiscoveryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(intent.getAction())) {
        mEventBus.post(new DiscoveringChangedEvent(true));
      } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
        mEventBus.post(new DiscoveringChangedEvent(false));
      } else if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
        // Any found device cancels the toggle, even one the filter then drops. For example, a
        // device found four seconds into discovery stops the ten-second toggle.
        mBluetoothDelayedToggler.cancel();
        BluetoothDevice bluetoothDevice = intent.getParcelableExtra(
                BluetoothDevice.EXTRA_DEVICE);
        IDevice device = new BluetoothDeviceWrapper(bluetoothDevice);

        if (mDiscoveryFilter == null || mDiscoveryFilter.shouldInclude(device)) {
          mEventBus.post(new DeviceFoundEvent(device));
        }
      } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
        BluetoothDevice bluetoothDevice = intent.getParcelableExtra(
                BluetoothDevice.EXTRA_DEVICE);
        IDevice device = new BluetoothDeviceWrapper(bluetoothDevice);
        // A broadcast without the bond state extra is reported as BOND_NONE.
        int bondState = intent.getIntExtra(
                BluetoothDevice.EXTRA_BOND_STATE,
                BluetoothDevice.BOND_NONE);

        mEventBus.post(new PairingStateChangedEvent(device, bondState));
      }
    }
  }
}
