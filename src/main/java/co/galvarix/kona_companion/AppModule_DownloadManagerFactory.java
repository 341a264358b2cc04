/*
 * Supplies the system DownloadManager by calling AppModule.downloadManager with a context fetched
 * from a provider on each get. A null system service makes the call throw rather than return null.
 */
package co.galvarix.kona_companion;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DownloadManagerFactory implements Factory<DownloadManager> {
  private final AppModule module;

  /**
   * Read on every get, so the context is resolved at request time.
   */
  private final Provider<Context> contextProvider;

  public AppModule_DownloadManagerFactory(
      AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return provideInstance(module, contextProvider);
  }

  public static DownloadManager provideInstance(
      AppModule module,
      Provider<Context> contextProvider) {
    return proxyDownloadManager(module, contextProvider.get());
  }

  public static AppModule_DownloadManagerFactory create(
      AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_DownloadManagerFactory(module, contextProvider);
  }

  public static DownloadManager proxyDownloadManager(
      AppModule instance,
      Context context) {
    // If getSystemService yields null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.downloadManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
