/*
 * Contract for building a favourite-place description from a geocoding feature and a label, or
 * null.
 */
package co.galvarix.kona_companion.ui.places

import co.galvarix.cloud.api.FavouritePlaceDescription
import com.mapbox.api.geocoding.v5.models.CarmenFeature

interface ICarmenFeatureParser {

    fun parse(carmenFeature: CarmenFeature, label: String): FavouritePlaceDescription?

}
