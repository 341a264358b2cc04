/*
 * Sends the throwable and message to Timber at error priority under the given tag, reaching
 * whichever trees are planted.
 */
package co.galvarix.logger;

import android.support.annotation.Nullable;

import timber.log.Timber;

class CrashlyticsErrorLogger implements IExceptionLogger
{
    CrashlyticsErrorLogger()
    {
    }

    @Override
    public void logException( @Nullable final String tag, final String message, final Throwable throwable )
    {
        // log ex
        Timber.tag( tag ).e( throwable, message );
    }
}
