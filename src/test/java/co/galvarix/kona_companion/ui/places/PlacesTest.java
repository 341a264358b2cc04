package co.galvarix.kona_companion.ui.places;

import static co.galvarix.cloud.CloudGraph.await;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import co.galvarix.cloud.CloudServer;
import co.galvarix.companion.R;
import co.galvarix.kona_companion.KonaCompanionApplication;
import co.galvarix.kona_companion.controllers.ILoginRequestController;
import co.galvarix.kona_companion.ui.MainActivity;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Places screen from MainActivity's drawer, on the app's own component and the replacement cloud (job 20). */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
    private final CloudServer server = new CloudServer();
    private CloudServer.Account account;

    @Before
    public void setUp() throws Exception {
        server.start();
        account = server.addAccount("user@example.com", "password");
        boolean[] signedIn = new boolean[1];
        KonaCompanionApplication.getComponent(RuntimeEnvironment.getApplication()).getLoginRequestController().login(
                new co.galvarix.cloud.api.AccountCredentials("user@example.com", "password"), new ILoginRequestController.LoginCallback() {
                    @Override public void onSuccess() { signedIn[0] = true; }
                    @Override public void onInvalidCredentials() { }
                    @Override public void onFailure() { }
                    @Override public void onNetworkFailure() { }
                });
        await(() -> signedIn[0]);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theCloudsHomeIsShownAndClearedThereAndAFoundAddressIsSavedThere() throws Exception {
        account.places.put("p1", new HashMap<>(Map.of("id", "p1", "label", "Home", "address", "1 Main St", "lat", 43.6, "long", -79.4)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = main.getSupportFragmentManager();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.key_places, 0);
        fragments.executePendingTransactions();
        View home = fragments.findFragmentById(R.id.fragment_container).getView().findViewById(R.id.home);
        await(() -> "1 Main St".equals(text(home, R.id.address)));

        home.findViewById(R.id.addButton).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> account.places.isEmpty() && main.getString(R.string.add_button).equals(text(home, R.id.addButton)));

        home.findViewById(R.id.addButton).performClick();
        fragments.executePendingTransactions();
        fragments.executePendingTransactions();
        // The user picks an address the search found.
        ((PlaceAutocompleteFragment) fragments.findFragmentByTag("placeAutocomplete")).onClick(CarmenFeature.fromJson(
                "{\"type\":\"Feature\",\"id\":\"address.1\",\"place_type\":[\"address\"],\"address\":\"12\",\"text\":\"Side St\","
                        + "\"place_name\":\"12 Side St, Toronto\",\"center\":[-79.38,43.65],"
                        + "\"context\":[{\"id\":\"place.1\",\"text\":\"Toronto\"}]}"));
        await(() -> !account.places.isEmpty() && fragments.findFragmentById(R.id.fragment_container) instanceof PlacesFragment);
        Map<String, Object> saved = new ArrayList<>(account.places.values()).get(0);
        assertEquals("Home", saved.get("label"));
        assertEquals("12 Side St", saved.get("address"));
        assertEquals("Toronto", saved.get("city"));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
