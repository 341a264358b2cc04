/*
 * Supplies the ITransferFileProvider used for notification icons by passing four dependencies, one
 * of them an Android Context, to KCFileTransferModule.provideNotificationIconTransferFileProvider.
 * Construction through the constructor or create only records the module and four providers. Each
 * get() goes through provideInstance, which takes one object from each provider, and then the
 * proxy method, which invokes the module and refuses a null result. Nothing is cached here, so
 * each get() builds through the module again.
 */
package co.galvarix.kona_companion.filetransfer;

import android.content.Context;

import co.galvarix.notifications.IActiveNotificationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCFileTransferModule_ProvideNotificationIconTransferFileProviderFactory
        implements Factory<ITransferFileProvider> {
    private final KCFileTransferModule module;

    private final Provider<ITransferFileFactory> byteArrayTransferFileFactoryProvider;

    private final Provider<IFileIdFactory> fileIdFactoryProvider;

    /**
     * Source of the active notifications; its type differs from the notification-action factory,
     * which takes application info in this position.
     */
    private final Provider<IActiveNotificationProvider> notificationProvider;

    /**
     * The Context also arrives through a Provider, so which Context the module receives is set by
     * the binding that supplies it, not by this class.
     */
    private final Provider<Context> contextProvider;

    public KCFileTransferModule_ProvideNotificationIconTransferFileProviderFactory(KCFileTransferModule module,
                                                                                   Provider<ITransferFileFactory> byteArrayTransferFileFactoryProvider,
                                                                                   Provider<IFileIdFactory> fileIdFactoryProvider,
                                                                                   Provider<IActiveNotificationProvider> notificationProvider,
                                                                                   Provider<Context> contextProvider) {
        this.module = module;
        this.byteArrayTransferFileFactoryProvider = byteArrayTransferFileFactoryProvider;
        this.fileIdFactoryProvider = fileIdFactoryProvider;
        this.notificationProvider = notificationProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ITransferFileProvider get() {
        // All five dependencies are looked up anew on every call rather than once at construction.
        return provideInstance(module, byteArrayTransferFileFactoryProvider, fileIdFactoryProvider, notificationProvider, contextProvider);
    }

    public static ITransferFileProvider provideInstance(KCFileTransferModule module,
                                                        Provider<ITransferFileFactory> byteArrayTransferFileFactoryProvider,
                                                        Provider<IFileIdFactory> fileIdFactoryProvider,
                                                        Provider<IActiveNotificationProvider> notificationProvider,
                                                        Provider<Context> contextProvider) {
        // Arguments are evaluated left to right, so the providers are queried in parameter order
        // and any failure in one stops the later ones and the module call.
        return proxyProvideNotificationIconTransferFileProvider(module,
                byteArrayTransferFileFactoryProvider.get(),
                fileIdFactoryProvider.get(),
                notificationProvider.get(),
                contextProvider.get());
    }

    public static KCFileTransferModule_ProvideNotificationIconTransferFileProviderFactory create(KCFileTransferModule module,
                                                                                                 Provider<ITransferFileFactory> byteArrayTransferFileFactoryProvider,
                                                                                                 Provider<IFileIdFactory> fileIdFactoryProvider,
                                                                                                 Provider<IActiveNotificationProvider> notificationProvider,
                                                                                                 Provider<Context> contextProvider) {
        // Same as calling the constructor; no provider is touched until get().
        return new KCFileTransferModule_ProvideNotificationIconTransferFileProviderFactory(module, byteArrayTransferFileFactoryProvider, fileIdFactoryProvider, notificationProvider, contextProvider);
    }

    public static ITransferFileProvider proxyProvideNotificationIconTransferFileProvider(
            KCFileTransferModule instance,
            ITransferFileFactory byteArrayTransferFileFactory,
            IFileIdFactory fileIdFactory,
            IActiveNotificationProvider notificationProvider,
            Context context) {
        // A null from the module makes Preconditions.checkNotNull throw a NullPointerException
        // with this message instead of returning.
        return Preconditions.checkNotNull(instance.provideNotificationIconTransferFileProvider(byteArrayTransferFileFactory, fileIdFactory, notificationProvider, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
