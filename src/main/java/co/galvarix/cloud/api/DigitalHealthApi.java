/*
 * Single Retrofit POST that sends a phone screen-on duration description with the fixed
 * Authorization header and expects no response body.
 */
package co.galvarix.cloud.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DigitalHealthApi
{
    @Headers("Authorization: REPLACE")
    @POST("/v1/health/digital/phone-screen-on-duration")
    Call<Void> postScreenOnDuration(@Body PhoneScreenOnDurationDescription phoneScreenOnDurationDescription);
}
