/*
 * Supplies a KonaNotificationMap straight from the module, with no other dependencies. get()
 * forwards to provideInstance and then to the static proxy, which null-checks the result.
 */
package co.galvarix.kona_companion.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KCNotificationsModule_ProvideKonaNotificationMapFactory implements Factory<KonaNotificationMap> {
  private final KCNotificationsModule module;

  public KCNotificationsModule_ProvideKonaNotificationMapFactory(KCNotificationsModule module) {
    this.module = module;
  }

  @Override
  public KonaNotificationMap get() {
    return provideInstance(module);
  }

  public static KonaNotificationMap provideInstance(KCNotificationsModule module) {
    return proxyProvideKonaNotificationMap(module);
  }

  public static KCNotificationsModule_ProvideKonaNotificationMapFactory create(
      KCNotificationsModule module) {
    return new KCNotificationsModule_ProvideKonaNotificationMapFactory(module);
  }

  public static KonaNotificationMap proxyProvideKonaNotificationMap(KCNotificationsModule instance) {
    // The module method constructs a new map on each call, so this factory by itself produces a
    // distinct map per get().
    return Preconditions.checkNotNull(instance.provideKonaNotificationMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
