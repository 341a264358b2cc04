/*
 * Dagger module that wires the motion feature. The recognition and the connector are both added to
 * the IAppElement multibinding set. The setter and provider interfaces both resolve to one
 * singleton ActivityStatusManager, so the status written from transition events is the status the
 * connector reads.
 */
package co.galvarix.motion

import android.content.Context

import co.galvarix.dagger.ForApplication
import co.galvarix.kona.messages.IActivityMessageHandler
import co.galvarix.kona_companion.IAppElement
import co.galvarix.logger.ILogger
import co.galvarix.system.ICurrentTimeProvider
import co.galvarix.system.ITimeFormatter

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module
open class ActivityTransitionModule {
    @Provides
    @IntoSet
    fun provideActivityTransitionRecognition(
        @ForApplication context: Context,
        logger: ILogger
    ): IAppElement = ActivityTransitionRecognition(context, logger)

    @Provides
    @IntoSet
    fun provideActivityTransitionConnector(
        messageHandler: IActivityMessageHandler,
        activityStatusProvider: IActivityStatusProvider,
        timeFormatter: ITimeFormatter,
        logger: ILogger
    ): IAppElement = ActivityTransitionConnector(
        messageHandler,
        activityStatusProvider,
        timeFormatter,
        logger
    )

    /**
     * This binding is unscoped, but it returns the singleton manager, so the setter shares state
     * with the provider.
     */
    @Provides
    fun provideActivityStatusSetter(activityStatusManager: ActivityStatusManager): IActivityStatusSetter {
        return activityStatusManager
    }

    @Provides
    fun provideActivityStatusProvider(activityStatusManager: ActivityStatusManager): IActivityStatusProvider {
        return activityStatusManager
    }

    /**
     * Singleton scope keeps one manager. Separate instances would leave the provider reading a
     * status that the setter never updates.
     */
    @Provides
    @Singleton
    fun provideActivityStatusManager(timeProvider: ICurrentTimeProvider, logger: ILogger): ActivityStatusManager {
        return ActivityStatusManager(
            timeProvider,
            logger
        )
    }
}
