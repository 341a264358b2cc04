/*
 * Builds IBluetoothPairingManager instances through BluetoothModule.provideBluetoothPairingManager
 * from four dependencies: a context, the nullable adapter, a delayed toggler and the event bus.
 * create stores the module and providers. Each get resolves all four providers and routes them
 * through the proxy, which checks only the returned manager for null. Nothing is cached, so every
 * get constructs a new BluetoothPairingManager.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BluetoothModule_ProvideBluetoothPairingManagerFactory implements Factory<IBluetoothPairingManager> {
  private final BluetoothModule module;
  private final Provider<Context> contextProvider;
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;
  /**
   * The module's toggler binding is unscoped and builds a new DelayedBluetoothToggler each time,
   * so every pairing manager built here gets its own toggler and Handler.
   */
  private final Provider<IDelayedBluetoothToggler> bluetoothDelayedTogglerProvider;
  private final Provider<EventBus> eventBusProvider;

  public BluetoothModule_ProvideBluetoothPairingManagerFactory(BluetoothModule module,
      Provider<Context> contextProvider, Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<IDelayedBluetoothToggler> bluetoothDelayedTogglerProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.bluetoothDelayedTogglerProvider = bluetoothDelayedTogglerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IBluetoothPairingManager get() {
    return provideInstance(module, contextProvider, bluetoothAdapterProvider, bluetoothDelayedTogglerProvider, eventBusProvider);
  }

  public static IBluetoothPairingManager provideInstance(BluetoothModule module,
      Provider<Context> contextProvider, Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<IDelayedBluetoothToggler> bluetoothDelayedTogglerProvider,
      Provider<EventBus> eventBusProvider) {
    // Resolving the toggler provider creates a Handler, so get must run on a thread with a Looper.
    // The adapter may come back null and is passed on as is.
    return proxyProvideBluetoothPairingManager(module, contextProvider.get(), bluetoothAdapterProvider.get(), bluetoothDelayedTogglerProvider.get(), eventBusProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothPairingManagerFactory create(
      BluetoothModule module, Provider<Context> contextProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<IDelayedBluetoothToggler> bluetoothDelayedTogglerProvider,
      Provider<EventBus> eventBusProvider) {
    return new BluetoothModule_ProvideBluetoothPairingManagerFactory(module, contextProvider, bluetoothAdapterProvider, bluetoothDelayedTogglerProvider, eventBusProvider);
  }

  public static IBluetoothPairingManager proxyProvideBluetoothPairingManager(BluetoothModule instance,
      Context context, BluetoothAdapter bluetoothAdapter,
      IDelayedBluetoothToggler bluetoothDelayedToggler, EventBus eventBus) {
    // checkNotNull throws NullPointerException with this message if the module returns null. The
    // adapter and other arguments are not checked here.
    return Preconditions.checkNotNull(instance.provideBluetoothPairingManager(context, bluetoothAdapter, bluetoothDelayedToggler, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
