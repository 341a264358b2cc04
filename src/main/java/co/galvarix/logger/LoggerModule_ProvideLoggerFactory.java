/*
 * Dagger factory for the application ILogger, built from the application Context and the default
 * SharedPreferences. Each get resolves both providers, passes their values to the module method
 * and throws if the result is null; nothing is cached, so repeated calls produce new loggers
 * unless a scoped wrapper sits in front.
 */
package co.galvarix.logger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerModule_ProvideLoggerFactory implements Factory<ILogger> {
  private final LoggerModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> defaultPreferencesProvider;

  public LoggerModule_ProvideLoggerFactory(
      LoggerModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> defaultPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
  }

  @Override
  public ILogger get() {
    return provideInstance(module, contextProvider, defaultPreferencesProvider);
  }

  public static ILogger provideInstance(
      LoggerModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> defaultPreferencesProvider) {
    // Context is resolved before SharedPreferences, in argument order; both are read at each call
    // rather than at construction, so a failing provider surfaces only when a logger is requested.
    return proxyProvideLogger(module, contextProvider.get(), defaultPreferencesProvider.get());
  }

  public static LoggerModule_ProvideLoggerFactory create(
      LoggerModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> defaultPreferencesProvider) {
    return new LoggerModule_ProvideLoggerFactory(
        module, contextProvider, defaultPreferencesProvider);
  }

  public static ILogger proxyProvideLogger(
      LoggerModule instance, Context context, SharedPreferences defaultPreferences) {
    return Preconditions.checkNotNull(
        instance.provideLogger(context, defaultPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
