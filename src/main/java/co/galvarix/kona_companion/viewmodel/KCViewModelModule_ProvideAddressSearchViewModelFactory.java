/*
 * Builds AddressSearchViewModel instances for Dagger's ViewModel map. It holds the module and four
 * providers. Each get() pulls a context, a places repository, a logger and a feature parser from
 * them and hands all four to the module's provide method. The static provideInstance, create and
 * proxy methods expose the same steps without needing an instance. The result is null-checked
 * before it is returned as a plain ViewModel.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.content.Context;

import co.galvarix.kona_companion.repository.IPlacesRepository;
import co.galvarix.kona_companion.ui.places.ICarmenFeatureParser;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * It is typed as Factory<ViewModel>, not as the concrete class, so it can serve as a value in the
 * class-keyed map of ViewModel providers.
 */
public final class KCViewModelModule_ProvideAddressSearchViewModelFactory implements Factory<ViewModel> {
  private final KCViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IPlacesRepository> placesRepositoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ICarmenFeatureParser> carmenFeatureParserProvider;

  public KCViewModelModule_ProvideAddressSearchViewModelFactory(KCViewModelModule module,
      Provider<Context> contextProvider, Provider<IPlacesRepository> placesRepositoryProvider,
      Provider<ILogger> loggerProvider, Provider<ICarmenFeatureParser> carmenFeatureParserProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.carmenFeatureParserProvider = carmenFeatureParserProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(module, contextProvider, placesRepositoryProvider, loggerProvider, carmenFeatureParserProvider);
  }

  public static ViewModel provideInstance(KCViewModelModule module,
      Provider<Context> contextProvider, Provider<IPlacesRepository> placesRepositoryProvider,
      Provider<ILogger> loggerProvider, Provider<ICarmenFeatureParser> carmenFeatureParserProvider) {
    // Each provider is asked at call time in parameter order, so a provider that throws stops
    // construction before the module method runs.
    return proxyProvideAddressSearchViewModel(module, contextProvider.get(), placesRepositoryProvider.get(), loggerProvider.get(), carmenFeatureParserProvider.get());
  }

  public static KCViewModelModule_ProvideAddressSearchViewModelFactory create(
      KCViewModelModule module, Provider<Context> contextProvider,
      Provider<IPlacesRepository> placesRepositoryProvider, Provider<ILogger> loggerProvider,
      Provider<ICarmenFeatureParser> carmenFeatureParserProvider) {
    return new KCViewModelModule_ProvideAddressSearchViewModelFactory(module, contextProvider, placesRepositoryProvider, loggerProvider, carmenFeatureParserProvider);
  }

  public static ViewModel proxyProvideAddressSearchViewModel(KCViewModelModule instance,
      Context context, IPlacesRepository placesRepository, ILogger logger,
      ICarmenFeatureParser featureParser) {
    // A null result from the module raises NullPointerException with this message, because the
    // binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideAddressSearchViewModel(context, placesRepository, logger, featureParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
