/*
 * Supplies IOnboardingPreferences by passing a Context from its Provider to the module's
 * provideOnboardingPreferences method. get delegates to provideInstance, which resolves the
 * context and calls the null-checking proxy, so the module method runs again on each get. The
 * static methods let a caller skip building a factory object.
 */
package co.galvarix.kona_companion.ui.onboarding;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardingPreferencesFactory implements Factory<IOnboardingPreferences> {
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  public OnboardingModule_ProvideOnboardingPreferencesFactory(OnboardingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IOnboardingPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static IOnboardingPreferences provideInstance(OnboardingModule module,
      Provider<Context> contextProvider) {
    return proxyProvideOnboardingPreferences(module, contextProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingPreferencesFactory create(
      OnboardingModule module, Provider<Context> contextProvider) {
    return new OnboardingModule_ProvideOnboardingPreferencesFactory(module, contextProvider);
  }

  public static IOnboardingPreferences proxyProvideOnboardingPreferences(OnboardingModule instance,
      Context context) {
    // A null result from the module stops here with a NullPointerException that carries this
    // message, instead of reaching the class being injected.
    return Preconditions.checkNotNull(instance.provideOnboardingPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
