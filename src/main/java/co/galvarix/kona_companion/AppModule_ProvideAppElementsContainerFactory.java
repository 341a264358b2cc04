/*
 * Supplies an AppElementsContainer by calling AppModule.provideAppElementsContainer on every get.
 * It needs no dependencies and applies a null check to the result.
 */
package co.galvarix.kona_companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppElementsContainerFactory
    implements Factory<AppElementsContainer> {
  private final AppModule module;

  public AppModule_ProvideAppElementsContainerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppElementsContainer get() {
    // Unscoped here, so each get returns a new container whose fields are still null.
    return provideInstance(module);
  }

  public static AppElementsContainer provideInstance(AppModule module) {
    return proxyProvideAppElementsContainer(module);
  }

  public static AppModule_ProvideAppElementsContainerFactory create(AppModule module) {
    return new AppModule_ProvideAppElementsContainerFactory(module);
  }

  public static AppElementsContainer proxyProvideAppElementsContainer(AppModule instance) {
    // A null from the module method makes this throw NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideAppElementsContainer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
