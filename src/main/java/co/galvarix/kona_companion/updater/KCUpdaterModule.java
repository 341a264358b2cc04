/*
 * Wires the software update feature into the dependency graph. One SoftwareUpdater is built per
 * component because of @Singleton, and the unscoped providers below hand out that same object as
 * ISoftwareUpdater, ISoftwareUpdateClearer, ISoftwareUpdateInitiater and IUpdateCheckTimeProvider.
 * Three @IntoSet methods add the periodic checker, the notification creator and the updater itself
 * to the set of IAppElement. Both the checker and the notification creator read from that shared
 * updater.
 */
package co.galvarix.kona_companion.updater;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.support.annotation.Nullable;

import co.galvarix.cloud.IAccessTokenProvider;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.cloud.api.SoftwareUpdateApi;
import co.galvarix.dagger.ForApplication;
import co.galvarix.io.file.IFileManager;
import co.galvarix.io.net.IBackgroundFileDownloader;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.ISoftwareUpdateMessageHandler;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.system.ICurrentTimeProvider;
import co.galvarix.task.ITaskRetrier;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

@dagger.Module
public class KCUpdaterModule {

    @Provides
    @Singleton
    SoftwareUpdater provideSoftwareUpdater(@ForApplication Context context,
                                           final IBackgroundFileDownloader fileDownloader,
                                           final ISoftwareUpdateMessageHandler messageHandler,
                                           final IKonaDevice konaDevice,
                                           final IAccessTokenProvider accessTokenProvider,
                                           final IHostProvider hostProvider,
                                           final IFileManager fileManager,
                                           final SoftwareUpdateApi softwareUpdateApi,
                                           final SharedPreferences sharedPreferences,
                                           @Nullable final BluetoothAdapter bluetoothAdapter,
                                           final ICurrentTimeProvider currentTimeProvider,
                                           final ITaskRetrier taskRetrier,
                                           final ILogger logger,
                                           final IExceptionLogger exceptionLogger) {
        // Arguments must follow the SoftwareUpdater constructor order.
        // AsyncTask.THREAD_POOL_EXECUTOR, the process-wide executor, goes in eighth, between
        // fileManager and softwareUpdateApi. bluetoothAdapter may be null and is passed on as it
        // is.
        return new SoftwareUpdater(context, fileDownloader, messageHandler, konaDevice, accessTokenProvider, hostProvider, fileManager, AsyncTask.THREAD_POOL_EXECUTOR, softwareUpdateApi, sharedPreferences, bluetoothAdapter, currentTimeProvider, taskRetrier, logger, exceptionLogger);
    }

    /**
     * Unscoped, so each time the IAppElement set is built a new checker is created; its
     * IUpdateCheckTimeProvider resolves to the singleton SoftwareUpdater.
     */
    @Provides
    @IntoSet
    IAppElement provideSoftwareUpdatePeriodicChecker(@ForApplication Context context,
                                                     final IExceptionLogger exceptionLogger,
                                                     final ICurrentTimeProvider currentTimeProvider,
                                                     final IUpdateCheckTimeProvider updateCheckTimeProvider,
                                                     final ILogger logger) {
        return new SoftwareUpdatePeriodicChecker(context, exceptionLogger, currentTimeProvider, updateCheckTimeProvider, logger);
    }

    /**
     * Also unscoped; the creator gets the updater through ISoftwareUpdater, which resolves to the
     * same singleton.
     */
    @Provides
    @IntoSet
    IAppElement provideSoftwareUpdateNotificationCreator(final ISoftwareUpdater softwareUpdater,
                                                         @ForApplication final Context context,
                                                         final ILogger logger) {
        return new SoftwareUpdateNotificationCreator(softwareUpdater, context, logger);
    }

    /**
     * Only narrows the singleton to its updater interface; nothing new is created.
     */
    @Provides
    ISoftwareUpdater provideISoftwareUpdater(final SoftwareUpdater softwareUpdater) {
        return softwareUpdater;
    }

    /**
     * Same instance, exposed to callers that need only to clear an available update.
     */
    @Provides
    ISoftwareUpdateClearer provideSoftwareUpdateCleaner(final SoftwareUpdater softwareUpdater) {
        return softwareUpdater;
    }

    /**
     * Same instance, exposed to callers that set an available update from supplied data.
     */
    @Provides
    ISoftwareUpdateInitiater provideSoftwareUpdateTestInitiater(final SoftwareUpdater softwareUpdater) {
        return softwareUpdater;
    }

    /**
     * Puts the updater in the IAppElement set alongside the checker and the notification creator.
     */
    @Provides
    @IntoSet
    IAppElement provideSoftwareUpdaterElement(final ISoftwareUpdater softwareUpdater) {
        return softwareUpdater;
    }

    /**
     * Makes the updater the source of the previous check time that the periodic checker reads.
     */
    @Provides
    IUpdateCheckTimeProvider provideUpdateCheckTimeProvider(final SoftwareUpdater softwareUpdater) {
        return softwareUpdater;
    }
}
