/*
 * Dagger factory that supplies ITaskRetrier from KCTaskModule. The constructor and create only
 * store the module and the providers for context, current time and logger; nothing is resolved
 * until get(). Each get() fetches all three and calls provideTaskRetrier through the proxy.
 * Because that module method is unscoped, every call builds a new TaskRetrier with a new Handler.
 */
package co.galvarix.task;

import android.content.Context;

import co.galvarix.logger.ILogger;
import co.galvarix.system.ICurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCTaskModule_ProvideTaskRetrierFactory implements Factory<ITaskRetrier> {
  private final KCTaskModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ICurrentTimeProvider> currentTimeProvider;

  private final Provider<ILogger> loggerProvider;

  public KCTaskModule_ProvideTaskRetrierFactory(
      KCTaskModule module,
      Provider<Context> contextProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ITaskRetrier get() {
    return provideInstance(module, contextProvider, currentTimeProvider, loggerProvider);
  }

  /**
   * Static form of get() that needs no factory instance. Dependencies are fetched in the order
   * context, time provider, logger.
   */
  public static ITaskRetrier provideInstance(
      KCTaskModule module,
      Provider<Context> contextProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<ILogger> loggerProvider) {
    return proxyProvideTaskRetrier(
        module, contextProvider.get(), currentTimeProvider.get(), loggerProvider.get());
  }

  public static KCTaskModule_ProvideTaskRetrierFactory create(
      KCTaskModule module,
      Provider<Context> contextProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<ILogger> loggerProvider) {
    return new KCTaskModule_ProvideTaskRetrierFactory(
        module, contextProvider, currentTimeProvider, loggerProvider);
  }

  /**
   * Calls the module method with resolved arguments. A null result throws NullPointerException
   * with the given message instead of being returned.
   */
  public static ITaskRetrier proxyProvideTaskRetrier(
      KCTaskModule instance,
      Context context,
      ICurrentTimeProvider currentTimeProvider,
      ILogger logger) {
    return Preconditions.checkNotNull(
        instance.provideTaskRetrier(context, currentTimeProvider, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
