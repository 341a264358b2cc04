/*
 * Base Retrofit Callback that sorts every result into overridable hooks, with the two entry points
 * made final. A 2xx response is split into 204, a body that fails IValidatable, and a success. A
 * non-2xx response may go to the 302 redirect hook; if that returns false, it falls back to
 * onUnsuccessfulResponse. A 404 goes to onResourceNotFound, and every other code goes to
 * onUnsuccessfulResponse. Transport failures come through onFailure. By default every failure path
 * ends in onError, which does nothing, so subclasses must override hooks to act on results.
 */
package co.galvarix.cloud;

import java.io.IOException;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestCallback<T> implements Callback<T>
{
    private static final String HEADER_KEY_LOCATION = "Location";
    private static final int STATUS_CODE_NO_CONTENT = 204;
    private static final int STATUS_RESOURCE_NOT_FOUND = 404;
    private static final int STATUS_CODE_REDIRECT = 302;
    private static final String RESPONSE_BODY_ERROR_MESSAGE = "message";

    @Override
    public final void onResponse(Call<T> call, Response<T> response)
    {
        // isSuccessful means a 2xx code, so 302 and 404 always reach the else branch.
        if(response.isSuccessful())
        {
            // A 204 skips body validation and never calls onSuccessfulResponse.
            if(response.code() == STATUS_CODE_NO_CONTENT)
            {
                onSuccessfulResponseNoContent(call);
            }
            else
            {
                T body = response.body();
                try
                {
                    // A null body fails instanceof and goes to onSuccessfulResponse as null
                    // without validation.
                    if(body instanceof IValidatable)
                    {
                        ((IValidatable) body).checkIsValid();
                    }
                }
                catch(InvalidResponseException e)
                {
                    // Returning here keeps an invalid body from also reaching
                    // onSuccessfulResponse.
                    onInvalidResponse(call, e);
                    return;
                }

                onSuccessfulResponse(call, body);
            }
        }
        else
        {
            // Tracks whether a specific hook consumed the status; otherwise the generic handler
            // runs.
            boolean statusHandled = false;

            if(response.code() == STATUS_CODE_REDIRECT)
            {
                String location = response.headers().get(HEADER_KEY_LOCATION);
                // location is null if the header is missing; a false return, which is the default,
                // sends the 302 on to onUnsuccessfulResponse.
                statusHandled = onHandleRedirect(call, location);
            }
            else if(response.code() == STATUS_RESOURCE_NOT_FOUND)
            {
                onResourceNotFound(call, response);
                // A 404 is always treated as handled, so it never reaches onUnsuccessfulResponse
                // too.
                statusHandled = true;
            }

            if(!statusHandled)
            {
                onUnsuccessfulResponse(call, response);
            }
        }
    }

    @Override
    public final void  onFailure(Call<T> call, Throwable t)
    {
        // Final, so subclasses customise failures through onCommunicationFailure instead.
        onCommunicationFailure(call, t);
    }

    protected void onCommunicationFailure(Call<T> call, Throwable t)
    {
        onError(call, t);
    }

    protected void onInvalidResponse(Call<T> call, InvalidResponseException exception)
    {
        onError(call, exception);
    }

    protected void onUnsuccessfulResponse(Call<T> call, Response<T> response)
    {
        onError(call, createException(call, response));
    }

    protected void onResourceNotFound(Call<T> call, Response<T> response)
    {
        onError(call, createException(call, response));
    }

    protected String getRequestBodyString(Call<T> call)
    {
        String body = "<no body>";
        try
        {
            Buffer buffer = new Buffer();
            // A request with no body throws NullPointerException here, which is caught, leaving
            // "<no body>".
            call.request().body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        catch (IOException | NullPointerException ignored) {}

        return body;
    }

    protected String getErrorBodyString(Response<T> response)
    {
        String body = "<no body>";
        // Falls back to "<no body>" if there is no error body or reading it fails.
        try { body = response.errorBody().string(); } catch (IOException | NullPointerException ignored) {}

        return body;
    }

    protected RequestFailedException createException(Call<T> call, Response<T> response)
    {
        String body = getErrorBodyString(response);
        try
        {
            // If the error body is a JSON object with a string "message", only that text is kept;
            // for example, {"message":"denied"} gives "denied". Otherwise the raw text stays.
            JSONObject jsonData = new JSONObject(body);
            body = jsonData.getString(RESPONSE_BODY_ERROR_MESSAGE);
        }
        catch (JSONException ignored) {}

        return new RequestFailedException(
                call.request().toString(),
                response.code(),
                body);
    }

    /**
     * Every default failure path ends here; the empty body means failures are dropped unless a
     * subclass overrides this method.
     */
    protected void onError(Call<T> call, Throwable exception)
    {

    }

    /**
     * Returning true means the redirect was handled and suppresses onUnsuccessfulResponse.
     */
    protected boolean onHandleRedirect(Call<T> call, String location)
    {
        return false;
    }

    protected void onSuccessfulResponse(Call<T> call, T body)
    {
    }

    protected void onSuccessfulResponseNoContent(Call<T> call)
    {
    }
}
