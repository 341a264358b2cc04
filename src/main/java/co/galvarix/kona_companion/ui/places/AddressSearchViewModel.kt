/*
 * Turns a selected geocoding feature into a favourite-place record, saves it through the
 * repository, and reports the outcome on a fresh LiveData for each call. Repository statuses are
 * translated into success or error results that hold string resource ids.
 */
package co.galvarix.kona_companion.ui.places

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import co.galvarix.cloud.CloudResponseWrapper
import co.galvarix.companion.R
import co.galvarix.kona_companion.repository.IPlacesRepository
import co.galvarix.logger.ILogger
import com.mapbox.api.geocoding.v5.models.CarmenFeature

class AddressSearchViewModel(
        private val placesRepository: IPlacesRepository,
        private var logger: ILogger,
        private var carmenFeatureParser: ICarmenFeatureParser)
    : ViewModel() {

    fun saveAddress(carmenFeature: CarmenFeature, label: String): LiveData<AddressVisualInfo> {
        val info = MutableLiveData<AddressVisualInfo>()
        // If the parser returns null, the LiveData comes back already holding an address_not_found
        // error, and the repository is not called.
        val favouritePlaceDescription = carmenFeatureParser.parse(carmenFeature, label)
                ?: return info.apply { this.value = AddressVisualInfoError(R.string.address_not_found) }

        logger.log(ILogger.Tag.LOCATION, "Favourite Place found!")
        logger.piiLog(ILogger.Tag.LOCATION, "Favourite Place: $favouritePlaceDescription")

        // observeForever has no lifecycle owner. Statuses other than the three handled, including
        // a null wrapper, post nothing, and postValue hands each result to the main thread.
        placesRepository.add(favouritePlaceDescription).observeForever {
            when (it?.status) {
                CloudResponseWrapper.Status.SUCCESS -> info.postValue(AddressVisualInfoSuccess())
                CloudResponseWrapper.Status.REQUEST_FAILED -> info.postValue(AddressVisualInfoError(R.string.connection_unavailable, R.string.check_internet_connection))
                CloudResponseWrapper.Status.ERROR -> info.postValue(AddressVisualInfoError(R.string.something_went_wrong))
                else -> {}
            }
        }

        return info
    }

}
