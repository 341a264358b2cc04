/*
 * Dagger factory that produces the console Timber tree by calling the module's provider method on
 * each get; it caches nothing, so single-instance behavior must come from whatever wraps this
 * factory. A null result from the module makes checkNotNull throw with the given message.
 */
package co.galvarix.logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

public final class LoggerModule_ProvideConsoleLoggingTreeFactory
    implements Factory<Timber.Tree>
{
  private final LoggerModule module;

  public LoggerModule_ProvideConsoleLoggingTreeFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public Timber.Tree get() {
    return provideInstance(module);
  }

  public static Timber.Tree provideInstance(LoggerModule module) {
    return proxyProvideConsoleLoggingTree(module);
  }

  public static LoggerModule_ProvideConsoleLoggingTreeFactory create(LoggerModule module) {
    return new LoggerModule_ProvideConsoleLoggingTreeFactory(module);
  }

  public static Timber.Tree proxyProvideConsoleLoggingTree(LoggerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConsoleLoggingTree(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
