package co.galvarix.kona;

import static co.galvarix.kona.LinkGraph.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.kona_companion.KonaCompanionApplication;
import co.galvarix.standin.StandInGlasses;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's link to the stand-in glasses as the app runs it: the app's own component, the phone's Bluetooth on, and
 * KonaService started once the glasses are bonded and selected.
 */
public class AppLink {
    public final Application app = RuntimeEnvironment.getApplication();
    public final IKonaDevice device = KonaCompanionApplication.getComponent(app).getKonaDevice();
    public final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    public final BluetoothDevice glassesDevice = adapter.getRemoteDevice(LinkGraph.GLASSES);
    public final StandInGlasses glasses =
            new StandInGlasses(StandInGlasses.handshakeResponse(HandshakeResponse.Result.SUCCESS));
    public ServiceController<KonaService> service;

    public AppLink() {
        shadowOf(adapter).setEnabled(true);
    }

    /** The glasses are bonded and selected, as pairing leaves them; then the app starts KonaService, which connects. */
    public void pairAndStartService() {
        shadowOf(glassesDevice).setBondState(BluetoothDevice.BOND_BONDED);
        device.selectDevice("Kona", LinkGraph.GLASSES);
        service = Robolectric.buildService(KonaService.class).create();
    }

    public void awaitConnected() {
        await(() -> device.getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);
    }

    /**
     * Stops the service and the glasses, and leaves the default bus empty for the next test's app, as in a new
     * process.
     */
    public void stop() {
        if (service != null) {
            service.destroy();
        }
        glasses.stop();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }
}
