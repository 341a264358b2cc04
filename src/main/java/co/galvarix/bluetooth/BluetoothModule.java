/*
 * Declares how the Bluetooth types are built for dependency injection: each provider method
 * constructs one implementation from injected collaborators and returns it under its interface.
 * The default adapter is the only binding marked @Nullable, and every consumer takes it as
 * @Nullable, so on hardware without Bluetooth the scanners, managers and connection all receive a
 * null adapter. BluetoothConnection is a singleton reached through three bindings. The other
 * providers are unscoped, so each injection builds a new object.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;

import co.galvarix.dagger.ForApplication;
import co.galvarix.io.IDataReader;
import co.galvarix.io.IDataTransmitter;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Module
public class BluetoothModule {

    @Provides
    @Nullable
    BluetoothAdapter provideBluetoothAdapter() {
        // getDefaultAdapter returns null when the device has no Bluetooth support, which is why
        // this binding and every parameter that receives it carry @Nullable.
        return BluetoothAdapter.getDefaultAdapter();
    }

    @Provides
    IBluetoothPairingManager provideBluetoothPairingManager(@ForApplication Context context, @Nullable BluetoothAdapter bluetoothAdapter,
                                                            IDelayedBluetoothToggler bluetoothDelayedToggler, EventBus eventBus) {
        return new BluetoothPairingManager(context, bluetoothAdapter, bluetoothDelayedToggler, eventBus);
    }

    @Provides
    @Singleton
    IBluetoothConnection provideBluetoothConnection(BluetoothConnection connection) {
        return connection;
    }

    @Provides
    @Named("bluetooth")
    @Singleton
    IDataTransmitter provideDataTransmitter(BluetoothConnection connection) {
        return connection;
    }

    @Singleton
    @Provides
    BluetoothConnection provideBluetoothConnectionImpl(@ForApplication Context context, @Nullable BluetoothAdapter bluetoothAdapter, EventBus eventBus, @Named("singleThread") Executor singleThreadExecutor, Provider<IDataReader> dataReporter, IExceptionLogger exceptionLogger) {
        // The IDataReader is handed over as a Provider rather than an instance, so no reader is
        // built when the connection is created.
        return new BluetoothConnection(context, bluetoothAdapter, eventBus, singleThreadExecutor, dataReporter, exceptionLogger);
    }

    @Provides
    IDelayedBluetoothToggler provideBluetoothDelayedToggler(@Nullable BluetoothAdapter bluetoothAdapter, IExceptionLogger exceptionLogger) {
        // new Handler() with no argument binds to the calling thread's Looper and throws if that
        // thread has none, so this provider must be invoked on a thread with a Looper.
        return new DelayedBluetoothToggler(new Handler(), bluetoothAdapter, exceptionLogger);
    }

    @Provides
    BluetoothManager provideBluetoothManager(@ForApplication Context context) {
        // getSystemService can return null; because this method is not @Nullable, a null here
        // fails injection with a NullPointerException.
        return (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    @Provides
    IBluetoothDeviceBonder provideBluetoothDeviceBonder(@ForApplication Context context) {
        return new BluetoothDeviceBonder(context);
    }

    @Provides
    IBondRemover provideBondRemover(@Nullable BluetoothAdapter bluetoothAdapter, IExceptionLogger exceptionLogger) {
        return new BondRemover(bluetoothAdapter, exceptionLogger);
    }

    @Provides
    IBluetoothDeviceScanner providesBluetoothDeviceScanner(@ForApplication Context context, @Nullable BluetoothAdapter bluetoothAdapter, ILogger logger) {
        return new BluetoothDeviceScanner(context, bluetoothAdapter, logger);
    }

    @Provides
    IScanRecordParser provideScanRecordParser() {
        return new ScanRecordParser();
    }

    @Provides
    IBleDeviceScanner provideBLEDeviceScanner(@Nullable BluetoothAdapter bluetoothAdapter, IScanRecordParser scanRecordParser, ILogger verboseLogger) {
        return new BleDeviceScanner(bluetoothAdapter, scanRecordParser, verboseLogger);
    }

    @Provides
    IPersistentBleScanner providePersistentBleScanner(@Nullable BluetoothAdapter bluetoothAdapter, IBleDeviceScanner bleDeviceScanner, IExceptionLogger exceptionLogger, ILogger verboseLogger) {
        return new PersistentBleScanner(bluetoothAdapter, bleDeviceScanner, exceptionLogger, verboseLogger);
    }
}
