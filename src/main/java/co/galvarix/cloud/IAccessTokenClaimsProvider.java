/*
 * Reads claims from the access token; getClaims may throw IOException. It also answers retail demo
 * account queries.
 */
package co.galvarix.cloud;

import co.galvarix.cloud.api.AccessTokenClaims;

import java.io.IOException;

public interface IAccessTokenClaimsProvider
{
    AccessTokenClaims getClaims() throws IOException;

    boolean isRetailDemoAccount();

    String getRetailDemoAccountType();
}
