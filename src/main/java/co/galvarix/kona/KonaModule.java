/*
 * Dagger bindings that build one KonaDevice per component and expose that same instance as both
 * IKonaDevice and IInternalKonaDevice. Device preferences are backed by SharedPreferences on the
 * application context.
 */
package co.galvarix.kona;

import android.content.Context;
import android.os.Handler;

import co.galvarix.bluetooth.IBluetoothConnection;
import co.galvarix.bluetooth.IBondRemover;
import co.galvarix.bluetooth.IPersistentBleScanner;
import co.galvarix.dagger.ForApplication;
import co.galvarix.kona.messages.IHandshakeMessageHandler;
import co.galvarix.kona.messages.IKonaDeviceMessageHandler;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.task.ITaskRetrier;

import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class KonaModule {

    @Provides
    @Singleton
    KonaDevice provideKonaDeviceImpl(EventBus eventBus, IDevicePreferences devicePreferences, IBluetoothConnection androidBleConnection, IBondRemover bondRemover, IHandshakeMessageHandler handshakeMessageHandler, IKonaDeviceMessageHandler konaDeviceMessageHandler, IExceptionLogger exceptionLogger, ITaskRetrier taskRetrier, ILogger verboseLogger, IPersistentBleScanner persistentBleScanner) {
        // new Handler() binds to the looper of the thread that runs this provider, and the
        // handshake timeout runs on that thread. That thread must have a looper, for example the
        // main thread.
        return new KonaDevice(eventBus, devicePreferences, androidBleConnection, bondRemover, handshakeMessageHandler, konaDeviceMessageHandler, exceptionLogger, new Handler(), taskRetrier, verboseLogger, persistentBleScanner);
    }

    @Provides
    @Singleton
    IDevicePreferences provideDevicePreferences(@ForApplication final Context context) {
        return new SharedPreferencesDevicePreferences(context);
    }

    /**
     * Returning the shared singleton means the internal connect and disconnect calls and the
     * public state all act on one device.
     */
    @Provides
    @Singleton
    IInternalKonaDevice provideInternalKonaDevice(KonaDevice impl) {
        return impl;
    }

    @Provides
    @Singleton
    IKonaDevice provideKonaDevice(KonaDevice impl) {
        return impl;
    }

}
