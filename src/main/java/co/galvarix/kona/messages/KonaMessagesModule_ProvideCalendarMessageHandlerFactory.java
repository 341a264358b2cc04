/*
 * Hands Dagger an ICalendarMessageHandler that the module builds from a ProtobufMessageHandler.
 * get() delegates to provideInstance, which on every request fetches the handler from its provider
 * and runs it through the null-checked proxy.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideCalendarMessageHandlerFactory implements Factory<ICalendarMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  /**
   * References are stored without checks, so a null module or provider shows up only later, as a
   * NullPointerException inside get().
   */
  public KonaMessagesModule_ProvideCalendarMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public ICalendarMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static ICalendarMessageHandler provideInstance(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return proxyProvideCalendarMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideCalendarMessageHandlerFactory create(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideCalendarMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static ICalendarMessageHandler proxyProvideCalendarMessageHandler(KonaMessagesModule instance, Object messageHandler) {
    // The cast from Object throws ClassCastException for any other type. A null module result is
    // rejected with NullPointerException rather than handed to callers.
    return Preconditions.checkNotNull(instance.provideCalendarMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
