package co.galvarix.firebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FirebaseModule_ProvideFirebaseEventBusFactory implements Factory<EventBus> {
  private final FirebaseModule module;

  private final Provider<EventBus> eventBusProvider;

  public FirebaseModule_ProvideFirebaseEventBusFactory(FirebaseModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventBus get() {
    return provideInstance(module, eventBusProvider);
  }

  public static EventBus provideInstance(FirebaseModule module,
      Provider<EventBus> eventBusProvider) {
    return proxyProvideFirebaseEventBus(module, eventBusProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseEventBusFactory create(FirebaseModule module,
      Provider<EventBus> eventBusProvider) {
    return new FirebaseModule_ProvideFirebaseEventBusFactory(module, eventBusProvider);
  }

  public static EventBus proxyProvideFirebaseEventBus(FirebaseModule instance, EventBus eventBus) {
    return Preconditions.checkNotNull(instance.provideFirebaseEventBus(eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
