/*
 * Binds ITaskRetrier without a scope, so each injection gets a new TaskRetrier. The Handler
 * attaches to the Looper of the thread calling the provider.
 */
package co.galvarix.task;

import android.content.Context;
import android.os.Handler;

import co.galvarix.dagger.ForApplication;
import co.galvarix.logger.ILogger;
import co.galvarix.system.ICurrentTimeProvider;

import dagger.Provides;

@dagger.Module
public class KCTaskModule
{
    @Provides
    ITaskRetrier provideTaskRetrier(@ForApplication Context context, ICurrentTimeProvider currentTimeProvider, ILogger logger)
    {
        return new TaskRetrier( context, new Handler(), currentTimeProvider, logger );
    }
}
