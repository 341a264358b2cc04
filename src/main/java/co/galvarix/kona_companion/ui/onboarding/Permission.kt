/*
 * Holds the drawable and string resource ids for one permission row.
 */
package co.galvarix.kona_companion.ui.onboarding

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

data class Permission(@DrawableRes val icon: Int, @StringRes val title: Int, @StringRes val description: Int)
