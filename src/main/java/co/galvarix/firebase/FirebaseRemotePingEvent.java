/*
 * Holds a string key-value payload map in a final field, stored without copying.
 */
package co.galvarix.firebase;

import java.util.Map;

public class FirebaseRemotePingEvent {
    public final Map<String, String> payload;

    public FirebaseRemotePingEvent(Map<String, String> payload) {
        this.payload = payload;
    }
}
