package co.galvarix.kona_companion.ui.places;

import static co.galvarix.cloud.CloudGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import co.galvarix.Recorder;
import co.galvarix.cloud.CloudGraph;
import co.galvarix.cloud.CloudServer;
import co.galvarix.cloud.api.CloudApiModule;
import co.galvarix.cloud.api.CloudApiModule_ProvideFavouritePlaceApiFactory;
import co.galvarix.companion.R;
import co.galvarix.kona_companion.repository.KCRepositoryModule;
import co.galvarix.kona_companion.repository.KCRepositoryModule_ProvidePlacesRepositoryFactory;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The places view model on the app's cloud graph (CloudGraph) and the replacement cloud server; a plain
// Application hosts it, as in the cloud tests.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlacesTest {
    private final CloudServer server = new CloudServer();
    private CloudServer.Account account;
    private PlacesViewModel places;
    private PlaceVisualInfo home;

    @Before
    public void setUp() throws Exception {
        server.start();
        account = server.addAccount("user@example.com", "password");
        CloudGraph graph = new CloudGraph();
        graph.login("user@example.com", "password");
        places = new PlacesViewModel(KCRepositoryModule_ProvidePlacesRepositoryFactory.proxyProvidePlacesRepository(new KCRepositoryModule(),
                CloudApiModule_ProvideFavouritePlaceApiFactory.proxyProvideFavouritePlaceApi(new CloudApiModule(), graph.cloudHost),
                graph.exceptionLogger));
        places.setPlacesViewModelActions(new Recorder().as(PlacesViewModelActions.class));
        // Like the screen, which shows each value that isn't null.
        places.getHome().observeForever(info -> home = info != null ? info : home);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theCloudsHomeIsShownAndClearingItDeletesItThere() throws Exception {
        account.places.put("p1", new HashMap<>(Map.of("id", "p1", "label", "Home", "address", "1 Main St", "lat", 43.6, "long", -79.4)));

        places.refreshFavouritePlaces();
        await(() -> home instanceof PlaceVisualInfoCell && "1 Main St".equals(((PlaceVisualInfoCell) home).getAddress()));
        assertEquals(Integer.valueOf(R.string.clear_button), ((PlaceVisualInfoCell) home).getButtonText());

        ((PlaceVisualInfoCell) home).getButtonAction().invoke(new View(RuntimeEnvironment.getApplication()));
        PlaceVisualInfoDialog question = (PlaceVisualInfoDialog) home;
        assertEquals(R.string.places_alert_title, question.getDialogTitle());
        question.getPositiveButtonAction().invoke();
        await(() -> account.places.isEmpty() && home instanceof PlaceVisualInfoCell
                && Integer.valueOf(R.string.add_button).equals(((PlaceVisualInfoCell) home).getButtonText()));
    }
}
