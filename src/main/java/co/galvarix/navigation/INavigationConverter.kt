/*
 * Converts one Mapbox progress update into the device's route leg message. Both progress arguments
 * describe the same update. Driving sides and instruction text arrive already resolved, and source
 * and destination become the trip estimate's ends.
 */
package co.galvarix.navigation

import co.galvarix.blackcoral.NavigationStatusUpdate
import com.mapbox.geojson.Point
import com.mapbox.services.android.navigation.v5.routeprogress.MetricsRouteProgress
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress

interface INavigationConverter {
    fun convertToStatusNavigationMessageFrom(metricsRouteProgress: MetricsRouteProgress, source: Point, destination: Point,
                                             isSendingVoice: Boolean, drivingSide: String?, upcomingDrivingSide: String?,
                                             instructionText: String?, routeProgress: RouteProgress): NavigationStatusUpdate.RouteLeg
}
