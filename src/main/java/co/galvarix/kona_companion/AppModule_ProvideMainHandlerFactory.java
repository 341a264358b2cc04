/*
 * Supplies a Handler bound to the main looper through AppModule.provideMainHandler. Each get
 * creates a new handler that posts to the main thread.
 */
package co.galvarix.kona_companion;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMainHandlerFactory implements Factory<Handler>  {
  private final AppModule module;

  public AppModule_ProvideMainHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideInstance(module);
  }

  public static Handler provideInstance(AppModule module) {
    return proxyProvideMainHandler(module);
  }

  public static AppModule_ProvideMainHandlerFactory create(AppModule module) {
    return new AppModule_ProvideMainHandlerFactory(module);
  }

  public static Handler proxyProvideMainHandler(AppModule instance) {
    // A null from the module method makes this throw NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideMainHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
