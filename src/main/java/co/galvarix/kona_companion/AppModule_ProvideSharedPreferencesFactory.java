/*
 * Supplies SharedPreferences by fetching a context and an exception logger from providers on each
 * get. It passes them to AppModule.provideSharedPreferences, which wraps the default preferences,
 * and rejects a null result.
 */
package co.galvarix.kona_companion;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Only the context's default preferences are opened, so every value from this factory wraps the
   * same underlying store.
   */
  private final Provider<Context> contextProvider;

  /**
   * Handed to the wrapper along with the preferences; resolved fresh on each get.
   */
  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public AppModule_ProvideSharedPreferencesFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider, exceptionLoggerProvider);
  }

  public static SharedPreferences provideInstance(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    // Context is resolved before the logger. If either provider throws, no preferences are opened.
    return proxyProvideSharedPreferences(module, contextProvider.get(), exceptionLoggerProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, contextProvider, exceptionLoggerProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(
      AppModule instance,
      Context context,
      IExceptionLogger exceptionLogger) {
    // A null from the module method makes this throw NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(context, exceptionLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
