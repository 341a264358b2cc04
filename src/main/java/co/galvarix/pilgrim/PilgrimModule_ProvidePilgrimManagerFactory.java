/*
 * Builds IPilgrimManager for Dagger from nine inputs: the PilgrimModule and eight providers for
 * the context, the Pilgrim notification handler, the SDK wrapper, authentication state, location
 * access checker, account provider, logger and host provider. create() and the constructor only
 * store them. get() goes through provideInstance, which resolves every provider and hands the
 * values to the proxy method. That method calls PilgrimModule.providePilgrimManager and rejects a
 * null result.
 */
package co.galvarix.pilgrim;

import android.content.Context;

import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.cloud.IAccountProvider;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.location.ILocationAccessChecker;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PilgrimModule_ProvidePilgrimManagerFactory implements Factory<IPilgrimManager> {
  /**
   * The module instance whose providePilgrimManager performs the actual construction.
   */
  private final PilgrimModule module;

  private final Provider<Context> contextProvider;

  /**
   * Typed to the concrete PilgrimSdkNotificationHandler, which the module passes to the manager as
   * its PilgrimNotificationHandler.
   */
  private final Provider<PilgrimSdkNotificationHandler> pilgrimNotificationHandlerProvider;

  private final Provider<IPilgrimSdk> pilgrimSdkProvider;

  private final Provider<IAccountAuthenticationState> authenticationStateProvider;

  private final Provider<ILocationAccessChecker> locationAccessCheckerProvider;

  private final Provider<IAccountProvider> accountProvider;

  private final Provider<ILogger> verboseLoggerProvider;

  private final Provider<IHostProvider> hostProvider;

  public PilgrimModule_ProvidePilgrimManagerFactory(PilgrimModule module,
      Provider<Context> contextProvider,
      Provider<PilgrimSdkNotificationHandler> pilgrimNotificationHandlerProvider,
      Provider<IPilgrimSdk> pilgrimSdkProvider,
      Provider<IAccountAuthenticationState> authenticationStateProvider,
      Provider<ILocationAccessChecker> locationAccessCheckerProvider,
      Provider<IAccountProvider> accountProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<IHostProvider> hostProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pilgrimNotificationHandlerProvider = pilgrimNotificationHandlerProvider;
    this.pilgrimSdkProvider = pilgrimSdkProvider;
    this.authenticationStateProvider = authenticationStateProvider;
    this.locationAccessCheckerProvider = locationAccessCheckerProvider;
    this.accountProvider = accountProvider;
    this.verboseLoggerProvider = verboseLoggerProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public IPilgrimManager get() {
    // No caching happens here: each call runs the full resolution again, so repeated calls ask the
    // module for a manager each time.
    return provideInstance(module,
        contextProvider,
        pilgrimNotificationHandlerProvider,
        pilgrimSdkProvider,
        authenticationStateProvider,
        locationAccessCheckerProvider,
        accountProvider,
        verboseLoggerProvider,
        hostProvider);
  }

  public static IPilgrimManager provideInstance(PilgrimModule module,
      Provider<Context> contextProvider,
      Provider<PilgrimSdkNotificationHandler> pilgrimNotificationHandlerProvider,
      Provider<IPilgrimSdk> pilgrimSdkProvider,
      Provider<IAccountAuthenticationState> authenticationStateProvider,
      Provider<ILocationAccessChecker> locationAccessCheckerProvider,
      Provider<IAccountProvider> accountProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<IHostProvider> hostProvider) {
    // Providers are resolved left to right in constructor order, so a provider that throws stops
    // the ones after it from being called; the argument order must match providePilgrimManager's
    // parameters.
    return proxyProvidePilgrimManager(module, contextProvider.get(), pilgrimNotificationHandlerProvider.get(), pilgrimSdkProvider.get(), authenticationStateProvider.get(), locationAccessCheckerProvider.get(), accountProvider.get(), verboseLoggerProvider.get(), hostProvider.get());
  }

  public static PilgrimModule_ProvidePilgrimManagerFactory create(PilgrimModule module,
      Provider<Context> contextProvider,
      Provider<PilgrimSdkNotificationHandler> pilgrimNotificationHandlerProvider,
      Provider<IPilgrimSdk> pilgrimSdkProvider,
      Provider<IAccountAuthenticationState> authenticationStateProvider,
      Provider<ILocationAccessChecker> locationAccessCheckerProvider,
      Provider<IAccountProvider> accountProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<IHostProvider> hostProvider) {
    return new PilgrimModule_ProvidePilgrimManagerFactory(module, contextProvider, pilgrimNotificationHandlerProvider, pilgrimSdkProvider, authenticationStateProvider, locationAccessCheckerProvider, accountProvider, verboseLoggerProvider, hostProvider);
  }

  /**
   * The handler and the SDK arrive typed as Object and are cast before the module call; passing
   * anything else throws ClassCastException, while the other arguments keep their declared types.
   */
  public static IPilgrimManager proxyProvidePilgrimManager(PilgrimModule instance, Context context,
      Object callback, Object pilgrimSdk,
      IAccountAuthenticationState accountAuthenticationState,
      ILocationAccessChecker locationAccessChecker, IAccountProvider accountProvider,
      ILogger verboseLogger, IHostProvider hostProvider) {
    // Throws NullPointerException with this message if the module returns null; as written, the
    // module returns a newly constructed PilgrimManager.
    return Preconditions.checkNotNull(instance.providePilgrimManager(context, (PilgrimSdkNotificationHandler) callback, (IPilgrimSdk) pilgrimSdk, accountAuthenticationState, locationAccessChecker, accountProvider, verboseLogger, hostProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
