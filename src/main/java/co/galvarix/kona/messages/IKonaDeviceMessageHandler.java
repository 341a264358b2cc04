/*
 * Declares an outbound factory-reset request and a listener for battery level, device information
 * and the reply to that reset.
 */
package co.galvarix.kona.messages;

public interface IKonaDeviceMessageHandler {
    interface IKonaDeviceMessageListener {
        void onBatteryLevelChanged(int batteryLevel);
        void onKonaDeviceInformation(String productSerialNumber, String softwareVersion, String hardwareVersion);
        void onFactoryResetResponse();
    }

    void setKonaDeviceMessageListener(IKonaDeviceMessageListener listener);
    void sendFactoryReset();
}
