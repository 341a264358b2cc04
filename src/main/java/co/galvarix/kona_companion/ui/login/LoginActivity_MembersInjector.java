/*
 * Copies six dependencies from their providers into the fields of a LoginActivity. The
 * constructor, or the create method, keeps the providers. injectMembers then takes one value from
 * each provider and passes it to a static setter that assigns the matching field, so those fields
 * must be visible from this package. The login request controller is not resolved during
 * injection. It is wrapped in DoubleCheck.lazy, so its provider runs on the first get() of that
 * Lazy and the result is reused after that.
 */
package co.galvarix.kona_companion.ui.login;

import co.galvarix.cloud.IAccountStore;
import co.galvarix.cloud.IBaseUrlProvider;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.kona_companion.controllers.ILoginRequestController;
import co.galvarix.kona_companion.ui.onboarding.IOnboardingPreferences;
import co.galvarix.view.KeyboardManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<IAccountStore> mAccountStoreProvider;

  private final Provider<ILoginRequestController> mLoginRequestControllerProvider;

  private final Provider<IHostProvider> mHostProvider;

  private final Provider<IBaseUrlProvider> mBaseUrlProvider;

  private final Provider<IOnboardingPreferences> onboardingPreferencesProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  public LoginActivity_MembersInjector(
      Provider<IAccountStore> mAccountStoreProvider,
      Provider<ILoginRequestController> mLoginRequestControllerProvider,
      Provider<IHostProvider> mHostProvider,
      Provider<IBaseUrlProvider> mBaseUrlProvider,
      Provider<IOnboardingPreferences> onboardingPreferencesProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.mAccountStoreProvider = mAccountStoreProvider;
    this.mLoginRequestControllerProvider = mLoginRequestControllerProvider;
    this.mHostProvider = mHostProvider;
    this.mBaseUrlProvider = mBaseUrlProvider;
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  /**
   * Same as calling the constructor with the same six providers in the same order.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<IAccountStore> mAccountStoreProvider,
      Provider<ILoginRequestController> mLoginRequestControllerProvider,
      Provider<IHostProvider> mHostProvider,
      Provider<IBaseUrlProvider> mBaseUrlProvider,
      Provider<IOnboardingPreferences> onboardingPreferencesProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {  
    return new LoginActivity_MembersInjector(mAccountStoreProvider, mLoginRequestControllerProvider, mHostProvider, mBaseUrlProvider, onboardingPreferencesProvider, keyboardManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Every call to injectMembers calls get() on each provider again, so a provider that is not
    // scoped can supply different instances to different activities.
    injectMAccountStore(instance, mAccountStoreProvider.get());
    // DoubleCheck.lazy memoizes with double-checked locking: the first get() calls the provider
    // once, and later calls return that same controller, even across threads.
    injectMLoginRequestController(instance, DoubleCheck.lazy(mLoginRequestControllerProvider));
    injectMHostProvider(instance, mHostProvider.get());
    injectMBaseUrlProvider(instance, mBaseUrlProvider.get());
    injectOnboardingPreferences(instance, onboardingPreferencesProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * Each static setter only assigns one field, so a caller can set a single dependency without
   * building the injector.
   */
  public static void injectMAccountStore(LoginActivity instance, IAccountStore mAccountStore) {
    instance.mAccountStore = mAccountStore;
  }

  /**
   * The field receives the Lazy wrapper and not the controller, so code in LoginActivity has to
   * call get() to reach the controller.
   */
  public static void injectMLoginRequestController(LoginActivity instance,
      Lazy<ILoginRequestController> mLoginRequestController) {
    instance.mLoginRequestController = mLoginRequestController;
  }

  public static void injectMHostProvider(LoginActivity instance, IHostProvider mHostProvider) {
    instance.mHostProvider = mHostProvider;
  }

  public static void injectMBaseUrlProvider(LoginActivity instance,
      IBaseUrlProvider mBaseUrlProvider) {
    instance.mBaseUrlProvider = mBaseUrlProvider;
  }

  public static void injectOnboardingPreferences(LoginActivity instance,
      IOnboardingPreferences onboardingPreferences) {
    instance.onboardingPreferences = onboardingPreferences;
  }

  public static void injectKeyboardManager(LoginActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
