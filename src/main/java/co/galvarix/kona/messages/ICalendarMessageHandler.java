package co.galvarix.kona.messages;

import java.util.List;

/**
 * Calendar start and end date-times travel as strings, not date objects.
 */
public interface ICalendarMessageHandler {
    void sendCalendarEvent(String id, String summary, String startDateTime, String endDateTime, String location, int attendeesCount, List<String> organizer, boolean isAllDay);
    void sendCalendarSyncStart();
    void sendCalendarSyncEnd();
    void sendCalendarPermissionsGranted();
}
