package co.galvarix.bluetooth;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * A BluetoothPairingManager interacts with the Bluetooth adapter on
 * the host system to simplify and provide an event bus interface for
 * device discovery and pairing.
 */
public interface IBluetoothPairingManager {

  /**
   * The IDeviceFilter interface allows you to filter the devices
   * created when events are fired.
   */
  interface IDeviceFilter {
    boolean shouldInclude(IDevice device);
  }

  class PairingStateChangedEvent {
    public final IDevice device;
    /**
     * Holds a BluetoothDevice BOND_* value taken from the bond-state broadcast.
     */
    public final int state;

    public PairingStateChangedEvent(IDevice device, int state) {
      this.device = device;
      this.state = state;
    }
  }

  class DeviceFoundEvent {
    public final IDevice device;

    public DeviceFoundEvent(IDevice device) {
      this.device = device;
    }
  }

  /**
   * Posted as true when discovery starts and false when it finishes.
   */
  class DiscoveringChangedEvent {
    public final boolean isDiscovering;

    public DiscoveringChangedEvent(boolean isDiscovering) {
      this.isDiscovering = isDiscovering;
    }
  }

  void shutdown();

  EventBus getEventBus();
  boolean isBluetoothEnabled();
  void toggleBluetooth();
  boolean startDiscovery(IDeviceFilter filter);
  boolean cancelDiscovery();
  boolean isDiscovering();

  Set<IDevice> getPairedDevices(IDeviceFilter filter);
  /**
   * BluetoothPairingManager passes deviceId straight to getRemoteDevice as a Bluetooth address.
   */
  boolean pair(String deviceId);
  int getPairingState(String deviceId);
}
