/*
 * Holds a context and a logger. makeActivityRequest only writes a verbose log line under the
 * ACTIVITY tag and issues no request.
 */
package co.galvarix.prototype.activity;

import android.content.Context;

import co.galvarix.logger.ILogger;

public class ActivityRequestMaker {
    private final Context mContext;
    private final ILogger mVerboseLogger;

    public ActivityRequestMaker(final Context context, ILogger verboseLogger) {
        mContext = context;
        mVerboseLogger = verboseLogger;
    }

    public void makeActivityRequest() {
        mVerboseLogger.log(ILogger.Tag.ACTIVITY, "Making activity request");
    }
}
