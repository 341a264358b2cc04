/*
 * Answers a trip-estimate request with one reply carrying the caller's contextId. The request is
 * first checked by the validator, then handed to the route computer with two callbacks. A usable
 * route is reduced to source, destination, duration and distance and sent as a TripEstimate; a
 * rejected request, an unusable route or a routing error is sent as an estimate error instead.
 * Each reply goes through the message handler with no audio buffer.
 */
package co.galvarix.navigation

import co.galvarix.blackcoral.BlackCoralNavigation
import co.galvarix.blackcoral.EstimateNavigationResponse
import co.galvarix.blackcoral.EstimateNavigationResponseData
import co.galvarix.blackcoral.NavigationInfo
import co.galvarix.blackcoral.Position
import co.galvarix.blackcoral.TripEstimate
import co.galvarix.logger.ILogger

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point

internal class NavigationEstimation(private val routeComputer: IRouteComputer,
                                    private val logger: ILogger,
                                    private val messageHandler: INavigationMessageHandler,
                                    private val navigationRequestValidator: INavigationRequestValidator): INavigationEstimation {
    override fun estimateNavigation(navigationInfo: NavigationInfo, contextId: String?) {

        // The validator returns true for a rejected combination, for example the FERRIES filter
        // with WALKING mode, and that ends the request with OTHER before any routing happens.
        if (navigationRequestValidator.checkInvalidNavigationFilterNavigationModeCombination(navigationInfo.navFilter, navigationInfo.navMode)) {
            sendEstimationErrorResponse(contextId, NavigationError.OTHER)
            return
        }
        // Only routes requested with exactly two coordinates are accepted. If the options or
        // coordinates are missing, the size is null, which also fails the != 2 test and gives
        // OTHER.
        routeComputer.computeRoute(navigationInfo, { route ->
            if (route == null || route.routeOptions()?.coordinates()?.size != 2) {
                sendEstimationErrorResponse(contextId, NavigationError.OTHER)
            } else {
                processRouteEstimation(route, contextId)
            }
        }, { navigationError: NavigationError -> sendEstimationErrorResponse(contextId, navigationError)})
    }

    private fun processRouteEstimation(directionsRoute: DirectionsRoute, contextId: String?) {
        // Any of the route values may be missing; a missing one results in an error response.
        val sourcePosition = directionsRoute.routeOptions()?.coordinates()?.first()
        val destinationPosition = directionsRoute.routeOptions()?.coordinates()?.last()
        // Double.toInt truncates, so a duration of 125.9 seconds is reported as 125.
        val timeToDestination = directionsRoute.duration()?.toInt()
        // The distance is truncated the same way, so 1830.7 metres becomes 1830.
        val distanceToDestination = directionsRoute.distance()?.toInt()

        if (sourcePosition != null &&
            destinationPosition != null &&
            timeToDestination != null &&
            distanceToDestination != null) {

            sendEstimationSuccessResponse(contextId, sourcePosition, destinationPosition, timeToDestination, distanceToDestination)
        } else {
            sendEstimationErrorResponse(contextId, NavigationError.OTHER)
        }
    }

    /**
     * Both points are copied into separate latitude/longitude Positions, and the trip estimate is
     * nested inside the response data and the BlackCoralNavigation envelope.
     */
    private fun sendEstimationSuccessResponse(contextId: String?, source: Point, destination: Point, timeToDestination: Int, distanceToDestination: Int) {
        messageHandler.sendNavigationResponse(
            BlackCoralNavigation.Builder()
                .estimateNavigationResponse(EstimateNavigationResponse.Builder()
                    .data(EstimateNavigationResponseData.Builder()
                        .tripEstimate(TripEstimate.Builder()
                            .source(Position.Builder()
                                .latitude(source.latitude())
                                .longitude(source.longitude()).build())
                            .destination(Position.Builder()
                                .latitude(destination.latitude())
                                .longitude(destination.longitude()).build())
                            .timeToDestination(timeToDestination)
                            .distanceToDestination(distanceToDestination).build()).build())
                    .contextId(contextId).build()).build(), null)
    }

    /**
     * The error reply carries the estimateError that the given NavigationError maps to, in place
     * of a TripEstimate.
     */
    private fun sendEstimationErrorResponse(contextId: String?, navigationError: NavigationError) {
        messageHandler.sendNavigationResponse(
            BlackCoralNavigation.Builder()
                .estimateNavigationResponse(EstimateNavigationResponse.Builder()
                    .data(EstimateNavigationResponseData.Builder()
                        .estimateError(navigationError.estimateError).build())
                    .contextId(contextId).build()).build(), null)

    }
}
