/*
 * Dagger factory that supplies IInputDeviceManager. get() delegates to provideInstance, which
 * pulls an EventBus, a message handler and a Kona device from their providers.
 * proxyProvideInputDeviceManager then calls KonaInputModule.provideInputDeviceManager with them
 * and rejects a null result through Preconditions.checkNotNull.
 */
package co.galvarix.kona.input;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IInputDeviceMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class KonaInputModule_ProvideInputDeviceManagerFactory
    implements Factory<IInputDeviceManager> {
  /**
   * Module instance whose provideInputDeviceManager method does the actual construction.
   */
  private final KonaInputModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<IInputDeviceMessageHandler> messageHandlerProvider;

  private final Provider<IKonaDevice> konaDeviceProvider;

  public KonaInputModule_ProvideInputDeviceManagerFactory(
      KonaInputModule module,
      Provider<EventBus> eventBusProvider,
      Provider<IInputDeviceMessageHandler> messageHandlerProvider,
      Provider<IKonaDevice> konaDeviceProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.messageHandlerProvider = messageHandlerProvider;
    this.konaDeviceProvider = konaDeviceProvider;
  }

  @Override
  public IInputDeviceManager get() {
    // The factory keeps no cached result, so every get() resolves the providers and calls the
    // module method again.
    return provideInstance(
        module, eventBusProvider, messageHandlerProvider, konaDeviceProvider);
  }

  public static IInputDeviceManager provideInstance(
      KonaInputModule module,
      Provider<EventBus> eventBusProvider,
      Provider<IInputDeviceMessageHandler> messageHandlerProvider,
      Provider<IKonaDevice> konaDeviceProvider) {
    // Providers are resolved in argument order: event bus, then message handler, then Kona device.
    return proxyProvideInputDeviceManager(
        module, eventBusProvider.get(), messageHandlerProvider.get(), konaDeviceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() or provideInstance runs.
   */
  public static KonaInputModule_ProvideInputDeviceManagerFactory create(
      KonaInputModule module,
      Provider<EventBus> eventBusProvider,
      Provider<IInputDeviceMessageHandler> messageHandlerProvider,
      Provider<IKonaDevice> konaDeviceProvider) {
    return new KonaInputModule_ProvideInputDeviceManagerFactory(
        module, eventBusProvider, messageHandlerProvider, konaDeviceProvider);
  }

  public static IInputDeviceManager proxyProvideInputDeviceManager(
      KonaInputModule instance,
      EventBus eventBus,
      IInputDeviceMessageHandler messageHandler,
      IKonaDevice konaDevice) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being handed to the caller.
    return Preconditions.checkNotNull(
        instance.provideInputDeviceManager(eventBus, messageHandler, konaDevice),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
