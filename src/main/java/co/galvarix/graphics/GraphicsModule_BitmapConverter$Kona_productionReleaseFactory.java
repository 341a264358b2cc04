/*
 * Supplies the IBitmapConverter from GraphicsModule.bitmapConverter$Kona_productionRelease. That
 * module method takes no dependencies, so get simply calls it through the static proxy on every
 * request and rejects a null result with NullPointerException.
 */
package co.galvarix.graphics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphicsModule_BitmapConverter$Kona_productionReleaseFactory implements Factory<IBitmapConverter> {
  private final GraphicsModule module;

  public GraphicsModule_BitmapConverter$Kona_productionReleaseFactory(GraphicsModule module) {
    this.module = module;
  }

  @Override
  public IBitmapConverter get() {
    return provideInstance(module);
  }

  public static IBitmapConverter provideInstance(GraphicsModule module) {
    return proxyBitmapConverter$Kona_productionRelease(module);
  }

  /**
   * create and the constructor only store the module, and no converter is made until get runs.
   */
  public static GraphicsModule_BitmapConverter$Kona_productionReleaseFactory create(GraphicsModule module) {
    return new GraphicsModule_BitmapConverter$Kona_productionReleaseFactory(module);
  }

  public static IBitmapConverter proxyBitmapConverter$Kona_productionRelease(GraphicsModule instance) {
    return Preconditions.checkNotNull(instance.bitmapConverter$Kona_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
