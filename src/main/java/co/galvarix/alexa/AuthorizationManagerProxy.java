/*
 * Adapter that forwards IAuthorizationManager calls to the static AuthorizationManager methods, so
 * callers hold an instance instead of calling statics.
 */
package co.galvarix.alexa;

import android.content.Context;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;

class AuthorizationManagerProxy implements IAuthorizationManager {
    @Override
    public void authorize(AuthorizeRequest request) {
        AuthorizationManager.authorize(request);
    }

    @Override
    public void logout(Context context, Listener<Void, AuthError> logoutCallback) {
        // The interface calls this logout, and it maps to signOut; the callback gets Void on
        // success or an AuthError.
        AuthorizationManager.signOut(context, logoutCallback);
    }
}
