/*
 * Dagger factory for the Crashlytics info logger: each get pulls a Crashlytics instance from its
 * provider, passes it to the module method, then rejects a null result. No instance is cached
 * here, so repeated get calls build new loggers unless a scoping wrapper sits in front.
 */
package co.galvarix.logger;

import com.crashlytics.android.Crashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerModule_ProvideCrashlyticsInfoLoggerFactory
    implements Factory<ICrashlyticsInfoLogger> {
  private final LoggerModule module;
  private final Provider<Crashlytics> crashlyticsProvider;

  public LoggerModule_ProvideCrashlyticsInfoLoggerFactory(
      LoggerModule module, Provider<Crashlytics> crashlyticsProvider) {
    this.module = module;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public ICrashlyticsInfoLogger get() {
    return provideInstance(module, crashlyticsProvider);
  }

  public static ICrashlyticsInfoLogger provideInstance(
      LoggerModule module, Provider<Crashlytics> crashlyticsProvider) {
    // The Crashlytics value itself is not null-checked here, matching the module parameter that
    // accepts null; only the returned logger must be non-null.
    return proxyProvideCrashlyticsInfoLogger(module, crashlyticsProvider.get());
  }

  public static LoggerModule_ProvideCrashlyticsInfoLoggerFactory create(
      LoggerModule module, Provider<Crashlytics> crashlyticsProvider) {
    return new LoggerModule_ProvideCrashlyticsInfoLoggerFactory(module, crashlyticsProvider);
  }

  public static ICrashlyticsInfoLogger proxyProvideCrashlyticsInfoLogger(
      LoggerModule instance, Crashlytics crashlytics) {
    return Preconditions.checkNotNull(
        instance.provideCrashlyticsInfoLogger(crashlytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
