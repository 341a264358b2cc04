/*
 * Dagger Factory that constructs an AccountStore from a Context and an EventBus through
 * CloudModule.provideAccountStore. The factory caches nothing itself, so each get builds a new
 * store over the same preferences file.
 */
package co.galvarix.cloud;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CloudModule_ProvideAccountStoreFactory implements Factory<AccountStore> {
  private final CloudModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public CloudModule_ProvideAccountStoreFactory(
      CloudModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AccountStore get() {
    return provideInstance(module, contextProvider, eventBusProvider);
  }

  public static AccountStore provideInstance(
      CloudModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    // Both providers are resolved on every call, before the module method runs.
    return proxyProvideAccountStore(module, contextProvider.get(), eventBusProvider.get());
  }

  public static CloudModule_ProvideAccountStoreFactory create(
      CloudModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider) {
    return new CloudModule_ProvideAccountStoreFactory(module, contextProvider, eventBusProvider);
  }

  public static AccountStore proxyProvideAccountStore(
      CloudModule instance,
      Context context,
      EventBus eventBus) {
    // A null store is rejected here as a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(instance.provideAccountStore(context, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
