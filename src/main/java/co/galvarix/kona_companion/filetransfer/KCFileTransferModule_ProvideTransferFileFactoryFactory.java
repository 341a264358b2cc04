/*
 * Builds the shared ITransferFileFactory by passing an IBitmapConverter to
 * KCFileTransferModule.provideTransferFileFactory. The other file-transfer factories take an
 * ITransferFileFactory, which this class can supply. Each get() asks the converter provider for an
 * instance, calls the module and checks the result for null; nothing is cached here.
 */
package co.galvarix.kona_companion.filetransfer;

import co.galvarix.graphics.IBitmapConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCFileTransferModule_ProvideTransferFileFactoryFactory
        implements Factory<ITransferFileFactory> {
    private final KCFileTransferModule module;

    private final Provider<IBitmapConverter> bitmapConverterProvider;

    public KCFileTransferModule_ProvideTransferFileFactoryFactory(KCFileTransferModule module,
                                                                  Provider<IBitmapConverter> bitmapConverterProvider) {
        this.module = module;
        this.bitmapConverterProvider = bitmapConverterProvider;
    }

    @Override
    public ITransferFileFactory get() {
        return provideInstance(module, bitmapConverterProvider);
    }

    public static ITransferFileFactory provideInstance(KCFileTransferModule module,
                                                       Provider<IBitmapConverter> bitmapConverterProvider) {
        // The converter is resolved at call time, so each result receives whatever the converter
        // provider hands out at that moment.
        return proxyProvideTransferFileFactory(module, bitmapConverterProvider.get());
    }

    public static KCFileTransferModule_ProvideTransferFileFactoryFactory create(KCFileTransferModule module,
                                                                                Provider<IBitmapConverter> bitmapConverterProvider) {
        return new KCFileTransferModule_ProvideTransferFileFactoryFactory(module, bitmapConverterProvider);
    }

    public static ITransferFileFactory proxyProvideTransferFileFactory(KCFileTransferModule instance,
                                                                       IBitmapConverter bitmapConverter) {
        // Throws a NullPointerException with this message when the module returns null, so the
        // factory never yields null.
        return Preconditions.checkNotNull(instance.provideTransferFileFactory(bitmapConverter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
