/*
 * Builds an IBlackCoralMessageTransmitter for Dagger from an IMessageTransmitter<BlackCoral,
 * Companion> and a verbose ILogger, both passed to the module's provider method. get() defers to
 * provideInstance, which resolves both providers and then calls the null-checked proxy. Nothing is
 * kept between calls, so every get() triggers a fresh module call with freshly resolved
 * dependencies.
 */
package co.galvarix.kona.messages;

import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.Companion;
import co.galvarix.io.IMessageTransmitter;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideBlackCoralMessageTransmitterFactory implements Factory<IBlackCoralMessageTransmitter> {
  private final KonaMessagesModule module;

  private final Provider<IMessageTransmitter<BlackCoral, Companion>> messageTransmitterProvider;

  /**
   * This factory makes no logging calls of its own; the logger only reaches the module method.
   */
  private final Provider<ILogger> verboseLoggerProvider;

  public KonaMessagesModule_ProvideBlackCoralMessageTransmitterFactory(KonaMessagesModule module, Provider<IMessageTransmitter<BlackCoral, Companion>> messageTransmitterProvider, Provider<ILogger> verboseLoggerProvider) {
    this.module = module;
    this.messageTransmitterProvider = messageTransmitterProvider;
    this.verboseLoggerProvider = verboseLoggerProvider;
  }

  @Override
  public IBlackCoralMessageTransmitter get() {
    return provideInstance(module, messageTransmitterProvider, verboseLoggerProvider);
  }

  public static IBlackCoralMessageTransmitter provideInstance(KonaMessagesModule module, Provider<IMessageTransmitter<BlackCoral, Companion>> messageTransmitterProvider, Provider<ILogger> verboseLoggerProvider) {
    // The transmitter provider is resolved before the logger provider, because Java evaluates
    // arguments left to right. If either lookup throws, the module is never called.
    return proxyProvideBlackCoralMessageTransmitter(module, messageTransmitterProvider.get(), verboseLoggerProvider.get());
  }

  public static KonaMessagesModule_ProvideBlackCoralMessageTransmitterFactory create(KonaMessagesModule module, Provider<IMessageTransmitter<BlackCoral, Companion>> messageTransmitterProvider, Provider<ILogger> verboseLoggerProvider) {
    return new KonaMessagesModule_ProvideBlackCoralMessageTransmitterFactory(module, messageTransmitterProvider, verboseLoggerProvider);
  }

  /**
   * Unlike the handler factories in this package, the parameters here keep their declared types,
   * so no cast happens. A null result from the module throws NullPointerException with the given
   * message.
   */
  public static IBlackCoralMessageTransmitter proxyProvideBlackCoralMessageTransmitter(KonaMessagesModule instance, IMessageTransmitter<BlackCoral, Companion> messageTransmitter, ILogger verboseLogger) {
    return Preconditions.checkNotNull(instance.provideBlackCoralMessageTransmitter(messageTransmitter, verboseLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
