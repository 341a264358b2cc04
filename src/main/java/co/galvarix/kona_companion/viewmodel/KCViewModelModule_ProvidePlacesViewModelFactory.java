/*
 * Supplies the places ViewModel to Dagger from a places repository. get() goes through
 * provideInstance, which resolves the repository provider, and proxyProvidePlacesViewModel passes
 * it to KCViewModelModule.providePlacesViewModel and null-checks the result.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;

import co.galvarix.kona_companion.repository.IPlacesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCViewModelModule_ProvidePlacesViewModelFactory implements Factory<ViewModel> {
  private final KCViewModelModule module;

  /**
   * Resolved lazily: the repository is not requested when the factory is built, only on get().
   */
  private final Provider<IPlacesRepository> placesRepositoryProvider;

  public KCViewModelModule_ProvidePlacesViewModelFactory(KCViewModelModule module,
      Provider<IPlacesRepository> placesRepositoryProvider) {
    this.module = module;
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // No instance is kept here, so every call repeats resolution and module construction.
    return provideInstance(module, placesRepositoryProvider);
  }

  public static ViewModel provideInstance(KCViewModelModule module,
      Provider<IPlacesRepository> placesRepositoryProvider) {
    return proxyProvidePlacesViewModel(module, placesRepositoryProvider.get());
  }

  public static KCViewModelModule_ProvidePlacesViewModelFactory create(KCViewModelModule module,
      Provider<IPlacesRepository> placesRepositoryProvider) {
    return new KCViewModelModule_ProvidePlacesViewModelFactory(module, placesRepositoryProvider);
  }

  public static ViewModel proxyProvidePlacesViewModel(KCViewModelModule instance,
      IPlacesRepository placesRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePlacesViewModel(placesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
