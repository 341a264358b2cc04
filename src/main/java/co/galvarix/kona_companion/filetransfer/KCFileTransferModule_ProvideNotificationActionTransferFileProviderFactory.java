/*
 * Supplies an ITransferFileProvider by handing three dependencies to
 * KCFileTransferModule.provideNotificationActionTransferFileProvider. The constructor or create
 * only stores the module and the three providers. Each get() runs provideInstance, which pulls one
 * object from every provider, then the proxy method, which calls the module and rejects a null
 * result. No instance is kept here, so every get() calls the module method again.
 */
package co.galvarix.kona_companion.filetransfer;

import co.galvarix.system.IApplicationInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCFileTransferModule_ProvideNotificationActionTransferFileProviderFactory
        implements Factory<ITransferFileProvider> {
    /**
     * Module whose provide method does the real construction; the static helpers take it as a
     * parameter so they can be used without a factory instance.
     */
    private final KCFileTransferModule module;

    private final Provider<ITransferFileFactory> byteArrayTransferFileFactoryProvider;

    private final Provider<IFileIdFactory> fileIdFactoryProvider;

    private final Provider<IApplicationInfoProvider> applicationInfoProvider;

    public KCFileTransferModule_ProvideNotificationActionTransferFileProviderFactory(KCFileTransferModule module,
                                                                                     Provider<ITransferFileFactory> byteArrayTransferFileFactoryProvider,
                                                                                     Provider<IFileIdFactory> fileIdFactoryProvider,
                                                                                     Provider<IApplicationInfoProvider> applicationInfoProvider) {
        this.module = module;
        this.byteArrayTransferFileFactoryProvider = byteArrayTransferFileFactoryProvider;
        this.fileIdFactoryProvider = fileIdFactoryProvider;
        this.applicationInfoProvider = applicationInfoProvider;
    }

    @Override
    public ITransferFileProvider get() {
        // Dependencies are resolved on each call rather than at construction, so a provider that
        // hands out new objects gives new ones to every result.
        return provideInstance(module, byteArrayTransferFileFactoryProvider, fileIdFactoryProvider, applicationInfoProvider);
    }

    public static ITransferFileProvider provideInstance(KCFileTransferModule module,
                                                        Provider<ITransferFileFactory> byteArrayTransferFileFactoryProvider,
                                                        Provider<IFileIdFactory> fileIdFactoryProvider,
                                                        Provider<IApplicationInfoProvider> applicationInfoProvider) {
        // Java evaluates arguments left to right, so the file factory, the file id factory and the
        // application info are obtained in that order, all before the module method runs.
        return proxyProvideNotificationActionTransferFileProvider(module,
                byteArrayTransferFileFactoryProvider.get(),
                fileIdFactoryProvider.get(),
                applicationInfoProvider.get());
    }

    /**
     * Static equivalent of the constructor; nothing is resolved here, only when get() is later
     * called.
     */
    public static KCFileTransferModule_ProvideNotificationActionTransferFileProviderFactory create(KCFileTransferModule module,
                                                                                                   Provider<ITransferFileFactory> byteArrayTransferFileFactoryProvider,
                                                                                                   Provider<IFileIdFactory> fileIdFactoryProvider,
                                                                                                   Provider<IApplicationInfoProvider> applicationInfoProvider) {
        return new KCFileTransferModule_ProvideNotificationActionTransferFileProviderFactory(module, byteArrayTransferFileFactoryProvider, fileIdFactoryProvider, applicationInfoProvider);
    }

    public static ITransferFileProvider proxyProvideNotificationActionTransferFileProvider(
            KCFileTransferModule instance,
            ITransferFileFactory byteArrayTransferFileFactory,
            IFileIdFactory fileIdFactory,
            IApplicationInfoProvider applicationInfoProvider) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so get() never hands out null.
        return Preconditions.checkNotNull(instance.provideNotificationActionTransferFileProvider(byteArrayTransferFileFactory, fileIdFactory, applicationInfoProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
