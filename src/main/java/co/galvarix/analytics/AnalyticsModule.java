/*
 * Dagger module for analytics. It provides a singleton IAnalyticsManager, implemented by
 * SnowplowAnalyticsManager, from a logger and three helpers that are also provided here. The
 * tracker builder uses the application Context and the host provider. The context builder uses the
 * Kona device, and the subject updater uses the account provider.
 */
package co.galvarix.analytics;

import android.content.Context;

import co.galvarix.cloud.IAccountProvider;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.dagger.ForApplication;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.logger.ILogger;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AnalyticsModule {

    @Provides
    @Singleton
    IAnalyticsManager provideAnalyticsManager(ILogger logger, SnowplowTrackerBuilder builder, KcaContextBuilder contextBuilder, SubjectUpdater subjectUpdater) {
        return new SnowplowAnalyticsManager(logger, builder, contextBuilder, subjectUpdater);
    }

    /**
     * Unscoped: each request makes a new SnowplowTrackerBuilder, and the singleton manager keeps
     * the one it was built with.
     */
    @Provides
    SnowplowTrackerBuilder provideTrackerBuilder(@ForApplication Context context, IHostProvider hostProvider) {
        return new SnowplowTrackerBuilder(context, hostProvider);
    }

    @Provides
    KcaContextBuilder provideContextBuilder(IKonaDevice konaDevice) {
        return new KcaContextBuilder(konaDevice);
    }

    /**
     * Unscoped like the other helpers, so SubjectUpdater instances are not shared unless the same
     * object is passed around.
     */
    @Provides
    SubjectUpdater provideSubjectUpdater(IAccountProvider accountProvider) {
        return new SubjectUpdater(accountProvider);
    }
}
