/*
 * Supplies the Lenscast ViewModel to Dagger from a single screenshot provider. get() goes through
 * provideInstance, which resolves the provider, and then proxyProvideLenscastViewModel calls
 * KCViewModelModule.provideLenscastViewModel and null-checks the result.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;

import co.galvarix.kona.screenshot.IScreenshotProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCViewModelModule_ProvideLenscastViewModelFactory implements Factory<ViewModel> {
  private final KCViewModelModule module;

  /**
   * Yields the IScreenshotProvider dependency, which is resolved only when get() runs and not at
   * construction.
   */
  private final Provider<IScreenshotProvider> screenshotProviderProvider;

  public KCViewModelModule_ProvideLenscastViewModelFactory(KCViewModelModule module,
      Provider<IScreenshotProvider> screenshotProviderProvider) {
    this.module = module;
    this.screenshotProviderProvider = screenshotProviderProvider;
  }

  @Override
  public ViewModel get() {
    // Resolution and construction repeat on every call, since no instance is cached here.
    return provideInstance(module, screenshotProviderProvider);
  }

  public static ViewModel provideInstance(KCViewModelModule module,
      Provider<IScreenshotProvider> screenshotProviderProvider) {
    return proxyProvideLenscastViewModel(module, screenshotProviderProvider.get());
  }

  public static KCViewModelModule_ProvideLenscastViewModelFactory create(KCViewModelModule module,
      Provider<IScreenshotProvider> screenshotProviderProvider) {
    return new KCViewModelModule_ProvideLenscastViewModelFactory(module, screenshotProviderProvider);
  }

  public static ViewModel proxyProvideLenscastViewModel(KCViewModelModule instance,
      IScreenshotProvider screenshotProvider) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLenscastViewModel(screenshotProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
