/*
 * Holds one queued route query with its success and failure callbacks until a start location is
 * known.
 */
package co.galvarix.navigation

import co.galvarix.blackcoral.NavigationInfo
import com.mapbox.api.directions.v5.models.DirectionsRoute

internal data class RouteComputationRequest(
        val navigationInfo: NavigationInfo,
        val completion: (DirectionsRoute) -> Unit,
        val failure: (NavigationError) -> Unit)
