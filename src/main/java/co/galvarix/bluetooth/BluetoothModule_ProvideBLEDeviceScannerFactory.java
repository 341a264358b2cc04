package co.galvarix.bluetooth;

import android.bluetooth.BluetoothAdapter;

import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory holding the module and three providers.
 */
public final class BluetoothModule_ProvideBLEDeviceScannerFactory implements Factory<IBleDeviceScanner> {
  private final BluetoothModule module;
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;
  private final Provider<IScanRecordParser> scanRecordParserProvider;
  private final Provider<ILogger> verboseLoggerProvider;

  public BluetoothModule_ProvideBLEDeviceScannerFactory(BluetoothModule module,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<IScanRecordParser> scanRecordParserProvider,
      Provider<ILogger> verboseLoggerProvider) {
    this.module = module;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.scanRecordParserProvider = scanRecordParserProvider;
    this.verboseLoggerProvider = verboseLoggerProvider;
  }

  @Override
  public IBleDeviceScanner get() {
    // Routes through the static provideInstance so the same construction path is used with or
    // without a factory instance.
    return provideInstance(module, bluetoothAdapterProvider, scanRecordParserProvider, verboseLoggerProvider);
  }

  public static IBleDeviceScanner provideInstance(BluetoothModule module,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<IScanRecordParser> scanRecordParserProvider,
      Provider<ILogger> verboseLoggerProvider) {
    // The three providers are resolved again on every call and the values go straight to the
    // module. A null adapter from its provider passes through unchanged, because only the returned
    // scanner is checked.
    return proxyProvideBLEDeviceScanner(module, bluetoothAdapterProvider.get(), scanRecordParserProvider.get(), verboseLoggerProvider.get());
  }

  public static BluetoothModule_ProvideBLEDeviceScannerFactory create(BluetoothModule module,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<IScanRecordParser> scanRecordParserProvider,
      Provider<ILogger> verboseLoggerProvider) {
    return new BluetoothModule_ProvideBLEDeviceScannerFactory(module, bluetoothAdapterProvider, scanRecordParserProvider, verboseLoggerProvider);
  }

  public static IBleDeviceScanner proxyProvideBLEDeviceScanner(BluetoothModule instance,
      BluetoothAdapter bluetoothAdapter, IScanRecordParser scanRecordParser,
      ILogger verboseLogger) {
    // checkNotNull throws NullPointerException with this message if the module returns null. The
    // provideBLEDeviceScanner body always constructs a new BleDeviceScanner, so each get yields a
    // distinct scanner.
    return Preconditions.checkNotNull(instance.provideBLEDeviceScanner(bluetoothAdapter, scanRecordParser, verboseLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
