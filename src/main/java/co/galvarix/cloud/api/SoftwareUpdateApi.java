/*
 * Retrofit call asking whether an update exists for one device, given its id and its current
 * software and hardware versions. On a 204, Retrofit returns a successful response with a null
 * body.
 */
package co.galvarix.cloud.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface SoftwareUpdateApi {

    /**
     * A 204 means the glasses are up to date.
     */
    @Headers("Authorization: REPLACE")
    @GET("/v1/softwareUpdate")
    Call<SoftwareUpdate> getUpdate(@Query("deviceId") String deviceId,
                                   @Query("softwareVersion") String softwareVersion,
                                   @Query("hardwareVersion") String hardwareVersion);
}
