/*
 * Contract for the calendar snapshot source and the two EventBus events that CalendarDataProvider
 * posts.
 */
package co.galvarix.calendar;

import java.util.ArrayList;
import java.util.List;

public interface ICalendarDataProvider {

    class CalendarDataChangedEvent {
        /**
         * Each event gets its own empty mutable list; the provider posts it without adding
         * entries.
         */
        public final List<CalendarEvent> bonusEvents = new ArrayList<>();
    }

    class CalendarAccessAuthorizedEvent {   }

    List<CalendarEvent> getCalendarEvents();
    void triggerUpdate();
    void startUpdates();
    void stopUpdates();
    boolean isCalendarAccessEnabled();
    void checkCalendarAccess();
}
