/*
 * Enum of the two favourite places, each pairing a request string with a display label resource.
 */
package co.galvarix.kona_companion.ui.places

import android.support.annotation.StringRes
import co.galvarix.companion.R

enum class PlacesType(val requestLabel: String, @StringRes val displayLabel: Int) {

    HOME("Home", R.string.home),
    WORK("Work", R.string.work);
}
