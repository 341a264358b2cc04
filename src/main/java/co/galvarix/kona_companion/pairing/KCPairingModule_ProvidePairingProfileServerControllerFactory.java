/*
 * Produces a PairingProfileServerController by calling
 * KCPairingModule.providePairingProfileServerController with an Android Context, a verbose ILogger
 * and an IExceptionLogger, each taken from its provider at the moment get() runs. Nothing is
 * cached here, so each get() calls the module again.
 */
package co.galvarix.kona_companion.pairing;

import android.content.Context;

import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCPairingModule_ProvidePairingProfileServerControllerFactory implements Factory<PairingProfileServerController> {
  private final KCPairingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILogger> verboseLoggerProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public KCPairingModule_ProvidePairingProfileServerControllerFactory(
      KCPairingModule module,
      Provider<Context> contextProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.verboseLoggerProvider = verboseLoggerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public PairingProfileServerController get() {
    return provideInstance(module, contextProvider, verboseLoggerProvider, exceptionLoggerProvider);
  }

  public static PairingProfileServerController provideInstance(
      KCPairingModule module,
      Provider<Context> contextProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    // Context, verbose logger and exception logger are fetched in that order, matching the
    // parameter order of the proxy method below; a throwing provider skips the ones after it.
    return proxyProvidePairingProfileServerController(module, contextProvider.get(), verboseLoggerProvider.get(), exceptionLoggerProvider.get());
  }

  public static KCPairingModule_ProvidePairingProfileServerControllerFactory create(
      KCPairingModule module,
      Provider<Context> contextProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    // Construction only; no provider is queried until get() runs on the returned factory.
    return new KCPairingModule_ProvidePairingProfileServerControllerFactory(module, contextProvider, verboseLoggerProvider, exceptionLoggerProvider);
  }

  public static PairingProfileServerController proxyProvidePairingProfileServerController(
      KCPairingModule instance, Context context, ILogger verboseLogger,
      IExceptionLogger exceptionLogger) {
    // Rejects a null controller with NullPointerException carrying this message instead of
    // returning it.
    return Preconditions.checkNotNull(instance.providePairingProfileServerController(context, verboseLogger, exceptionLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
