package co.galvarix.kona_companion.connectors;

import static co.galvarix.kona.LinkGraph.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.KonaService;
import co.galvarix.kona_companion.ApplicationComponent;
import co.galvarix.kona_companion.KonaCompanionApplication;
import co.galvarix.standin.StandInGlasses;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The app as it runs with paired glasses: its own component, KonaService started as the app starts it (which
 * connects and starts the app's device elements), and the stand-in glasses at the far end of the link.
 */
public class ConnectedApp {
    public static final String GLASSES = "00:11:22:AA:BB:CC";

    public final Application app = RuntimeEnvironment.getApplication();
    public final ApplicationComponent component = KonaCompanionApplication.getComponent(app);
    public final StandInGlasses glasses = new StandInGlasses(StandInGlasses.handshakeResponse(HandshakeResponse.Result.SUCCESS));
    private ServiceController<KonaService> mService;

    /** The glasses are bonded and selected, as after pairing; KonaService starts and connects. */
    public void connect() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getRemoteDevice(GLASSES)).setBondState(BluetoothDevice.BOND_BONDED);
        component.getKonaDevice().selectDevice("Kona", GLASSES);
        mService = Robolectric.buildService(KonaService.class).create();
        await(() -> component.getKonaDevice().getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);
    }

    public void stop() {
        if (mService != null) {
            mService.destroy();
        }
        glasses.stop();
    }
}
