/*
 * Keeps the device connection alive as an Android service, driven by whether a device is selected.
 * onCreate injects the device and elements, connects, starts itself if a device is selected,
 * subscribes to the device's event bus and starts every element. onDestroy undoes these steps.
 * Both onStartCommand and the selection-change event either stop the service or keep it running
 * and connected.
 */
package co.galvarix.kona;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import co.galvarix.kona_companion.KonaCompanionApplication;

import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KonaService extends Service {

    @Inject
    IInternalKonaDevice mKonaDevice;

    @Inject
    Set<IKonaElement> mKonaElements;

    private final IBinder mBinder = new ServiceBinder();

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must come first, because every later line uses the injected fields.
        KonaCompanionApplication.getComponent(this).inject(this);
        mKonaDevice.connect();
        // A started service keeps running even when no client is bound, so the service starts
        // itself only while a device is selected.
        if (mKonaDevice.hasSelectedDevice()) {
            startSelf();
        }

        mKonaDevice.getEventBus().register(this);

        for (IKonaElement konaElement : mKonaElements) {
            konaElement.onStart();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!mKonaDevice.hasSelectedDevice()){
            stopSelf();
        } else {
            if (mKonaDevice.getConnectionStatus() == IKonaDevice.ConnectionStatus.DISCONNECTED) {
                mKonaDevice.connect();
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and this selection check again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        for (IKonaElement konaElement : mKonaElements) {
            konaElement.onStop();
        }
        mKonaDevice.disconnect();
        mKonaDevice.getEventBus().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IKonaDevice.HasSelectedDeviceChangedEvent event) {
        if (event.hasSelectedDevice) {
            startSelf();
        } else {
            mKonaDevice.disconnect();
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class ServiceBinder extends Binder {
    }

    private void startSelf() {
        startService(new Intent(this, getClass()));
    }
}
