/*
 * Supplies IMapboxRepository by calling KCRepositoryModule.provideMapboxRepository with a
 * MapboxApi and an IExceptionLogger. get() resolves the API provider, then the logger provider,
 * and calls the module method each time with no caching of its own, so each call builds a new
 * MapboxRepository with its own in-flight state. create, provideInstance and the proxy method
 * expose the same steps statically, and the proxy method rejects a null result.
 */
package co.galvarix.kona_companion.repository;

import co.galvarix.cloud.api.MapboxApi;
import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCRepositoryModule_ProvideMapboxRepositoryFactory implements Factory<IMapboxRepository> {
  private final KCRepositoryModule module;

  /**
   * Resolved per get(), not at construction.
   */
  private final Provider<MapboxApi> apiProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public KCRepositoryModule_ProvideMapboxRepositoryFactory(
      KCRepositoryModule module,
      Provider<MapboxApi> apiProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public IMapboxRepository get() {
    return provideInstance(module, apiProvider, exceptionLoggerProvider);
  }

  /**
   * Providers are read at call time, in argument order: API first, logger second.
   */
  public static IMapboxRepository provideInstance(
      KCRepositoryModule module,
      Provider<MapboxApi> apiProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return proxyProvideMapboxRepository(module, apiProvider.get(), exceptionLoggerProvider.get());
  }

  public static KCRepositoryModule_ProvideMapboxRepositoryFactory create(
      KCRepositoryModule module,
      Provider<MapboxApi> apiProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new KCRepositoryModule_ProvideMapboxRepositoryFactory(
        module, apiProvider, exceptionLoggerProvider);
  }

  public static IMapboxRepository proxyProvideMapboxRepository(
      KCRepositoryModule instance, MapboxApi mapboxApi, IExceptionLogger exceptionLogger) {
    return Preconditions.checkNotNull(
        instance.provideMapboxRepository(mapboxApi, exceptionLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
