package co.galvarix.kona_companion.location;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;

import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionLocation;
import co.galvarix.blackcoral.SubscribeLocationUpdates;
import co.galvarix.blackcoral.UnsubscribeLocationUpdates;
import co.galvarix.kona_companion.connectors.ConnectedApp;
import co.galvarix.location.StandInPlayServicesApp;
import co.galvarix.standin.StandInGlasses;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Location sharing on the app's own component, Play services' location stood in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInPlayServicesApp.class)
public class LocationJobTest {
    private final ConnectedApp phone = new ConnectedApp();
    private final StandInGlasses glasses = phone.glasses;
    /**
     * Taken from the same app the tests grant permissions on, so its shadow is the one whose
     * provider state the tests set.
     */
    private final LocationManager locationManager = phone.app.getSystemService(LocationManager.class);

    @Before
    public void setUp() {
        phone.connect();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void aSubscriptionSendsLocationsUntilItEnds() {
        shadowOf(phone.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The three constructor slots are filled one at a time: here only the second, the
        // subscribe request, is set; the unsubscribe below fills only the third.
        send(new CompanionLocation(null, new SubscribeLocationUpdates(5, 10f), null));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.52);
        fix.setLongitude(13.405);
        fix.setAccuracy(8);
        fix.setTime(1600000000000L);
        // The fix is simulated again on every check, since the subscription may not be registered
        // with the LocationManager when the first fix goes out.
        await(() -> {
            shadowOf(locationManager).simulateLocation(fix);
            return sent() > 0;
        });
        co.galvarix.blackcoral.Location sent = glasses.find(m -> m.location != null).message.location.location;
        assertEquals(co.galvarix.blackcoral.Location.Status.OK, sent.status);
        assertEquals(52.52, sent.position.latitude, 1e-9);
        assertEquals(13.405, sent.position.longitude, 1e-9);
        assertEquals(8f, sent.position.accuracy, 0);
        // The fix's time in milliseconds comes out as an ISO-8601 UTC timestamp.
        assertEquals("2020-09-13T12:26:40.000Z", sent.position.timestamp);

        send(new CompanionLocation(null, null, new UnsubscribeLocationUpdates()));
        // No message confirms the unsubscribe, so the test waits a fixed time before taking the
        // count.
        settle();
        int count = sent();
        // A changed latitude makes this a new fix; if an update still got through, the count after
        // settling would be higher.
        fix.setLatitude(52.53);
        shadowOf(locationManager).simulateLocation(fix);
        settle();
        assertEquals(count, sent());
    }

    @Test
    public void withoutPermissionOrLocationTheGlassesAreToldWhy() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // No permission has been granted in this test, so the reply expected is PERMISSION_DENIED.
        send(new CompanionLocation(null, new SubscribeLocationUpdates(5, null), null));
        await(() -> sent() == 1);
        assertEquals(co.galvarix.blackcoral.Location.Status.PERMISSION_DENIED, glasses.find(m -> m.location != null).message.location.location.status);

        shadowOf(phone.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Granting permission while disabling GPS leaves unavailability as the only reason to
        // refuse.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        send(new CompanionLocation(null, new SubscribeLocationUpdates(5, null), null));
        await(() -> sent() == 2);
        // reduce keeps the last location message received, which is the reply to the second
        // request.
        assertEquals(co.galvarix.blackcoral.Location.Status.LOCATION_UNAVAILABLE,
                glasses.received().stream().filter(r -> r.message.location != null).reduce((a, b) -> b).get().message.location.location.status);
    }

    private void send(CompanionLocation location) {
        glasses.send(new Companion.Builder().location(location).build());
    }

    /** Lets what is under way between the phone and the glasses finish. */
    private static void settle() {
        // An end time 300 milliseconds ahead; await is reused as a timed wait whose condition
        // turns true only once that time has passed.
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > end);
    }

    private int sent() {
        // Counts every received message that carries a location part, whatever its status.
        return (int) glasses.received().stream().filter(r -> r.message.location != null).count();
    }
}
