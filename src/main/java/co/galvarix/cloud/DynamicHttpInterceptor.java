/*
 * Decides per request whether HTTP traffic is logged, and removes a marker header from requests
 * that carry private information. Each intercept reads the log-web-requests preference afresh, so
 * toggling it takes effect without rebuilding the client. A request with the PrivateInfoHeader.KEY
 * header is never logged. Its chain is wrapped in WrapperChain, whose request() returns a copy
 * without that header, so the marker is not sent onward. All other calls go through the
 * HttpLoggingInterceptor when logging is on, or proceed unchanged when it is off.
 */
package co.galvarix.cloud;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.companion.R;
import co.galvarix.logger.ILogger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

class DynamicHttpInterceptor implements Interceptor
{
    private Context               mContext;
    private SharedPreferences     mDefaultPreferences;
    private HttpLoggingInterceptor mInterceptor;

    DynamicHttpInterceptor(Context context, SharedPreferences defaultPreferences, ILogger logger)
    {
        mContext = context;
        mDefaultPreferences = defaultPreferences;
        // Messages go through piiLog under the WEB_REQUESTS tag; the BODY level includes headers
        // and bodies in what is logged.
        mInterceptor = new HttpLoggingInterceptor(message -> logger.piiLog(ILogger.Tag.WEB_REQUESTS, message));
        mInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        // The preference key and its default both come from resources, so the default applies
        // until the user sets the preference.
        final boolean loggingOn = mDefaultPreferences.getBoolean(mContext.getString(R.string.key_log_web_requests), mContext.getResources().getBoolean(R.bool.default_log_web_requests));

        // Only the header's presence matters; its value is ignored.
        final boolean privateInfo = chain.request().header(PrivateInfoHeader.KEY) != null;

        if (privateInfo)
        {
            // From here on, chain.request() returns the request with the marker header stripped.
            chain = new WrapperChain(chain);
        }


        // A private request always takes the proceed branch, even with logging on, and carries the
        // stripped request.
        return (loggingOn & !privateInfo) ? mInterceptor.intercept(chain) : chain.proceed(chain.request());
    }

    /**
     * Forwards every Chain call to the wrapped chain, but rebuilds request() without the
     * private-info header.
     */
    private class WrapperChain implements Chain
    {
        private Chain chain;

        public WrapperChain(Chain chain)
        {
            this.chain = chain;
        }

        @Override
        public Request request()
        {
            // Builds a new Request on each call; the wrapped chain's request still has the header.
            return requestRemovePrivateInfoHeader(chain);
        }

        @Override
        public Response proceed(Request request) throws IOException
        {
            return chain.proceed(request);
        }

        @Override
        public Connection connection()
        {
            return chain.connection();
        }

        @Override
        public Call call()
        {
            return chain.call();
        }

        @Override
        public int connectTimeoutMillis()
        {
            return chain.connectTimeoutMillis();
        }

        @Override
        public Chain withConnectTimeout(int timeout, TimeUnit unit)
        {
            // Re-wraps the adjusted chain so the header stays stripped after a timeout change; the
            // same holds for the read and write variants.
            return new WrapperChain(chain.withConnectTimeout(timeout, unit));
        }

        @Override
        public int readTimeoutMillis()
        {
            return chain.readTimeoutMillis();
        }

        @Override
        public Chain withReadTimeout(int timeout, TimeUnit unit)
        {
            return new WrapperChain(chain.withReadTimeout(timeout, unit));
        }

        @Override
        public int writeTimeoutMillis()
        {
            return chain.writeTimeoutMillis();
        }

        @Override
        public Chain withWriteTimeout(int timeout, TimeUnit unit)
        {
            return new WrapperChain(chain.withWriteTimeout(timeout, unit));
        }

        private Request requestRemovePrivateInfoHeader(Chain chain)
        {
            // removeHeader drops every header with this name, and the original request is left as
            // it was.
            return chain.request().newBuilder().removeHeader(PrivateInfoHeader.KEY).build();
        }
    }
}
