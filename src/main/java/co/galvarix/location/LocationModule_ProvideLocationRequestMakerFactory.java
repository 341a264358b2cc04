/*
 * Dagger factory that assembles an ILocationRequestMaker from four injected providers: Context,
 * SettingsClient, ILocationAccessChecker and ILogger. get resolves each provider in that order
 * through provideInstance and passes the values to LocationModule.provideLocationRequestMaker via
 * the proxy method. The proxy method throws if the module returns null. The static create and
 * proxy methods let a component build the factory or call the module directly.
 */
package co.galvarix.location;

import android.content.Context;

import co.galvarix.logger.ILogger;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationRequestMakerFactory implements Factory<ILocationRequestMaker> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<ILocationAccessChecker> locationAccessCheckerProvider;

  /**
   * Supplies the logger that the module receives as verboseLogger; LocationRequestMaker writes its
   * progress messages to it.
   */
  private final Provider<ILogger> loggerProvider;

  public LocationModule_ProvideLocationRequestMakerFactory(LocationModule module,
      Provider<Context> contextProvider, Provider<SettingsClient> settingsClientProvider,
      Provider<ILocationAccessChecker> locationAccessCheckerProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationAccessCheckerProvider = locationAccessCheckerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ILocationRequestMaker get() {
    return provideInstance(module, contextProvider, settingsClientProvider, locationAccessCheckerProvider, loggerProvider);
  }

  public static ILocationRequestMaker provideInstance(LocationModule module,
      Provider<Context> contextProvider, Provider<SettingsClient> settingsClientProvider,
      Provider<ILocationAccessChecker> locationAccessCheckerProvider,
      Provider<ILogger> loggerProvider) {
    // All four providers are resolved on every call with nothing cached, so repeated get calls may
    // return distinct request makers, each built from whatever instances the providers hand out at
    // that moment.
    return proxyProvideLocationRequestMaker(module, contextProvider.get(), settingsClientProvider.get(), locationAccessCheckerProvider.get(), loggerProvider.get());
  }

  public static LocationModule_ProvideLocationRequestMakerFactory create(LocationModule module,
      Provider<Context> contextProvider, Provider<SettingsClient> settingsClientProvider,
      Provider<ILocationAccessChecker> locationAccessCheckerProvider,
      Provider<ILogger> loggerProvider) {
    return new LocationModule_ProvideLocationRequestMakerFactory(module, contextProvider, settingsClientProvider, locationAccessCheckerProvider, loggerProvider);
  }

  public static ILocationRequestMaker proxyProvideLocationRequestMaker(LocationModule instance,
      Context context, SettingsClient settingsClient,
      ILocationAccessChecker locationAccessChecker, ILogger verboseLogger) {
    // Failing here keeps a null request maker from reaching the code that later calls
    // makeLocationRequest on it.
    return Preconditions.checkNotNull(instance.provideLocationRequestMaker(context, settingsClient, locationAccessChecker, verboseLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
