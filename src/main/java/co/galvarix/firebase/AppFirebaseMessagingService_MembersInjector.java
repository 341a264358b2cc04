/*
 * Dagger MembersInjector for AppFirebaseMessagingService. injectMembers takes one value from each
 * of four providers (event bus, ping connector, survey notification, survey push intent) in that
 * order and assigns them to the service's fields. The static inject methods each set one field and
 * can be called on their own. They write the fields directly, so these fields cannot be private in
 * the service.
 */
package co.galvarix.firebase;

import co.galvarix.kona_companion.connectors.PingConnector;
import co.galvarix.kona_companion.notifications.SurveyNotification;
import co.galvarix.kona_companion.ui.splash.SurveyPushNotificationIntent;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AppFirebaseMessagingService_MembersInjector implements MembersInjector<AppFirebaseMessagingService> {
  /**
   * The providers are read on every injectMembers call rather than stored as values, so each
   * service instance gets whatever the providers return at that moment.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PingConnector> pingConnectorProvider;

  private final Provider<SurveyNotification> surveyNotificationProvider;

  private final Provider<SurveyPushNotificationIntent> surveyPushNotificationIntentProvider;

  public AppFirebaseMessagingService_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<PingConnector> pingConnectorProvider,
      Provider<SurveyNotification> surveyNotificationProvider,
      Provider<SurveyPushNotificationIntent> surveyPushNotificationIntentProvider) {
    this.eventBusProvider = eventBusProvider;
    this.pingConnectorProvider = pingConnectorProvider;
    this.surveyNotificationProvider = surveyNotificationProvider;
    this.surveyPushNotificationIntentProvider = surveyPushNotificationIntentProvider;
  }

  /**
   * Keeps the four providers for later injectMembers calls; nothing is fetched here.
   */
  public static MembersInjector<AppFirebaseMessagingService> create(
      Provider<EventBus> eventBusProvider, Provider<PingConnector> pingConnectorProvider,
      Provider<SurveyNotification> surveyNotificationProvider,
      Provider<SurveyPushNotificationIntent> surveyPushNotificationIntentProvider) {
    return new AppFirebaseMessagingService_MembersInjector(eventBusProvider, pingConnectorProvider, surveyNotificationProvider, surveyPushNotificationIntentProvider);
  }

  @Override
  public void injectMembers(AppFirebaseMessagingService instance) {
    // Each get() may build a new object unless the provider's binding is scoped.
    injectEventBus(instance, eventBusProvider.get());
    injectPingConnector(instance, pingConnectorProvider.get());
    injectSurveyNotification(instance, surveyNotificationProvider.get());
    injectSurveyPushNotificationIntent(instance, surveyPushNotificationIntentProvider.get());
  }

  public static void injectEventBus(AppFirebaseMessagingService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPingConnector(AppFirebaseMessagingService instance,
      PingConnector pingConnector) {
    instance.pingConnector = pingConnector;
  }

  public static void injectSurveyNotification(AppFirebaseMessagingService instance,
      SurveyNotification surveyNotification) {
    instance.surveyNotification = surveyNotification;
  }

  public static void injectSurveyPushNotificationIntent(AppFirebaseMessagingService instance,
      SurveyPushNotificationIntent surveyPushNotificationIntent) {
    instance.surveyPushNotificationIntent = surveyPushNotificationIntent;
  }
}
