/*
 * Produces an IKonaElement from NavigationModule.provideNavigationService, supplying a message
 * handler, a navigation manager and an IKonaDevice. get() hands off to provideInstance, which
 * reads the three providers, and then to proxyProvideNavigationService, which calls the module and
 * rejects null. No instance is kept, so each get() repeats the provider reads and the module call.
 */
package co.galvarix.navigation;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class  NavigationModule_ProvideNavigationServiceFactory implements Factory<IKonaElement> {
  private final NavigationModule module;

  private final Provider<INavigationMessageHandler> messageHandlerProvider;

  /**
   * Whatever this provider yields on each read is passed to the service. No instance is held here
   * between calls.
   */
  private final Provider<INavigationManager> navigationManagerProvider;

  private final Provider<IKonaDevice> konaDeviceProvider;

  public NavigationModule_ProvideNavigationServiceFactory(NavigationModule module, Provider<INavigationMessageHandler> messageHandlerProvider, Provider<INavigationManager> navigationManagerProvider, Provider<IKonaDevice> konaDeviceProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.konaDeviceProvider = konaDeviceProvider;
  }

  /**
   * Returns a new result from the module on every call; the factory holds only the module and the
   * three providers.
   */
  @Override
  public IKonaElement get() {
    return provideInstance(module, messageHandlerProvider, navigationManagerProvider, konaDeviceProvider);
  }

  public static IKonaElement provideInstance(NavigationModule module, Provider<INavigationMessageHandler> messageHandlerProvider, Provider<INavigationManager> navigationManagerProvider, Provider<IKonaDevice> konaDeviceProvider) {
    return proxyProvideNavigationService(module, messageHandlerProvider.get(), navigationManagerProvider.get(), konaDeviceProvider.get());
  }

  public static NavigationModule_ProvideNavigationServiceFactory create(NavigationModule module, Provider<INavigationMessageHandler> messageHandlerProvider, Provider<INavigationManager> navigationManagerProvider, Provider<IKonaDevice> konaDeviceProvider) {
    return new NavigationModule_ProvideNavigationServiceFactory(module, messageHandlerProvider, navigationManagerProvider, konaDeviceProvider);
  }

  /**
   * The argument order must match provideInstance: message handler, then manager, then device.
   * checkNotNull throws a NullPointerException with the message if the module returns null.
   */
  public static IKonaElement proxyProvideNavigationService(NavigationModule instance, INavigationMessageHandler messageHandler, INavigationManager navigationManager, IKonaDevice konaDevice) {
    return Preconditions.checkNotNull(instance.provideNavigationService(messageHandler, navigationManager, konaDevice), "Cannot return null from a non-@Nullable @Provides method");
  }
}
