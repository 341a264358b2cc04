/*
 * Computes routes for a navigation request. The first route comes back through callbacks; a
 * reroute from a given location comes back as an Observable emitting the new route.
 */
package co.galvarix.navigation

import android.location.Location
import co.galvarix.blackcoral.NavigationInfo
import com.mapbox.api.directions.v5.models.DirectionsRoute
import io.reactivex.Observable

interface IRouteComputer {
    fun computeRoute(navigationInfo: NavigationInfo, onRouteReceived: (DirectionsRoute) -> Unit, onRouteError: (NavigationError) -> Unit)

    fun computeReroute(origin: Location, navigationInfo: NavigationInfo): Observable<DirectionsRoute>
}
