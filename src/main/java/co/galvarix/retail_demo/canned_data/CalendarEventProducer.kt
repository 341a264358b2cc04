/*
 * Builds a calendar event timed just ahead of the current wall-clock time, using the millisecond
 * constants from CalendarEventProducerKt.
 */
package co.galvarix.retail_demo.canned_data

import co.galvarix.calendar.CalendarEvent

import java.util.Calendar

internal open class CalendarEventProducer : ICalendarEventProducer {

    override fun createCalendarEvent(title: String, location: String): CalendarEvent {
        val now = Calendar.getInstance().timeInMillis
        val timeToEvent = 15 * ONE_MINUTE_IN_MILLIS
        // Start is now + 900,000 + 1,500 ms, and the event ends 2,700,000 ms after that start.
        val eventStartTime = now + timeToEvent + KONA_TRIGGER_DELAY
        return CalendarEvent(
                eventStartTime,
                eventStartTime,
                eventStartTime + 45 * ONE_MINUTE_IN_MILLIS,
                title,
                location,
                1,
                emptyList(),
                false
        )
    }
}
