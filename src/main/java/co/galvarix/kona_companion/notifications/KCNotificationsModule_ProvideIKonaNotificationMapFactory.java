/*
 * Supplies IKonaNotificationActionProvider by taking a KonaNotificationMap from its provider and
 * passing it to the module's provideIKonaNotificationMap, which returns that same map under the
 * interface type. get(), provideInstance and the static proxy run in that order, and the proxy
 * rejects null.
 */
package co.galvarix.kona_companion.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCNotificationsModule_ProvideIKonaNotificationMapFactory implements Factory<IKonaNotificationActionProvider> {
  private final KCNotificationsModule module;

  private final Provider<KonaNotificationMap> konaNotificationMapProvider;

  public KCNotificationsModule_ProvideIKonaNotificationMapFactory(KCNotificationsModule module,
      Provider<KonaNotificationMap> konaNotificationMapProvider) {
    this.module = module;
    this.konaNotificationMapProvider = konaNotificationMapProvider;
  }

  @Override
  public IKonaNotificationActionProvider get() {
    return provideInstance(module, konaNotificationMapProvider);
  }

  public static IKonaNotificationActionProvider provideInstance(KCNotificationsModule module,
      Provider<KonaNotificationMap> konaNotificationMapProvider) {
    // The map is fetched on every call; this class keeps no reference to an earlier result.
    return proxyProvideIKonaNotificationMap(module, konaNotificationMapProvider.get());
  }

  public static KCNotificationsModule_ProvideIKonaNotificationMapFactory create(
      KCNotificationsModule module,
      Provider<KonaNotificationMap> konaNotificationMapProvider) {
    return new KCNotificationsModule_ProvideIKonaNotificationMapFactory(module, konaNotificationMapProvider);
  }

  public static IKonaNotificationActionProvider proxyProvideIKonaNotificationMap(
      KCNotificationsModule instance, KonaNotificationMap konaNotificationMap) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideIKonaNotificationMap(konaNotificationMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
