/*
 * Builds the IFirebaseTokenManager from FirebaseModule.provideFirebaseTokenManager. Each get call
 * resolves four providers in order (instance id, event bus, logger, context) and hands their
 * values to the static proxy, which invokes the module method and rejects a null result. The
 * constructor and create only store the module and the providers, and nothing is resolved until
 * get or provideInstance runs.
 */
package co.galvarix.firebase;

import android.content.Context;

import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FirebaseModule_ProvideFirebaseTokenManagerFactory implements Factory<IFirebaseTokenManager> {
  private final FirebaseModule module;

  private final Provider<IFirebaseInstanceId> firebaseInstanceIdProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<Context> contextProvider;

  public FirebaseModule_ProvideFirebaseTokenManagerFactory(FirebaseModule module,
      Provider<IFirebaseInstanceId> firebaseInstanceIdProvider, Provider<EventBus> eventBusProvider,
      Provider<ILogger> loggerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IFirebaseTokenManager get() {
    return provideInstance(module, firebaseInstanceIdProvider, eventBusProvider, loggerProvider, contextProvider);
  }

  public static IFirebaseTokenManager provideInstance(FirebaseModule module,
      Provider<IFirebaseInstanceId> firebaseInstanceIdProvider, Provider<EventBus> eventBusProvider,
      Provider<ILogger> loggerProvider, Provider<Context> contextProvider) {
    return proxyProvideFirebaseTokenManager(module, firebaseInstanceIdProvider.get(), eventBusProvider.get(), loggerProvider.get(), contextProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseTokenManagerFactory create(FirebaseModule module,
      Provider<IFirebaseInstanceId> firebaseInstanceIdProvider, Provider<EventBus> eventBusProvider,
      Provider<ILogger> loggerProvider, Provider<Context> contextProvider) {
    return new FirebaseModule_ProvideFirebaseTokenManagerFactory(module, firebaseInstanceIdProvider, eventBusProvider, loggerProvider, contextProvider);
  }

  /**
   * The instance id arrives as Object and is cast to IFirebaseInstanceId, which is
   * package-private, so code outside this package can still call this method. An argument of
   * another type fails with ClassCastException.
   */
  public static IFirebaseTokenManager proxyProvideFirebaseTokenManager(FirebaseModule instance,
      Object firebaseInstanceId, EventBus firebaseEventBus, ILogger logger,
      Context context) {
    // A null from the module method is turned into a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideFirebaseTokenManager((IFirebaseInstanceId) firebaseInstanceId, firebaseEventBus, logger, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
