/*
 * Creates one calendar event from a title and a location, both of which have defaults.
 */
package co.galvarix.retail_demo.canned_data

import co.galvarix.calendar.CalendarEvent

interface ICalendarEventProducer {
    fun createCalendarEvent(title: String = "Meeting with Bezos", location: String = "Amazon HQ"): CalendarEvent
}
