/*
 * Dagger factory for the "dispatch" ITransferFileProvider, the combined provider
 * FileTransferManager receives. It holds four Providers, one per named provider binding. On each
 * get() it resolves all four and hands them to the module's provideDispatchTransferFileProvider,
 * then rejects a null result. Because the module's four named bindings and the dispatch binding
 * are unscoped, every get() builds a new DispatchTransferFileProvider over four newly built
 * providers.
 */
package co.galvarix.kona_companion.filetransfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCFileTransferModule_ProvideDispatchTransferFileProviderFactory
    implements Factory<ITransferFileProvider> {
  private final KCFileTransferModule module;

  /**
   * Each of the four fields supplies one named provider. Which binding feeds which field is fixed
   * by the arguments given to the constructor or create.
   */
  private final Provider<ITransferFileProvider> appIconTransferFileProvider;

  private final Provider<ITransferFileProvider> fallbackTransferFileProvider;

  private final Provider<ITransferFileProvider> notificationActionIconTransferFileProvider;

  private final Provider<ITransferFileProvider> notificationIconTransferFileProvider;

  public KCFileTransferModule_ProvideDispatchTransferFileProviderFactory(
      KCFileTransferModule module,
      Provider<ITransferFileProvider> appIconTransferFileProvider,
      Provider<ITransferFileProvider> fallbackTransferFileProvider,
      Provider<ITransferFileProvider> notificationActionIconTransferFileProvider,
      Provider<ITransferFileProvider> notificationIconTransferFileProvider) {
    this.module = module;
    this.appIconTransferFileProvider = appIconTransferFileProvider;
    this.fallbackTransferFileProvider = fallbackTransferFileProvider;
    this.notificationActionIconTransferFileProvider = notificationActionIconTransferFileProvider;
    this.notificationIconTransferFileProvider = notificationIconTransferFileProvider;
  }

  @Override
  public ITransferFileProvider get() {
    // The fields are passed in this order: app icon, fallback, notification action icon,
    // notification icon. The static methods below use the same order.
    return provideInstance(
        module,
        appIconTransferFileProvider,
        fallbackTransferFileProvider,
        notificationActionIconTransferFileProvider,
        notificationIconTransferFileProvider);
  }

  public static ITransferFileProvider provideInstance(
      KCFileTransferModule module,
      Provider<ITransferFileProvider> appIconTransferFileProvider,
      Provider<ITransferFileProvider> fallbackTransferFileProvider,
      Provider<ITransferFileProvider> notificationActionIconTransferFileProvider,
      Provider<ITransferFileProvider> notificationIconTransferFileProvider) {
    // Resolution happens here, once per call. Nothing is stored between calls.
    return proxyProvideDispatchTransferFileProvider(
        module,
        appIconTransferFileProvider.get(),
        fallbackTransferFileProvider.get(),
        notificationActionIconTransferFileProvider.get(),
        notificationIconTransferFileProvider.get());
  }

  /**
   * create only stores the four Providers; no provider is built until get runs.
   */
  public static KCFileTransferModule_ProvideDispatchTransferFileProviderFactory create(
      KCFileTransferModule module,
      Provider<ITransferFileProvider> appIconTransferFileProvider,
      Provider<ITransferFileProvider> fallbackTransferFileProvider,
      Provider<ITransferFileProvider> notificationActionIconTransferFileProvider,
      Provider<ITransferFileProvider> notificationIconTransferFileProvider) {
    return new KCFileTransferModule_ProvideDispatchTransferFileProviderFactory(
        module,
        appIconTransferFileProvider,
        fallbackTransferFileProvider,
        notificationActionIconTransferFileProvider,
        notificationIconTransferFileProvider);
  }

  public static ITransferFileProvider proxyProvideDispatchTransferFileProvider(
      KCFileTransferModule instance,
      ITransferFileProvider appIconTransferFileProvider,
      ITransferFileProvider fallbackTransferFileProvider,
      ITransferFileProvider notificationActionIconTransferFileProvider,
      ITransferFileProvider notificationIconTransferFileProvider) {
    // Arguments follow the module method's parameter order. The module method then reorders them
    // for the DispatchTransferFileProvider constructor, so changing either order means checking
    // both.
    return Preconditions.checkNotNull(
        instance.provideDispatchTransferFileProvider(
            appIconTransferFileProvider,
            fallbackTransferFileProvider,
            notificationActionIconTransferFileProvider,
            notificationIconTransferFileProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
