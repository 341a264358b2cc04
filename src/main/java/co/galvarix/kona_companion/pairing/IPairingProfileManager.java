/*
 * Contract for the pairing flow, also registered as an app element. Callers start pairing, read
 * the nearest device's name and address, pair or repair by address, query the state, confirm
 * completion or cancel with an optional reason. The nested classes are event types.
 */
package co.galvarix.kona_companion.pairing;

import android.bluetooth.BluetoothDevice;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import co.galvarix.kona_companion.IAppElement;

public interface IPairingProfileManager extends IAppElement {

    void startPairing();

    String getNearestDeviceName();
    String getNearestDeviceAddress();

    void pairDevice(@NonNull String address);
    void repairDevice(@NonNull String address);

    @NonNull
    PairingState getPairingState();

    boolean didFailToScanDevice();

    void confirmPairingCompleted();

    void cancel(@Nullable String reason);

    enum PairingState {
        NOT_PAIRED,
        PREPARING,
        SCANNING,
        SELECTED,
        CONNECTING,
        HANDSHAKING,
        BONDING,
        COMPLETED
    }

    /**
     * These marker events carry no fields, so subscribers must query the manager, for example
     * getPairingState, for current values.
     */
    class PairingStateChangedEvent{}

    class ClosestDeviceChangedEvent{}

    class BluetoothErrorRequiresToggleEvent{}

    class BluetoothErrorRequiresRebootEvent{}

    /**
     * The only event with a payload: the BluetoothDevice passed at construction.
     */
    class PairingCompleteEvent {
        public final BluetoothDevice device;

        public PairingCompleteEvent(BluetoothDevice device) {
            this.device = device;
        }
    }

    class BleScanFailedToStartEvent{}
}
