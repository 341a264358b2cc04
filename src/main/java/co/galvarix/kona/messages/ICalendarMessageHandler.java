/*
 * Declares only outbound calls for calendar data and no listener, so nothing here receives
 * calendar messages; event dates travel as strings.
 */
package co.galvarix.kona.messages;

import java.util.List;

public interface ICalendarMessageHandler {
    void sendCalendarEvent(String identifier, String startDate, String endDate, String title, String location, int attendeeCount, List<String> attendeeEmails, boolean isAllDay);
    void sendCalendarSyncStart();
    void sendCalendarSyncEnd();
    void sendCalendarPermissionsGranted();
}
