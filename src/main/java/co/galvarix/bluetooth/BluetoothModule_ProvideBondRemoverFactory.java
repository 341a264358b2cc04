/*
 * Builds an IBondRemover for Dagger by calling BluetoothModule.provideBondRemover. get() resolves
 * the Bluetooth adapter and the exception logger from their providers and passes them to the
 * static proxy method, which rejects a null result. Nothing is cached here, so each get() calls
 * the module again.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothAdapter;

import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBondRemoverFactory implements Factory<IBondRemover> {
  private final BluetoothModule module;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public BluetoothModule_ProvideBondRemoverFactory(
      BluetoothModule module,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public IBondRemover get() {
    return provideInstance(module, bluetoothAdapterProvider, exceptionLoggerProvider);
  }

  public static IBondRemover provideInstance(
      BluetoothModule module,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    // Both providers are resolved here, adapter first, so each call hands the module whatever
    // instances those providers return at that moment.
    return proxyProvideBondRemover(module, bluetoothAdapterProvider.get(), exceptionLoggerProvider.get());
  }

  public static BluetoothModule_ProvideBondRemoverFactory create(
      BluetoothModule module,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new BluetoothModule_ProvideBondRemoverFactory(module, bluetoothAdapterProvider, exceptionLoggerProvider);
  }

  public static IBondRemover proxyProvideBondRemover(
      BluetoothModule instance, BluetoothAdapter bluetoothAdapter, IExceptionLogger exceptionLogger) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get() never hands back null.
    return Preconditions.checkNotNull(
        instance.provideBondRemover(bluetoothAdapter, exceptionLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
