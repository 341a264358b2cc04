/*
 * Dagger factory for SubscriberExceptionLogger, which the module builds around an
 * IExceptionLogger. Each get resolves the exception logger from its provider, hands it to the
 * module and throws if the result is null. Since the module method is unscoped and this factory
 * caches nothing, every get returns a new wrapper.
 */
package co.galvarix.logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerModule_SubscriberExceptionLoggerFactory
    implements Factory<SubscriberExceptionLogger> {
  private final LoggerModule module;
  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public LoggerModule_SubscriberExceptionLoggerFactory(
      LoggerModule module,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public SubscriberExceptionLogger get() {
    return provideInstance(module, exceptionLoggerProvider);
  }

  public static SubscriberExceptionLogger provideInstance(
      LoggerModule module,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    // The exception logger is fetched on each call; with the module's singleton binding,
    // successive wrappers share one underlying logger.
    return proxySubscriberExceptionLogger(module, exceptionLoggerProvider.get());
  }

  public static LoggerModule_SubscriberExceptionLoggerFactory create(
      LoggerModule module,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new LoggerModule_SubscriberExceptionLoggerFactory(module, exceptionLoggerProvider);
  }

  public static SubscriberExceptionLogger proxySubscriberExceptionLogger(
      LoggerModule instance, IExceptionLogger exceptionLogger) {
    return Preconditions.checkNotNull(
        instance.subscriberExceptionLogger(exceptionLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
