/*
 * Reads the claims of the current access token by decoding its payload on the device, with no
 * network call, and answers retail-demo questions from the claim tags. getClaims takes the token
 * from the injected IAccessTokenProvider, base64url-decodes the second segment as UTF-8 JSON and
 * maps it with Moshi. The two retail-demo methods call getClaims on every use and turn its
 * failures into logged defaults.
 */
package co.galvarix.cloud;

import android.util.Base64;

import co.galvarix.cloud.api.AccessTokenClaims;
import co.galvarix.json.MoshiJSONObjectAdapter;
import co.galvarix.logger.IExceptionLogger;

import com.squareup.moshi.Moshi;

import java.io.IOException;

class AccessTokenClaimsProvider implements IAccessTokenClaimsProvider {

    private static final String TAG = AccessTokenClaimsProvider.class.getCanonicalName();
    private static final String RETAIL_DEMO_TAG = "retail-demo";

    private final IAccessTokenProvider mAccessTokenProvider;
    private final IExceptionLogger mExceptionLogger;

    AccessTokenClaimsProvider(IAccessTokenProvider accessTokenProvider, IExceptionLogger exceptionLogger) {
        mAccessTokenProvider = accessTokenProvider;
        mExceptionLogger = exceptionLogger;
    }

    @Override
    public AccessTokenClaims getClaims() throws IOException {
        String accessToken = mAccessTokenProvider.getAccessToken();
        if (accessToken == null) throw new IOException("No access token");
        // The token is split on dots and index 1 is taken as the claims payload, so "a.b.c" yields
        // "b".
        String accessTokenClaimsEncoded = accessToken.split("\\.")[1];
        String accessTokenClaimsJsonString = new String(Base64.decode(accessTokenClaimsEncoded.getBytes(), Base64.URL_SAFE), "UTF-8");
        // A new Moshi instance is built on each call, with the same JSONObject adapter that
        // CloudModule gives its converter.
        return new Moshi.Builder()
                .add(new MoshiJSONObjectAdapter())
                .build()
                .adapter(AccessTokenClaims.class)
                .fromJson(accessTokenClaimsJsonString);
    }

    @Override
    public boolean isRetailDemoAccount() {
        try {
            AccessTokenClaims claims = getClaims();
            // Matching uses contains, so any tag with "retail-demo" anywhere in it counts; an
            // IOException is logged and the result is false.
            for (String claim : claims.tags) {
                if (claim.contains(RETAIL_DEMO_TAG)) {
                    return true;
                }
            }
        } catch (IOException e) {
            mExceptionLogger.logException(TAG, "Not able to get claims", e);
        }
        return false;
    }

    @Override
    public String getRetailDemoAccountType() {
        try {
            AccessTokenClaims claims = getClaims();
            for (String claim : claims.tags) {
                if (claim.contains(RETAIL_DEMO_TAG)) {
                    // The type is the text after the first colon, so "retail-demo:store" gives
                    // "store". A matching tag with no colon throws at index 1; that is logged and
                    // gives null, as does having no matching tag.
                    return claim.split(":")[1];
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            mExceptionLogger.logException(TAG, "Not able to get retail demo info", e);
        } catch (IOException e) {
            mExceptionLogger.logException(TAG, "Not able to get claims", e);
        }
        return null;
    }
}
