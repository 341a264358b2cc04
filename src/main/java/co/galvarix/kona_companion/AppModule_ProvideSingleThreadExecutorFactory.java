/*
 * Supplies an Executor through AppModule.provideSingleThreadExecutor. Each get creates a new
 * single-thread executor, so ordering holds only within one returned executor.
 */
package co.galvarix.kona_companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class AppModule_ProvideSingleThreadExecutorFactory implements Factory<Executor> {
  private final AppModule module;

  public AppModule_ProvideSingleThreadExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideInstance(module);
  }

  public static Executor provideInstance(AppModule module) {
    return proxyProvideSingleThreadExecutor(module);
  }

  public static AppModule_ProvideSingleThreadExecutorFactory create(AppModule module) {
    return new AppModule_ProvideSingleThreadExecutorFactory(module);
  }

  public static Executor proxyProvideSingleThreadExecutor(AppModule instance) {
    // A null from the module method makes this throw NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideSingleThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
