/*
 * Exposes BluetoothModule.provideBluetoothAdapter as a Factory. Unlike the other module factories
 * it does no null check, because the binding is @Nullable and a null adapter on hardware without
 * Bluetooth is a valid result that is passed on to dependents.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.support.annotation.Nullable;

import dagger.internal.Factory;

public final class BluetoothModule_ProvideBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final BluetoothModule module;

  public BluetoothModule_ProvideBluetoothAdapterFactory(BluetoothModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public BluetoothAdapter get() {
    return provideInstance(module);
  }

  @Nullable
  public static BluetoothAdapter provideInstance(BluetoothModule module) {
    return proxyProvideBluetoothAdapter(module);
  }

  public static BluetoothModule_ProvideBluetoothAdapterFactory create(BluetoothModule module) {
    return new BluetoothModule_ProvideBluetoothAdapterFactory(module);
  }

  @Nullable
  public static BluetoothAdapter proxyProvideBluetoothAdapter(BluetoothModule instance) {
    return instance.provideBluetoothAdapter();
  }
}
