/*
 * Builds the IPairingProfileManager through KCPairingModule.providePairingProfileManager from
 * twelve dependencies: an Android context, Bluetooth bonding, scanning and bond removal, a
 * proximity selector, a clock, analytics, two loggers, a location access checker, a
 * PairingProfileServerController and a FirstTimePairedEvent. The constructor and create() only
 * store providers; get() forwards to provideInstance, which resolves each provider once and passes
 * the results to the proxy method, which calls the module and rejects null. These four methods
 * pass the same thirteen values by position, so any reordering must be made in all of them
 * together.
 */
package co.galvarix.kona_companion.pairing;

import android.content.Context;

import co.galvarix.analytics.FirstTimePairedEvent;
import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.bluetooth.IBluetoothDeviceBonder;
import co.galvarix.bluetooth.IBluetoothDeviceScanner;
import co.galvarix.bluetooth.IBondRemover;
import co.galvarix.location.ILocationAccessChecker;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.system.ICurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCPairingModule_ProvidePairingProfileManagerFactory implements Factory<IPairingProfileManager> {
  private final KCPairingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IBondRemover> bondRemoverProvider;

  /**
   * Same type that KCPairingModule_ProvideProximityDeviceSelectorFactory produces.
   */
  private final Provider<IProximityDeviceSelector> proximityDeviceSelectorProvider;

  private final Provider<IBluetoothDeviceScanner> bluetoothDeviceScannerProvider;

  private final Provider<IBluetoothDeviceBonder> bluetoothDeviceBonderProvider;

  /**
   * Despite its name this field is the Provider, not the clock; calling get() on it yields the
   * ICurrentTimeProvider passed to the module.
   */
  private final Provider<ICurrentTimeProvider> currentTimeProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  /**
   * The plain ILogger for verbose output, kept apart from the IExceptionLogger below; the two are
   * distinct types, so the compiler rejects swapping them in the argument lists.
   */
  private final Provider<ILogger> verboseLoggerProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  private final Provider<ILocationAccessChecker> locationAccessCheckerProvider;

  /**
   * Matches the type built by KCPairingModule_ProvidePairingProfileServerControllerFactory.
   */
  private final Provider<PairingProfileServerController> pairingProfileServerControllerProvider;

  private final Provider<FirstTimePairedEvent> firstTimePairedEventProvider;

  public KCPairingModule_ProvidePairingProfileManagerFactory(
      KCPairingModule module,
      Provider<Context> contextProvider,
      Provider<IBondRemover> bondRemoverProvider,
      Provider<IProximityDeviceSelector> proximityDeviceSelectorProvider,
      Provider<IBluetoothDeviceScanner> bluetoothDeviceScannerProvider,
      Provider<IBluetoothDeviceBonder> bluetoothDeviceBonderProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ILocationAccessChecker> locationAccessCheckerProvider,
      Provider<PairingProfileServerController> pairingProfileServerControllerProvider,
      Provider<FirstTimePairedEvent> firstTimePairedEventProvider) {
    // No null checks are made here; a null provider shows up only as a NullPointerException when
    // get() dereferences it.
    this.module = module;
    this.contextProvider = contextProvider;
    this.bondRemoverProvider = bondRemoverProvider;
    this.proximityDeviceSelectorProvider = proximityDeviceSelectorProvider;
    this.bluetoothDeviceScannerProvider = bluetoothDeviceScannerProvider;
    this.bluetoothDeviceBonderProvider = bluetoothDeviceBonderProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.verboseLoggerProvider = verboseLoggerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.locationAccessCheckerProvider = locationAccessCheckerProvider;
    this.pairingProfileServerControllerProvider = pairingProfileServerControllerProvider;
    this.firstTimePairedEventProvider = firstTimePairedEventProvider;
  }

  @Override
  public IPairingProfileManager get() {
    // The static form lets code that holds the providers build a manager without creating a
    // factory instance.
    return provideInstance(module, contextProvider, bondRemoverProvider, proximityDeviceSelectorProvider, bluetoothDeviceScannerProvider, bluetoothDeviceBonderProvider, currentTimeProvider, analyticsManagerProvider, verboseLoggerProvider, exceptionLoggerProvider, locationAccessCheckerProvider, pairingProfileServerControllerProvider, firstTimePairedEventProvider);
  }

  public static IPairingProfileManager provideInstance(
      KCPairingModule module,
      Provider<Context> contextProvider,
      Provider<IBondRemover> bondRemoverProvider,
      Provider<IProximityDeviceSelector> proximityDeviceSelectorProvider,
      Provider<IBluetoothDeviceScanner> bluetoothDeviceScannerProvider,
      Provider<IBluetoothDeviceBonder> bluetoothDeviceBonderProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ILocationAccessChecker> locationAccessCheckerProvider,
      Provider<PairingProfileServerController> pairingProfileServerControllerProvider,
      Provider<FirstTimePairedEvent> firstTimePairedEventProvider) {
    // Java evaluates these get() calls left to right, so the context is resolved first and the
    // FirstTimePairedEvent last; if any provider throws, the later ones are not touched and the
    // module method is never called.
    return proxyProvidePairingProfileManager(module, contextProvider.get(), bondRemoverProvider.get(), proximityDeviceSelectorProvider.get(), bluetoothDeviceScannerProvider.get(), bluetoothDeviceBonderProvider.get(), currentTimeProvider.get(), analyticsManagerProvider.get(), verboseLoggerProvider.get(), exceptionLoggerProvider.get(), locationAccessCheckerProvider.get(), pairingProfileServerControllerProvider.get(), firstTimePairedEventProvider.get());
  }

  public static KCPairingModule_ProvidePairingProfileManagerFactory create(
      KCPairingModule module,
      Provider<Context> contextProvider,
      Provider<IBondRemover> bondRemoverProvider,
      Provider<IProximityDeviceSelector> proximityDeviceSelectorProvider,
      Provider<IBluetoothDeviceScanner> bluetoothDeviceScannerProvider,
      Provider<IBluetoothDeviceBonder> bluetoothDeviceBonderProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ILocationAccessChecker> locationAccessCheckerProvider,
      Provider<PairingProfileServerController> pairingProfileServerControllerProvider,
      Provider<FirstTimePairedEvent> firstTimePairedEventProvider) {
    // Only stores the providers; no dependency is resolved and no module method runs until get()
    // is called on the result.
    return new KCPairingModule_ProvidePairingProfileManagerFactory(module, contextProvider, bondRemoverProvider, proximityDeviceSelectorProvider, bluetoothDeviceScannerProvider, bluetoothDeviceBonderProvider, currentTimeProvider, analyticsManagerProvider, verboseLoggerProvider, exceptionLoggerProvider, locationAccessCheckerProvider, pairingProfileServerControllerProvider, firstTimePairedEventProvider);
  }

  public static IPairingProfileManager proxyProvidePairingProfileManager(KCPairingModule instance,
      Context context, IBondRemover bondRemover, IProximityDeviceSelector proximityDeviceSelector,
      IBluetoothDeviceScanner bluetoothDeviceScanner, IBluetoothDeviceBonder bluetoothDeviceBonder,
      ICurrentTimeProvider currentTimeProvider, IAnalyticsManager analyticsManager,
      ILogger verboseLogger, IExceptionLogger exceptionLogger,
      ILocationAccessChecker locationAccessChecker,
      PairingProfileServerController pairingProfileServerController,
      FirstTimePairedEvent firstTimePairedEvent) {
    // NullPointerException with this message is thrown if providePairingProfileManager returns
    // null, so get() either returns a manager or throws.
    return Preconditions.checkNotNull(instance.providePairingProfileManager(context, bondRemover, proximityDeviceSelector, bluetoothDeviceScanner, bluetoothDeviceBonder, currentTimeProvider, analyticsManager, verboseLogger, exceptionLogger, locationAccessChecker, pairingProfileServerController, firstTimePairedEvent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
