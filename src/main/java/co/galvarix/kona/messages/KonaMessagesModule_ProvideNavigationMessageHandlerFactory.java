/*
 * Supplies an INavigationMessageHandler by passing a ProtobufMessageHandler from the provider to
 * KonaMessagesModule.provideNavigationMessageHandler. Control runs from get to provideInstance to
 * the proxy method. Both fields are fixed at construction, and no result is kept between calls.
 */
package co.galvarix.kona.messages;

import co.galvarix.navigation.INavigationMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideNavigationMessageHandlerFactory implements Factory<INavigationMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideNavigationMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public INavigationMessageHandler get() {
    // Each call fetches a fresh value from the provider and calls the module again, because
    // nothing is stored here.
    return provideInstance(module, messageHandlerProvider);
  }

  public static INavigationMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return proxyProvideNavigationMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideNavigationMessageHandlerFactory create(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideNavigationMessageHandlerFactory(module, messageHandlerProvider);
  }

  /**
   * The Object argument is cast to ProtobufMessageHandler, so a value of another type throws
   * ClassCastException. A null from the module makes checkNotNull throw NullPointerException.
   */
  public static INavigationMessageHandler proxyProvideNavigationMessageHandler(KonaMessagesModule instance, Object messageHandler) {
    return Preconditions.checkNotNull(instance.provideNavigationMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
