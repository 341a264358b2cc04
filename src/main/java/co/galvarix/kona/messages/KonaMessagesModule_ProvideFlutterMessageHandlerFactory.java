/*
 * Yields an IFlutterMessageHandler for Dagger, made by the module from a ProtobufMessageHandler
 * obtained through a provider. get() hands off to provideInstance, which resolves the provider and
 * calls the proxy; the proxy casts the argument and null-checks the module's result. Nothing is
 * cached between calls.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideFlutterMessageHandlerFactory implements Factory<IFlutterMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideFlutterMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IFlutterMessageHandler get() {
    // Each call goes through the static path with this factory's stored module and provider, so
    // instance and static use give identical results.
    return provideInstance(module, messageHandlerProvider);
  }

  public static IFlutterMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return proxyProvideFlutterMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideFlutterMessageHandlerFactory create(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // Just wraps the constructor; nothing is resolved or called on the module yet.
    return new KonaMessagesModule_ProvideFlutterMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static IFlutterMessageHandler proxyProvideFlutterMessageHandler(KonaMessagesModule instance,
      Object messageHandler) {
    // The Object argument is cast back, so a wrong type throws ClassCastException. A null return
    // throws NullPointerException instead of reaching callers.
    return Preconditions.checkNotNull(
        instance.provideFlutterMessageHandler((ProtobufMessageHandler) messageHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
