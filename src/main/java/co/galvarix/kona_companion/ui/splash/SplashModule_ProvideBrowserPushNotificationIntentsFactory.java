/*
 * Supplies a PushNotificationIntent by calling provideBrowserPushNotificationIntents on the
 * SplashModule held since construction. get, provideInstance and the static proxy form a chain
 * that always ends in that one module call. Nothing is cached, so each get asks the module again.
 */
package co.galvarix.kona_companion.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideBrowserPushNotificationIntentsFactory implements Factory<PushNotificationIntent> {
  private final SplashModule module;

  public SplashModule_ProvideBrowserPushNotificationIntentsFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public PushNotificationIntent get() {
    return provideInstance(module);
  }

  public static PushNotificationIntent provideInstance(SplashModule module) {
    return proxyProvideBrowserPushNotificationIntents(module);
  }

  public static SplashModule_ProvideBrowserPushNotificationIntentsFactory create(SplashModule module) {
    return new SplashModule_ProvideBrowserPushNotificationIntentsFactory(module);
  }

  public static PushNotificationIntent proxyProvideBrowserPushNotificationIntents(
      SplashModule instance) {
    // A null from the module throws NullPointerException with this message, so get never hands out
    // null.
    return Preconditions.checkNotNull(instance.provideBrowserPushNotificationIntents(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
