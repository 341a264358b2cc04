/*
 * Dagger module that provides a new CarmenFeatureParser whenever an ICarmenFeatureParser is
 * injected.
 */
package co.galvarix.kona_companion.ui.places

import dagger.Module
import dagger.Provides

@Module
class PlacesModule {

    @Provides
    fun provideCarmenFeatureParser() : ICarmenFeatureParser {
        return CarmenFeatureParser()
    }
}
