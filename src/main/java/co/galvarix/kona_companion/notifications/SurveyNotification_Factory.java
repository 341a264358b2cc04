/*
 * Supplies a new SurveyNotification from its no-argument constructor on every get(); create()
 * returns one shared factory.
 */
package co.galvarix.kona_companion.notifications;

import dagger.internal.Factory;

public final class SurveyNotification_Factory implements Factory<SurveyNotification> {
  private static final SurveyNotification_Factory INSTANCE = new SurveyNotification_Factory();

  @Override
  public SurveyNotification get() {
    return provideInstance();
  }

  public static SurveyNotification provideInstance() {
    return new SurveyNotification();
  }

  public static SurveyNotification_Factory create() {
    // One instance serves all callers, because the factory has no instance fields.
    return INSTANCE;
  }

  public static SurveyNotification newSurveyNotification() {
    return new SurveyNotification();
  }
}
