/*
 * Gives Dagger an IExperimentalFeatureMessageHandler produced by the module from a
 * ProtobufMessageHandler. Requests flow from get() to provideInstance, which resolves the
 * provider, and then to the proxy, which calls the module and rejects null. Nothing is stored
 * between requests, so every get() repeats the whole sequence.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideExperimentalFeatureMessageHandlerFactory implements Factory<IExperimentalFeatureMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideExperimentalFeatureMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IExperimentalFeatureMessageHandler get() {
    // Uses the fields captured at construction. Each call produces whatever the module method
    // returns for the handler resolved at that moment.
    return provideInstance(module, messageHandlerProvider);
  }

  public static IExperimentalFeatureMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return proxyProvideExperimentalFeatureMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideExperimentalFeatureMessageHandlerFactory create(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // Same result as the constructor; neither the provider nor the module is touched until get()
    // is called.
    return new KonaMessagesModule_ProvideExperimentalFeatureMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static IExperimentalFeatureMessageHandler proxyProvideExperimentalFeatureMessageHandler(KonaMessagesModule instance,
      Object messageHandler) {
    // A non-ProtobufMessageHandler argument makes the cast throw ClassCastException. A null module
    // result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideExperimentalFeatureMessageHandler((ProtobufMessageHandler) messageHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
