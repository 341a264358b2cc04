/*
 * Dagger factory that builds the Crashlytics-backed Timber tree, which the module contributes to
 * the tree set. Each get asks the Crashlytics provider for an instance, hands it to the module and
 * rejects a null tree; nothing is cached here.
 */
package co.galvarix.logger;

import com.crashlytics.android.Crashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class LoggerModule_ProvideErrorTreeFactory
    implements Factory<Timber.Tree> {
  private final LoggerModule module;
  private final Provider<Crashlytics> crashlyticsProvider;

  public LoggerModule_ProvideErrorTreeFactory(
      LoggerModule module, Provider<Crashlytics> crashlyticsProvider) {
    this.module = module;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public Timber.Tree get() {
    return provideInstance(module, crashlyticsProvider);
  }

  public static Timber.Tree provideInstance(
      LoggerModule module, Provider<Crashlytics> crashlyticsProvider) {
    // The provider is read on every call, not at construction, so the Crashlytics binding is
    // resolved late and passed through even when it is null.
    return proxyProvideErrorTree(module, crashlyticsProvider.get());
  }

  public static LoggerModule_ProvideErrorTreeFactory create(
      LoggerModule module, Provider<Crashlytics> crashlyticsProvider) {
    return new LoggerModule_ProvideErrorTreeFactory(module, crashlyticsProvider);
  }

  public static Timber.Tree proxyProvideErrorTree(
      LoggerModule instance, Crashlytics crashlytics) {
    return Preconditions.checkNotNull(
        instance.provideErrorTree(crashlytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
