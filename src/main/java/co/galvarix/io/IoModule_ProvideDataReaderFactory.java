/*
 * Factory that builds an IDataReader from IoModule.provideDataReader. The EventBus comes from an
 * injected Provider, and the reader is created on every get() call. This matters because each
 * ThreadDataReader owns one thread that can be started only once.
 */
package co.galvarix.io;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class IoModule_ProvideDataReaderFactory implements Factory<IDataReader> {
  private final IoModule module;

  private final Provider<EventBus> eventBusProvider;

  public IoModule_ProvideDataReaderFactory(IoModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IDataReader get() {
    return provideInstance(module, eventBusProvider);
  }

  public static IDataReader provideInstance(IoModule module, Provider<EventBus> eventBusProvider) {
    // Fetches the EventBus from its provider on every call; whether it is the same instance each
    // time depends on that provider.
    return proxyProvideDataReader(module, eventBusProvider.get());
  }

  public static IoModule_ProvideDataReaderFactory create(IoModule module, Provider<EventBus> eventBusProvider) {
    return new IoModule_ProvideDataReaderFactory(module, eventBusProvider);
  }

  /**
   * Throws a NullPointerException with this message if the module returns null.
   */
  public static IDataReader proxyProvideDataReader(IoModule instance, EventBus bus) {
    return Preconditions.checkNotNull(instance.provideDataReader(bus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
