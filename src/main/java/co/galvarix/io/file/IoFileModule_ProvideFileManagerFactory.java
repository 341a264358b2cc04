/*
 * Supplies IFileManager to Dagger: get() resolves the Context provider and passes it through
 * provideInstance and proxyProvideFileManager to IoFileModule.provideFileManager, rejecting a null
 * result. The factory caches nothing, so each get() yields a new FileManager.
 */
package co.galvarix.io.file;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IoFileModule_ProvideFileManagerFactory implements Factory<IFileManager> {
  private final IoFileModule module;

  private final Provider<Context> contextProvider;

  public IoFileModule_ProvideFileManagerFactory(IoFileModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IFileManager get() {
    return provideInstance(module, contextProvider);
  }

  public static IFileManager provideInstance(IoFileModule module,
      Provider<Context> contextProvider) {
    return proxyProvideFileManager(module, contextProvider.get());
  }

  /**
   * create only stores the module and provider; neither is resolved until get() or provideInstance
   * runs.
   */
  public static IoFileModule_ProvideFileManagerFactory create(IoFileModule module,
      Provider<Context> contextProvider) {
    return new IoFileModule_ProvideFileManagerFactory(module, contextProvider);
  }

  public static IFileManager proxyProvideFileManager(IoFileModule instance, Context context) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideFileManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
