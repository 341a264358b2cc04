/*
 * Failed save result holding a title resource and an optional message resource.
 */
package co.galvarix.kona_companion.ui.places

import android.support.annotation.StringRes

data class AddressVisualInfoError(
        @StringRes var title: Int,
        @StringRes var message: Int? = null) : AddressVisualInfo
