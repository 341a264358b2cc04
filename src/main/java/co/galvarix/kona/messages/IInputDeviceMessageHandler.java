package co.galvarix.kona.messages;

import co.galvarix.kona.input.ConnectionStatus;
import co.galvarix.kona.input.PairingStatus;

/**
 * Handler interface to allow two way communication between Kona and the Companion
 * for input devices.
 */
public interface IInputDeviceMessageHandler {
    /**
     * Receives pairing status, the connection status of a named device, and battery level, as
     * separate callbacks.
     */
    interface IInputDeviceMessageListener {
        void onPairingStatusChanged(PairingStatus status);
        void onDeviceStatusChanged(String deviceName, ConnectionStatus status);
        void onBatteryLevelChanged(int batteryLevel);
    }

    void setInputDeviceMessageListener(IInputDeviceMessageListener listener);
    void startInputDevicePairing();
    void cancelInputDevicePairing();
    void unpairInputDevice();
}
