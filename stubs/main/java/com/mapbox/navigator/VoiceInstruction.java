// Stand-in for com.mapbox.navigator.VoiceInstruction of mapbox-navigation-native (not served by the registry).
package com.mapbox.navigator;

/**
 * A voice instruction of the route that is due at the current position.
 */
public class VoiceInstruction {
    private final String announcement;
    private final String ssmlAnnouncement;

    VoiceInstruction(String announcement, String ssmlAnnouncement) {
        this.announcement = announcement;
        this.ssmlAnnouncement = ssmlAnnouncement;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getSsmlAnnouncement() {
        return ssmlAnnouncement;
    }
}
