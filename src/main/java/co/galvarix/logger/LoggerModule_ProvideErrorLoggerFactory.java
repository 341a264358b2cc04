/*
 * Dagger factory that calls the module's error-logger provider on every get and throws with the
 * given message if it returns null; it holds only the module and caches nothing, so singleton
 * behavior depends on a wrapping provider.
 */
package co.galvarix.logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerModule_ProvideErrorLoggerFactory
    implements Factory<IExceptionLogger> {
  private final LoggerModule module;

  public LoggerModule_ProvideErrorLoggerFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public IExceptionLogger get() {
    return provideInstance(module);
  }

  public static IExceptionLogger provideInstance(LoggerModule module) {
    return proxyProvideErrorLogger(module);
  }

  public static LoggerModule_ProvideErrorLoggerFactory create(LoggerModule module) {
    return new LoggerModule_ProvideErrorLoggerFactory(module);
  }

  public static IExceptionLogger proxyProvideErrorLogger(LoggerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideErrorLogger(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
