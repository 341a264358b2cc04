/*
 * Supplies IBackgroundFileDownloader: get() resolves the file manager, DownloadManager and handler
 * providers in that order, then passes them through provideInstance and
 * proxyBackgroundFileDownloader to IoNetModule.backgroundFileDownloader. Nothing is cached, so
 * every get() builds a fresh downloader with its own empty watch set and no cursor. create and the
 * constructor only store the module and providers; no provider is resolved until get() or
 * provideInstance runs.
 */
package co.galvarix.io.net;

import android.app.DownloadManager;
import android.os.Handler;

import co.galvarix.io.file.IFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IoNetModule_BackgroundFileDownloaderFactory implements Factory<IBackgroundFileDownloader> {
  private final IoNetModule module;

  private final Provider<IFileManager> fileManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<Handler> handlerProvider;

  public IoNetModule_BackgroundFileDownloaderFactory(IoNetModule module,
      Provider<IFileManager> fileManagerProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<Handler> handlerProvider) {
    this.module = module;
    this.fileManagerProvider = fileManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public IBackgroundFileDownloader get() {
    return provideInstance(module, fileManagerProvider, downloadManagerProvider, handlerProvider);
  }

  public static IBackgroundFileDownloader provideInstance(IoNetModule module,
      Provider<IFileManager> fileManagerProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<Handler> handlerProvider) {
    // Each call resolves all three providers again, so their own scoping decides whether
    // dependencies are shared.
    return proxyBackgroundFileDownloader(module, fileManagerProvider.get(), downloadManagerProvider.get(), handlerProvider.get());
  }

  public static IoNetModule_BackgroundFileDownloaderFactory create(IoNetModule module,
      Provider<IFileManager> fileManagerProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<Handler> handlerProvider) {
    return new IoNetModule_BackgroundFileDownloaderFactory(module, fileManagerProvider, downloadManagerProvider, handlerProvider);
  }

  public static IBackgroundFileDownloader proxyBackgroundFileDownloader(IoNetModule instance, IFileManager fileManager, DownloadManager downloadManager, Handler handler) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.backgroundFileDownloader(fileManager, downloadManager, handler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
