package co.galvarix.cloud.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MapboxApi {

    /**
     * The text arrives URL-encoded from MapboxRepository, so it is put in the path as it is.
     */
    @GET("/voice/v1/speak/{text}")
    Call<ResponseBody> getVoice(@Path(value = "text", encoded = true) String text,
                                @Query("textType") String textType,
                                @Query("language") String language,
                                @Query("outputFormat") String outputFormat,
                                @Query("access_token") String accessToken);
}
