/*
 * Asks for one route from origin to destination. The route or a NavigationError comes back through
 * completion or failure; the call itself returns nothing.
 */
package co.galvarix.navigation

import android.content.Context
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point

interface IDirections {
    fun calculateRoute(origin: Point, originHeading: Float?, destination: Point, profile: String, exclude: String?,
                       headingDegrees: Double?, headingAccuracy: Double?,
                       completion: (DirectionsRoute) -> Unit, failure: (NavigationError) -> Unit, context: Context)
}
