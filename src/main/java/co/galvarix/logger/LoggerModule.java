/*
 * Dagger module that wires the logging layer: a preference-gated ILogger, an exception logger that
 * goes through Timber, Crashlytics and Instabug attribute setters, and a set of Timber trees. The
 * three trees are contributed into one Set via @IntoSet and that set is handed to
 * TimberConfigurer, so adding a tree only needs another @IntoSet provider. All bindings but the
 * subscriber exception logger are singletons.
 */
package co.galvarix.logger;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import co.galvarix.dagger.ForApplication;

import com.crashlytics.android.Crashlytics;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.util.Set;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

@dagger.Module
public class LoggerModule
{
    //region Provides

    @Provides
    @Singleton
    ILogger provideLogger(
            @ForApplication final Context context,
            final SharedPreferences defaultPreferences )
    {
        return new VerboseLogCatLogger( context, defaultPreferences );
    }

    @Provides
    @Singleton
    IExceptionLogger provideErrorLogger()
    {
        return new CrashlyticsErrorLogger();
    }

    /**
     * Crashlytics may be null here; the info logger then turns each of its calls into a no-op.
     */
    @Provides
    @Singleton
    ICrashlyticsInfoLogger provideCrashlyticsInfoLogger(
            @Nullable final Crashlytics crashlytics )
    {
        return new CrashlyticsInfoLogger( crashlytics );
    }

    @Provides
    @Singleton
    IInstabugInfoLogger provideInstabugInfoLogger()
    {
        return new InstabugInfoLogger();
    }

    /**
     * Not scoped, so each injection builds a new wrapper around the singleton exception logger.
     */
    @Provides
    SubscriberExceptionLogger subscriberExceptionLogger(
            final IExceptionLogger exceptionLogger )
    {
        return new SubscriberExceptionLogger( exceptionLogger );
    }

    @IntoSet
    @Provides
    @Singleton
    Timber.Tree provideErrorTree(
            @Nullable final Crashlytics crashlytics )
    {
        return new CrashlyticsLoggingTree( crashlytics );
    }

    @IntoSet
    @Provides
    @Singleton
    Timber.Tree provideConsoleLoggingTree()
    {
        return new Timber.DebugTree();
    }

    /**
     * Fills the log-capture slot of the tree set with a tree that discards every message.
     */
    @IntoSet
    @Provides
    @Singleton
    Timber.Tree provideLogCaptureTree()
    {
        return new EmptyTree();
    }

    @Provides
    @Singleton
    TimberConfigurer provideTimberConfigurer(
            Set<Timber.Tree> trees )
    {
        return new TimberConfigurer( trees );
    }

    //endregion

    class EmptyTree extends Timber.Tree
    {
        @Override
        protected void log( final int priority,
                            @org.jetbrains.annotations.Nullable final String tag,
                            @NotNull final String message,
                            @org.jetbrains.annotations.Nullable final Throwable t )
        {
            // kept empty on purpose in order to log nothing
        }
    }
}
