/*
 * Dagger factory that supplies IApplicationInfoProvider from SystemModule. The constructor and
 * create only store the module and three providers; nothing is resolved until get(). Each get()
 * fetches the context, exception logger and logger from their providers and calls
 * provideApplicationInfoProvider through the null-checking proxy. The factory keeps no instance of
 * its own, so every get() calls the module method again.
 */
package co.galvarix.system;

import android.content.Context;

import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideApplicationInfoProviderFactory implements Factory<IApplicationInfoProvider> {
  private final SystemModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  private final Provider<ILogger> loggerProvider;

  public SystemModule_ProvideApplicationInfoProviderFactory(
      SystemModule module,
      Provider<Context> contextProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IApplicationInfoProvider get() {
    return provideInstance(module, contextProvider, exceptionLoggerProvider, loggerProvider);
  }

  /**
   * Static form of get() that needs no factory instance. Dependencies are fetched in the order
   * context, exception logger, logger.
   */
  public static IApplicationInfoProvider provideInstance(
      SystemModule module,
      Provider<Context> contextProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ILogger> loggerProvider) {
    return proxyProvideApplicationInfoProvider(
        module, contextProvider.get(), exceptionLoggerProvider.get(), loggerProvider.get());
  }

  public static SystemModule_ProvideApplicationInfoProviderFactory create(
      SystemModule module,
      Provider<Context> contextProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ILogger> loggerProvider) {
    return new SystemModule_ProvideApplicationInfoProviderFactory(
        module, contextProvider, exceptionLoggerProvider, loggerProvider);
  }

  /**
   * Calls the module method directly with already resolved arguments. A null result throws
   * NullPointerException carrying the given message rather than being returned.
   */
  public static IApplicationInfoProvider proxyProvideApplicationInfoProvider(
      SystemModule instance,
      Context context,
      IExceptionLogger exceptionLogger,
      ILogger logger) {
    return Preconditions.checkNotNull(
        instance.provideApplicationInfoProvider(context, exceptionLogger, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
