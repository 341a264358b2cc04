/*
 * IOException subtype for failed cloud requests, whose message is built from the request, status
 * code and error body. Being an IOException, it can be thrown wherever an IOException is declared.
 */
package co.galvarix.cloud;

import java.io.IOException;
import java.util.Locale;

public class RequestFailedException extends IOException
{
    public RequestFailedException(final String message)
    {
        super(message);
    }

    public RequestFailedException(final String requestUrl,
                                   final int statusCode,
                                   final String errorBody)
    {
        // Locale.US keeps digits in ASCII; for example, "GET /a", 404 and "denied" give "GET /a
        // failed with status code=404 and error body=denied".
        this(String.format(Locale.US,
                "%s failed with status code=%d and error body=%s",
                requestUrl,
                statusCode,
                errorBody)
        );
    }

    public RequestFailedException(final String requestUrl,
                                  final String requestBody,
                                  final int statusCode,
                                  final String errorBody)
    {
        // Same format as above, with the request body added after the URL.
        this(String.format(Locale.US,
                "%s with body=%s failed with status code=%d and error body=%s",
                requestUrl,
                requestBody,
                statusCode,
                errorBody)
        );
    }
}
