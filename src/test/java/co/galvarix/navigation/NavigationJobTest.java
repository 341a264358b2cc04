/*
 * Drives navigation requests from StandInGlasses through ConnectedApp, with the Mapbox web calls
 * answered by a local MapboxServer that records request paths. setUp grants fine location, selects
 * the "Mock" location engine, binds the Mapbox SDK's NavigationService by hand and connects the
 * phone. One test asks for an estimate, starts a driving route, idles the main looper until
 * arrival, then stops. The other shows that a walking request avoiding ferries is refused without
 * reaching Mapbox. awaitNavigation waits for a navigation reply that matches a predicate and
 * returns it.
 */
package co.galvarix.navigation;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import co.galvarix.blackcoral.BlackCoralNavigation;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionNavigation;
import co.galvarix.blackcoral.EstimateNavigation;
import co.galvarix.blackcoral.NavigationInfo;
import co.galvarix.blackcoral.Position;
import co.galvarix.blackcoral.StartNavigation;
import co.galvarix.blackcoral.StartNavigationResponse;
import co.galvarix.blackcoral.StopNavigation;
import co.galvarix.blackcoral.TripEstimate;
import co.galvarix.companion.R;
import co.galvarix.kona.LinkGraph;
import co.galvarix.kona_companion.connectors.ConnectedApp;
import co.galvarix.standin.StandInGlasses;

import com.mapbox.services.android.navigation.v5.navigation.NavigationService;

import java.time.Duration;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Navigation for the glasses on the app's own component, the Mapbox web APIs stood in. */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobTest {
    /**
     * HOME and SHOP share a longitude and differ by 0.0009 degrees of latitude, about 100 m, which
     * is the distance the estimate expects.
     */
    private static final Position HOME = new Position(52.52000, 13.40500);
    private static final Position SHOP = new Position(52.52090, 13.40500);

    private final ConnectedApp phone = new ConnectedApp();
    private final StandInGlasses glasses = phone.glasses;
    private final MapboxServer mapbox = new MapboxServer();

    @Before
    public void setUp() throws Exception {
        mapbox.start();
        // Navigation needs fine location before it will start.
        shadowOf(phone.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The developer setting that replays the route instead of following the phone's own location.
        phone.component.getSharedPreferences().edit().putString(phone.app.getString(R.string.key_location_engine_type), "Mock").commit();
        // The system binds the SDK's NavigationService for MapboxNavigation.
        Intent service = new Intent(phone.app, NavigationService.class);
        // setupService creates the service and onBind yields its binder, registered for the exact
        // intent the SDK binds with.
        shadowOf(phone.app).setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(),
                Robolectric.setupService(NavigationService.class).onBind(service));
        phone.connect();
    }

    @After
    public void tearDown() {
        phone.stop();
        mapbox.stop();
    }

    @Test
    public void anEstimateARouteWithItsGuidanceAndAStop() {
        NavigationInfo walk = new NavigationInfo(HOME, SHOP, NavigationInfo.NavigationMode.WALKING, null);
        send(new CompanionNavigation.Builder().estimateNavigation(new EstimateNavigation(walk, "estimate")).build());
        TripEstimate estimate = awaitNavigation(n -> n.estimateNavigationResponse != null).estimateNavigationResponse.data.tripEstimate;
        // Both checks allow a delta of 1: a 100 m walk in 71 s, about 1.4 m/s.
        assertEquals(100, (int) estimate.distanceToDestination, 1);
        assertEquals(71, (int) estimate.timeToDestination, 1);

        NavigationInfo drive = new NavigationInfo(HOME, SHOP, NavigationInfo.NavigationMode.DRIVING, null);
        send(new CompanionNavigation.Builder().startNavigation(new StartNavigation(drive, "start")).build());
        StartNavigationResponse start = awaitNavigation(n -> n.startNavigationResponse != null).startNavigationResponse;
        // The response echoes the request's contextId so the glasses can match it.
        assertEquals(StartNavigationResponse.Result.SUCCESS, start.result);
        assertEquals("start", start.contextId);
        // The route was fetched from the directions API with the driving profile.
        assertTrue(mapbox.requests.stream().anyMatch(r -> r.startsWith("/directions/v5/mapbox/driving/")));

        // The replayed route reaches the glasses as progress with the spoken instruction, then as arrival.
        await(() -> {
            // Each poll moves the main looper on 200 ms, so the replayed route's timed updates run
            // until arrival is sent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return glasses.find(isNavigation(n -> n.navigationStatusUpdate != null && n.navigationStatusUpdate.arrived != null)) != null;
        });
        StandInGlasses.Received progress = glasses.find(isNavigation(n -> n.navigationStatusUpdate != null && n.navigationStatusUpdate.routeLegProgress != null));
        assertNotNull(progress);
        // The payload holds the serialized message bytes; finding the text shows the spoken
        // instruction was included.
        assertTrue(new String(progress.payload).contains("Head toward your destination"));

        send(new CompanionNavigation.Builder().stopNavigation(new StopNavigation()).build());
        // A stop is answered with its own response.
        awaitNavigation(n -> n.stopNavigationResponse != null);
    }

    @Test
    public void aWalkingRouteAvoidingFerriesIsRefused() {
        NavigationInfo walk = new NavigationInfo(HOME, SHOP, NavigationInfo.NavigationMode.WALKING, NavigationInfo.NavigationFilter.FERRIES);
        send(new CompanionNavigation.Builder().startNavigation(new StartNavigation(walk, "start")).build());
        // Refused with FAILURE_OTHER, and no Mapbox request was made, so the check happens before
        // any web call.
        assertEquals(StartNavigationResponse.Result.FAILURE_OTHER, awaitNavigation(n -> n.startNavigationResponse != null).startNavigationResponse.result);
        assertTrue(mapbox.requests.isEmpty());
    }

    private void send(CompanionNavigation navigation) {
        glasses.send(new Companion.Builder().navigation(navigation).build());
    }

    /**
     * Wraps a navigation predicate for whole messages and skips any message without a navigation
     * part.
     */
    private static Predicate<co.galvarix.blackcoral.BlackCoral> isNavigation(Predicate<BlackCoralNavigation> predicate) {
        return m -> m.navigation != null && predicate.test(m.navigation);
    }

    /**
     * Looks the message up twice: inside await until it is present, then to return its navigation
     * part.
     */
    private BlackCoralNavigation awaitNavigation(Predicate<BlackCoralNavigation> predicate) {
        LinkGraph.await(() -> glasses.find(isNavigation(predicate)) != null);
        return glasses.find(isNavigation(predicate)).message.navigation;
    }
}
