/*
 * Callback interface the view implements to handle add-button clicks for a place type.
 */
package co.galvarix.kona_companion.ui.places

interface PlacesViewModelActions{
    fun onAddButtonClicked(placesType: PlacesType)
}
