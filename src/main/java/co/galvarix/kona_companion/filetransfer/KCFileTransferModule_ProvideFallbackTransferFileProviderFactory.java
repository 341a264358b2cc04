/*
 * Dagger factory for the "fallback" ITransferFileProvider. On each get() it resolves an
 * IFileManager, passes it to the module's provideFallbackTransferFileProvider and rejects a null
 * result, returning a new provider each time.
 */
package co.galvarix.kona_companion.filetransfer;

import co.galvarix.io.file.IFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCFileTransferModule_ProvideFallbackTransferFileProviderFactory
    implements Factory<ITransferFileProvider> {
  private final KCFileTransferModule module;

  private final Provider<IFileManager> fileManagerProvider;

  public KCFileTransferModule_ProvideFallbackTransferFileProviderFactory(
      KCFileTransferModule module, Provider<IFileManager> fileManagerProvider) {
    this.module = module;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public ITransferFileProvider get() {
    return provideInstance(module, fileManagerProvider);
  }

  public static ITransferFileProvider provideInstance(
      KCFileTransferModule module, Provider<IFileManager> fileManagerProvider) {
    // The IFileManager is fetched on every call, not once when the factory is built.
    return proxyProvideFallbackTransferFileProvider(module, fileManagerProvider.get());
  }

  public static KCFileTransferModule_ProvideFallbackTransferFileProviderFactory create(
      KCFileTransferModule module, Provider<IFileManager> fileManagerProvider) {
    return new KCFileTransferModule_ProvideFallbackTransferFileProviderFactory(
        module, fileManagerProvider);
  }

  public static ITransferFileProvider proxyProvideFallbackTransferFileProvider(
      KCFileTransferModule instance, IFileManager fileManager) {
    // A null from the module method ends in NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideFallbackTransferFileProvider(fileManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
