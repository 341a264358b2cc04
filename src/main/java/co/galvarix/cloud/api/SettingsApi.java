/*
 * Retrofit interface for the account settings at /v1/settings: GET reads a Settings body, and PUT
 * writes one back with no response body (Void).
 */
package co.galvarix.cloud.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;

public interface SettingsApi {

    @Headers("Authorization: REPLACE")
    @GET("/v1/settings")
    Call<Settings> getSettings();

    @Headers("Authorization: REPLACE")
    @PUT("/v1/settings")
    Call<Void> putSettings(@Body Settings settings);
}
