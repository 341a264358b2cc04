/*
 * Supplies IPlacesRepository by calling KCRepositoryModule.providePlacesRepository with a
 * FavouritePlaceApi and an IExceptionLogger. get() resolves the favourite-place API provider, then
 * the logger provider, and passes both to the module method, storing nothing between calls, so
 * each call builds a new PlacesRepository. create, provideInstance and the proxy method expose the
 * same steps without an instance, and the proxy method enforces a non-null result.
 */
package co.galvarix.kona_companion.repository;

import co.galvarix.cloud.api.FavouritePlaceApi;
import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCRepositoryModule_ProvidePlacesRepositoryFactory implements Factory<IPlacesRepository> {
  private final KCRepositoryModule module;

  /**
   * Neither provider is consulted until get(), so creating the factory builds no dependencies.
   */
  private final Provider<FavouritePlaceApi> favouritePlaceApiProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public KCRepositoryModule_ProvidePlacesRepositoryFactory(
      KCRepositoryModule module,
      Provider<FavouritePlaceApi> favouritePlaceApiProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.favouritePlaceApiProvider = favouritePlaceApiProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  /**
   * Delegates to the static path so instance and static callers resolve dependencies identically.
   */
  @Override
  public IPlacesRepository get() {
    return provideInstance(module, favouritePlaceApiProvider, exceptionLoggerProvider);
  }

  public static IPlacesRepository provideInstance(
      KCRepositoryModule module,
      Provider<FavouritePlaceApi> favouritePlaceApiProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return proxyProvidePlacesRepository(
        module, favouritePlaceApiProvider.get(), exceptionLoggerProvider.get());
  }

  /**
   * Only stores references; the repository is built later, in get().
   */
  public static KCRepositoryModule_ProvidePlacesRepositoryFactory create(
      KCRepositoryModule module,
      Provider<FavouritePlaceApi> favouritePlaceApiProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new KCRepositoryModule_ProvidePlacesRepositoryFactory(
        module, favouritePlaceApiProvider, exceptionLoggerProvider);
  }

  public static IPlacesRepository proxyProvidePlacesRepository(
      KCRepositoryModule instance,
      FavouritePlaceApi favouritePlaceApi,
      IExceptionLogger exceptionLogger) {
    return Preconditions.checkNotNull(
        instance.providePlacesRepository(favouritePlaceApi, exceptionLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
