/*
 * Contract for a scanner that waits for one BLE device by address, and the EventBus events it
 * posts when a scan starts, finds that device or fails; toString on the events gives only the
 * class name, not the address or device they carry.
 */
package co.galvarix.bluetooth;

public interface IPersistentBleScanner {

    class DeviceScanStartedEvent {
        public final String address;

        public DeviceScanStartedEvent(String address) {
            this.address = address;
        }

        @Override
        public String toString() {
            return "DeviceScanStartedEvent";
        }
    }

    class DeviceFoundEvent {
        public final IDevice device;

        public DeviceFoundEvent(IDevice device) {
            this.device = device;
        }

        @Override
        public String toString() {
            return "DeviceFoundEvent";
        }
    }

    class BleScanFailedToStartEvent {

    }

    void scanOverBle(String address);
    void endBleScan();
}
