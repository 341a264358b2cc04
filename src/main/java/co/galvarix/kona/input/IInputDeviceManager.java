/*
 * Contract for a Kona element that tracks the pairing of one input device and reports each change
 * on the bus returned by getEventBus(). The three nested classes are the event payloads posted on
 * that bus: a new pairing status, a device with its new connection status, and a battery level. In
 * InputDeviceManager the battery level is null before any report and after the Kona device
 * disconnects.
 */
package co.galvarix.kona.input;

import co.galvarix.kona.IKonaElement;

import org.greenrobot.eventbus.EventBus;

public interface IInputDeviceManager extends IKonaElement {

  EventBus getEventBus();

  PairingStatus getPairingStatus();

  ConnectionStatus getConnectionStatus();

  IInputDevice getPairedInputDevice();

  void startPairing();

  void cancelPairing();

  void unpair();

  class PairingStatusChangedEvent {

    public final PairingStatus pairingStatus;

    public PairingStatusChangedEvent(PairingStatus pairingStatus) {
      this.pairingStatus = pairingStatus;
    }
  }

  class DeviceStatusChangedEvent {

    public final IInputDevice device;
    public final ConnectionStatus connectionStatus;

    public DeviceStatusChangedEvent(IInputDevice device,
                                    ConnectionStatus connectionStatus) {
      this.device = device;
      this.connectionStatus = connectionStatus;
    }
  }

  class BatteryLevelChangedEvent {

    public final Integer batteryLevel;

    public BatteryLevelChangedEvent(Integer batteryLevel) {
      this.batteryLevel = batteryLevel;
    }
  }
}
