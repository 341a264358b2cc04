/*
 * Factory behind the ISocketManager binding. get() reads one value from each of the five
 * dependency providers and hands them, in the module method's parameter order, to
 * provideSocketManager, then rejects a null result. The static create and provideInstance entry
 * points let a component build the factory, or an instance, without holding a factory object.
 */
package co.galvarix.kona_companion.socket;

import co.galvarix.io.net.IHostResolver;
import co.galvarix.io.socket.ISocketFactory;
import co.galvarix.io.socket.ISocketHolderFactory;
import co.galvarix.kona.messages.ISocketMessageHandler;
import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCSocketModule_ProvideSocketManagerFactory implements Factory<ISocketManager> {
  /**
   * Module instance whose provideSocketManager does the construction.
   */
  private final KCSocketModule module;

  /**
   * Providers are stored unresolved; nothing is fetched until get() runs.
   */
  private final Provider<ISocketMessageHandler> messageHandlerProvider;

  private final Provider<ISocketHolderFactory> socketHolderFactoryProvider;

  private final Provider<ISocketFactory> socketFactoryProvider;

  private final Provider<IHostResolver> hostResolverProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public KCSocketModule_ProvideSocketManagerFactory(KCSocketModule module, Provider<ISocketMessageHandler> messageHandlerProvider, Provider<ISocketHolderFactory> socketHolderFactoryProvider, Provider<ISocketFactory> socketFactoryProvider, Provider<IHostResolver> hostResolverProvider, Provider<IExceptionLogger> exceptionLoggerProvider) {  
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
    this.socketHolderFactoryProvider = socketHolderFactoryProvider;
    this.socketFactoryProvider = socketFactoryProvider;
    this.hostResolverProvider = hostResolverProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public ISocketManager get() {  
    // This factory keeps no instance, so every get() builds a new SocketManager through the
    // module. Whether one instance is shared depends on how the component wraps this factory for
    // the @Singleton binding.
    return provideInstance(module, messageHandlerProvider, socketHolderFactoryProvider, socketFactoryProvider, hostResolverProvider, exceptionLoggerProvider);
  }

  public static ISocketManager provideInstance(KCSocketModule module, Provider<ISocketMessageHandler> messageHandlerProvider, Provider<ISocketHolderFactory> socketHolderFactoryProvider, Provider<ISocketFactory> socketFactoryProvider, Provider<IHostResolver> hostResolverProvider, Provider<IExceptionLogger> exceptionLoggerProvider) {  
    // Arguments are evaluated left to right, so a provider that throws stops the call before the
    // later providers are asked.
    return proxyProvideSocketManager(module, messageHandlerProvider.get(), socketHolderFactoryProvider.get(), socketFactoryProvider.get(), hostResolverProvider.get(), exceptionLoggerProvider.get());
  }

  public static KCSocketModule_ProvideSocketManagerFactory create(KCSocketModule module, Provider<ISocketMessageHandler> messageHandlerProvider, Provider<ISocketHolderFactory> socketHolderFactoryProvider, Provider<ISocketFactory> socketFactoryProvider, Provider<IHostResolver> hostResolverProvider, Provider<IExceptionLogger> exceptionLoggerProvider) {  
    return new KCSocketModule_ProvideSocketManagerFactory(module, messageHandlerProvider, socketHolderFactoryProvider, socketFactoryProvider, hostResolverProvider, exceptionLoggerProvider);
  }

  public static ISocketManager proxyProvideSocketManager(KCSocketModule instance, ISocketMessageHandler socketMessageHandler, ISocketHolderFactory socketHolderFactory, ISocketFactory socketFactory, IHostResolver hostResolver, IExceptionLogger exceptionLogger) {  
    // A null from the module method throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        instance.provideSocketManager(socketMessageHandler, socketHolderFactory, socketFactory, hostResolver, exceptionLogger), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
