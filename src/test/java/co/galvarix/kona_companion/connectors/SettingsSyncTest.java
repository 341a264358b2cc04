package co.galvarix.kona_companion.connectors;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import co.galvarix.cloud.CloudGraph;
import co.galvarix.cloud.CloudServer;
import co.galvarix.cloud.api.CloudApiModule;
import co.galvarix.cloud.api.CloudApiModule_ProvideSettingsApiFactory;
import co.galvarix.companion.R;
import co.galvarix.kona_companion.pairing.KCPairingModule;
import co.galvarix.kona_companion.pairing.KCPairingModule_ProvideKonaDeviceFilterFactory;
import co.galvarix.kona_companion.pairing.KCPairingModule_ProvideLoadedSettingsApplierFactory;
import co.galvarix.kona_companion.settings.ISettingsSyncer;
import co.galvarix.kona_companion.settings.KCSettingsModule;
import co.galvarix.kona_companion.settings.KCSettingsModule_ProvideSettingsSyncerFactory;
import co.galvarix.kona_companion.settings.KCSettingsModule_ProvideValueApplierFactory;

import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the classes alone, without the app's start-up
public class SettingsSyncTest {

    private final CloudServer mServer = new CloudServer();
    private LoadSettingsConnector mLoad; // held as the app holds its elements (preference listeners are weak)
    private SaveSettingsConnector mSave;

    @Before
    public void setUp() throws Exception {
        mServer.start();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void settingsAreLoadedAtLoginAndSavedOnChange() throws Exception {
        CloudServer.Account account = mServer.addAccount("ada@example.com", "secret");
        CloudGraph graph = new CloudGraph();
        String filterKey = graph.context.getString(R.string.key_device_name_filter);
        account.settings = Map.of("android", Map.of(filterKey, "Kona-7"));
        KCSettingsModule settings = new KCSettingsModule();
        KCPairingModule pairing = new KCPairingModule();
        ISettingsSyncer syncer = KCSettingsModule_ProvideSettingsSyncerFactory.proxyProvideSettingsSyncer(settings, graph.context,
                graph.preferences, CloudApiModule_ProvideSettingsApiFactory.proxyProvideSettingsApi(new CloudApiModule(), graph.cloudHost),
                Set.of(KCPairingModule_ProvideLoadedSettingsApplierFactory.proxyProvideLoadedSettingsApplier(pairing,
                        KCPairingModule_ProvideKonaDeviceFilterFactory.proxyProvideKonaDeviceFilter(pairing, graph.context, graph.preferences))),
                KCSettingsModule_ProvideValueApplierFactory.proxyProvideValueApplier(settings, graph.exceptionLogger), graph.exceptionLogger);
        // Joined as KCConnectorsModule joins them (the module waits for AnalyticsConnector's MainActivity).
        mLoad = new LoadSettingsConnector(graph.authenticationState, syncer);
        mLoad.onStart();
        mSave = new SaveSettingsConnector(graph.preferences, syncer);
        mSave.onStart();

        graph.login("ada@example.com", "secret");
        CloudGraph.await(() -> "Kona-7".equals(graph.preferences.getString(filterKey, null)));

        graph.preferences.edit().putString(filterKey, "Kona-9").apply();
        CloudGraph.await(() -> "Kona-9".equals(((Map<?, ?>) account.settings.get("android")).get(filterKey)));
        assertEquals("1.111.0-2804", ((Map<?, ?>) account.settings.get("android")).get(graph.context.getString(R.string.key_app_version)));
    }
}
