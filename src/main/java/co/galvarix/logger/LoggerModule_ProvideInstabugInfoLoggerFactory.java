/*
 * Dagger factory that calls the module's Instabug info logger provider on each get, with no
 * dependency beyond the module itself. A null result throws with the given message; no instance is
 * kept here, so any single-instance guarantee comes from a scoping wrapper around this factory.
 */
package co.galvarix.logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerModule_ProvideInstabugInfoLoggerFactory
    implements Factory<IInstabugInfoLogger> {
  private final LoggerModule module;

  public LoggerModule_ProvideInstabugInfoLoggerFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public IInstabugInfoLogger get() {
    return provideInstance(module);
  }

  public static IInstabugInfoLogger provideInstance(LoggerModule module) {
    return proxyProvideInstabugInfoLogger(module);
  }

  public static LoggerModule_ProvideInstabugInfoLoggerFactory create(LoggerModule module) {
    return new LoggerModule_ProvideInstabugInfoLoggerFactory(module);
  }

  public static IInstabugInfoLogger proxyProvideInstabugInfoLogger(LoggerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInstabugInfoLogger(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
