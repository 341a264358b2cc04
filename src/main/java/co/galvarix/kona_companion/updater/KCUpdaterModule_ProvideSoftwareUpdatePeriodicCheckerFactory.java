/*
 * Builds the periodic update checker for the IAppElement set. get hands the module and five
 * providers to provideInstance. That method resolves each provider once, in argument order, and
 * passes the values through the proxy to provideSoftwareUpdatePeriodicChecker, which checks the
 * result for null. The module method creates a new SoftwareUpdatePeriodicChecker on every call, so
 * each get yields a separate checker. The checker reads the previous check time from whatever
 * IUpdateCheckTimeProvider the provider supplies.
 */
package co.galvarix.kona_companion.updater;

import android.content.Context;

import co.galvarix.kona_companion.IAppElement;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.system.ICurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCUpdaterModule_ProvideSoftwareUpdatePeriodicCheckerFactory implements Factory<IAppElement> {
  private final KCUpdaterModule module;
  private final Provider<Context> contextProvider;
  private final Provider<IExceptionLogger> exceptionLoggerProvider;
  /**
   * Despite its name, this field holds a Provider of ICurrentTimeProvider, not the time provider
   * itself; get must be called to reach it.
   */
  private final Provider<ICurrentTimeProvider> currentTimeProvider;
  /**
   * Also a Provider wrapper; the IUpdateCheckTimeProvider inside is fetched only when
   * provideInstance runs.
   */
  private final Provider<IUpdateCheckTimeProvider> updateCheckTimeProvider;
  private final Provider<ILogger> loggerProvider;

  public KCUpdaterModule_ProvideSoftwareUpdatePeriodicCheckerFactory(
      KCUpdaterModule module,
      Provider<Context> contextProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<IUpdateCheckTimeProvider> updateCheckTimeProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.updateCheckTimeProvider = updateCheckTimeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IAppElement get() {
    return provideInstance(
        module,
        contextProvider,
        exceptionLoggerProvider,
        currentTimeProvider,
        updateCheckTimeProvider,
        loggerProvider);
  }

  public static IAppElement provideInstance(
      KCUpdaterModule module,
      Provider<Context> contextProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<IUpdateCheckTimeProvider> updateCheckTimeProvider,
      Provider<ILogger> loggerProvider) {
    // Arguments are evaluated left to right, so the context is resolved first and the logger last;
    // a provider that throws stops the later ones from being asked.
    return proxyProvideSoftwareUpdatePeriodicChecker(
        module,
        contextProvider.get(),
        exceptionLoggerProvider.get(),
        currentTimeProvider.get(),
        updateCheckTimeProvider.get(),
        loggerProvider.get());
  }

  public static KCUpdaterModule_ProvideSoftwareUpdatePeriodicCheckerFactory create(
      KCUpdaterModule module,
      Provider<Context> contextProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<IUpdateCheckTimeProvider> updateCheckTimeProvider,
      Provider<ILogger> loggerProvider) {
    return new KCUpdaterModule_ProvideSoftwareUpdatePeriodicCheckerFactory(
        module,
        contextProvider,
        exceptionLoggerProvider,
        currentTimeProvider,
        updateCheckTimeProvider,
        loggerProvider);
  }

  /**
   * updateCheckTimeProvider is typed Object while the other dependencies are fully typed.
   */
  public static IAppElement proxyProvideSoftwareUpdatePeriodicChecker(
      KCUpdaterModule instance,
      Context context,
      IExceptionLogger exceptionLogger,
      ICurrentTimeProvider currentTimeProvider,
      Object updateCheckTimeProvider,
      ILogger logger) {
    // The Object is cast to IUpdateCheckTimeProvider, so a wrong type throws ClassCastException
    // before the module is called. A null checker makes checkNotNull throw NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.provideSoftwareUpdatePeriodicChecker(
            context,
            exceptionLogger,
            currentTimeProvider,
            (IUpdateCheckTimeProvider) updateCheckTimeProvider,
            logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
