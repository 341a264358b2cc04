/*
 * Dagger factory for the log-capture Timber tree, which the module supplies as a tree that drops
 * every message. Each get calls the module method afresh, throws on a null result and keeps no
 * instance, so reuse depends on a wrapping scoped provider.
 */
package co.galvarix.logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

public final class LoggerModule_ProvideLogCaptureTreeFactory
    implements Factory<Timber.Tree> {
  private final LoggerModule module;

  public LoggerModule_ProvideLogCaptureTreeFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public Timber.Tree get() {
    return provideInstance(module);
  }

  public static Timber.Tree provideInstance(LoggerModule module) {
    return proxyProvideLogCaptureTree(module);
  }

  public static LoggerModule_ProvideLogCaptureTreeFactory create(LoggerModule module) {
    return new LoggerModule_ProvideLogCaptureTreeFactory(module);
  }

  public static Timber.Tree proxyProvideLogCaptureTree(LoggerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLogCaptureTree(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
