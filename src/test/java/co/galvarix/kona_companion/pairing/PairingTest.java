package co.galvarix.kona_companion.pairing;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import co.galvarix.analytics.AnalyticsModule;
import co.galvarix.analytics.AnalyticsModule_ProvideAnalyticsManagerFactory;
import co.galvarix.analytics.AnalyticsModule_ProvideContextBuilderFactory;
import co.galvarix.analytics.AnalyticsModule_ProvideSubjectUpdaterFactory;
import co.galvarix.analytics.AnalyticsModule_ProvideTrackerBuilderFactory;
import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.bluetooth.BluetoothModule;
import co.galvarix.bluetooth.BluetoothModule_ProvideBluetoothDeviceBonderFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideBondRemoverFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvidesBluetoothDeviceScannerFactory;
import co.galvarix.cloud.CloudModule;
import co.galvarix.cloud.CloudModule_ProvideAccountStoreFactory;
import co.galvarix.cloud.CloudModule_ProvideHostProviderFactory;
import co.galvarix.cloud.CloudModule_ProvideIAccountProviderFactory;
import co.galvarix.firebase.FirebaseModule;
import co.galvarix.firebase.FirebaseModule_ProvideFirebaseAnalyticsFactory;
import co.galvarix.kona.LinkGraph;
import co.galvarix.location.LocationModule;
import co.galvarix.location.LocationModule_ProvideLocationAccessCheckerFactory;
import co.galvarix.location.LocationModule_ProvideLocationManagerFactory;
import co.galvarix.standin.StandInGlasses;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The test joins the link's objects itself (LinkGraph), so a plain Application hosts it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PairingTest {
    private static final UUID SERVICE = GattServerCallback.KONA_PAIRING_PROFILE_SERVICE_UUID;

    private final LinkGraph graph = new LinkGraph();
    private final KCPairingModule module = new KCPairingModule();
    private final BluetoothModule bluetoothModule = new BluetoothModule();
    private IPairingProfileManager.PairingCompleteEvent completed;
    private final GattServerCallback server = (GattServerCallback) KCPairingModule_ProvidePairingProfileServerControllerFactory
            .proxyProvidePairingProfileServerController(module, graph.app, graph.logger, graph.exceptionLogger);

    @Test
    public void proximityScanGattHandshakeAndBondCompletePairing() {
        shadowOf(graph.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(graph.glasses).setName("Kona 1");
        IPairingProfileManager manager = pairingProfileManager();
        manager.onStart();
        EventBus.getDefault().register(this);

        // What the pairing screen does: start, then pair with the nearest glasses once the scan selected them.
        manager.startPairing();
        StandInGlasses.serviceAdded(server.getGattServer(), SERVICE);
        await(() -> manager.getPairingState() == IPairingProfileManager.PairingState.SCANNING);
        StandInGlasses.advertise(graph.adapter, graph.glasses, SERVICE, -30);
        StandInGlasses.advertise(graph.adapter, graph.glasses, SERVICE, -31);
        await(() -> manager.getPairingState() == IPairingProfileManager.PairingState.SELECTED);
        manager.pairDevice(manager.getNearestDeviceAddress());

        StandInGlasses.pairingHandshake(server.getGattServer(), graph.glasses, SERVICE);
        await(() -> graph.adapter.isDiscovering());
        StandInGlasses.found(graph.app, graph.glasses);
        await(() -> graph.glasses.getBondState() == android.bluetooth.BluetoothDevice.BOND_BONDED);
        StandInGlasses.bonded(graph.app, graph.glasses);

        await(() -> completed != null);
        assertEquals(graph.glasses, completed.device);
        assertEquals(IPairingProfileManager.PairingState.BONDING, manager.getPairingState());
    }

    @Subscribe
    public void onPairingComplete(IPairingProfileManager.PairingCompleteEvent event) {
        completed = event;
    }

    /** PairingProfileManager as KCPairingModule builds it. */
    private IPairingProfileManager pairingProfileManager() {
        LocationModule location = new LocationModule();
        return KCPairingModule_ProvidePairingProfileManagerFactory.proxyProvidePairingProfileManager(module, graph.app,
                BluetoothModule_ProvideBondRemoverFactory.proxyProvideBondRemover(bluetoothModule, graph.adapter, graph.exceptionLogger),
                KCPairingModule_ProvideProximityDeviceSelectorFactory.proxyProvideProximityDeviceSelector(
                        module, graph.bleDeviceScanner, graph.logger, graph.preferences, graph.app),
                BluetoothModule_ProvidesBluetoothDeviceScannerFactory.proxyProvidesBluetoothDeviceScanner(
                        bluetoothModule, graph.app, graph.adapter, graph.logger),
                BluetoothModule_ProvideBluetoothDeviceBonderFactory.proxyProvideBluetoothDeviceBonder(bluetoothModule, graph.app),
                graph.timeProvider, analyticsManager(), graph.logger, graph.exceptionLogger,
                LocationModule_ProvideLocationAccessCheckerFactory.proxyProvideLocationAccessChecker(location, graph.app,
                        LocationModule_ProvideLocationManagerFactory.proxyProvideLocationManager(location, graph.app)),
                server,
                KCPairingModule_ProvideFirstTimePairedEventFactory.proxyProvideFirstTimePairedEvent(module,
                        FirebaseModule_ProvideFirebaseAnalyticsFactory.proxyProvideFirebaseAnalytics(new FirebaseModule(), graph.app),
                        graph.app, graph.timeProvider));
    }

    private IAnalyticsManager analyticsManager;

    /** AnalyticsModule's singleton manager. */
    private IAnalyticsManager analyticsManager() {
        if (analyticsManager == null) {
            AnalyticsModule analytics = new AnalyticsModule();
            CloudModule cloud = new CloudModule();
            analyticsManager = AnalyticsModule_ProvideAnalyticsManagerFactory.proxyProvideAnalyticsManager(analytics, graph.logger,
                    AnalyticsModule_ProvideTrackerBuilderFactory.proxyProvideTrackerBuilder(analytics, graph.app,
                            CloudModule_ProvideHostProviderFactory.proxyProvideHostProvider(cloud, graph.eventBus())),
                    AnalyticsModule_ProvideContextBuilderFactory.proxyProvideContextBuilder(analytics, graph.konaDevice()),
                    AnalyticsModule_ProvideSubjectUpdaterFactory.proxyProvideSubjectUpdater(analytics,
                            CloudModule_ProvideIAccountProviderFactory.proxyProvideIAccountProvider(cloud,
                                    CloudModule_ProvideAccountStoreFactory.proxyProvideAccountStore(cloud, graph.app, graph.eventBus()))));
        }
        return analyticsManager;
    }
}
