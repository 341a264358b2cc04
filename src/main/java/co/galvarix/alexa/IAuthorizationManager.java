/*
 * Instance interface over authorization with two operations: starting an authorize request, and
 * signing out with a callback that reports Void on success or an AuthError.
 */
package co.galvarix.alexa;

import android.content.Context;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;

public interface IAuthorizationManager {
    void authorize(AuthorizeRequest authorizeRequest);
    void logout(Context context, Listener<Void, AuthError> logoutCallback);
}
