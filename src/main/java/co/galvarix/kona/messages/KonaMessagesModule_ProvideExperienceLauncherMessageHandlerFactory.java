/*
 * Builds an IExperienceLauncherMessageHandler for Dagger by passing the ProtobufMessageHandler
 * from its provider to the module's provider method. get() routes through provideInstance, then
 * through the proxy, which casts the argument and null-checks the result. No instance is cached,
 * so each request calls the module afresh.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideExperienceLauncherMessageHandlerFactory implements Factory<IExperienceLauncherMessageHandler> {
  private final KonaMessagesModule module;

  /**
   * The provider is queried lazily, once per provideInstance call, never in the constructor.
   */
  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideExperienceLauncherMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IExperienceLauncherMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static IExperienceLauncherMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // Resolution happens before the module call, so an exception from the provider leaves the
    // module untouched.
    return proxyProvideExperienceLauncherMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideExperienceLauncherMessageHandlerFactory create(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideExperienceLauncherMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static IExperienceLauncherMessageHandler proxyProvideExperienceLauncherMessageHandler(KonaMessagesModule instance,
      Object messageHandler) {
    // Casting the Object argument fails with ClassCastException for a wrong type. A null result
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideExperienceLauncherMessageHandler((ProtobufMessageHandler) messageHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
