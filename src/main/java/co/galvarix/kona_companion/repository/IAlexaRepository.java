/*
 * Starts and ends Amazon authorization; outcomes come back through the logout listener or what the
 * RequestContext delivers to, never through return values.
 */
package co.galvarix.kona_companion.repository;

import android.content.Context;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;
import com.amazon.identity.auth.device.api.workflow.RequestContext;

public interface IAlexaRepository
{
    void logout(Context context, Listener<Void, AuthError> listener);
    void authorize(RequestContext requestContext, String productId, String dsn, String codeChallenge);
    void authorizeWithAmazon(RequestContext requestContext);
}
