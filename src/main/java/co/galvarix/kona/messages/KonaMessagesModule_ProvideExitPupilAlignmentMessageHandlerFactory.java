/*
 * Supplies an IExitPupilAlignmentMessageHandler to Dagger by giving the module a
 * ProtobufMessageHandler taken from a provider. The instance get() and the static provideInstance
 * share one path, so both resolve the provider on each call, invoke the module and reject a null
 * result.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideExitPupilAlignmentMessageHandlerFactory implements Factory<IExitPupilAlignmentMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  /**
   * Only stores the two references. No lookup happens until get() or provideInstance runs, and
   * null arguments are not rejected here.
   */
  public KonaMessagesModule_ProvideExitPupilAlignmentMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IExitPupilAlignmentMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static IExitPupilAlignmentMessageHandler provideInstance(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // Calls messageHandlerProvider.get() on every invocation, so whether callers share one handler
    // depends on that provider, not on this factory.
    return proxyProvideExitPupilAlignmentMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideExitPupilAlignmentMessageHandlerFactory create(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideExitPupilAlignmentMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static IExitPupilAlignmentMessageHandler proxyProvideExitPupilAlignmentMessageHandler(KonaMessagesModule instance, Object messageHandler) {
    // The cast from Object throws ClassCastException for a mismatched argument. A null return from
    // the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideExitPupilAlignmentMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
