/*
 * Dagger factory for the IFileTransferManager binding. It keeps one Provider for each constructor
 * dependency of FileTransferManager: the message handler, the "dispatch" transfer file provider,
 * the checksum calculator, the Handler and the Executor. On get() it resolves them all and passes
 * them through the module's provideFileTransferManager, rejecting a null result. get() itself
 * builds a new FileTransferManager on every call, so the single instance required by @Singleton
 * must come from how the component holds this factory.
 */
package co.galvarix.kona_companion.filetransfer;

import android.os.Handler;

import co.galvarix.io.IChecksumCalculator;
import co.galvarix.kona.messages.IFileTransferMessageHandler;
import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class KCFileTransferModule_ProvideFileTransferManagerFactory
    implements Factory<IFileTransferManager> {
  private final KCFileTransferModule module;

  private final Provider<IFileTransferMessageHandler> messageHandlerProvider;

  /**
   * This field is meant to carry the "dispatch" binding, the only transfer file provider the
   * manager is given.
   */
  private final Provider<ITransferFileProvider> dispatchTransferFileProvider;

  private final Provider<IChecksumCalculator> checksumCalculatorProvider;

  /**
   * The Handler supplied here is where every reply is posted. The Executor below runs every file
   * access, and it has to run tasks one at a time because the manager's map has no locking.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public KCFileTransferModule_ProvideFileTransferManagerFactory(
      KCFileTransferModule module,
      Provider<IFileTransferMessageHandler> messageHandlerProvider,
      Provider<ITransferFileProvider> dispatchTransferFileProvider,
      Provider<IChecksumCalculator> checksumCalculatorProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
    this.dispatchTransferFileProvider = dispatchTransferFileProvider;
    this.checksumCalculatorProvider = checksumCalculatorProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public IFileTransferManager get() {
    // The arguments are passed in the same order as the constructor and the module method take
    // them.
    return provideInstance(
        module,
        messageHandlerProvider,
        dispatchTransferFileProvider,
        checksumCalculatorProvider,
        handlerProvider,
        executorProvider,
        exceptionLoggerProvider);
  }

  public static IFileTransferManager provideInstance(
      KCFileTransferModule module,
      Provider<IFileTransferMessageHandler> messageHandlerProvider,
      Provider<ITransferFileProvider> dispatchTransferFileProvider,
      Provider<IChecksumCalculator> checksumCalculatorProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    // All six dependencies are resolved here. Resolving the dispatch provider builds its four
    // inner providers too.
    return proxyProvideFileTransferManager(
        module,
        messageHandlerProvider.get(),
        dispatchTransferFileProvider.get(),
        checksumCalculatorProvider.get(),
        handlerProvider.get(),
        executorProvider.get(),
        exceptionLoggerProvider.get());
  }

  /**
   * create only captures the Providers; no manager exists until get runs.
   */
  public static KCFileTransferModule_ProvideFileTransferManagerFactory create(
      KCFileTransferModule module,
      Provider<IFileTransferMessageHandler> messageHandlerProvider,
      Provider<ITransferFileProvider> dispatchTransferFileProvider,
      Provider<IChecksumCalculator> checksumCalculatorProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new KCFileTransferModule_ProvideFileTransferManagerFactory(
        module,
        messageHandlerProvider,
        dispatchTransferFileProvider,
        checksumCalculatorProvider,
        handlerProvider,
        executorProvider,
        exceptionLoggerProvider);
  }

  public static IFileTransferManager proxyProvideFileTransferManager(
      KCFileTransferModule instance,
      IFileTransferMessageHandler messageHandler,
      ITransferFileProvider dispatchTransferFileProvider,
      IChecksumCalculator checksumCalculator,
      Handler handler,
      Executor executor,
      IExceptionLogger exceptionLogger) {
    // A null manager from the module method raises NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(
        instance.provideFileTransferManager(
            messageHandler,
            dispatchTransferFileProvider,
            checksumCalculator,
            handler,
            executor,
            exceptionLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
