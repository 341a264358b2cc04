package co.galvarix.firebase;

/**
 * Event posted on the (Firebase) event bus when FCM has generated an updated instance token.
 */
public class FirebaseTokenRefreshEvent {
}
