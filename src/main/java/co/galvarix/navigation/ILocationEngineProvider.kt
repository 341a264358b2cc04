/*
 * Supplies the location engine that navigation reads positions from.
 */
package co.galvarix.navigation

import com.mapbox.android.core.location.LocationEngine

interface ILocationEngineProvider {
    fun getLocationEngine(): LocationEngine
}
