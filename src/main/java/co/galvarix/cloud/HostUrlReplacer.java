/*
 * An OkHttp interceptor that swaps a placeholder for the current host name in request URLs before
 * they are sent.
 */
package co.galvarix.cloud;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class HostUrlReplacer implements Interceptor
{
    static final String REPLACE_STRING = "__replace__.me";
    private final IHostProvider mHostProvider;

    HostUrlReplacer(IHostProvider hostProvider)
    {
        mHostProvider = hostProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request request = chain.request();

        // Only requests whose URL host contains the placeholder are rewritten; all others pass
        // through unchanged.
        if (request.url().host().contains(REPLACE_STRING))
        {
            String url = request.url().toString().replace(REPLACE_STRING, mHostProvider.getHost().toString());

            Request.Builder builder = request.newBuilder();
            builder.url(url);

            request = builder.build();
        }

        return chain.proceed(request);
    }
}
