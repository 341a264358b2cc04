/*
 * Public contract for the single selected device: its stored details, its pairing check, its
 * connection status, its battery level and factory reset. It also defines the event classes that
 * are posted on getEventBus when these change. Events carry their values in public final fields.
 * All of them except DeviceInformationChangedEvent compare equal by those fields, and events with
 * no fields compare equal by class.
 */
package co.galvarix.kona;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public interface IKonaDevice {

    EventBus getEventBus();

    /**
     * In KonaDevice, a device counts as selected once an address is known, and it counts as paired
     * only if there is also a bond with that address.
     */
    boolean hasSelectedDevice();
    boolean isSelectedDevicePaired();

    /**
     * KonaDevice sets this in selectDevice and clears it after the first successful handshake.
     */
    boolean isConnectingForFirstTime();
    void setConnectingForFirstTime(boolean connectingFirstTime);

    /**
     * KonaDevice throws IllegalStateException when a device is already selected, so callers must
     * clear the current device first.
     */
    void selectDevice(String name, String address);
    /**
     * userRequested is passed through as HasSelectedDeviceChangedEvent.byUser.
     */
    void clearSelectedDevice(boolean userRequested);

    ConnectionStatus getConnectionStatus();

    /**
     * Boxed so that null can mean no level has been reported since the last disconnect.
     */
    Integer getBatteryLevel();

    String getAddress();
    String getName();
    String getId();
    String getSoftwareVersion();
    String getHardwareVersion();

    /**
     * Returns whether the reset request was sent; the reset itself is confirmed later by a
     * FactoryResetResponseEvent.
     */
    boolean performFactoryReset();

    enum ConnectionStatus {
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }

    /**
     * Posted when a device is selected or cleared; byUser records whether the clear was requested
     * by the user.
     */
    class HasSelectedDeviceChangedEvent {
        public final boolean hasSelectedDevice;
        public final boolean byUser;

        public HasSelectedDeviceChangedEvent(final boolean hasSelectedDevice, final boolean byUser) {
            this.hasSelectedDevice = hasSelectedDevice;
            this.byUser = byUser;
        }

        /**
         * Defaults byUser to false, which is what selectDevice posts.
         */
        public HasSelectedDeviceChangedEvent(final boolean hasSelectedDevice) {
            this(hasSelectedDevice, false);
        }

        @Override public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj == null || obj.getClass() != getClass()) {
                return false;
            }
            final HasSelectedDeviceChangedEvent o = (HasSelectedDeviceChangedEvent)obj;
            return this.hasSelectedDevice == o.hasSelectedDevice && this.byUser == o.byUser;
        }

        @Override public int hashCode() {
            return Objects.hash(this.hasSelectedDevice, this.byUser);
        }

        /**
         * Names only the type and leaves out the field values.
         */
        @Override public String toString() {
            return "HasSelectedDeviceChangedEvent";
        }
    }

    class ConnectionStatusChangedEvent {
        public final ConnectionStatus connectionStatus;

        public ConnectionStatusChangedEvent(final ConnectionStatus connectionStatus) {
            this.connectionStatus = connectionStatus;
        }

        @Override public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj == null || obj.getClass() != getClass()) {
                return false;
            }
            final ConnectionStatusChangedEvent o = (ConnectionStatusChangedEvent)obj;
            return this.connectionStatus == o.connectionStatus;
        }

        @Override public int hashCode() {
            // Requires a non-null status, because hashCode dereferences it.
            return this.connectionStatus.hashCode();
        }

        @Override public String toString() {
            return "ConnectionStatusChangedEvent";
        }
    }

    /**
     * Carries a plain int level that is compared and hashed by value.
     */
    class BatteryLevelChangedEvent {

        public final int batteryLevel;

        public BatteryLevelChangedEvent(final int batteryLevel) {
            this.batteryLevel = batteryLevel;
        }

        @Override public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj == null || obj.getClass() != getClass()) {
                return false;
            }
            final BatteryLevelChangedEvent o = (BatteryLevelChangedEvent)obj;
            return this.batteryLevel == o.batteryLevel;
        }

        @Override public int hashCode() {
            return this.batteryLevel;
        }
    }

    /**
     * Carries no data, so subscribers read the id and versions back from the device. With no
     * equals override, instances compare by identity.
     */
    class DeviceInformationChangedEvent {}

    /**
     * Carries the software version reported in the handshake; equals and hashCode both require it
     * to be non-null.
     */
    class BlackCoralUpdateRequired {
        public final String blackCoralVersion;

        public BlackCoralUpdateRequired(final String blackCoralVersion) {
            this.blackCoralVersion = blackCoralVersion;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj == null || obj.getClass() != getClass()) {
                return false;
            }
            final BlackCoralUpdateRequired o = (BlackCoralUpdateRequired)obj;
            return this.blackCoralVersion.equals(o.blackCoralVersion);
        }

        @Override
        public int hashCode() {
            return this.blackCoralVersion.hashCode();
        }
    }

    /**
     * Has no fields, so any two instances are equal and share the class hash.
     */
    class CompanionUpdateRequired {

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj == null || obj.getClass() != getClass()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return getClass().hashCode();
        }
    }

    /**
     * Has no fields, so any two instances are equal and share the class hash; it is posted after a
     * reset response has cleared the selection.
     */
    class FactoryResetResponseEvent {

        @Override public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj == null || obj.getClass() != getClass()) {
                return false;
            }
            return true;
        }

        @Override public int hashCode() {
            return getClass().hashCode();
        }
    }
}
