/*
 * Supplies a PushNotificationIntent from provideSurveyPushNotificationIntents, the plural module
 * method. It differs from the singular survey factory in returning the PushNotificationIntent
 * type. get, provideInstance and the static proxy all lead to that one module call, which is made
 * afresh each time.
 */
package co.galvarix.kona_companion.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSurveyPushNotificationIntentsFactory implements Factory<PushNotificationIntent> {
  private final SplashModule module;

  public SplashModule_ProvideSurveyPushNotificationIntentsFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public PushNotificationIntent get() {
    return provideInstance(module);
  }

  public static PushNotificationIntent provideInstance(SplashModule module) {
    return proxyProvideSurveyPushNotificationIntents(module);
  }

  public static SplashModule_ProvideSurveyPushNotificationIntentsFactory create(SplashModule module) {
    return new SplashModule_ProvideSurveyPushNotificationIntentsFactory(module);
  }

  public static PushNotificationIntent proxyProvideSurveyPushNotificationIntents(
      SplashModule instance) {
    // If the module returns null, this throws NullPointerException instead of passing null on.
    return Preconditions.checkNotNull(instance.provideSurveyPushNotificationIntents(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
