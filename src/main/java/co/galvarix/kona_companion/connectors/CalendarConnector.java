/*
 * Bridges the phone calendar to the Kona device. It subscribes on both the default EventBus and
 * the device's own bus. Calendar updates start in onStart and stop in onStop, and a fresh update
 * is forced when the device connects or calendar access is granted. On each
 * CalendarDataChangedEvent it sends every event through the calendar message handler, framed by
 * sync-start and sync-end messages. All handlers run on the main thread.
 */
package co.galvarix.kona_companion.connectors;

import butterknife.internal.Utils;

import co.galvarix.calendar.CalendarEvent;
import co.galvarix.calendar.ICalendarDataProvider;
import co.galvarix.element.BaseElement;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.ICalendarMessageHandler;
import co.galvarix.system.ITimeFormatter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalendarConnector extends BaseElement implements IKonaElement
{
    public static boolean retailDemo = false;

    private final ICalendarDataProvider mCalendarDataProvider;
    private final ICalendarMessageHandler mMessageHandler;
    private final ITimeFormatter mTimeFormatter;
    private final IKonaDevice mKonaDevice;

    CalendarConnector(final ICalendarDataProvider calendarDataProvider,
                      final ICalendarMessageHandler messageHandler,
                      final ITimeFormatter timeFormatter,
                      final IKonaDevice konaDevice)
    {
        super();

        mCalendarDataProvider = calendarDataProvider;
        mMessageHandler = messageHandler;
        mTimeFormatter = timeFormatter;
        mKonaDevice = konaDevice;

        // One object subscribes to two buses, the process-wide default bus and the device's own
        // bus.
        setEventBusSubscriber(EventBus.getDefault(), this);
        setEventBusSubscriber(mKonaDevice.getEventBus(), this);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Access is checked before updates start; once access is granted,
        // onCalendarDataAccessAuthorizedEvent restarts the updates.
        mCalendarDataProvider.checkCalendarAccess();
        mCalendarDataProvider.startUpdates();
    }

    @Override
    public void onStop()
    {
        super.onStop();

        mCalendarDataProvider.stopUpdates();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCalendarDataChangedEvent(final ICalendarDataProvider.CalendarDataChangedEvent event)
    {
        // Start and end are sent even when the provider returns null, so the device sees an empty
        // sync rather than no sync at all.
        mMessageHandler.sendCalendarSyncStart();

        final List<CalendarEvent> calendarEvents = mCalendarDataProvider.getCalendarEvents();
        if (calendarEvents != null)
        {
            // Copied into a new list so that appending the event's bonusEvents leaves the list the
            // provider returned unchanged.
            final List<CalendarEvent> allEvents = new ArrayList<>(calendarEvents);
            allEvents.addAll(event.bonusEvents);

            for(final CalendarEvent calendarEvent : allEvents)
            {
                // The identifier goes out as its decimal string (42 becomes "42") and both times
                // pass through the time formatter. A null title or location becomes an empty
                // string, and null attendee emails become an empty list.
                mMessageHandler.sendCalendarEvent(String.valueOf(calendarEvent.identifier),
                        mTimeFormatter.format(calendarEvent.startDateMs),
                        mTimeFormatter.format(calendarEvent.endDateMs),
                        calendarEvent.title == null ? "" : calendarEvent.title,
                        calendarEvent.location == null ? "" : calendarEvent.location,
                        calendarEvent.attendeeCount,
                        (calendarEvent.attendeeEmails == null) ? Utils.listOf(new String[0]) : calendarEvent.attendeeEmails,
                        calendarEvent.isAllDay);
            }
        }
        mMessageHandler.sendCalendarSyncEnd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCalendarDataAccessAuthorizedEvent(final ICalendarDataProvider.CalendarAccessAuthorizedEvent event)
    {
        mMessageHandler.sendCalendarPermissionsGranted();

        // Stopping and then starting restarts updates now that access exists, and triggerUpdate
        // asks for a read right away instead of waiting.
        mCalendarDataProvider.stopUpdates();
        mCalendarDataProvider.startUpdates();
        mCalendarDataProvider.triggerUpdate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionStatusChangedEvent(final IKonaDevice.ConnectionStatusChangedEvent connectionStatusChangedEvent)
    {
        // Only CONNECTED triggers an update; every other status is ignored.
        if (connectionStatusChangedEvent.connectionStatus == IKonaDevice.ConnectionStatus.CONNECTED)
        {
            mCalendarDataProvider.triggerUpdate();
        }
    }
}
