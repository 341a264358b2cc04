/*
 * Keeps an in-memory snapshot of calendar event instances for the next seven days and announces
 * changes on the default EventBus. Content changes, once startUpdates registers the observer, and
 * triggerUpdate both go through executeQuery, which fixes the time window on the calling thread
 * and runs queryCalendarEvents on the executor. Each query replaces the snapshot with a new
 * unmodifiable list, or with null when no cursor comes back, and getCalendarEvents returns
 * whichever snapshot is current. checkCalendarAccess tracks the permission between calls so it can
 * report when access is newly granted.
 */
package co.galvarix.calendar;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.CalendarContract;
import android.support.v4.content.ContextCompat;

import co.galvarix.system.ICurrentTimeProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

class CalendarDataProvider extends ContentObserver implements ICalendarDataProvider {

    // Queries run on the provided executor, off the observer's handler thread.

    private static final String WHERE_CALENDARS = CalendarContract.Calendars.VISIBLE + "=? AND " + CalendarContract.Instances.SELF_ATTENDEE_STATUS + "!=?";
    private static final String GOOGLE_CALENDER_RESOURCE = "resource.calendar.google";
    private static final long CALENDAR_DURATION_MS = TimeUnit.DAYS.toMillis(7);
    private static final String CALENDAR_SORT_ORDER = CalendarContract.Instances.BEGIN + " ASC";
    private static final Uri DEFAULT_CALENDAR_URI = CalendarContract.Instances.CONTENT_URI;
    /**
     * Fills the two placeholders of the selection above: visible calendars only, and no instances
     * the user has declined.
     */
    private static final String[] WHERE_CALENDARS_ARGS = new String[]{
            "1",
            String.valueOf(CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED)
    };
    private static final String[] ATTENDEE_PROJECTION = new String[]{
            CalendarContract.Attendees.ATTENDEE_EMAIL,
            CalendarContract.Attendees.ATTENDEE_TYPE
    };
    /**
     * Package-visible; the loop in queryCalendarEvents looks each column up by name, not by its
     * position in this array.
     */
    static final String[] EVENT_PROJECTION = new String[]{
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.EVENT_LOCATION,
            CalendarContract.Instances.ALL_DAY
    };

    private final Context mContext;
    private final ContentResolver mContentResolver;
    private final Executor mExecutor;
    private final ICurrentTimeProvider mCurrentTimeProvider;

    /**
     * Starts false, so the first checkCalendarAccess never posts, even if permission is already
     * granted.
     */
    private boolean mCalendarAccessDisabledAtLastCheck;
    /**
     * Null until the first successful query and again after a query gets no cursor; otherwise an
     * unmodifiable list ordered by start time.
     */
    private List<CalendarEvent> mCalendarEvents;

    CalendarDataProvider(Context context, Handler handler, Executor executor, ICurrentTimeProvider currentTimeProvider) {
        super(handler);
        this.mContext = context;
        this.mContentResolver = context.getContentResolver();
        this.mExecutor = executor;
        this.mCurrentTimeProvider = currentTimeProvider;
    }

    @Override
    public List<CalendarEvent> getCalendarEvents() {
        return mCalendarEvents;
    }

    @Override
    public void triggerUpdate() {
            executeQuery();
    }

    @Override
    public void startUpdates() {
        // Without permission no observer is registered, so later calendar changes trigger nothing
        // until startUpdates is called again with access granted.
        if(!isCalendarAccessEnabled()) {
            return;
        }

        // Passing false limits notifications to the instances URI itself, not URIs beneath it.
        mContentResolver.registerContentObserver(DEFAULT_CALENDAR_URI, false, this);
    }

    @Override
    public void stopUpdates() {
        mContentResolver.unregisterContentObserver(this);
    }

    @Override
    public boolean isCalendarAccessEnabled() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void checkCalendarAccess() {
        boolean calendarAccess = isCalendarAccessEnabled();
        // Posts only on a change from denied at the previous check to granted now; a revocation
        // posts nothing.
        if (calendarAccess && mCalendarAccessDisabledAtLastCheck) {
            EventBus.getDefault().post(new CalendarAccessAuthorizedEvent());
        }
        mCalendarAccessDisabledAtLastCheck = !calendarAccess;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Runs on the handler given to the constructor; the query itself moves to the executor.
        executeQuery();
    }

    private void queryCalendarEvents(long min, long max) {
        Cursor cursor = null;
        try {
            Uri.Builder calendarDateBuilder = DEFAULT_CALENDAR_URI.buildUpon();
            // Instances queries take the window as two millisecond path segments, begin then end.
            ContentUris.appendId(calendarDateBuilder, min);
            ContentUris.appendId(calendarDateBuilder, max);
            cursor = mContentResolver.query(calendarDateBuilder.build(), EVENT_PROJECTION, WHERE_CALENDARS, WHERE_CALENDARS_ARGS, CALENDAR_SORT_ORDER);
        } catch (SecurityException e) {
            // No permission: handled below as a missing cursor.
        }

        if (cursor == null) {
            // A changed event is posted only when going from data to no data, so repeated failures
            // stay silent.
            if (mCalendarEvents != null) {
                mCalendarEvents = null;
                EventBus.getDefault().post(new CalendarDataChangedEvent());
            }
            return;
        }

        List<CalendarEvent> calendarEventList = new ArrayList<>();

        while (cursor.moveToNext()) {
            long identifier = cursor.getLong(cursor.getColumnIndex(CalendarContract.Instances.EVENT_ID));
            long start = cursor.getLong(cursor.getColumnIndex(CalendarContract.Instances.BEGIN));
            long end = cursor.getLong(cursor.getColumnIndex(CalendarContract.Instances.END));
            String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.TITLE));
            String location = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.EVENT_LOCATION));
            boolean isAllDay = cursor.getInt(cursor.getColumnIndex(CalendarContract.Instances.ALL_DAY)) > 0;

            Cursor attendeeCursor = CalendarContract.Attendees.query(mContentResolver, identifier, ATTENDEE_PROJECTION);
            // Order matters: countAttendees rewinds the shared cursor instead of closing it, so
            // getAttendeeEmails can walk the same rows and then close it.
            int attendeeCount = countAttendees(attendeeCursor, false);
            List<String> attendeeEmails = getAttendeeEmails(attendeeCursor, true);
            calendarEventList.add(new CalendarEvent(identifier, start, end, title, location, attendeeCount, attendeeEmails, isAllDay));
        }
        // The assignment comes before the post, so subscribers calling getCalendarEvents see the
        // new list.
        mCalendarEvents = Collections.unmodifiableList(calendarEventList);
        EventBus.getDefault().post(new CalendarDataChangedEvent());
        cursor.close();
    }

    private int countAttendees(Cursor attendeeCursor, boolean closeCursor) {
        int attendees = 0;
        if (attendeeCursor != null) {
            // An event with no attendee rows counts as one; one whose rows are all rooms counts as
            // zero.
            if (attendeeCursor.getCount() == 0) {
                attendees = 1;
            }

            while (attendeeCursor.moveToNext()) {
                String emailAddress = attendeeCursor.getString(attendeeCursor.getColumnIndex(CalendarContract.Attendees.ATTENDEE_EMAIL));
                int attendeeType = attendeeCursor.getInt(attendeeCursor.getColumnIndex(CalendarContract.Attendees.ATTENDEE_TYPE));
                //ignore the resource calendar since we are trying to count people, not rooms...
                if (attendeeType != CalendarContract.Attendees.TYPE_RESOURCE
                        && (emailAddress == null || !emailAddress.contains(GOOGLE_CALENDER_RESOURCE))) {
                    // Example: rows for a person, a TYPE_RESOURCE room and an attendee with a null
                    // email give 2, since a null email still counts here.
                    attendees++;
                }
            }

            if (closeCursor) {
                attendeeCursor.close();
            } else {
                // Position -1 is before the first row, so the next moveToNext starts over.
                attendeeCursor.moveToPosition(-1);
            }
        }
        return attendees;
    }

    private List<String> getAttendeeEmails(Cursor attendeeCursor, boolean closeCursor) {
        List<String> attendeeEmails = new ArrayList<>();
        if (attendeeCursor != null) {
            while (attendeeCursor.moveToNext()) {
                String emailAddress = attendeeCursor.getString(attendeeCursor.getColumnIndex(CalendarContract.Attendees.ATTENDEE_EMAIL));
                int attendeeType = attendeeCursor.getInt(attendeeCursor.getColumnIndex(CalendarContract.Attendees.ATTENDEE_TYPE));
                //ignore the resource calendar since we are trying to collect people, not rooms...
                if (attendeeType != CalendarContract.Attendees.TYPE_RESOURCE
                        && emailAddress != null
                        && !emailAddress.contains(GOOGLE_CALENDER_RESOURCE)
                        && !emailAddress.isEmpty()) {
                    // Unlike the count, null and empty addresses are left out, so this list can be
                    // shorter than attendeeCount.
                    attendeeEmails.add(emailAddress);
                }
            }
            if (closeCursor) {
                attendeeCursor.close();
            } else {
                attendeeCursor.moveToPosition(-1);
            }
        }
        return attendeeEmails;
    }

    private void executeQuery() {
        // Both bounds are fixed here, before the task is queued, so a delayed task still uses the
        // window from when the update was requested.
        long nowMs = mCurrentTimeProvider.getCurrentTimeMillis();
        long weekMs = nowMs + CALENDAR_DURATION_MS;
        mExecutor.execute(() -> CalendarDataProvider.this.queryCalendarEvents(nowMs,weekMs));
    }
}
