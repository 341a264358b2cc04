/*
 * Binds the survey and browser handlers into the PushNotificationIntent set that SplashActivity
 * receives, and separately provides a SurveyPushNotificationIntent under its own type.
 */
package co.galvarix.kona_companion.ui.splash

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class SplashModule {
    @Provides
    @IntoSet
    fun provideSurveyPushNotificationIntents(): PushNotificationIntent = SurveyPushNotificationIntent()

    @Provides
    @IntoSet
    fun provideBrowserPushNotificationIntents(): PushNotificationIntent = BrowserPushNotificationIntent()

    @Provides
    fun provideSurveyPushNotificationIntent() = SurveyPushNotificationIntent()
}
