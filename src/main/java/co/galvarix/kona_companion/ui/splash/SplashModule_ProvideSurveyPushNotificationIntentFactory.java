/*
 * Supplies a SurveyPushNotificationIntent by calling provideSurveyPushNotificationIntent on the
 * held SplashModule, and is typed as that class rather than as PushNotificationIntent. get
 * delegates through provideInstance to the static proxy, so the module method runs on every get
 * with nothing cached.
 */
package co.galvarix.kona_companion.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSurveyPushNotificationIntentFactory implements Factory<SurveyPushNotificationIntent> {
  private final SplashModule module;

  public SplashModule_ProvideSurveyPushNotificationIntentFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SurveyPushNotificationIntent get() {
    return provideInstance(module);
  }

  public static SurveyPushNotificationIntent provideInstance(SplashModule module) {
    return proxyProvideSurveyPushNotificationIntent(module);
  }

  public static SplashModule_ProvideSurveyPushNotificationIntentFactory create(SplashModule module) {
    return new SplashModule_ProvideSurveyPushNotificationIntentFactory(module);
  }

  public static SurveyPushNotificationIntent proxyProvideSurveyPushNotificationIntent(
      SplashModule instance) {
    // The non-null check turns a null from the module into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideSurveyPushNotificationIntent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
