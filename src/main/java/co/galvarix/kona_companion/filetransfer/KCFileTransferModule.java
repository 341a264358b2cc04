/*
 * Dagger module that wires the file transfer feature. Four named ITransferFileProvider bindings
 * (fallback, appIcon, notificationActionIcon, notificationIcon) are combined into the "dispatch"
 * provider. The singleton FileTransferManager receives that provider together with the Handler
 * named "main" and the Executor named "singleThread". The same manager is added to the
 * IKonaElement set, so consumers of that set reach the instance behind the IFileTransferManager
 * binding. Bindings without @Singleton produce a new instance at each injection.
 */
package co.galvarix.kona_companion.filetransfer;

import android.content.Context;
import android.os.Handler;

import co.galvarix.dagger.ForApplication;
import co.galvarix.graphics.IBitmapConverter;
import co.galvarix.io.IChecksumCalculator;
import co.galvarix.io.file.IFileManager;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IFileTransferMessageHandler;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.notifications.IActiveNotificationProvider;
import co.galvarix.system.IApplicationInfoProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class KCFileTransferModule {

    /**
     * This binding is unscoped, so each of the three icon providers gets its own FileIdFactory.
     */
    @Provides
    IFileIdFactory provideFileIdFactory(@ForApplication Context context) {
        return new FileIdFactory(context);
    }

    /**
     * This is the only provider built on IFileManager; the three others take an
     * ITransferFileFactory.
     */
    @Provides
    @Named("fallback")
    ITransferFileProvider provideFallbackTransferFileProvider(IFileManager fileManager) {
        return new FileTransferFileProvider(fileManager);
    }

    /**
     * The icon providers build their files through ITransferFileFactory, which is bound below to
     * ByteArrayTransferFileFactory over an IBitmapConverter.
     */
    @Provides
    @Named("appIcon")
    ITransferFileProvider provideAppIconTransferFileProvider(IApplicationInfoProvider applicationInfoProvider,
                                                             ITransferFileFactory transferFileFactory,
                                                             IFileIdFactory fileIdFactory) {
        return new AppIconTransferFileProvider(applicationInfoProvider, transferFileFactory, fileIdFactory);
    }

    @Provides
    @Named("notificationActionIcon")
    ITransferFileProvider provideNotificationActionTransferFileProvider(ITransferFileFactory transferFileFactory,
                                                                        IFileIdFactory fileIdFactory,
                                                                        IApplicationInfoProvider applicationInfoProvider) {
        return new NotificationActionIconTransferFileProvider(transferFileFactory, fileIdFactory, applicationInfoProvider);
    }

    @Provides
    @Named("notificationIcon")
    ITransferFileProvider provideNotificationIconTransferFileProvider(ITransferFileFactory transferFileFactory,
                                                                      IFileIdFactory fileIdFactory,
                                                                      IActiveNotificationProvider activeNotificationProvider,
                                                                      @ForApplication Context context) {
        return new NotificationIconTransferFileProvider(transferFileFactory, fileIdFactory, activeNotificationProvider, context);
    }

    /**
     * FileTransferManager sees only this combined provider.
     */
    @Provides
    @Named("dispatch")
    ITransferFileProvider provideDispatchTransferFileProvider(@Named("appIcon") ITransferFileProvider appIconTransferFileProvider,
                                                              @Named("fallback") ITransferFileProvider fallbackProvider,
                                                              @Named("notificationActionIcon") ITransferFileProvider notificationActionIconTransferFileProvider,
                                                              @Named("notificationIcon") ITransferFileProvider notificationIconTransferFileProvider) {
        // The constructor takes the providers in the order app icon, notification action icon,
        // fallback, notification icon. That order differs from this method's parameter order, so
        // keep them matched by name when editing.
        return new DispatchTransferFileProvider(appIconTransferFileProvider, notificationActionIconTransferFileProvider,
                fallbackProvider, notificationIconTransferFileProvider);
    }

    @Provides
    @Singleton
    IFileTransferManager provideFileTransferManager(IFileTransferMessageHandler messageHandler,
                                                    @Named("dispatch") ITransferFileProvider dispatchTransferFileProvider,
                                                    IChecksumCalculator checksumCalculator,
                                                    @Named("main") Handler handler,
                                                    @Named("singleThread") Executor executor,
                                                    IExceptionLogger exceptionLogger) {
        // The executor must run tasks one at a time because mFiles has no locking. The
        // "singleThread" binding is the one relied on for that.
        return new FileTransferManager(messageHandler, dispatchTransferFileProvider, checksumCalculator, handler, executor, exceptionLogger);
    }

    @Provides
    ITransferFileFactory provideTransferFileFactory(IBitmapConverter bitmapConverter) {
        return new ByteArrayTransferFileFactory(bitmapConverter);
    }

    @Provides
    @IntoSet
    IKonaElement provideFileTransferManagerElement(IFileTransferManager fileTransferManager) {
        // The manager is returned unchanged, typed as an element.
        return fileTransferManager;
    }
}
