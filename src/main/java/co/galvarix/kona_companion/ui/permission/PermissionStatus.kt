/*
 * Pairs a permission's title string resource with whether it is granted.
 */
package co.galvarix.kona_companion.ui.permission

import android.support.annotation.StringRes

data class PermissionStatus(
        @StringRes val title: Int,
        val enabled: Boolean)
