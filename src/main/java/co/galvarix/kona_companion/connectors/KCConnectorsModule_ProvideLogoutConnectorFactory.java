/*
 * Supplies the logout connector, typed only as an IAppElement, by asking
 * KCConnectorsModule.provideLogoutConnector to build it from twelve collaborators. get() passes
 * the stored Providers to provideInstance, which resolves each one and hands the results to
 * proxyProvideLogoutConnector. That method calls the module and rejects a null result. The factory
 * keeps only the module and the unresolved Providers, so nothing is built until get() runs.
 */
package co.galvarix.kona_companion.connectors;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.alexa.IAlexaAuthState;
import co.galvarix.cloud.IAccessTokenClaimsProvider;
import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.cloud.ICompanionStore;
import co.galvarix.firebase.IFirebaseTokenManager;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.kona_companion.notifications.IAppNotificationFilterClearer;
import co.galvarix.kona_companion.updater.ISoftwareUpdateClearer;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.navigation.INavigationManager;
import co.galvarix.uber.IUberLogoutHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a plain Dagger Factory, every get() repeats the resolve-then-build chain. Whether callers
 * share one logout connector depends on the supplied Providers and the module method, not on this
 * class.
 */
public final class KCConnectorsModule_ProvideLogoutConnectorFactory implements Factory<IAppElement> {
  /**
   * Module whose provideLogoutConnector does the actual construction. It is called through this
   * reference on each get(), so any state the module holds is seen by every build.
   */
  private final KCConnectorsModule module;
  /**
   * The twelve Provider fields stay unresolved until get() runs, so creating the factory does not
   * force any collaborator, such as the Context or SharedPreferences, to be built early.
   */
  private final Provider<IAccountAuthenticationState> authenticationStateProvider;
  private final Provider<IFirebaseTokenManager> firebaseTokenManagerProvider;
  private final Provider<ICompanionStore> companionStoreProvider;
  private final Provider<ISoftwareUpdateClearer> mSoftwareUpdateClearerProvider;
  private final Provider<IExceptionLogger> exceptionLoggerProvider;
  private final Provider<IAppNotificationFilterClearer> filterClearerProvider;
  private final Provider<IAlexaAuthState> alexaAuthStateProvider;
  private final Provider<INavigationManager> navigationManagerProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Context> contextProvider;
  private final Provider<IUberLogoutHandler> uberLogoutHandlerProvider;
  /**
   * Despite its name, this field is a Provider of an IAccessTokenClaimsProvider. Its resolved
   * value, not the Provider, reaches the module as the last argument.
   */
  private final Provider<IAccessTokenClaimsProvider> accessTokenClaimsProvider;

  /**
   * Stores each argument as given, without null checks. A null Provider only surfaces as a
   * NullPointerException when get() later calls it.
   */
  public KCConnectorsModule_ProvideLogoutConnectorFactory(KCConnectorsModule module, Provider<IAccountAuthenticationState> authenticationStateProvider, Provider<IFirebaseTokenManager> firebaseTokenManagerProvider, Provider<ICompanionStore> companionStoreProvider, Provider<ISoftwareUpdateClearer> mSoftwareUpdateClearerProvider, Provider<IExceptionLogger> exceptionLoggerProvider, Provider<IAppNotificationFilterClearer> filterClearerProvider, Provider<IAlexaAuthState> alexaAuthStateProvider, Provider<INavigationManager> navigationManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider, Provider<IUberLogoutHandler> uberLogoutHandlerProvider, Provider<IAccessTokenClaimsProvider> accessTokenClaimsProvider) {
    this.module = module;
    this.authenticationStateProvider = authenticationStateProvider;
    this.firebaseTokenManagerProvider = firebaseTokenManagerProvider;
    this.companionStoreProvider = companionStoreProvider;
    this.mSoftwareUpdateClearerProvider = mSoftwareUpdateClearerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.filterClearerProvider = filterClearerProvider;
    this.alexaAuthStateProvider = alexaAuthStateProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.uberLogoutHandlerProvider = uberLogoutHandlerProvider;
    this.accessTokenClaimsProvider = accessTokenClaimsProvider;
  }

  @Override
  public IAppElement get() {
    // Forwards the fields in declaration order, which is also the parameter order of
    // provideLogoutConnector.
    return provideInstance(module, authenticationStateProvider, firebaseTokenManagerProvider, companionStoreProvider, mSoftwareUpdateClearerProvider, exceptionLoggerProvider, filterClearerProvider, alexaAuthStateProvider, navigationManagerProvider, sharedPreferencesProvider, contextProvider, uberLogoutHandlerProvider, accessTokenClaimsProvider);
  }

  public static IAppElement provideInstance(KCConnectorsModule module, Provider<IAccountAuthenticationState> authenticationStateProvider, Provider<IFirebaseTokenManager> firebaseTokenManagerProvider, Provider<ICompanionStore> companionStoreProvider, Provider<ISoftwareUpdateClearer> mSoftwareUpdateClearerProvider, Provider<IExceptionLogger> exceptionLoggerProvider, Provider<IAppNotificationFilterClearer> filterClearerProvider, Provider<IAlexaAuthState> alexaAuthStateProvider, Provider<INavigationManager> navigationManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider, Provider<IUberLogoutHandler> uberLogoutHandlerProvider, Provider<IAccessTokenClaimsProvider> accessTokenClaimsProvider) {
    // Java evaluates these arguments left to right, so authentication state is resolved first and
    // access token claims last. If one Provider throws, the later ones are never asked and the
    // module method is not reached.
    return proxyProvideLogoutConnector(module, authenticationStateProvider.get(), firebaseTokenManagerProvider.get(), companionStoreProvider.get(), mSoftwareUpdateClearerProvider.get(), exceptionLoggerProvider.get(), filterClearerProvider.get(), alexaAuthStateProvider.get(), navigationManagerProvider.get(), sharedPreferencesProvider.get(), contextProvider.get(), uberLogoutHandlerProvider.get(), accessTokenClaimsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It resolves nothing, so it is cheap to call while the
   * graph is being wired.
   */
  public static KCConnectorsModule_ProvideLogoutConnectorFactory create(KCConnectorsModule module, Provider<IAccountAuthenticationState> authenticationStateProvider, Provider<IFirebaseTokenManager> firebaseTokenManagerProvider, Provider<ICompanionStore> companionStoreProvider, Provider<ISoftwareUpdateClearer> mSoftwareUpdateClearerProvider, Provider<IExceptionLogger> exceptionLoggerProvider, Provider<IAppNotificationFilterClearer> filterClearerProvider, Provider<IAlexaAuthState> alexaAuthStateProvider, Provider<INavigationManager> navigationManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider, Provider<IUberLogoutHandler> uberLogoutHandlerProvider, Provider<IAccessTokenClaimsProvider> accessTokenClaimsProvider) {
    return new KCConnectorsModule_ProvideLogoutConnectorFactory(module, authenticationStateProvider, firebaseTokenManagerProvider, companionStoreProvider, mSoftwareUpdateClearerProvider, exceptionLoggerProvider, filterClearerProvider, alexaAuthStateProvider, navigationManagerProvider, sharedPreferencesProvider, contextProvider, uberLogoutHandlerProvider, accessTokenClaimsProvider);
  }

  /**
   * Can be called directly with already-resolved collaborators, bypassing the Providers entirely.
   */
  public static IAppElement proxyProvideLogoutConnector(KCConnectorsModule instance, IAccountAuthenticationState authenticationState, IFirebaseTokenManager firebaseTokenManager, ICompanionStore companionStore, ISoftwareUpdateClearer mSoftwareUpdateClearer, IExceptionLogger exceptionLogger, IAppNotificationFilterClearer filterClearer, IAlexaAuthState alexaAuthState, INavigationManager navigationManager, SharedPreferences sharedPreferences, Context context, IUberLogoutHandler uberLogoutHandler, IAccessTokenClaimsProvider accessTokenClaimsProvider) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message instead of
    // letting null into the graph, so provideLogoutConnector must return an object.
    return Preconditions.checkNotNull(instance.provideLogoutConnector(authenticationState, firebaseTokenManager, companionStore, mSoftwareUpdateClearer, exceptionLogger, filterClearer, alexaAuthState, navigationManager, sharedPreferences, context, uberLogoutHandler, accessTokenClaimsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
