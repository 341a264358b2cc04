/*
 * Dagger factory that builds the socket holder factory from the module and three dependency
 * providers. On each get(), the address factory and executor providers are resolved right away,
 * while the data reader provider is passed on unresolved. That leaves the choice of when to create
 * readers to the holder factory and its holders. A null from the module method fails the not-null
 * check with the given message.
 */
package co.galvarix.io.socket;

import co.galvarix.io.IDataReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class IoSocketModule_ProvideSocketHolderFactoryFactory
        implements Factory<ISocketHolderFactory> {
  private final IoSocketModule module;

  /**
   * Resolved once per get() call, and the result is handed to the module method.
   */
  private final Provider<ISocketAddressFactory> socketAddressFactoryProvider;

  private final Provider<Executor> executorProvider;

  /**
   * Kept as a Provider and never resolved here, so each call to get() on it later can yield a
   * reader.
   */
  private final Provider<IDataReader> dataReaderProvider;

  public IoSocketModule_ProvideSocketHolderFactoryFactory(
      IoSocketModule module,
      Provider<ISocketAddressFactory> socketAddressFactoryProvider,
      Provider<Executor> executorProvider,
      Provider<IDataReader> dataReaderProvider) { 
    this.module = module;
    this.socketAddressFactoryProvider = socketAddressFactoryProvider;
    this.executorProvider = executorProvider;
    this.dataReaderProvider = dataReaderProvider;
  }

  @Override
  public ISocketHolderFactory get() {  
    // Each get() resolves the providers again, so a new SocketHolderFactory is built every time.
    return provideInstance(module, socketAddressFactoryProvider, executorProvider, dataReaderProvider);
  }

  public static ISocketHolderFactory provideInstance(
      IoSocketModule module,
      Provider<ISocketAddressFactory> socketAddressFactoryProvider,
      Provider<Executor> executorProvider,
      Provider<IDataReader> dataReaderProvider) {  
    return proxyProvideSocketHolderFactory(
        module,
        socketAddressFactoryProvider.get(),
        executorProvider.get(),
        dataReaderProvider);
  }

  public static IoSocketModule_ProvideSocketHolderFactoryFactory create(
        IoSocketModule module,
        Provider<ISocketAddressFactory> socketAddressFactoryProvider,
        Provider<Executor> executorProvider,
        Provider<IDataReader> dataReaderProvider) { 
    return new IoSocketModule_ProvideSocketHolderFactoryFactory(module, socketAddressFactoryProvider, executorProvider, dataReaderProvider);
  }

  /**
   * The address factory arrives typed as Object and is cast back to ISocketAddressFactory before
   * the module method is called.
   */
  public static ISocketHolderFactory proxyProvideSocketHolderFactory(
      IoSocketModule instance,
      Object socketAddressFactory,
      Executor executor,
      Provider<IDataReader> dataReaderProvider) { 
    return Preconditions.checkNotNull(
        instance.provideSocketHolderFactory((ISocketAddressFactory) socketAddressFactory, executor, dataReaderProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
