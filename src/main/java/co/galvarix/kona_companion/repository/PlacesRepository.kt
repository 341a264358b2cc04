/*
 * Fetches, creates and deletes favourite places through FavouritePlaceApi and reports each outcome
 * via LiveData. Each public method makes a fresh MutableLiveData, queues an asynchronous Retrofit
 * call and returns the LiveData at once. The caller must observe it to see the result. An inner
 * callback, built on RepositoryResponseHandler with the shared exception logger, later writes the
 * result into that same LiveData.
 */
package co.galvarix.kona_companion.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import co.galvarix.cloud.CloudResponseWrapper
import co.galvarix.cloud.api.FavouritePlace
import co.galvarix.cloud.api.FavouritePlaceApi
import co.galvarix.cloud.api.FavouritePlaceDescription
import co.galvarix.cloud.api.FavouritePlaces
import co.galvarix.logger.IExceptionLogger

import retrofit2.Call

class PlacesRepository(
        private val favouritePlaceApi: FavouritePlaceApi,
        private val exceptionLogger: IExceptionLogger) : IPlacesRepository {

    override fun getFavouritePlaces(): LiveData<CloudResponseWrapper<FavouritePlaces>> {
        val data = MutableLiveData<CloudResponseWrapper<FavouritePlaces>>()

        // The loading state is posted before the request is queued, so an observer that attaches
        // right away sees loading until the callback replaces it.
        data.value = CloudResponseWrapper.loading(null)

        favouritePlaceApi.favouritePlaces.enqueue(GetFavouritePlacesCallback(data))
        return data
    }

    override fun add(place: FavouritePlaceDescription): LiveData<CloudResponseWrapper<FavouritePlace>> {
        val data = MutableLiveData<CloudResponseWrapper<FavouritePlace>>()
        // Unlike the other two methods, no loading state is posted here, so observers receive
        // nothing until CreatePlaceCallback writes a result. The request carries a new
        // FavouritePlaceDescription built field by field from the given one.
        favouritePlaceApi.createFavouritePlace(FavouritePlaceDescription(place.label,
                place.address, place.lng, place.lat, place.postalCode, place.city,
                place.region, place.country, place.streetNumber, place.route,
                place.fullAddress)).enqueue(CreatePlaceCallback(data))
        return data
    }

    override fun delete(id: String): LiveData<CloudResponseWrapper<Void>> {
        val data = MutableLiveData<CloudResponseWrapper<Void>>()

        data.value = CloudResponseWrapper.loading(null)

        // The id is passed to the callback as well as to the request.
        favouritePlaceApi.deleteFavouritePlace(id).enqueue(DeletePlaceCallback(data, id))
        return data
    }

    private inner class GetFavouritePlacesCallback(private val resultLiveData: MutableLiveData<CloudResponseWrapper<FavouritePlaces>>)
        : RepositoryResponseHandler<FavouritePlaces>(exceptionLogger) {

        override fun onResult(result: CloudResponseWrapper<FavouritePlaces>) {
            resultLiveData.value = result
        }
    }

    private inner class CreatePlaceCallback(private val resultLiveData: MutableLiveData<CloudResponseWrapper<FavouritePlace>>) :
            RepositoryResponseHandler<FavouritePlace>(exceptionLogger) {

        override fun onResult(result: CloudResponseWrapper<FavouritePlace>) {
            resultLiveData.value = result
        }
    }

    private inner class DeletePlaceCallback(private val resultLiveData: MutableLiveData<CloudResponseWrapper<Void>>,
                                            private val id: String) : RepositoryResponseHandler<Void>(exceptionLogger) {
        /**
         * A successful delete with no content is reported as a success wrapper with a null body,
         * rather than through onResult.
         */
        override fun onSuccessfulResponseNoContent(call: Call<Void>?) {
            resultLiveData.value = CloudResponseWrapper.success(null)
        }

        override fun onResult(result: CloudResponseWrapper<Void>) {
            resultLiveData.value = result
        }
    }

}
