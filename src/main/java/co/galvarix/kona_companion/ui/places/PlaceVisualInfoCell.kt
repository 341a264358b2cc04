/*
 * Carries a place's address, a loading flag and an optional button, given as a string resource id
 * plus click handler.
 */
package co.galvarix.kona_companion.ui.places

import android.support.annotation.StringRes
import android.view.View

data class PlaceVisualInfoCell(
        var address: String,
        var isLoading: Boolean = false,
        @StringRes var buttonText: Int? = null,
        var buttonAction: ((View) -> Unit)? = null
) : PlaceVisualInfo
