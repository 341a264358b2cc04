/*
 * Supplies the incoming-call SpecificNotificationFilter, which needs no dependencies, so only the
 * module is held. Each get() runs the module method again and null-checks its result.
 */
package co.galvarix.kona_companion.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KCNotificationsModule_ProvideIncomingCallNotificationFilterFactory implements Factory<SpecificNotificationFilter> {
  private final KCNotificationsModule module;

  public KCNotificationsModule_ProvideIncomingCallNotificationFilterFactory(
      KCNotificationsModule module) {
    this.module = module;
  }

  @Override
  public SpecificNotificationFilter get() {
    return provideInstance(module);
  }

  public static SpecificNotificationFilter provideInstance(KCNotificationsModule module) {
    // Static, so the filter can be built from a module without creating a factory object.
    return proxyProvideIncomingCallNotificationFilter(module);
  }

  public static KCNotificationsModule_ProvideIncomingCallNotificationFilterFactory create(
      KCNotificationsModule module) {
    return new KCNotificationsModule_ProvideIncomingCallNotificationFilterFactory(module);
  }

  public static SpecificNotificationFilter proxyProvideIncomingCallNotificationFilter(
      KCNotificationsModule instance) {
    // The module returns a new IncomingCallNotificationFilter per call; a null result would raise
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideIncomingCallNotificationFilter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
