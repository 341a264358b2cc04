/*
 * Supplies application-wide bindings from a single Application instance. The application and its
 * context are bound as singletons. The other bindings are unscoped: an event bus, wrapped shared
 * preferences, a single-thread executor, a main-thread handler, the download manager and a
 * computation scheduler. It also adds a Bluetooth state receiver to the IAppElement set that
 * AppElementsContainer starts.
 */
package co.galvarix.kona_companion;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import co.galvarix.dagger.ForApplication;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.preference.NoThrowSharedPreferences;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class AppModule {
    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Singleton
    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @ForApplication
    @Singleton
    @Provides
    Context provideApplicationContext() {
        // Returns the same Application object under the ForApplication qualifier, so context
        // consumers get the application rather than an activity.
        return mApplication;
    }

    @Provides
    EventBus provideEventBus() {
        // Unscoped, so each injection gets a new EventBus, and subscribers on one bus do not
        // receive events posted to another. Subscriber exceptions are rethrown instead of only
        // being logged.
        return EventBus.builder().throwSubscriberException(true).build();
    }

    @Provides
    SharedPreferences provideSharedPreferences(@ForApplication Context context, IExceptionLogger exceptionLogger) {
        // Callers receive the NoThrowSharedPreferences wrapper around the default preferences,
        // paired with the exception logger, not the raw instance.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return new NoThrowSharedPreferences(sharedPreferences, exceptionLogger);
    }

    @Provides
    AppElementsContainer provideAppElementsContainer() {
        // Built with null fields; they are filled only when its onCreate injects itself.
        return new AppElementsContainer();
    }

    @Named("singleThread")
    @Provides
    Executor provideSingleThreadExecutor() {
        // Unscoped: each injection point gets its own new executor, so tasks run in order only
        // within one injected executor.
        return Executors.newSingleThreadExecutor();
    }

    @Named("main")
    @Provides
    Handler provideMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    @Provides
    DownloadManager downloadManager(@ForApplication Context context) {
        // getSystemService returns Object, hence the cast. A null here would be rejected by the
        // factory's null check.
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * IntoSet adds this receiver to the IAppElement set instead of binding IAppElement directly.
     */
    @Provides
    @IntoSet
    IAppElement provideBluetoothStateReceiver(@ForApplication Context context) {
        return new BluetoothStateReceiver(context);
    }

    @Named("SchedulersComputation")
    @Provides
    Scheduler provideScheduler() {
        // Returns RxJava's shared computation scheduler, so repeated injections share the same
        // thread pool.
        return Schedulers.computation();
    }
}
