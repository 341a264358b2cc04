package co.galvarix.kona_companion.pairing;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import co.galvarix.kona_companion.connectors.ConnectedApp;
import co.galvarix.kona.LinkGraph;
import co.galvarix.kona_companion.KonaCompanionApplication;
import co.galvarix.standin.StandInGlasses;

import java.util.Arrays;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pairing the glasses through the app's pairing profile manager, as the pairing screen drives it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInGlasses.PhoneGattServer.class)
public class PairingTest {
    private static final UUID SERVICE = GattServerCallback.KONA_PAIRING_PROFILE_SERVICE_UUID;

    private final ConnectedApp link = new ConnectedApp();

    @After
    public void tearDown() {
        link.stop();
    }

    @Test
    public void proximityScanGattHandshakeAndBondPairAndSelectTheGlasses() {
        shadowOf(link.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The name given here is the one the selected device must report at the end.
        shadowOf(link.glassesDevice).setName("Kona 1");
        IPairingProfileManager manager = KonaCompanionApplication.getComponent(link.app).getPairingProfileManager();

        // What the pairing screen does: start, then pair with the nearest glasses once the scan selected them.
        manager.startPairing();
        await(() -> manager.getPairingState() == IPairingProfileManager.PairingState.SCANNING);
        // Two advertisements of the pairing service with close signal strengths; the manager has
        // to pick the nearest device from them.
        StandInGlasses.advertise(link.adapter, link.glassesDevice, SERVICE, -30);
        StandInGlasses.advertise(link.adapter, link.glassesDevice, SERVICE, -31);
        await(() -> manager.getPairingState() == IPairingProfileManager.PairingState.SELECTED);
        // Pairs with the address the scan chose rather than the glasses' known address, so the
        // selection itself is under test.
        manager.pairDevice(manager.getNearestDeviceAddress());

        // Plays the glasses' side of the GATT exchange on the pairing service and returns the
        // phone-side server's record of it.
        StandInGlasses.PhoneGattServer gatt = StandInGlasses.pairingHandshake(link.glassesDevice, SERVICE);
        // The first notification is compared byte for byte with a fixed payload, and each of the
        // three recorded responses must be GATT_SUCCESS.
        assertArrayEquals(new byte[] {1, 0, '1', '.', '0', '.', '0', 0}, gatt.notified.get(0));
        assertEquals(Arrays.asList(BluetoothGatt.GATT_SUCCESS, BluetoothGatt.GATT_SUCCESS, BluetoothGatt.GATT_SUCCESS),
                gatt.responseStatuses);
        await(() -> link.adapter.isDiscovering());
        StandInGlasses.found(link.app, link.glassesDevice);
        // Bonding is awaited on the device itself before the bonded broadcast is sent.
        await(() -> link.glassesDevice.getBondState() == BluetoothDevice.BOND_BONDED);
        StandInGlasses.bonded(link.app, link.glassesDevice);

        // The app's pairing connector selects the paired glasses (the device the app connects to from now on), which
        // completes the pairing.
        await(() -> manager.getPairingState() == IPairingProfileManager.PairingState.COMPLETED);
        assertEquals(LinkGraph.GLASSES, link.device.getAddress());
        assertEquals("Kona 1", link.device.getName());
    }
}
