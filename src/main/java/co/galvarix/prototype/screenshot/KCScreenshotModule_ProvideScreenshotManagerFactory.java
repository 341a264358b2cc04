/*
 * Dagger factory that supplies IScreenshotManager by taking one value from each of four providers
 * and passing them to the module's provide method. get() delegates to provideInstance, which
 * resolves the providers and calls proxyProvideScreenshotManager, which calls the module and
 * rejects a null result. create builds a factory from the same module and providers. This class
 * holds no instance of its own: each get() call invokes the module again.
 */
package co.galvarix.prototype.screenshot;

import android.content.Context;

import co.galvarix.io.file.IFileManager;
import co.galvarix.kona.messages.IScreenshotMessageHandler;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCScreenshotModule_ProvideScreenshotManagerFactory implements Factory<IScreenshotManager> {
  /**
   * Module whose provideScreenshotManager method does the actual construction.
   */
  private final KCScreenshotModule module;

  /**
   * Providers are only stored here; none is resolved until get() runs.
   */
  private final Provider<IScreenshotMessageHandler> messageHandlerProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IFileManager> fileManagerProvider;

  private final Provider<Context> contextProvider;

  public KCScreenshotModule_ProvideScreenshotManagerFactory(
      KCScreenshotModule module,
      Provider<IScreenshotMessageHandler> messageHandlerProvider,
      Provider<ILogger> loggerProvider,
      Provider<IFileManager> fileManagerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IScreenshotManager get() {
    return provideInstance(module, messageHandlerProvider, loggerProvider, fileManagerProvider, contextProvider);
  }

  public static IScreenshotManager provideInstance(
      KCScreenshotModule module,
      Provider<IScreenshotMessageHandler> messageHandlerProvider,
      Provider<ILogger> loggerProvider,
      Provider<IFileManager> fileManagerProvider,
      Provider<Context> contextProvider) {
    // Each provider is asked once per call, in parameter order: message handler, logger, file
    // manager, then context.
    return proxyProvideScreenshotManager(module, messageHandlerProvider.get(), loggerProvider.get(), fileManagerProvider.get(), contextProvider.get());
  }

  /**
   * Static alternative to the constructor; it only stores the arguments and calls no provider.
   */
  public static KCScreenshotModule_ProvideScreenshotManagerFactory create(
      KCScreenshotModule module,
      Provider<IScreenshotMessageHandler> messageHandlerProvider,
      Provider<ILogger> loggerProvider,
      Provider<IFileManager> fileManagerProvider,
      Provider<Context> contextProvider) {
    return new KCScreenshotModule_ProvideScreenshotManagerFactory(module, messageHandlerProvider, loggerProvider, fileManagerProvider, contextProvider);
  }

  public static IScreenshotManager proxyProvideScreenshotManager(
      KCScreenshotModule instance,
      IScreenshotMessageHandler mesageHandler,
      ILogger verboseLogger,
      IFileManager fileManager,
      Context context) {
    // checkNotNull throws a NullPointerException with this message if the module returns null; the
    // module method shown always returns a new ScreenshotManager.
    return Preconditions.checkNotNull(instance.provideScreenshotManager(mesageHandler, verboseLogger, fileManager, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
