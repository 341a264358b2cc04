/*
 * Produces an IValueApplier by resolving the exception logger Provider and asking the module for a
 * new ValueApplier on every get(). The module binding carries no scope annotation, and a null
 * result is rejected with the message shown.
 */
package co.galvarix.kona_companion.settings;

import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCSettingsModule_ProvideValueApplierFactory implements Factory<IValueApplier> {
  private final KCSettingsModule module;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public KCSettingsModule_ProvideValueApplierFactory(
      KCSettingsModule module, Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public IValueApplier get() {
    return provideInstance(module, exceptionLoggerProvider);
  }

  public static IValueApplier provideInstance(
      KCSettingsModule module, Provider<IExceptionLogger> exceptionLoggerProvider) {
    // The logger is fetched on each call, so a scoped logger Provider gives every applier the same
    // logger.
    return proxyProvideValueApplier(module, exceptionLoggerProvider.get());
  }

  public static KCSettingsModule_ProvideValueApplierFactory create(
      KCSettingsModule module, Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new KCSettingsModule_ProvideValueApplierFactory(module, exceptionLoggerProvider);
  }

  /**
   * Bypasses the providers when a logger is already resolved.
   */
  public static IValueApplier proxyProvideValueApplier(
      KCSettingsModule instance, IExceptionLogger exceptionLogger) {
    return Preconditions.checkNotNull(
        instance.provideValueApplier(exceptionLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
