/*
 * Retrofit interface that fetches smart replies: getSmartReplies sends a GET with the message as a
 * query parameter and returns the raw response body.
 */
package co.galvarix.retail_demo.canned_data;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ChatBotApi {

     @GET("/v1/messenger/visual-preview-smart-reply")
     @Headers("Authorization: REPLACE")
     Call<ResponseBody> getSmartReplies(@Query("message") String message);
}
