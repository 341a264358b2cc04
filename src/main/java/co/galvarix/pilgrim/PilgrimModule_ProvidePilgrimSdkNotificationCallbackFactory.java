/*
 * Supplies the PilgrimSdkNotificationHandler: get() resolves the logger provider and passes the
 * logger to PilgrimModule.providePilgrimSdkNotificationCallback, which builds a handler around it.
 * A null result is rejected with NullPointerException.
 */
package co.galvarix.pilgrim;

import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PilgrimModule_ProvidePilgrimSdkNotificationCallbackFactory implements Factory<PilgrimSdkNotificationHandler> {
  private final PilgrimModule module;

  /**
   * Resolves the plain ILogger binding; the verbose name follows the module's parameter naming.
   */
  private final Provider<ILogger> verboseLoggerProvider;

  public PilgrimModule_ProvidePilgrimSdkNotificationCallbackFactory(PilgrimModule module,
      Provider<ILogger> verboseLoggerProvider) {
    this.module = module;
    this.verboseLoggerProvider = verboseLoggerProvider;
  }

  @Override
  public PilgrimSdkNotificationHandler get() {
    return provideInstance(module, verboseLoggerProvider);
  }

  public static PilgrimSdkNotificationHandler provideInstance(PilgrimModule module,
      Provider<ILogger> verboseLoggerProvider) {
    // Resolved on each call, so this factory stores nothing between calls.
    return proxyProvidePilgrimSdkNotificationCallback(module, verboseLoggerProvider.get());
  }

  public static PilgrimModule_ProvidePilgrimSdkNotificationCallbackFactory create(
      PilgrimModule module, Provider<ILogger> verboseLoggerProvider) {
    return new PilgrimModule_ProvidePilgrimSdkNotificationCallbackFactory(module, verboseLoggerProvider);
  }

  public static PilgrimSdkNotificationHandler proxyProvidePilgrimSdkNotificationCallback(
      PilgrimModule instance, ILogger verboseLogger) {
    // Guards against a null from the module with the fixed message shown.
    return Preconditions.checkNotNull(instance.providePilgrimSdkNotificationCallback(verboseLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
