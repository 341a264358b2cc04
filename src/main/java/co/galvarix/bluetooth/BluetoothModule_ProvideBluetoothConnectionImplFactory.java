/*
 * Builds the concrete BluetoothConnection from six dependencies through
 * BluetoothModule.provideBluetoothConnectionImpl. create captures the module and one provider per
 * dependency. get resolves the context, adapter, event bus, executor and exception logger
 * immediately but forwards the IDataReader provider untouched. The proxy rejects a null
 * connection. The factory itself keeps no instance, so each get constructs a new
 * BluetoothConnection.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import co.galvarix.io.IDataReader;
import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BluetoothModule_ProvideBluetoothConnectionImplFactory implements Factory<BluetoothConnection> {
  private final BluetoothModule module;
  private final Provider<Context> contextProvider;
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Executor> executorProvider;
  /**
   * Unlike every other provider field, this one is never resolved in this class; it is passed on
   * as a Provider.
   */
  private final Provider<IDataReader> dataReporterProvider;
  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public BluetoothModule_ProvideBluetoothConnectionImplFactory(BluetoothModule module,
      Provider<Context> contextProvider, Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<EventBus> eventBusProvider, Provider<Executor> executorProvider,
      Provider<IDataReader> dataReporterProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.dataReporterProvider = dataReporterProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public BluetoothConnection get() {
    return provideInstance(module, contextProvider, bluetoothAdapterProvider, eventBusProvider, executorProvider, dataReporterProvider, exceptionLoggerProvider);
  }

  public static BluetoothConnection provideInstance(BluetoothModule module,
      Provider<Context> contextProvider, Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<EventBus> eventBusProvider, Provider<Executor> executorProvider,
      Provider<IDataReader> dataReporterProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    // Five providers are resolved in parameter order, while dataReporterProvider goes through as
    // is, so building the connection creates no IDataReader. The adapter may be null, because its
    // binding is @Nullable and nothing here checks it.
    return proxyProvideBluetoothConnectionImpl(module, contextProvider.get(), bluetoothAdapterProvider.get(), eventBusProvider.get(), executorProvider.get(), dataReporterProvider, exceptionLoggerProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothConnectionImplFactory create(
      BluetoothModule module, Provider<Context> contextProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider, Provider<EventBus> eventBusProvider,
      Provider<Executor> executorProvider, Provider<IDataReader> dataReporterProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new BluetoothModule_ProvideBluetoothConnectionImplFactory(module, contextProvider, bluetoothAdapterProvider, eventBusProvider, executorProvider, dataReporterProvider, exceptionLoggerProvider);
  }

  public static BluetoothConnection proxyProvideBluetoothConnectionImpl(BluetoothModule instance,
      Context context, BluetoothAdapter bluetoothAdapter, EventBus eventBus,
      Executor singleThreadExecutor, Provider<IDataReader> dataReporter,
      IExceptionLogger exceptionLogger) {
    // checkNotNull throws NullPointerException with this message if the module returns null. Since
    // the module always calls new, that throw cannot come from the shown module body.
    return Preconditions.checkNotNull(instance.provideBluetoothConnectionImpl(context, bluetoothAdapter, eventBus, singleThreadExecutor, dataReporter, exceptionLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
