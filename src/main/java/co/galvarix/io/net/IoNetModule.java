/*
 * Dagger module binding the network helpers: a new HostResolver per request, one
 * ConnectivityStatusProvider per component under @Singleton, and a new BackgroundFileDownloader
 * built on the injected file manager, the DownloadManager and the handler named main.
 */
package co.galvarix.io.net;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Handler;

import co.galvarix.dagger.ForApplication;
import co.galvarix.io.file.IFileManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Module
public class IoNetModule {
    @Provides
    IHostResolver provideHostResolver() {
        return new HostResolver();
    }

    @Singleton
    @Provides
    IConnectivityStatusProvider provideConnectivityStatusProvider(
            @ForApplication Context androidContext,
            EventBus eventBus) {
        return new ConnectivityStatusProvider(androidContext, eventBus);
    }

    @Provides
    IBackgroundFileDownloader backgroundFileDownloader(IFileManager fileManager, DownloadManager downloadManager,
                                                       @Named("main") Handler handler) {
        return new BackgroundFileDownloader(fileManager, downloadManager, handler);
    }
}
