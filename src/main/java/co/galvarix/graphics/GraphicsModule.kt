/*
 * Dagger module that supplies a fresh BitmapConverter for every IBitmapConverter injection, since
 * the provider is unscoped.
 */
package co.galvarix.graphics

import dagger.Module
import dagger.Provides

@Module
class GraphicsModule {
    @Provides
    internal fun bitmapConverter(): IBitmapConverter =
        BitmapConverter()
}
