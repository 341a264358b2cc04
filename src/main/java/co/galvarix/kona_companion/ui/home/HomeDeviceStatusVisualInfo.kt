/*
 * Display data for one home device card: name and connection texts, image, and optional battery
 * level.
 */
package co.galvarix.kona_companion.ui.home

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

data class HomeDeviceStatusVisualInfo(
    @StringRes val name: Int,
    @StringRes val connection: Int,
    @DrawableRes val image: Int,
    val showBattery: Boolean = false,
    var battery: Int? = null
)
