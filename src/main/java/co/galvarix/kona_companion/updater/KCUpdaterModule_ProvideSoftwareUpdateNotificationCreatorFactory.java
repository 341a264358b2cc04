/*
 * Builds the notification creator for the IAppElement set. get resolves the updater, context and
 * logger providers, then the proxy calls the module's provideSoftwareUpdateNotificationCreator and
 * rejects a null result. That module method constructs a new SoftwareUpdateNotificationCreator on
 * each call, so every get returns a fresh object that shares whatever updater the provider gives.
 */
package co.galvarix.kona_companion.updater;

import android.content.Context;

import co.galvarix.kona_companion.IAppElement;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCUpdaterModule_ProvideSoftwareUpdateNotificationCreatorFactory implements Factory<IAppElement> {
  private final KCUpdaterModule module;
  /**
   * Dependencies are held as providers, not values, so they are resolved only when get runs.
   */
  private final Provider<ISoftwareUpdater> softwareUpdaterProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ILogger> loggerProvider;

  public KCUpdaterModule_ProvideSoftwareUpdateNotificationCreatorFactory(
      KCUpdaterModule module,
      Provider<ISoftwareUpdater> softwareUpdaterProvider,
      Provider<Context> contextProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.softwareUpdaterProvider = softwareUpdaterProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IAppElement get() {
    return provideInstance(module, softwareUpdaterProvider, contextProvider, loggerProvider);
  }

  public static IAppElement provideInstance(
      KCUpdaterModule module,
      Provider<ISoftwareUpdater> softwareUpdaterProvider,
      Provider<Context> contextProvider,
      Provider<ILogger> loggerProvider) {
    // Java evaluates the arguments left to right, so the updater is fetched first and the logger
    // last. If one provider throws, the ones after it are not asked.
    return proxyProvideSoftwareUpdateNotificationCreator(
        module, softwareUpdaterProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static KCUpdaterModule_ProvideSoftwareUpdateNotificationCreatorFactory create(
      KCUpdaterModule module,
      Provider<ISoftwareUpdater> softwareUpdaterProvider,
      Provider<Context> contextProvider,
      Provider<ILogger> loggerProvider) {
    return new KCUpdaterModule_ProvideSoftwareUpdateNotificationCreatorFactory(
        module, softwareUpdaterProvider, contextProvider, loggerProvider);
  }

  public static IAppElement proxyProvideSoftwareUpdateNotificationCreator(
      KCUpdaterModule instance,
      ISoftwareUpdater softwareUpdater,
      Context context,
      ILogger logger) {
    // Parameters here are fully typed, so unlike the updater-based factories no cast is needed.
    // Only a null return can fail, with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideSoftwareUpdateNotificationCreator(softwareUpdater, context, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
