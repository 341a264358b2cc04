package co.galvarix.kona_companion.connectors;

import static co.galvarix.kona.LinkGraph.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.util.Base64;

import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.companion.R;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.KonaService;
import co.galvarix.kona_companion.ApplicationComponent;
import co.galvarix.kona_companion.KonaCompanionApplication;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.standin.StandInGlasses;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app as it runs with paired glasses: its own component, the phone's Bluetooth on, KonaService started as the app
 * starts it (which connects and starts the app's device elements), and the stand-in glasses at the far end of the link.
 */
public class ConnectedApp {
    public static final String GLASSES = "00:11:22:AA:BB:CC";

    public final Application app = RuntimeEnvironment.getApplication();
    public final ApplicationComponent component = KonaCompanionApplication.getComponent(app);
    public final IKonaDevice device = component.getKonaDevice();
    public final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    public final BluetoothDevice glassesDevice = adapter.getRemoteDevice(GLASSES);
    public final StandInGlasses glasses = new StandInGlasses(StandInGlasses.handshakeResponse(HandshakeResponse.Result.SUCCESS));
    public ServiceController<KonaService> service;

    public ConnectedApp() {
        shadowOf(adapter).setEnabled(true);
    }

    /** The glasses are bonded and selected, as after pairing; KonaService starts and connects. */
    public void connect() {
        pairAndStartService();
        awaitConnected();
    }

    public void pairAndStartService() {
        shadowOf(glassesDevice).setBondState(BluetoothDevice.BOND_BONDED);
        device.selectDevice("Kona", GLASSES);
        service = Robolectric.buildService(KonaService.class).create();
    }

    public void awaitConnected() {
        await(() -> device.getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);
    }

    /** An account signed in (its token JWT-shaped, with no tags); then MainActivity starts with the intent. */
    public MainActivity signIn(Intent intent) {
        return signedInScreen(intent).get();
    }

    /** As signIn, with MainActivity's lifecycle left to the test. */
    public ActivityController<MainActivity> signedInScreen(Intent intent) {
        String claims = Base64.encodeToString("{\"tags\":[]}".getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
        component.getAccountStore().setAccount("account", "user@example.com", "refresh", "h." + claims + ".s", Long.MAX_VALUE);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    public MainActivity signIn() {
        return signIn(new Intent(app, MainActivity.class));
    }

    /** The screen of a drawer item, opened as the user opens it. */
    public static Fragment open(MainActivity main, int drawerItem) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(drawerItem, 0);
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Stops the service and the glasses, and leaves the default bus empty for the next test's app, as in a new process. */
    public void stop() {
        if (service != null) {
            service.destroy();
        }
        glasses.stop();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }
}
