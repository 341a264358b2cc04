/*
 * Builds the IMessageTransmitter for BlackCoral and Companion messages. It takes an
 * IDataTransmitter from framedTransmitterProvider and hands it to
 * KonaMessagesModule.provideMessageTransmitter. The static provideInstance and proxy methods give
 * the same result without a factory instance. create is only a shorthand for the constructor.
 */
package co.galvarix.kona.messages;

import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.Companion;
import co.galvarix.io.IDataTransmitter;
import co.galvarix.io.IMessageTransmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideMessageTransmitterFactory implements Factory<IMessageTransmitter<BlackCoral, Companion>> {
  private final KonaMessagesModule module;

  /**
   * This supplies the lower-level transmitter that the message transmitter is built on. It is read
   * again on each get().
   */
  private final Provider<IDataTransmitter> framedTransmitterProvider;

  public KonaMessagesModule_ProvideMessageTransmitterFactory(KonaMessagesModule module, Provider<IDataTransmitter> framedTransmitterProvider) {
    this.module = module;
    this.framedTransmitterProvider = framedTransmitterProvider;
  }

  @Override
  public IMessageTransmitter<BlackCoral, Companion> get() {
    return provideInstance(module, framedTransmitterProvider);
  }

  public static IMessageTransmitter<BlackCoral, Companion> provideInstance(KonaMessagesModule module, Provider<IDataTransmitter> framedTransmitterProvider) {
    return proxyProvideMessageTransmitter(module, framedTransmitterProvider.get());
  }

  public static KonaMessagesModule_ProvideMessageTransmitterFactory create(KonaMessagesModule module, Provider<IDataTransmitter> framedTransmitterProvider) {
    return new KonaMessagesModule_ProvideMessageTransmitterFactory(module, framedTransmitterProvider);
  }

  /**
   * Unlike the handler methods in this package, the parameter is typed IDataTransmitter rather
   * than Object, so no cast happens. The only failure here is the NullPointerException from
   * checkNotNull when the module returns null.
   */
  public static IMessageTransmitter<BlackCoral, Companion> proxyProvideMessageTransmitter(KonaMessagesModule instance, IDataTransmitter framedTransmitter) {
    return Preconditions.checkNotNull(instance.provideMessageTransmitter(framedTransmitter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
