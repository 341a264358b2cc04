/*
 * Supplies the onboarding ViewModel to Dagger from a location-access checker, an Android Context
 * and onboarding preferences. get() calls provideInstance, which resolves the three providers in
 * that order and passes the objects to proxyProvideOnboardingViewModel. There
 * KCViewModelModule.provideOnboardingViewModel builds the instance and the result is null-checked.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.content.Context;

import co.galvarix.kona_companion.ui.onboarding.IOnboardingPreferences;
import co.galvarix.location.ILocationAccessChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCViewModelModule_ProvideOnboardingViewModelFactory implements Factory<ViewModel> {
  private final KCViewModelModule module;

  private final Provider<ILocationAccessChecker> locationCheckerProvider;

  /**
   * The Context is obtained through a Provider like any other dependency, and this class passes
   * whatever that provider returns straight to the module.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IOnboardingPreferences> onboardingPreferencesProvider;

  /**
   * Stores the providers without calling them, so building this factory creates no dependencies.
   */
  public KCViewModelModule_ProvideOnboardingViewModelFactory(KCViewModelModule module,
      Provider<ILocationAccessChecker> locationCheckerProvider,
      Provider<Context> contextProvider,
      Provider<IOnboardingPreferences> onboardingPreferencesProvider) {
    this.module = module;
    this.locationCheckerProvider = locationCheckerProvider;
    this.contextProvider = contextProvider;
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
  }

  @Override
  public ViewModel get() {
    // Nothing is cached: each call resolves all three providers and asks the module again.
    return provideInstance(module, locationCheckerProvider, contextProvider, onboardingPreferencesProvider);
  }

  public static ViewModel provideInstance(KCViewModelModule module,
      Provider<ILocationAccessChecker> locationCheckerProvider,
      Provider<Context> contextProvider,
      Provider<IOnboardingPreferences> onboardingPreferencesProvider) {
    // The get() calls run left to right; if one throws, the later providers and the module method
    // are not reached.
    return proxyProvideOnboardingViewModel(module, locationCheckerProvider.get(), contextProvider.get(), onboardingPreferencesProvider.get());
  }

  public static KCViewModelModule_ProvideOnboardingViewModelFactory create(KCViewModelModule module,
      Provider<ILocationAccessChecker> locationCheckerProvider,
      Provider<Context> contextProvider,
      Provider<IOnboardingPreferences> onboardingPreferencesProvider) {
    return new KCViewModelModule_ProvideOnboardingViewModelFactory(module, locationCheckerProvider, contextProvider, onboardingPreferencesProvider);
  }

  public static ViewModel proxyProvideOnboardingViewModel(KCViewModelModule instance,
      ILocationAccessChecker locationChecker, Context context,
      IOnboardingPreferences onboardingPreferences) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOnboardingViewModel(locationChecker, context, onboardingPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
