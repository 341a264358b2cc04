/*
 * Builds LocationProvider through KCLocationModule.provideLocationProvider from seven
 * dependencies. The constructor or create stores the module and seven providers. get() calls
 * provideInstance, which pulls one object from each provider, and the proxy method then runs the
 * module and rejects a null result. The module method shown constructs a new LocationProvider each
 * time, and this class keeps no instance, so sharing one object rests on the @Singleton scope on
 * that module method, not on anything here.
 */
package co.galvarix.kona_companion.location;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.ILocationMessageHandler;
import co.galvarix.location.ILocationRequestMaker;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.system.ITimeFormatter;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCLocationModule_ProvideLocationProviderFactory
    implements Factory<LocationProvider> {
  private final KCLocationModule module;

  private final Provider<ILocationMessageHandler> messageHandlerProvider;

  /**
   * Play services client through which location updates are requested and removed; it is passed
   * through unchanged to the module.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<ILocationRequestMaker> locationRequestMakerProvider;

  /**
   * The device is needed only for its event bus, which the module reads and passes to
   * LocationProvider.
   */
  private final Provider<IKonaDevice> konaDeviceProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  /**
   * Logger handed on as the verbose logger, used for the location trace messages.
   */
  private final Provider<ILogger> verboseLoggerProvider;

  /**
   * Formatter used when converting a fix's time into the timestamp text of an outgoing position.
   */
  private final Provider<ITimeFormatter> timeFormatterProvider;

  public KCLocationModule_ProvideLocationProviderFactory(
      KCLocationModule module,
      Provider<ILocationMessageHandler> messageHandlerProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<ILocationRequestMaker> locationRequestMakerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<ITimeFormatter> timeFormatterProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.locationRequestMakerProvider = locationRequestMakerProvider;
    this.konaDeviceProvider = konaDeviceProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.verboseLoggerProvider = verboseLoggerProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public LocationProvider get() {
    // Every call resolves all seven providers again before construction, so nothing is shared
    // between two results unless the providers share it.
    return provideInstance(
        module,
        messageHandlerProvider,
        fusedLocationClientProvider,
        locationRequestMakerProvider,
        konaDeviceProvider,
        exceptionLoggerProvider,
        verboseLoggerProvider,
        timeFormatterProvider);
  }

  public static LocationProvider provideInstance(
      KCLocationModule module,
      Provider<ILocationMessageHandler> messageHandlerProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<ILocationRequestMaker> locationRequestMakerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<ITimeFormatter> timeFormatterProvider) {
    // Arguments are evaluated left to right, so providers are queried in the listed order; if one
    // throws, the later providers and the module method are not reached.
    return proxyProvideLocationProvider(
        module,
        messageHandlerProvider.get(),
        fusedLocationClientProvider.get(),
        locationRequestMakerProvider.get(),
        konaDeviceProvider.get(),
        exceptionLoggerProvider.get(),
        verboseLoggerProvider.get(),
        timeFormatterProvider.get());
  }

  /**
   * Static counterpart to the constructor that only wraps its arguments; the dependencies are not
   * touched until get() runs.
   */
  public static KCLocationModule_ProvideLocationProviderFactory create(
      KCLocationModule module,
      Provider<ILocationMessageHandler> messageHandlerProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<ILocationRequestMaker> locationRequestMakerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<ITimeFormatter> timeFormatterProvider) {
    // The argument order here must match the constructor's parameter order, since several
    // parameters share the Provider type and are told apart only by position.
    return new KCLocationModule_ProvideLocationProviderFactory(
        module,
        messageHandlerProvider,
        fusedLocationClientProvider,
        locationRequestMakerProvider,
        konaDeviceProvider,
        exceptionLoggerProvider,
        verboseLoggerProvider,
        timeFormatterProvider);
  }

  public static LocationProvider proxyProvideLocationProvider(
      KCLocationModule instance,
      ILocationMessageHandler messageHandler,
      FusedLocationProviderClient fusedLocationClient,
      ILocationRequestMaker locationRequestMaker,
      IKonaDevice konaDevice,
      IExceptionLogger exceptionLogger,
      ILogger verboseLogger,
      ITimeFormatter timeFormatter) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a LocationProvider is always returned.
    return Preconditions.checkNotNull(
        instance.provideLocationProvider(
            messageHandler,
            fusedLocationClient,
            locationRequestMaker,
            konaDevice,
            exceptionLogger,
            verboseLogger,
            timeFormatter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
