/*
 * Describes a favourite place: label, address, coordinates, and optional address parts that
 * default to null.
 */
package co.galvarix.cloud.api

/**
 * Positional callers must pass lng before lat.
 */
data class FavouritePlaceDescription(
        val label: String,
        val address: String,
        val lng: Double,
        val lat: Double,
        val postalCode: String? = null,
        val city: String? = null,
        val region: String? = null,
        val country: String? = null,
        val streetNumber: String? = null,
        val route: String? = null,
        val fullAddress: String? = null
)
