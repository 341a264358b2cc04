/*
 * Builds an AppNotificationFilterModel from a Context, an EventBus and an ILogger, each taken from
 * its own provider when get() runs. provideInstance resolves the three providers in that order and
 * passes the values through the static proxy to the module method. The proxy refuses a null
 * result. The module constructs a new model on each call, so this factory on its own yields a new
 * model per get().
 */
package co.galvarix.kona_companion.notifications;

import android.content.Context;

import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class KCNotificationsModule_ProvideAppNotificationFilterModelFactory implements Factory<AppNotificationFilterModel> {
  private final KCNotificationsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ILogger> loggerProvider;

  public KCNotificationsModule_ProvideAppNotificationFilterModelFactory(
      KCNotificationsModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<ILogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppNotificationFilterModel get() {
    return provideInstance(module, contextProvider, eventBusProvider, loggerProvider);
  }

  public static AppNotificationFilterModel provideInstance(KCNotificationsModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<ILogger> loggerProvider) {
    return proxyProvideAppNotificationFilterModel(module, contextProvider.get(), eventBusProvider.get(), loggerProvider.get());
  }

  public static KCNotificationsModule_ProvideAppNotificationFilterModelFactory create(
      KCNotificationsModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<ILogger> loggerProvider) {
    // create() only stores the module and the providers; no dependency is resolved until get() or
    // provideInstance is called.
    return new KCNotificationsModule_ProvideAppNotificationFilterModelFactory(module, contextProvider, eventBusProvider, loggerProvider);
  }

  public static AppNotificationFilterModel proxyProvideAppNotificationFilterModel(
      KCNotificationsModule instance, Context context, EventBus notificationsBus, ILogger logger) {
    // The bus is passed on as notificationsBus; a null return becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideAppNotificationFilterModel(context, notificationsBus, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
