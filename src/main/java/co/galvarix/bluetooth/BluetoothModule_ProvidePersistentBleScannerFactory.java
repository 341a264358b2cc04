/*
 * Assembles an IPersistentBleScanner for Dagger from four dependencies: the Bluetooth adapter, an
 * IBleDeviceScanner, an exception logger and an ILogger. The constructor and create() only store
 * the module and the providers, and nothing is resolved until get() runs. get() passes the
 * providers to provideInstance, which resolves each one and calls the static proxy. The proxy
 * calls BluetoothModule.providePersistentBleScanner and refuses a null result.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothAdapter;

import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvidePersistentBleScannerFactory
    implements Factory<IPersistentBleScanner> {
  private final BluetoothModule module;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<IBleDeviceScanner> scannerProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  private final Provider<ILogger> verboseLoggerProvider;

  public BluetoothModule_ProvidePersistentBleScannerFactory(
      BluetoothModule module,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<IBleDeviceScanner> scannerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ILogger> verboseLoggerProvider) {
    this.module = module;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.scannerProvider = scannerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.verboseLoggerProvider = verboseLoggerProvider;
  }

  @Override
  public IPersistentBleScanner get() {
    return provideInstance(
        module,
        bluetoothAdapterProvider,
        scannerProvider,
        exceptionLoggerProvider,
        verboseLoggerProvider);
  }

  public static IPersistentBleScanner provideInstance(
      BluetoothModule module,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<IBleDeviceScanner> scannerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ILogger> verboseLoggerProvider) {
    // Providers are resolved in parameter order (adapter, scanner, exception logger, verbose
    // logger) on every call. A provider that creates new objects therefore gives each new scanner
    // its own dependencies.
    return proxyProvidePersistentBleScanner(
        module,
        bluetoothAdapterProvider.get(),
        scannerProvider.get(),
        exceptionLoggerProvider.get(),
        verboseLoggerProvider.get());
  }

  public static BluetoothModule_ProvidePersistentBleScannerFactory create(
      BluetoothModule module,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<IBleDeviceScanner> scannerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ILogger> verboseLoggerProvider) {
    return new BluetoothModule_ProvidePersistentBleScannerFactory(
        module,
        bluetoothAdapterProvider,
        scannerProvider,
        exceptionLoggerProvider,
        verboseLoggerProvider);
  }

  public static IPersistentBleScanner proxyProvidePersistentBleScanner(
      BluetoothModule instance,
      BluetoothAdapter bluetoothAdapter,
      IBleDeviceScanner scanner,
      IExceptionLogger exceptionLogger,
      ILogger verboseLogger) {
    // A null return from the module method becomes a NullPointerException carrying this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.providePersistentBleScanner(
            bluetoothAdapter, scanner, exceptionLogger, verboseLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
