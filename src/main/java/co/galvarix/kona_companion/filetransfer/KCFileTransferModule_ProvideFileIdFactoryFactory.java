/*
 * Dagger factory for IFileIdFactory. Each get() resolves the application Context and calls the
 * module's provideFileIdFactory, rejecting null. The binding is unscoped, so every call yields a
 * new FileIdFactory.
 */
package co.galvarix.kona_companion.filetransfer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCFileTransferModule_ProvideFileIdFactoryFactory
    implements Factory<IFileIdFactory> {
  private final KCFileTransferModule module;

  private final Provider<Context> contextProvider;

  public KCFileTransferModule_ProvideFileIdFactoryFactory(
      KCFileTransferModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IFileIdFactory get() {
    return provideInstance(module, contextProvider);
  }

  public static IFileIdFactory provideInstance(
      KCFileTransferModule module, Provider<Context> contextProvider) {
    // The Context comes from the provider on each call; this factory keeps no reference to it.
    return proxyProvideFileIdFactory(module, contextProvider.get());
  }

  public static KCFileTransferModule_ProvideFileIdFactoryFactory create(
      KCFileTransferModule module, Provider<Context> contextProvider) {
    return new KCFileTransferModule_ProvideFileIdFactoryFactory(module, contextProvider);
  }

  public static IFileIdFactory proxyProvideFileIdFactory(
      KCFileTransferModule instance, Context context) {
    // checkNotNull turns a null module result into NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideFileIdFactory(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
