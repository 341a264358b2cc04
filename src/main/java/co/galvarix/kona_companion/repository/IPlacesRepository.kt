/*
 * Contract for reading, adding and deleting favourite places in the cloud. Each call returns its
 * own LiveData carrying the response wrapper for that request.
 */
package co.galvarix.kona_companion.repository

import android.arch.lifecycle.LiveData

import co.galvarix.cloud.CloudResponseWrapper
import co.galvarix.cloud.api.FavouritePlace
import co.galvarix.cloud.api.FavouritePlaceDescription
import co.galvarix.cloud.api.FavouritePlaces

interface IPlacesRepository {
    fun getFavouritePlaces(): LiveData<CloudResponseWrapper<FavouritePlaces>>

    fun add(place: FavouritePlaceDescription): LiveData<CloudResponseWrapper<FavouritePlace>>

    /**
     * Takes the place id as a String; a successful delete carries no body.
     */
    fun delete(id: String): LiveData<CloudResponseWrapper<Void>>
}
