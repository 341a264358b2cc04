/*
 * Supplies a new NotificationBuffer from its no-argument constructor on every get(); create()
 * returns one shared factory.
 */
package co.galvarix.kona_companion.notifications;

import dagger.internal.Factory;

public final class NotificationBuffer_Factory implements Factory<NotificationBuffer> {
  private static final NotificationBuffer_Factory INSTANCE = new NotificationBuffer_Factory();

  @Override
  public NotificationBuffer get() {
    return provideInstance();
  }

  public static NotificationBuffer provideInstance() {
    return new NotificationBuffer();
  }

  public static NotificationBuffer_Factory create() {
    // One instance serves all callers, because the factory has no instance fields.
    return INSTANCE;
  }

  public static NotificationBuffer newNotificationBuffer() {
    return new NotificationBuffer();
  }
}
