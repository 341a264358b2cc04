/*
 * Starts and ends Login with Amazon sessions by handing requests to an IAuthorizationManager.
 * authorize builds an authorization-code request for the "alexa:all" scope, adds device scope data
 * from createScopeData and attaches a PKCE code challenge. authorizeWithAmazon asks only for the
 * basic profile scope, and logout passes straight through. No result comes back from these
 * methods; outcomes arrive through the logout listener or through whatever the RequestContext
 * delivers to.
 */
package co.galvarix.kona_companion.repository;

import android.content.Context;

import co.galvarix.alexa.IAuthorizationManager;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;
import com.amazon.identity.auth.device.api.authorization.ProfileScope;
import com.amazon.identity.auth.device.api.authorization.ScopeFactory;
import com.amazon.identity.auth.device.api.workflow.RequestContext;

import org.json.JSONException;
import org.json.JSONObject;

class AlexaRepository implements IAlexaRepository
{
    /**
     * PKCE method name meaning the challenge is the SHA-256 of the verifier, so callers must pass
     * a challenge computed that way.
     */
    private static final String CODE_CHALLENGE_METHOD = "S256";
    private static final String SCOPE = "alexa:all";

    private final IAuthorizationManager mAuthorizationManager;

    AlexaRepository(IAuthorizationManager authorizationManager)
    {
        mAuthorizationManager = authorizationManager;
    }

    @Override
    public void logout(Context context, Listener<Void, AuthError> listener)
    {
        mAuthorizationManager.logout(context, listener);
    }

    @Override
    public void authorize(RequestContext requestContext, String productId,
                          String dsn, String codeChallenge)
    {

        // Built before any request exists, so a JSONException here becomes an
        // IllegalArgumentException and nothing is sent to the authorization manager.
        final JSONObject scopeData = createScopeData(productId, dsn);

        // With the authorization-code grant and proof key, the server answers with a code rather
        // than a token, and exchanging that code needs the verifier behind codeChallenge.
        mAuthorizationManager.authorize(new AuthorizeRequest.Builder(requestContext)
                .addScope(ScopeFactory.scopeNamed(SCOPE, scopeData))
                .forGrantType(AuthorizeRequest.GrantType.AUTHORIZATION_CODE)
                .withProofKeyParameters(codeChallenge, CODE_CHALLENGE_METHOD)
                .build());
    }

    @Override
    public void authorizeWithAmazon(RequestContext requestContext)
    {
        mAuthorizationManager.authorize(new AuthorizeRequest.Builder(requestContext)
                .addScope(ProfileScope.profile())
                .build());
    }

    /**
     * Produces {"productInstanceAttributes":{"deviceSerialNumber":dsn},"productID":productId}; for
     * example productId "p1" and dsn "d1" give those two strings in those slots.
     */
    private JSONObject createScopeData(final String productId, final String dsn)
    {
        final JSONObject scopeData = new JSONObject();
        final JSONObject productInstanceAttributes = new JSONObject();
        try
        {
            productInstanceAttributes.put("deviceSerialNumber", dsn);
            scopeData.put("productInstanceAttributes", productInstanceAttributes);
            scopeData.put("productID", productId);
        }
        catch (JSONException exp)
        {
            throw new IllegalArgumentException("Failed creating scope data for authorization", exp);
        }
        return scopeData;
    }
}
