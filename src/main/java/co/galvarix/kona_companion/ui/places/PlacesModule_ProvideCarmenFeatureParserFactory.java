/*
 * Supplies ICarmenFeatureParser by calling the module's provideCarmenFeatureParser on each get,
 * with no other inputs. provideInstance and the proxy are static, so a caller holding a
 * PlacesModule can obtain a parser without a factory instance.
 */
package co.galvarix.kona_companion.ui.places;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlacesModule_ProvideCarmenFeatureParserFactory implements Factory<ICarmenFeatureParser> {
  private final PlacesModule module;

  public PlacesModule_ProvideCarmenFeatureParserFactory(PlacesModule module) {
    this.module = module;
  }

  @Override
  public ICarmenFeatureParser get() {
    return provideInstance(module);
  }

  public static ICarmenFeatureParser provideInstance(PlacesModule module) {
    return proxyProvideCarmenFeatureParser(module);
  }

  public static PlacesModule_ProvideCarmenFeatureParserFactory create(PlacesModule module) {
    return new PlacesModule_ProvideCarmenFeatureParserFactory(module);
  }

  public static ICarmenFeatureParser proxyProvideCarmenFeatureParser(PlacesModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message rather
    // than handing null onward.
    return Preconditions.checkNotNull(instance.provideCarmenFeatureParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
