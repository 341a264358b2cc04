/*
 * Converts a Mapbox geocoding feature into a FavouritePlaceDescription. It returns null unless the
 * feature has center coordinates, address and text. Postcode, city, state and country are read
 * from the context entries only when the feature has a place type containing "address"; otherwise
 * they stay null. The full address joins address and text, so "12" with "Main Street" gives "12
 * Main Street". Longitude is passed before latitude.
 */
package co.galvarix.kona_companion.ui.places

import co.galvarix.cloud.api.FavouritePlaceDescription
import com.mapbox.api.geocoding.v5.models.CarmenFeature

class CarmenFeatureParser : ICarmenFeatureParser {

    override fun parse(carmenFeature: CarmenFeature, label: String): FavouritePlaceDescription? {
        val lat = carmenFeature.center()?.latitude()
        val lng = carmenFeature.center()?.longitude()
        val placeName = carmenFeature.placeName()
        val address = carmenFeature.address()
        val description = carmenFeature.text()

        if (lat == null || lng == null || address == null || description == null) {
            return null
        }

        val feature = carmenFeature.placeType()?.firstOrNull {it.contains("address") }

        val zipCode: String?
        val city: String?
        val state: String?
        val country: String?

        if (feature.isNullOrEmpty()) {
            zipCode = null
            city = null
            state = null
            country = null
        } else {
            zipCode = feature(carmenFeature, "postcode")
            city = feature(carmenFeature, "place")
            // Region is preferred; district is used only when no region entry exists.
            state = feature(carmenFeature, "region") ?: feature(carmenFeature, "district")
            country = feature(carmenFeature, "country")
        }

        return FavouritePlaceDescription(
                label,
                "$address $description",
                lng,
                lat,
                zipCode,
                city,
                state,
                country,
                address,
                description,
                placeName)
    }

    private fun feature(carmenFeature: CarmenFeature, value: String): String? {
        // Takes the first context entry whose id contains the key as a substring, so an id like
        // "postcode.123" matches "postcode". Entries with a null id never match.
        return carmenFeature.context()?.firstOrNull { it.id()?.contains(value) ?: false }?.text()
    }

}
