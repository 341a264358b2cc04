/*
 * Holds one calendar event instance in public final fields, with times in epoch milliseconds.
 * Equality and hashing use only identifier, so two objects with the same event id compare equal
 * even when their times, title or attendees differ, and a set or map keeps just one of them.
 */
package co.galvarix.calendar;

import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

public class CalendarEvent {
    public final long identifier;
    public final long startDateMs;
    public final long endDateMs;
    public final String title;
    public final String location;
    /**
     * Count of non-room attendees as the provider works it out; it can differ from the size of
     * attendeeEmails.
     */
    public final int attendeeCount;
    public final List<String> attendeeEmails;
    public final boolean isAllDay;

    public CalendarEvent(long identifier, long startDateMs, long endDateMs, String title, String location, int attendeeCount, List<String> attendeeEmails, boolean isAllDay) {
        this.identifier = identifier;
        this.startDateMs = startDateMs;
        this.endDateMs = endDateMs;
        this.title = title;
        this.location = location;
        this.attendeeCount = attendeeCount;
        this.attendeeEmails = attendeeEmails;
        this.isAllDay = isAllDay;
    }

    @Override
    public String toString() {
        // attendeeCount is printed in quotes, and the emails are joined as 'a','b' inside braces.
        return "CalendarEvent{" +
                "identifier=" + identifier +
                ", startDateMs=" + startDateMs +
                ", endDateMs=" + endDateMs +
                ", isAllDay=" + isAllDay +
                ", title='" + title + '\'' +
                ", location='" + location + '\'' +
                ", attendeeCount='" + attendeeCount + '\'' +
                ", attendeeEmails={'" + TextUtils.join("','", attendeeEmails) + "'}}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CalendarEvent that = (CalendarEvent) o;
        return identifier == that.identifier;
    }

    @Override
    public int hashCode() {
        return Objects.hash(identifier);
    }
}
