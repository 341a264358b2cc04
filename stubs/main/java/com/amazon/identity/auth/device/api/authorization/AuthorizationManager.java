// Stand-in for com.amazon.identity.auth.device.api.authorization.AuthorizationManager of Login with
// Amazon. authorize() hands the request to its RequestContext, which waits for the sign-in's outcome
// (see RequestContext); signOut() forgets the signed-in user and reports success, as the SDK does.
package com.amazon.identity.auth.device.api.authorization;

import android.content.Context;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;

public final class AuthorizationManager {
    private static int signOuts;

    private AuthorizationManager() {
    }

    public static void authorize(AuthorizeRequest request) {
        request.getRequestContext().startAuthorization(request);
    }

    public static void signOut(Context context, Listener<Void, AuthError> listener) {
        signOuts++;
        listener.onSuccess(null);
    }

    /** How many sign-outs were asked for in this process. */
    public static int getSignOutCount() {
        return signOuts;
    }
}
