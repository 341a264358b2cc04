/*
 * Describes a saved place: an id and label, an optional short address, longitude and latitude as
 * floats, and optional address parts that default to null. equals, hashCode and toString are
 * written out by hand over all twelve fields. Validation throws InvalidResponseException for the
 * first missing required field. A companion factory builds a placeholder place from just a label.
 */
package co.galvarix.cloud.api

import android.text.TextUtils

import co.galvarix.cloud.IValidatable
import co.galvarix.cloud.InvalidResponseException

data class FavouritePlace(val id: String,
                          val label: String,
                          val address: String?,
                          val long: Float,
                          val lat: Float,
                          val postalCode: String? = null,
                          val city: String? = null,
                          val region: String? = null,
                          val country: String? = null,
                          val streetNumber: String? = null,
                          val route: String? = null,
                          val fullAddress: String? = null) : IValidatable {

    companion object {
        /**
         * Builds a place with only a label: empty id and address, coordinates 0,0 and null
         * optional parts; its empty id makes checkIsValid throw.
         */
        fun createEmptyFavouritePlace(label: String): FavouritePlace {
            return FavouritePlace("", label, "", 0f, 0f)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavouritePlace) return false

        // Coordinates are matched with compareTo equal to 0 rather than ==; every field is
        // compared, the same set that hashCode mixes in.
        return id==other.id && label==other.label &&
                address==other.address &&
                long.compareTo(other.long) == 0 &&
                lat.compareTo(other.lat) == 0 &&
                postalCode==other.postalCode &&
                city==other.city &&
                region==other.region &&
                country==other.country &&
                streetNumber==other.streetNumber &&
                route==other.route &&
                fullAddress==other.fullAddress
    }

    override fun hashCode(): Int {
        // This is a 31-multiplier hash over all twelve fields in declaration order, using 0 for
        // each null optional field.
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + long.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (streetNumber?.hashCode() ?: 0)
        result = 31 * result + (route?.hashCode() ?: 0)
        result = 31 * result + (fullAddress?.hashCode() ?: 0)
        return result
    }

    /**
     * This requires a non-empty id and label and a non-null address; an empty address string still
     * passes, and coordinates and optional parts are not checked.
     */
    override fun checkIsValid() {
        if (TextUtils.isEmpty(id)) {
            throw InvalidResponseException("'id' is empty in FavouritePlace")
        }
        if (TextUtils.isEmpty(label)) {
            throw InvalidResponseException("'label' is empty in FavouritePlace")
        }
        if (address == null) {
            throw InvalidResponseException("'address' is null in FavouritePlace")
        }
    }

    override fun toString(): String {
        return "FavouritePlace(id=$id, label=$label, address=$address, long=$long, lat=$lat, postalCode=$postalCode, city=$city, region=$region, country=$country, streetNumber=$streetNumber, route=$route, fullAddress=$fullAddress)"
    }

}
