package co.galvarix.firebase;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

/**
 * Forwards to the static FirebaseInstanceId of the app.
 */
class FirebaseInstanceIdProxy implements IFirebaseInstanceId {
    @Override
    public String getToken() {
        return FirebaseInstanceId.getInstance().getToken();
    }

    /**
     * The SDK takes no {@code sub}; only the sender and the scope reach it.
     */
    @Override
    public String getToken(String authorizedEntity, String scope, String sub) throws IOException {
        return FirebaseInstanceId.getInstance().getToken(authorizedEntity, scope);
    }

    @Override
    public void deleteInstanceId() throws IOException {
        FirebaseInstanceId.getInstance().deleteInstanceId();
    }
}
