/*
 * Dagger factory for the "appIcon" ITransferFileProvider binding. On each call, get() pulls the
 * three dependencies from their Providers and passes them through
 * proxyProvideAppIconTransferFileProvider to the module method, rejecting a null result. The
 * static create and provideInstance methods let callers build the factory, or an instance, without
 * holding one. Nothing is cached here, so each get() returns a new provider object built by the
 * module.
 */
package co.galvarix.kona_companion.filetransfer;

import co.galvarix.system.IApplicationInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCFileTransferModule_ProvideAppIconTransferFileProviderFactory
    implements Factory<ITransferFileProvider> {
  private final KCFileTransferModule module;

  private final Provider<IApplicationInfoProvider> applicationInfoProvider;

  private final Provider<ITransferFileFactory> transferFileFactoryProvider;

  private final Provider<IFileIdFactory> fileIdFactoryProvider;

  public KCFileTransferModule_ProvideAppIconTransferFileProviderFactory(
      KCFileTransferModule module,
      Provider<IApplicationInfoProvider> applicationInfoProvider,
      Provider<ITransferFileFactory> transferFileFactoryProvider,
      Provider<IFileIdFactory> fileIdFactoryProvider) {
    this.module = module;
    this.applicationInfoProvider = applicationInfoProvider;
    this.transferFileFactoryProvider = transferFileFactoryProvider;
    this.fileIdFactoryProvider = fileIdFactoryProvider;
  }

  @Override
  public ITransferFileProvider get() {
    // Delegates to the static path so instance and static callers share one code path.
    return provideInstance(
        module, applicationInfoProvider, transferFileFactoryProvider, fileIdFactoryProvider);
  }

  public static ITransferFileProvider provideInstance(
      KCFileTransferModule module,
      Provider<IApplicationInfoProvider> applicationInfoProvider,
      Provider<ITransferFileFactory> transferFileFactoryProvider,
      Provider<IFileIdFactory> fileIdFactoryProvider) {
    // Each Provider.get() runs here on every call, in the order the module method expects its
    // arguments.
    return proxyProvideAppIconTransferFileProvider(
        module,
        applicationInfoProvider.get(),
        transferFileFactoryProvider.get(),
        fileIdFactoryProvider.get());
  }

  public static KCFileTransferModule_ProvideAppIconTransferFileProviderFactory create(
      KCFileTransferModule module,
      Provider<IApplicationInfoProvider> applicationInfoProvider,
      Provider<ITransferFileFactory> transferFileFactoryProvider,
      Provider<IFileIdFactory> fileIdFactoryProvider) {
    return new KCFileTransferModule_ProvideAppIconTransferFileProviderFactory(
        module, applicationInfoProvider, transferFileFactoryProvider, fileIdFactoryProvider);
  }

  public static ITransferFileProvider proxyProvideAppIconTransferFileProvider(
      KCFileTransferModule instance,
      IApplicationInfoProvider applicationInfoProvider,
      ITransferFileFactory transferFileFactory,
      IFileIdFactory fileIdFactory) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideAppIconTransferFileProvider(
            applicationInfoProvider, transferFileFactory, fileIdFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
