package co.galvarix.kona_companion.connectors;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.provider.CalendarContract;

import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.CalendarEvent;
import co.galvarix.standin.StandInContentProvider;
import co.galvarix.system.ITimeFormatter;
import co.galvarix.system.SystemModule;
import co.galvarix.system.SystemModule_ProvideTimeFormatterFactory;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Calendar sync on the app's own component. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobTest {
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private static final long HOUR = 3600000;

    private final ConnectedApp phone = new ConnectedApp();
    /**
     * The app's own formatter, so the expected start and end strings match the app's format.
     */
    private final ITimeFormatter timeFormatter = SystemModule_ProvideTimeFormatterFactory.proxyProvideTimeFormatter(new SystemModule());

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void onConnectingTheGlassesGetTheNextSevenDaysEvents() {
        Robolectric.setupContentProvider(StandInContentProvider.class, CalendarContract.AUTHORITY);
        shadowOf(phone.app).grantPermissions(Manifest.permission.READ_CALENDAR);
        // All times are offsets from one clock reading taken before any row is inserted.
        long now = System.currentTimeMillis();
        instance(1, "Standup", now + HOUR, CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED, 1);
        // The next three rows differ from Standup in one way each: declined, on a hidden calendar
        // (visible 0), and ten days ahead (10 × 24 h = 240 h).
        instance(2, "Declined review", now + 2 * HOUR, CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED, 1);
        instance(3, "Hidden calendar", now + 3 * HOUR, CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED, 0);
        instance(4, "Next fortnight", now + 10 * 24 * HOUR, CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED, 1);
        attendee(1, "ada@example.com", CalendarContract.Attendees.TYPE_REQUIRED);
        attendee(1, "bob@example.com", CalendarContract.Attendees.TYPE_OPTIONAL);
        // A room resource address listed as a required attendee of Standup.
        attendee(1, "room-4@resource.calendar.google.com", CalendarContract.Attendees.TYPE_REQUIRED);
        // A guest added by name alone has no e-mail.
        instance(5, "Lunch", now + 4 * HOUR, CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED, 1);
        attendee(5, null, CalendarContract.Attendees.TYPE_REQUIRED);

        phone.connect();
        await(() -> phone.glasses.find(m -> m.calendar != null && m.calendar.syncEnd != null) != null);

        List<BlackCoral> sync = phone.glasses.received().stream().map(r -> r.message).filter(m -> m.calendar != null).collect(Collectors.toList());
        assertEquals(4, sync.size());
        // The second calendar message holds Standup as its first event.
        CalendarEvent standup = sync.get(1).calendar.data.event.get(0);
        assertEquals("1", standup.identifier);
        assertEquals("Standup", standup.title);
        assertEquals(timeFormatter.format(now + HOUR), standup.startDate);
        // End is begin + HOUR because instance() always writes it that way.
        assertEquals(timeFormatter.format(now + 2 * HOUR), standup.endDate);
        // Two attendees are counted and listed, ada required and bob optional; the room resource
        // address is left out of both the count and the list.
        assertEquals(Integer.valueOf(2), standup.attendeeCount);
        assertEquals(Arrays.asList("ada@example.com", "bob@example.com"), standup.attendeeEmails);
        CalendarEvent lunch = sync.get(2).calendar.data.event.get(0);
        assertEquals("Lunch", lunch.title);
        // The nameless guest counts as an attendee but adds no e-mail, so the list is empty.
        assertEquals(Integer.valueOf(1), lunch.attendeeCount);
        assertEquals(List.of(), lunch.attendeeEmails);
    }

    /**
     * Inserts one calendar instance, an hour long, at "Room 4" and not all-day, with the user's
     * own response and the calendar's visibility as given.
     */
    private void instance(long eventId, String title, long begin, int selfStatus, int visible) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Instances.EVENT_ID, eventId);
        values.put(CalendarContract.Instances.TITLE, title);
        values.put(CalendarContract.Instances.BEGIN, begin);
        values.put(CalendarContract.Instances.END, begin + HOUR);
        values.put(CalendarContract.Instances.EVENT_LOCATION, "Room 4");
        values.put(CalendarContract.Instances.ALL_DAY, 0);
        values.put(CalendarContract.Instances.SELF_ATTENDEE_STATUS, selfStatus);
        values.put(CalendarContract.Instances.VISIBLE, visible);
        phone.app.getContentResolver().insert(CalendarContract.Instances.CONTENT_URI, values);
    }

    private void attendee(long eventId, String email, int type) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Attendees.EVENT_ID, eventId);
        // email may be null; ContentValues then keeps the key with a null value.
        values.put(CalendarContract.Attendees.ATTENDEE_EMAIL, email);
        values.put(CalendarContract.Attendees.ATTENDEE_TYPE, type);
        phone.app.getContentResolver().insert(CalendarContract.Attendees.CONTENT_URI, values);
    }
}
