/*
 * Produces an IScreenshotMessageHandler by passing a ProtobufMessageHandler from the provider to
 * KonaMessagesModule.provideScreenshotMessageHandler. The get, provideInstance and proxy methods
 * run in that order. The static methods allow the same result to be produced without a factory
 * object.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideScreenshotMessageHandlerFactory implements Factory<IScreenshotMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideScreenshotMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IScreenshotMessageHandler get() {
    // Nothing is cached here, so the provider and the module method run on every call.
    return provideInstance(module, messageHandlerProvider);
  }

  public static IScreenshotMessageHandler provideInstance(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return proxyProvideScreenshotMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideScreenshotMessageHandlerFactory create(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideScreenshotMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static IScreenshotMessageHandler proxyProvideScreenshotMessageHandler(KonaMessagesModule instance, Object messageHandler) {
    // The cast from Object throws ClassCastException for any other type. checkNotNull throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideScreenshotMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
