package co.galvarix.cloud.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CompanionsApi {

    /**
     * Sends its credential as the token query parameter and has no Authorization header, unlike
     * updateCompanion.
     */
    @POST("/v1/companions")
    Call<Companion> registerCompanion(@Body CompanionRegistration companionRegistration,
                                      @Query("token") String token);

    @Headers("Authorization: REPLACE")
    @PUT("/v1/companions/{companionId}")
    Call<Companion> updateCompanion(@Path("companionId") String companionId,
                                    @Body CompanionRegistration companionRegistration);
}
