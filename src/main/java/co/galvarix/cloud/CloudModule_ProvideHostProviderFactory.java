/*
 * Supplies an IHostProvider from CloudModule.provideHostProvider, giving it the EventBus read from
 * its Provider. get() goes through provideInstance to proxyProvideHostProvider, which calls the
 * module and checks the result.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CloudModule_ProvideHostProviderFactory implements Factory<IHostProvider> {
  private final CloudModule module;

  private final Provider<EventBus> eventBusProvider;

  public CloudModule_ProvideHostProviderFactory(
      CloudModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IHostProvider get() {
    return provideInstance(module, eventBusProvider);
  }

  public static IHostProvider provideInstance(
      CloudModule module, Provider<EventBus> eventBusProvider) {
    return proxyProvideHostProvider(module, eventBusProvider.get());
  }

  public static CloudModule_ProvideHostProviderFactory create(
      CloudModule module, Provider<EventBus> eventBusProvider) {
    return new CloudModule_ProvideHostProviderFactory(module, eventBusProvider);
  }

  /**
   * Each call fetches the EventBus again and asks the module again. If the module returns null,
   * NullPointerException with the message below is thrown instead.
   */
  public static IHostProvider proxyProvideHostProvider(
      CloudModule instance, EventBus eventBus) {
    return Preconditions.checkNotNull(
        instance.provideHostProvider(eventBus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
