/*
 * Supplies ExperimentalFeaturesViewModel for Dagger's ViewModel map. It keeps the module and
 * providers for the experimental feature message handler and the device. On each get() it draws
 * one value from each provider and passes them to the module's provide method. Static create,
 * provideInstance and proxy methods offer the same steps without an instance, and a null from the
 * module ends in an exception rather than a returned ViewModel.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IExperimentalFeatureMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCViewModelModule_ProvideExperimentalFeaturesViewModelFactory implements Factory<ViewModel> {
  private final KCViewModelModule module;

  private final Provider<IExperimentalFeatureMessageHandler> experimentalFeatureMessageHandlerProvider;

  private final Provider<IKonaDevice> konaDeviceProvider;

  public KCViewModelModule_ProvideExperimentalFeaturesViewModelFactory(KCViewModelModule module,
      Provider<IExperimentalFeatureMessageHandler> experimentalFeatureMessageHandlerProvider,
      Provider<IKonaDevice> konaDeviceProvider) {
    this.module = module;
    this.experimentalFeatureMessageHandlerProvider = experimentalFeatureMessageHandlerProvider;
    this.konaDeviceProvider = konaDeviceProvider;
  }

  @Override
  public ViewModel get() {
    // Hands the stored module and providers to the static path, so construction logic lives in one
    // place.
    return provideInstance(module, experimentalFeatureMessageHandlerProvider, konaDeviceProvider);
  }

  public static ViewModel provideInstance(KCViewModelModule module,
      Provider<IExperimentalFeatureMessageHandler> experimentalFeatureMessageHandlerProvider,
      Provider<IKonaDevice> konaDeviceProvider) {
    // Both providers are asked at call time, handler before device. Whether repeated calls share a
    // device depends on how the IKonaDevice binding is scoped.
    return proxyProvideExperimentalFeaturesViewModel(module, experimentalFeatureMessageHandlerProvider.get(), konaDeviceProvider.get());
  }

  public static KCViewModelModule_ProvideExperimentalFeaturesViewModelFactory create(
      KCViewModelModule module,
      Provider<IExperimentalFeatureMessageHandler> experimentalFeatureMessageHandlerProvider,
      Provider<IKonaDevice> konaDeviceProvider) {
    return new KCViewModelModule_ProvideExperimentalFeaturesViewModelFactory(module, experimentalFeatureMessageHandlerProvider, konaDeviceProvider);
  }

  public static ViewModel proxyProvideExperimentalFeaturesViewModel(KCViewModelModule instance,
      IExperimentalFeatureMessageHandler experimentalFeatureMessageHandler, IKonaDevice konaDevice) {
    // A null from the module raises NullPointerException with this message, because the provide
    // method is not @Nullable.
    return Preconditions.checkNotNull(instance.provideExperimentalFeaturesViewModel(experimentalFeatureMessageHandler, konaDevice), "Cannot return null from a non-@Nullable @Provides method");
  }
}
