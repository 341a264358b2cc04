/*
 * Dagger module binding the system interfaces to their concrete classes. ITimeFormatter maps to
 * ISO8601TimeFormatter, and ICurrentTimeProvider maps to CurrentTimeProvider.
 * IApplicationInfoProvider and IDefaultSmsPackageProvider are built from the @ForApplication
 * context, plus the loggers for the application info provider. Each is marked @Singleton, so one
 * instance is shared per component.
 */
package co.galvarix.system;

import android.content.Context;

import co.galvarix.dagger.ForApplication;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class SystemModule
{
    @Provides @Singleton
    ITimeFormatter provideTimeFormatter()
    {
        return new ISO8601TimeFormatter();
    }

    @Provides @Singleton
    ICurrentTimeProvider provideCurrentTimeProvider()
    {
        return new CurrentTimeProvider();
    }

    @Provides @Singleton
    IApplicationInfoProvider provideApplicationInfoProvider(@ForApplication Context context, IExceptionLogger exceptionLogger, ILogger logger )
    {
        return new ApplicationInfoProvider( context,exceptionLogger, logger );
    }

    @Provides @Singleton
    IDefaultSmsPackageProvider provideDefaultSmsPackageProvider(@ForApplication Context context)
    {
        return new DefaultSmsPackageProvider( context );
    }
}
