/*
 * Retrofit interface with two POST calls that both return AuthResponse: password login sends
 * credentials, and refresh sends an AuthTokenPair.
 */
package co.galvarix.cloud.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AuthenticationApi {

    @Headers("PRIVATE_INFO: HEADER")
    @POST("/v1/password/auth")
    Call<AuthResponse> authenticate(@Body AccountCredentials accountCredentials);

    @POST("/v1/oauth/refresh") Call<AuthResponse> refreshToken(@Body AuthTokenPair authTokenPair);
}
