package co.galvarix.firebase;

/**
 * Event which is posted by {@link FirebaseTokenManager} on the (Firebase) event bus after the FCM
 * instance token has been refreshed.
 */
public class FirebaseTokenUpdatedEvent {
    /**
     * Never null when posted by FirebaseTokenManager, which skips posting on a null token.
     */
    public final String token;

    public FirebaseTokenUpdatedEvent(String token) {
        this.token = token;
    }
}
