/*
 * Dagger members injector for NavigationViewFragment: it fills ten fields of an existing fragment
 * from ten providers, one provider per field. The constructor or create() captures the providers,
 * and injectMembers() then calls each provider's get() once and hands the value to the matching
 * static inject method, which does a plain field assignment. The only state is the set of final
 * provider references, so one injector can serve many fragment instances. The fragment's fields
 * must be reachable from this package, because the static methods write them directly.
 */
package co.galvarix.kona_companion.ui;

import android.content.SharedPreferences;

import co.galvarix.cloud.IAccessTokenClaimsProvider;
import co.galvarix.cloud.IAccessTokenProvider;
import co.galvarix.cloud.IAccountStore;
import co.galvarix.cloud.IBaseUrlProvider;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona_companion.controllers.IRefreshTokensRequestController;
import co.galvarix.prototype.PrototypeManager;
import co.galvarix.system.ICurrentTimeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stateless apart from its providers; every injectMembers call asks each provider again, so
 * whether two fragments share an object depends on how the provider is scoped, not on this class.
 */
public final class NavigationViewFragment_MembersInjector implements MembersInjector<NavigationViewFragment> {

  private final Provider<IAccessTokenClaimsProvider> accessTokenClaimsProvider;

  private final Provider<SharedPreferences> defaultPreferencesProvider;

  private final Provider<IAccountStore> accountStoreProvider;

  private final Provider<PrototypeManager> prototypeManagerProvider;

  private final Provider<IAccessTokenProvider> accessTokenProvider;

  /**
   * Holds a Provider of IHostProvider, and its value goes to the fragment field mHostProvider; the
   * same pattern holds for the other m-prefixed fields.
   */
  private final Provider<IHostProvider> mHostProvider;

  private final Provider<IBaseUrlProvider> mBaseUrlProvider;

  private final Provider<IRefreshTokensRequestController> mRequestControllerProvider;

  private final Provider<ICurrentTimeProvider> mCurrentTimeProvider;

  private final Provider<IKonaDevice> konaDeviceProvider;

  /**
   * Takes the providers in the same order as the fields, and stores them without checks, so a null
   * provider only fails later, when injectMembers calls get() on it.
   */
  public NavigationViewFragment_MembersInjector(
      Provider<IAccessTokenClaimsProvider> accessTokenClaimsProvider,
      Provider<SharedPreferences> defaultPreferencesProvider,
      Provider<IAccountStore> accountStoreProvider,
      Provider<PrototypeManager> prototypeManagerProvider,
      Provider<IAccessTokenProvider> accessTokenProvider,
      Provider<IHostProvider> mHostProvider,
      Provider<IBaseUrlProvider> mBaseUrlProvider,
      Provider<IRefreshTokensRequestController> mRequestControllerProvider,
      Provider<ICurrentTimeProvider> mCurrentTimeProvider,
      Provider<IKonaDevice> konaDeviceProvider) {
    this.accessTokenClaimsProvider = accessTokenClaimsProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.prototypeManagerProvider = prototypeManagerProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.mHostProvider = mHostProvider;
    this.mBaseUrlProvider = mBaseUrlProvider;
    this.mRequestControllerProvider = mRequestControllerProvider;
    this.mCurrentTimeProvider = mCurrentTimeProvider;
    this.konaDeviceProvider = konaDeviceProvider;
  }

  /**
   * Factory equivalent to the constructor, with the argument order unchanged; swapping two
   * arguments of the same type would compile silently, so keep the order matched to the fields.
   */
  public static MembersInjector<NavigationViewFragment> create(
      Provider<IAccessTokenClaimsProvider> accessTokenClaimsProvider,
      Provider<SharedPreferences> defaultPreferencesProvider,
      Provider<IAccountStore> accountStoreProvider,
      Provider<PrototypeManager> prototypeManagerProvider,
      Provider<IAccessTokenProvider> accessTokenProvider,
      Provider<IHostProvider> mHostProvider,
      Provider<IBaseUrlProvider> mBaseUrlProvider,
      Provider<IRefreshTokensRequestController> mRequestControllerProvider,
      Provider<ICurrentTimeProvider> mCurrentTimeProvider,
      Provider<IKonaDevice> konaDeviceProvider) {
    return new NavigationViewFragment_MembersInjector(accessTokenClaimsProvider, defaultPreferencesProvider, accountStoreProvider, prototypeManagerProvider, accessTokenProvider, mHostProvider, mBaseUrlProvider, mRequestControllerProvider, mCurrentTimeProvider, konaDeviceProvider);
  }

  /**
   * Assigns the fields in a fixed order; if a provider's get() throws, the fields earlier in the
   * list stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(NavigationViewFragment instance) {
    // A provider that returns null leaves the field null, because none of the inject methods check
    // their argument.
    injectAccessTokenClaimsProvider(instance, accessTokenClaimsProvider.get());
    injectDefaultPreferences(instance, defaultPreferencesProvider.get());
    injectAccountStore(instance, accountStoreProvider.get());
    injectPrototypeManager(instance, prototypeManagerProvider.get());
    injectAccessTokenProvider(instance, accessTokenProvider.get());
    injectMHostProvider(instance, mHostProvider.get());
    injectMBaseUrlProvider(instance, mBaseUrlProvider.get());
    injectMRequestController(instance, mRequestControllerProvider.get());
    injectMCurrentTimeProvider(instance, mCurrentTimeProvider.get());
    injectKonaDevice(instance, konaDeviceProvider.get());
  }

  /**
   * Each static inject method sets one field and nothing else, so a caller can set a single
   * dependency without building the whole injector.
   */
  public static void injectAccessTokenClaimsProvider(NavigationViewFragment instance,
      IAccessTokenClaimsProvider accessTokenClaimsProvider) {
    instance.accessTokenClaimsProvider = accessTokenClaimsProvider;
  }

  public static void injectDefaultPreferences(NavigationViewFragment instance,
      SharedPreferences defaultPreferences) {
    instance.defaultPreferences = defaultPreferences;
  }

  public static void injectAccountStore(NavigationViewFragment instance,
      IAccountStore accountStore) {
    instance.accountStore = accountStore;
  }

  public static void injectPrototypeManager(NavigationViewFragment instance,
      PrototypeManager prototypeManager) {
    instance.prototypeManager = prototypeManager;
  }

  public static void injectAccessTokenProvider(NavigationViewFragment instance,
      IAccessTokenProvider accessTokenProvider) {
    instance.accessTokenProvider = accessTokenProvider;
  }

  public static void injectMHostProvider(NavigationViewFragment instance,
      IHostProvider mHostProvider) {
    instance.mHostProvider = mHostProvider;
  }

  public static void injectMBaseUrlProvider(NavigationViewFragment instance,
      IBaseUrlProvider mBaseUrlProvider) {
    instance.mBaseUrlProvider = mBaseUrlProvider;
  }

  public static void injectMRequestController(NavigationViewFragment instance,
      IRefreshTokensRequestController mRequestController) {
    instance.mRequestController = mRequestController;
  }

  public static void injectMCurrentTimeProvider(NavigationViewFragment instance,
      ICurrentTimeProvider mCurrentTimeProvider) {
    instance.mCurrentTimeProvider = mCurrentTimeProvider;
  }

  /**
   * Last of the ten setters; injectMembers calls it after the other nine.
   */
  public static void injectKonaDevice(NavigationViewFragment instance, IKonaDevice konaDevice) {
    instance.konaDevice = konaDevice;
  }
}
