/*
 * Builds an IBluetoothDeviceScanner for Dagger from an Android Context, the Bluetooth adapter and
 * an ILogger. The constructor and create() only keep the module and the three providers. get()
 * hands them to provideInstance, which resolves each provider and calls the static proxy. The
 * proxy calls BluetoothModule.providesBluetoothDeviceScanner and rejects a null result with a
 * NullPointerException.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvidesBluetoothDeviceScannerFactory
    implements Factory<IBluetoothDeviceScanner> {
  private final BluetoothModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<ILogger> verboseLoggerProvider;

  public BluetoothModule_ProvidesBluetoothDeviceScannerFactory(
      BluetoothModule module,
      Provider<Context> contextProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<ILogger> verboseLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.verboseLoggerProvider = verboseLoggerProvider;
  }

  @Override
  public IBluetoothDeviceScanner get() {
    return provideInstance(
        module, contextProvider, bluetoothAdapterProvider, verboseLoggerProvider);
  }

  public static IBluetoothDeviceScanner provideInstance(
      BluetoothModule module,
      Provider<Context> contextProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<ILogger> verboseLoggerProvider) {
    // Context, adapter and logger are fetched from their providers here, in that order, once per
    // get().
    return proxyProvidesBluetoothDeviceScanner(
        module, contextProvider.get(), bluetoothAdapterProvider.get(), verboseLoggerProvider.get());
  }

  public static BluetoothModule_ProvidesBluetoothDeviceScannerFactory create(
      BluetoothModule module,
      Provider<Context> contextProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<ILogger> verboseLoggerProvider) {
    return new BluetoothModule_ProvidesBluetoothDeviceScannerFactory(
        module, contextProvider, bluetoothAdapterProvider, verboseLoggerProvider);
  }

  public static IBluetoothDeviceScanner proxyProvidesBluetoothDeviceScanner(
      BluetoothModule instance,
      Context context,
      BluetoothAdapter bluetoothAdapter,
      ILogger verboseLogger) {
    // A null from the module becomes a NullPointerException here, so a scanner is always returned
    // when this method returns normally.
    return Preconditions.checkNotNull(
        instance.providesBluetoothDeviceScanner(context, bluetoothAdapter, verboseLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
