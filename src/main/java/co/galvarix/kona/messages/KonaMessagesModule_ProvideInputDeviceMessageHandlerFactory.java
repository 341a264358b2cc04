/*
 * Produces an IInputDeviceMessageHandler for Dagger by passing the ProtobufMessageHandler its
 * provider returns to the module's provider method. get() runs provideInstance, which resolves the
 * provider and calls the proxy, where the argument is cast and the module's result null-checked.
 * The factory keeps no result, so every get() calls the module again.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideInputDeviceMessageHandlerFactory implements Factory<IInputDeviceMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideInputDeviceMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IInputDeviceMessageHandler get() {
    // Delegates to the static path with the stored module and provider, so direct static calls
    // behave the same.
    return provideInstance(module, messageHandlerProvider);
  }

  public static IInputDeviceMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // The provider is resolved on every call, never at construction time.
    return proxyProvideInputDeviceMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideInputDeviceMessageHandlerFactory create(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideInputDeviceMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static IInputDeviceMessageHandler proxyProvideInputDeviceMessageHandler(KonaMessagesModule instance,
      Object messageHandler) {
    // A non-ProtobufMessageHandler argument makes the cast throw ClassCastException. A null module
    // result throws NullPointerException with the message below rather than being returned.
    return Preconditions.checkNotNull(
        instance.provideInputDeviceMessageHandler((ProtobufMessageHandler) messageHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
