/*
 * Supplies an OkHttp Interceptor from CloudModule.provideDynamicHttpLoggingInterceptor, feeding it
 * the application Context, the default SharedPreferences and a verbose ILogger. get() passes the
 * three Providers to provideInstance, which resolves each and calls
 * proxyProvideDynamicHttpLoggingInterceptor, where the module builds the interceptor and a null
 * result is rejected. The static entry points let callers skip the factory object and supply
 * either Providers or plain values directly.
 */
package co.galvarix.cloud;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class CloudModule_ProvideDynamicHttpLoggingInterceptorFactory
    implements Factory<Interceptor> {
  private final CloudModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> defaultPreferencesProvider;

  private final Provider<ILogger> verboseLoggerProvider;

  public CloudModule_ProvideDynamicHttpLoggingInterceptorFactory(
      CloudModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> defaultPreferencesProvider,
      Provider<ILogger> verboseLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.verboseLoggerProvider = verboseLoggerProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(
        module, contextProvider, defaultPreferencesProvider, verboseLoggerProvider);
  }

  /**
   * Arguments are evaluated left to right, so the Context is read before the preferences and the
   * logger. Any provider that throws stops the call before the module runs.
   */
  public static Interceptor provideInstance(
      CloudModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> defaultPreferencesProvider,
      Provider<ILogger> verboseLoggerProvider) {
    return proxyProvideDynamicHttpLoggingInterceptor(
        module, contextProvider.get(), defaultPreferencesProvider.get(), verboseLoggerProvider.get());
  }

  public static CloudModule_ProvideDynamicHttpLoggingInterceptorFactory create(
      CloudModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> defaultPreferencesProvider,
      Provider<ILogger> verboseLoggerProvider) {
    return new CloudModule_ProvideDynamicHttpLoggingInterceptorFactory(
        module, contextProvider, defaultPreferencesProvider, verboseLoggerProvider);
  }

  /**
   * The parameters are already concrete types, so no cast is needed here. The result must be
   * non-null, or NullPointerException is thrown with the message below.
   */
  public static Interceptor proxyProvideDynamicHttpLoggingInterceptor(
      CloudModule instance,
      Context applicationContext,
      SharedPreferences defaultSharedPreferences,
      ILogger verboseLogger) {
    return Preconditions.checkNotNull(
        instance.provideDynamicHttpLoggingInterceptor(
            applicationContext, defaultSharedPreferences, verboseLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
