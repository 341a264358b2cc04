/*
 * Opens MainActivity signed in to a local CloudServer and drives the Places screen, with address
 * search answered by a local MapboxServer. setUp starts both servers, adds an account and signs in
 * through the app component's login controller, blocking until onSuccess sets a flag. The test
 * seeds a Home place on the server and checks it is displayed. It then clears it through the
 * confirm dialog, searches, picks an address, and checks both the stored place and the screen.
 * Helpers type into the Mapbox search box and read row text. Every check uses await because the
 * screen updates asynchronously.
 */
package co.galvarix.kona_companion.ui.places;

import static co.galvarix.cloud.CloudGraph.await;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.galvarix.cloud.CloudServer;
import co.galvarix.companion.R;
import co.galvarix.kona_companion.KonaCompanionApplication;
import co.galvarix.kona_companion.controllers.ILoginRequestController;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.navigation.MapboxServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Places screen from MainActivity's drawer, on the app's own component, the replacement cloud and the Mapbox stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
    /**
     * Account data lives in the server, so the test seeds and inspects account.places directly.
     */
    private final CloudServer server = new CloudServer();
    private final MapboxServer mapbox = new MapboxServer();
    private CloudServer.Account account;

    @Before
    public void setUp() throws Exception {
        server.start();
        mapbox.start();
        account = server.addAccount("user@example.com", "password");
        // A one-element array lets the anonymous callback set a flag that the await lambda reads;
        // captured locals must be effectively final.
        boolean[] signedIn = new boolean[1];
        // Signing in through the app's component makes the session the same one MainActivity uses
        // later.
        KonaCompanionApplication.getComponent(RuntimeEnvironment.getApplication()).getLoginRequestController().login(
                new co.galvarix.cloud.api.AccountCredentials("user@example.com", "password"), new ILoginRequestController.LoginCallback() {
                    @Override public void onSuccess() { signedIn[0] = true; }
                    // Other outcomes leave signedIn false, so setUp goes on waiting.
                    @Override public void onInvalidCredentials() { }
                    @Override public void onFailure() { }
                    @Override public void onNetworkFailure() { }
                });
        await(() -> signedIn[0]);
    }

    @After
    public void tearDown() {
        server.stop();
        mapbox.stop();
    }

    @Test
    public void theCloudsHomeIsShownAndClearedThereAndAFoundAddressIsSavedThere() throws Exception {
        // Map.of is immutable, so wrapping it in a HashMap keeps the stored entry modifiable.
        account.places.put("p1", new HashMap<>(Map.of("id", "p1", "label", "Home", "address", "1 Main St", "lat", 43.6, "long", -79.4)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = main.getSupportFragmentManager();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.key_places, 0);
        // Runs the drawer's fragment transaction now, so the Places fragment and its view exist
        // before they are looked up.
        fragments.executePendingTransactions();
        View home = fragments.findFragmentById(R.id.fragment_container).getView().findViewById(R.id.home);
        await(() -> "1 Main St".equals(text(home, R.id.address)));

        // With a home saved, the button offers removal. Confirming deletes it on the server, and
        // the button then shows the add label again.
        home.findViewById(R.id.addButton).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> account.places.isEmpty() && main.getString(R.string.add_button).equals(text(home, R.id.addButton)));

        // With no home, the same button opens address search.
        home.findViewById(R.id.addButton).performClick();
        fragments.executePendingTransactions();
        // The search fragment lives in the Places fragment's child manager, so its transaction has
        // to be run there too.
        FragmentManager addressSearch = fragments.findFragmentById(R.id.fragment_container).getChildFragmentManager();
        addressSearch.executePendingTransactions();
        // The user types into the search box and picks one of the addresses the search lists.
        View search = addressSearch.findFragmentByTag("placeAutocomplete").getView();
        RecyclerView rows = search.findViewById(com.mapbox.mapboxsdk.places.R.id.searchResultView).findViewById(com.mapbox.mapboxsdk.places.R.id.rv_search_results);
        String bakerStreet = "221B Baker Street, London NW1 6XE, United Kingdom";
        // Each search replaces the rows: "Baker" lists two addresses in this order, a query that
        // matches nothing empties the list, and "221 baker" leaves one.
        type(search, "Baker");
        await(() -> rowAddresses(rows).equals(List.of(bakerStreet, "12 Baker Avenue, Toronto M4W 1A1, Canada")));
        type(search, "Baker Nowhere");
        await(() -> rows.getAdapter().getItemCount() == 0);
        type(search, "221 baker");
        await(() -> rowAddresses(rows).equals(List.of(bakerStreet)));
        // Picking the row saves it and returns to PlacesFragment.
        rows.getChildAt(0).performClick();
        await(() -> !account.places.isEmpty() && fragments.findFragmentById(R.id.fragment_container) instanceof PlacesFragment);
        // Only one place exists at this point, so the first value is the saved one.
        Map<String, Object> saved = new ArrayList<>(account.places.values()).get(0);
        assertEquals("Home", saved.get("label"));
        // The full line is split for storage: street "221B Baker Street" and city "London", with
        // the label still Home.
        assertEquals("221B Baker Street", saved.get("address"));
        assertEquals("London", saved.get("city"));
        // The home row then shows the whole address line returned by the search.
        await(() -> bakerStreet.equals(text(fragments.findFragmentById(R.id.fragment_container).getView().findViewById(R.id.home), R.id.address)));
    }

    private static void type(View search, String text) {
        ((EditText) search.findViewById(com.mapbox.mapboxsdk.places.R.id.edittext_search)).setText(text);
    }

    /**
     * Reads only the rows currently laid out (getChildCount), not the adapter's full count.
     */
    private static List<String> rowAddresses(RecyclerView rows) {
        List<String> addresses = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            addresses.add(text(rows.getChildAt(i), com.mapbox.mapboxsdk.places.R.id.tv_address));
        }
        return addresses;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
