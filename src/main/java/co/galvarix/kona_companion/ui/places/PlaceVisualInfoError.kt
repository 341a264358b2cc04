/*
 * Describes an error as a string-resource title plus an optional message resource.
 */
package co.galvarix.kona_companion.ui.places

import android.support.annotation.StringRes

data class PlaceVisualInfoError(
        @StringRes var title: Int,
        @StringRes var message: Int? = null
) : PlaceVisualInfo
