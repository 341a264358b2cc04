/*
 * Drives RequestCallback's response handling directly with handmade Retrofit responses, without
 * any network. Each override records a label in mCalls, and the overrides for not-found and
 * unsuccessful responses still call super. As the tests show, the superclass then ends in onError
 * with a RequestFailedException carrying the error body's message. The tests check the exact order
 * of labels for successful, empty-body, validation-failure, 404, redirect and transport-failure
 * cases.
 */
package co.galvarix.cloud;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import co.galvarix.cloud.api.AuthResponse;
import co.galvarix.cloud.api.AuthToken;
import co.galvarix.cloud.api.AuthTokenPair;
import co.galvarix.cloud.api.AuthenticationApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the classes alone, without the app's start-up
public class RequestCallbackTest {

    private final List<String> mCalls = new ArrayList<>();
    /**
     * A real Retrofit call object that is never executed; it only fills the call argument of the
     * callback methods.
     */
    private final Call<AuthResponse> mCall = new Retrofit.Builder().baseUrl("https://id.companion.example")
            .addConverterFactory(MoshiConverterFactory.create()).build()
            .create(AuthenticationApi.class).refreshToken(new AuthTokenPair("r", "a"));
    private final RequestCallback<AuthResponse> mCallback = new RequestCallback<AuthResponse>() {
        @Override
        protected void onSuccessfulResponse(Call<AuthResponse> call, AuthResponse body) {
            mCalls.add("success");
        }

        @Override
        protected void onSuccessfulResponseNoContent(Call<AuthResponse> call) {
            mCalls.add("no content");
        }

        @Override
        protected void onResourceNotFound(Call<AuthResponse> call, Response<AuthResponse> response) {
            mCalls.add("not found");
            // The tests expect the superclass to go on to onError, so dropping this call would
            // lose the second label.
            super.onResourceNotFound(call, response);
        }

        @Override
        protected void onUnsuccessfulResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
            mCalls.add("unsuccessful");
            super.onUnsuccessfulResponse(call, response);
        }

        @Override
        protected void onError(Call<AuthResponse> call, Throwable exception) {
            // Strips everything up to the last " error body=" so that only the body's message
            // remains, for example "RequestFailedException: gone".
            mCalls.add(exception.getClass().getSimpleName() + ": " + exception.getMessage().replaceAll(".* error body=", ""));
        }
    };

    /**
     * The smallest okhttp response that Retrofit accepts. The headers are given as name, value
     * pairs, so an odd count fails.
     */
    private static okhttp3.Response raw(int code, String... headers) {
        return new okhttp3.Response.Builder().request(new Request.Builder().url("https://id.companion.example/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("").headers(Headers.of(headers)).build();
    }

    /**
     * Returns the shared list itself, not a copy, so each result must be checked before the next
     * call to respond clears it.
     */
    private List<String> respond(Response<AuthResponse> response) {
        mCalls.clear();
        mCallback.onResponse(mCall, response);
        return mCalls;
    }

    @Test
    public void successfulBodiesAreValidatedAndNoContentSkipsThem() {
        AuthToken token = new AuthToken("t", 60);
        // A body with a non-empty accountId passes validation and reaches onSuccessfulResponse.
        assertEquals(List.of("success"), respond(Response.success(new AuthResponse(token, token, "a1"), raw(200))));
        // An empty accountId fails validation, which arrives at onError as an
        // InvalidResponseException instead of a success.
        assertEquals(List.of("InvalidResponseException: 'accountId' is empty in AuthResponse"),
                respond(Response.success(new AuthResponse(token, token, ""), raw(200))));
        // A 204 with a null body goes to the no-content path and skips body validation.
        assertEquals(List.of("no content"), respond(Response.success(null, raw(204))));
    }

    @Test
    public void failuresEndInOnErrorWithTheErrorMessage() {
        ResponseBody json = ResponseBody.create(MediaType.parse("application/json"), "{\"message\":\"gone\"}");
        // The JSON body's message field supplies the text of the exception.
        assertEquals(List.of("not found", "RequestFailedException: gone"), respond(Response.error(json, raw(404))));
        // A 302 is not a 404, so it takes the general unsuccessful path; the plain-text body
        // "moved" becomes the message.
        assertEquals(List.of("unsuccessful", "RequestFailedException: moved"),
                respond(Response.error(ResponseBody.create(null, "moved"), raw(302, "Location", "https://elsewhere.example/"))));
        mCalls.clear();
        // A transport failure goes straight to onError, with no response label before it.
        mCallback.onFailure(mCall, new IOException("no route"));
        assertEquals(List.of("IOException: no route"), mCalls);
    }
}
