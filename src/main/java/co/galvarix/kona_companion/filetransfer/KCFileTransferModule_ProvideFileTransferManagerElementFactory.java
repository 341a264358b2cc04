/*
 * Dagger factory for the manager's entry in the IKonaElement set. Each get() resolves the
 * IFileTransferManager and passes it to provideFileTransferManagerElement, rejecting null. The
 * module returns the manager itself, so the element is whatever the manager provider supplies.
 */
package co.galvarix.kona_companion.filetransfer;

import co.galvarix.kona.IKonaElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCFileTransferModule_ProvideFileTransferManagerElementFactory
    implements Factory<IKonaElement> {
  private final KCFileTransferModule module;

  private final Provider<IFileTransferManager> fileTransferManagerProvider;

  public KCFileTransferModule_ProvideFileTransferManagerElementFactory(
      KCFileTransferModule module, Provider<IFileTransferManager> fileTransferManagerProvider) {
    this.module = module;
    this.fileTransferManagerProvider = fileTransferManagerProvider;
  }

  @Override
  public IKonaElement get() {
    return provideInstance(module, fileTransferManagerProvider);
  }

  public static IKonaElement provideInstance(
      KCFileTransferModule module, Provider<IFileTransferManager> fileTransferManagerProvider) {
    // The manager is resolved at this point on every call.
    return proxyProvideFileTransferManagerElement(module, fileTransferManagerProvider.get());
  }

  public static KCFileTransferModule_ProvideFileTransferManagerElementFactory create(
      KCFileTransferModule module, Provider<IFileTransferManager> fileTransferManagerProvider) {
    return new KCFileTransferModule_ProvideFileTransferManagerElementFactory(
        module, fileTransferManagerProvider);
  }

  public static IKonaElement proxyProvideFileTransferManagerElement(
      KCFileTransferModule instance, IFileTransferManager fileTransferManager) {
    // Even though the module method returns its argument unchanged, a null manager would fail here
    // with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideFileTransferManagerElement(fileTransferManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
