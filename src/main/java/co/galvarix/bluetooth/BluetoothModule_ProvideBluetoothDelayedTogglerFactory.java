/*
 * Produces IDelayedBluetoothToggler instances through
 * BluetoothModule.provideBluetoothDelayedToggler, which wraps a new Handler, the possibly null
 * adapter and an exception logger in a DelayedBluetoothToggler. create holds the module and two
 * providers. Each get resolves both providers and routes the values through the proxy, whose null
 * check guards only the result.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothAdapter;

import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothDelayedTogglerFactory implements Factory<IDelayedBluetoothToggler> {
  private final BluetoothModule module;
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;
  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public BluetoothModule_ProvideBluetoothDelayedTogglerFactory(BluetoothModule module,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public IDelayedBluetoothToggler get() {
    return provideInstance(module, bluetoothAdapterProvider, exceptionLoggerProvider);
  }

  public static IDelayedBluetoothToggler provideInstance(BluetoothModule module,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    // The module builds a Handler on every call, so get inherits its rule: calling it on a thread
    // without a Looper throws from the Handler constructor, and each call returns a toggler bound
    // to the caller's Looper.
    return proxyProvideBluetoothDelayedToggler(module, bluetoothAdapterProvider.get(), exceptionLoggerProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothDelayedTogglerFactory create(
      BluetoothModule module, Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new BluetoothModule_ProvideBluetoothDelayedTogglerFactory(module, bluetoothAdapterProvider, exceptionLoggerProvider);
  }

  public static IDelayedBluetoothToggler proxyProvideBluetoothDelayedToggler(BluetoothModule instance,
      BluetoothAdapter bluetoothAdapter, IExceptionLogger exceptionLogger) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBluetoothDelayedToggler(bluetoothAdapter, exceptionLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
