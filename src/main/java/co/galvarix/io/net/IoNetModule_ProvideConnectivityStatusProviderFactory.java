/*
 * Supplies IConnectivityStatusProvider: get() resolves the Context and EventBus providers and
 * passes them through provideInstance and proxyProvideConnectivityStatusProvider to the module
 * method, rejecting a null result. The factory keeps no instance, and each constructed provider
 * registers its own broadcast receiver, so repeated get() calls register repeated receivers.
 */
package co.galvarix.io.net;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class IoNetModule_ProvideConnectivityStatusProviderFactory implements Factory<IConnectivityStatusProvider> {
  private final IoNetModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public IoNetModule_ProvideConnectivityStatusProviderFactory(IoNetModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IConnectivityStatusProvider get() {
    return provideInstance(module, contextProvider, eventBusProvider);
  }

  public static IConnectivityStatusProvider provideInstance(IoNetModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
    // Context is resolved before EventBus, and both are fetched again on each call.
    return proxyProvideConnectivityStatusProvider(module, contextProvider.get(), eventBusProvider.get());
  }

  public static IoNetModule_ProvideConnectivityStatusProviderFactory create(IoNetModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
    return new IoNetModule_ProvideConnectivityStatusProviderFactory(module, contextProvider, eventBusProvider);
  }

  public static IConnectivityStatusProvider proxyProvideConnectivityStatusProvider(IoNetModule instance, Context androidContext, EventBus eventBus) {
    // checkNotNull throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideConnectivityStatusProvider(androidContext, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
