/*
 * Factory that wraps the transmitter from dataTransmitterProvider in a framed transmitter via
 * IoModule.provideDataTransmitter. This class caches nothing. Every get() asks the provider again
 * and builds a new FramedDataTransmitter, so single-instance behaviour must come from whatever
 * caches this factory.
 */
package co.galvarix.io;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IoModule_ProvideDataTransmitterFactory implements Factory<IDataTransmitter> {
  private final IoModule module;

  private final Provider<IDataTransmitter> dataTransmitterProvider;

  public IoModule_ProvideDataTransmitterFactory(IoModule module,
      Provider<IDataTransmitter> dataTransmitterProvider) {
    this.module = module;
    this.dataTransmitterProvider = dataTransmitterProvider;
  }

  @Override
  public IDataTransmitter get() {
    return provideInstance(module, dataTransmitterProvider);
  }

  public static IDataTransmitter provideInstance(IoModule module,
      Provider<IDataTransmitter> dataTransmitterProvider) {
    // The inner transmitter is fetched first; building the framed wrapper makes it the inner
    // transmitter's listener.
    return proxyProvideDataTransmitter(module, dataTransmitterProvider.get());
  }

  public static IoModule_ProvideDataTransmitterFactory create(IoModule module,
      Provider<IDataTransmitter> dataTransmitterProvider) {
    return new IoModule_ProvideDataTransmitterFactory(module, dataTransmitterProvider);
  }

  public static IDataTransmitter proxyProvideDataTransmitter(IoModule instance,
      IDataTransmitter dataTransmitter) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDataTransmitter(dataTransmitter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
