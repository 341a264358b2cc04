/*
 * Turns favourite-place responses from the repository into home and work cells that a screen
 * observes as LiveData. refreshFavouritePlaces fills both slots from each response, while
 * deleteFavouritePlace only rewrites the slot being removed. createPlaceVisualInfo builds each
 * cell with a click action that either calls placesViewModelActions or posts a confirmation dialog
 * into the same slot, and confirming that dialog starts the deletion. The callback is set from
 * outside and is dropped in onCleared.
 */
package co.galvarix.kona_companion.ui.places

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import co.galvarix.cloud.CloudResponseWrapper
import co.galvarix.cloud.api.FavouritePlace
import co.galvarix.companion.R
import co.galvarix.kona_companion.repository.IPlacesRepository

class PlacesViewModel(private val repository: IPlacesRepository) : ViewModel() {

    /**
     * One stream carries cells, dialogs and error values for the home slot, so observers must
     * check which subtype arrives.
     */
    internal val _home = MutableLiveData<PlaceVisualInfo>()
    val home: LiveData<PlaceVisualInfo>
        get() = _home

    internal val _work = MutableLiveData<PlaceVisualInfo>()
    val work: LiveData<PlaceVisualInfo>
        get() = _work

    /**
     * While this is null, the add button's click does nothing, because of the safe call.
     */
    var placesViewModelActions: PlacesViewModelActions? = null

    override fun onCleared() {
        placesViewModelActions = null
    }

    /**
     * On SUCCESS and LOADING both slots are rebuilt from the same list, and LOADING cells get no
     * button. Both failure statuses show a "-" cell, and a null status changes nothing.
     */
    fun refreshFavouritePlaces() {
        repository.getFavouritePlaces()
                .observeForever {
                    when (it?.status) {
                        CloudResponseWrapper.Status.SUCCESS -> {
                            _home.value = createPlaceVisualInfo(it?.data?.list, PlacesType.HOME)
                            _work.value = createPlaceVisualInfo(it?.data?.list, PlacesType.WORK)
                        }
                        CloudResponseWrapper.Status.LOADING -> {
                            _home.value = createPlaceVisualInfo(it?.data?.list, PlacesType.HOME, true)
                            _work.value = createPlaceVisualInfo(it?.data?.list, PlacesType.WORK, true)
                        }
                        CloudResponseWrapper.Status.ERROR,
                        CloudResponseWrapper.Status.REQUEST_FAILED -> {
                            _home.value = PlaceVisualInfoCell("-")
                            _work.value = PlaceVisualInfoCell("-")
                        }
                        null -> {}
                    }
                }
    }

    /**
     * A failed delete rebuilds the cell from the original favPlace, so the clear button stays, and
     * then an error value is posted. For example, REQUEST_FAILED on HOME puts the old address in
     * _home, followed by the connection-unavailable error.
     */
    internal fun deleteFavouritePlace(favPlace: FavouritePlace, type: PlacesType) {
        repository.delete(favPlace.id)
                .observeForever {
                    var targetInfo: PlaceVisualInfo? = null
                    var secondInfo: PlaceVisualInfo? = null
                    when (it?.status) {
                        CloudResponseWrapper.Status.SUCCESS -> {
                            targetInfo = createPlaceVisualInfo(null, type)
                        }
                        CloudResponseWrapper.Status.LOADING -> targetInfo = createPlaceVisualInfo(null, type, true)
                        CloudResponseWrapper.Status.ERROR -> {
                            targetInfo = createPlaceVisualInfo(listOf(favPlace), type)
                            secondInfo = PlaceVisualInfoError(R.string.something_went_wrong)
                        }
                        CloudResponseWrapper.Status.REQUEST_FAILED -> {
                            targetInfo = createPlaceVisualInfo(listOf(favPlace), type)
                            secondInfo = PlaceVisualInfoError(R.string.connection_unavailable, R.string.check_internet_connection)
                        }
                        null -> {}
                    }

                    // A null status leaves targetInfo null, so nothing is posted. Only the WORK
                    // and HOME slots are ever written.
                    if (targetInfo != null) {
                        if (type == PlacesType.WORK) {
                            _work.value = targetInfo
                            _work.value = secondInfo
                        }
                        else if (type == PlacesType.HOME) {
                            _home.value = targetInfo
                            _home.value = secondInfo
                        }
                    }
                }
    }

    /**
     * There are three outcomes: with no match and not loading, an empty add cell; with a match and
     * not loading, the address plus a clear button; while loading, the address or "" with no
     * button and a no-op click.
     */
    private fun createPlaceVisualInfo(places: List<FavouritePlace>?, placesType: PlacesType, isLoading: Boolean = false): PlaceVisualInfoCell {

        // No match or more than one match both count as no place
        val currentPlace = try {
            // A null list gives null without throwing. Matching compares the label with
            // requestLabel, so two HOME-labelled places also give an add cell.
            places?.single { it.label == placesType.requestLabel }
        } catch (e: Exception) {
            null
        }

        // fullAddress is preferred and address is the fallback. If both are null, the cell shows
        // "".
        val address = currentPlace?.fullAddress ?: currentPlace?.address

        return if (currentPlace == null && !isLoading)
            PlaceVisualInfoCell("", isLoading, R.string.add_button, { placesViewModelActions?.onAddButtonClicked(placesType) })
        else if (currentPlace != null && !isLoading)
            PlaceVisualInfoCell(address ?: "", isLoading, R.string.clear_button, {
                // Confirming deletes the captured place for this slot, and cancelling only closes
                // the dialog.
                val placeDialog = PlaceVisualInfoDialog(R.string.places_alert_title, R.string.places_alert_msg, R.string.places_alert_yes, R.string.places_alert_no,
                        positiveButtonAction = { deleteFavouritePlace(currentPlace, placesType) },
                        cancelButtonAction = {})
                        if (placesType == PlacesType.HOME)
                            _home.value = placeDialog
                        else if(placesType == PlacesType.WORK)
                            _work.value = placeDialog
                    })
        else
            PlaceVisualInfoCell(address ?: "", isLoading, null, {})
    }
}
