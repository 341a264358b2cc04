/*
 * Builds routes through the directions service from a navigation request, first getting a start
 * point when the request has none. computeRoute checks location permission. It then either routes
 * from the given source, or it queues the request and asks for a single high-accuracy location
 * fix. When that fix arrives, every queued request is routed from it; when the fix fails, every
 * queued request is failed. Reroutes start from a supplied Location and are exposed as an
 * Observable. Mode and filter enums are mapped to the strings that the directions call takes.
 */
package co.galvarix.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import co.galvarix.blackcoral.NavigationInfo
import co.galvarix.blackcoral.NavigationInfo.NavigationFilter.FERRIES
import co.galvarix.blackcoral.NavigationInfo.NavigationFilter.FREEWAYS
import co.galvarix.blackcoral.NavigationInfo.NavigationFilter.RESTRICTED_ROADS
import co.galvarix.blackcoral.NavigationInfo.NavigationFilter.TOLL_ROADS
import co.galvarix.blackcoral.NavigationInfo.NavigationFilter.TUNNELS
import co.galvarix.blackcoral.NavigationInfo.NavigationMode.CYCLING
import co.galvarix.blackcoral.NavigationInfo.NavigationMode.DRIVING
import co.galvarix.blackcoral.NavigationInfo.NavigationMode.WALKING
import co.galvarix.location.ILocationRequestMaker
import co.galvarix.logger.IExceptionLogger
import co.galvarix.logger.ILogger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import io.reactivex.Observable

class RouteComputer(private val directions: IDirections, private val logger: ILogger, private val fusedLocationProviderClient: FusedLocationProviderClient,
                    private val locationRequestMaker: ILocationRequestMaker, private val exceptionLogger: IExceptionLogger,
                    private val context: Context) :
        IRouteComputer {

    private val TAG = "RouteComputer"
    /**
     * Requests waiting for the current location; the list is emptied whenever a location request
     * succeeds or fails.
     */
    private var computeRequests = ArrayList<RouteComputationRequest>()

    override fun computeRoute(navigationInfo: NavigationInfo, completion: (DirectionsRoute) -> Unit, failure: (NavigationError) -> Unit) {
        if (!locationRequestMaker.isLocationPermissionGranted()) {
            // Without permission the request fails at once and nothing is queued.
            failure(NavigationError.PERMISSION_DENIED)
            return
        }
        navigationInfo.source?.let {
            // The given source's altitude is not passed here, unlike for the fetched location and
            // reroute origins.
            val source = Point.fromLngLat(it.longitude, it.latitude)
            this.calculateRoute(source, null, navigationInfo, completion, failure)
            return
        }
        logger.log(ILogger.Tag.LOCATION, "Don't have a source. Requesting current location.")
        // Queued before the location request starts, so its callbacks find this request in the
        // list.
        computeRequests.add(RouteComputationRequest(navigationInfo, completion, failure))
        requestCurrentLocation({ source ->
            computeRequests.forEach {
                calculateRoute(source, null, it.navigationInfo, it.completion, it.failure)
            }
            computeRequests.clear()
        }, {
            exceptionLogger.logException(TAG, "Requesting current location failed", it)
            computeRequests.forEach {
                // Every queued request gets PERMISSION_DENIED, whatever caused the location
                // failure.
                it.failure(NavigationError.PERMISSION_DENIED)
            }
            computeRequests.clear()
        })
    }

    @SuppressLint("RestrictedApi")
    private fun requestCurrentLocation(completion: (Point) -> Unit, failure: (Exception) -> Unit) {
        // Asks for one high-accuracy update. The request expires after 30 s, and a matching
        // main-thread timer below fails the call if nothing has arrived by then.
        val request = LocationRequest()
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        request.numUpdates = 1
        request.interval = 1000
        request.setExpirationDuration(30000)
        val handler = Handler(Looper.getMainLooper())
        // Shared by the three outcomes (location result, request error, timeout) so that only the
        // first one reports; later ones return without calling completion or failure.
        var done = false
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                if (done) return
                done = true
                // Cancels the pending timeout so that it cannot fire as well.
                handler.removeCallbacksAndMessages(null)
                // A result without a last location is reported as a failure.
                result?.lastLocation?.let {
                    val source = Point.fromLngLat(it.longitude, it.latitude, it.altitude)
                    completion(source)
                } ?: failure.invoke(RuntimeException("No location in result"))
            }
        }
        locationRequestMaker.makeLocationRequest(fusedLocationProviderClient, request,
                ILocationRequestMaker.LocationRequestCallback {
                    if (!done) {
                        done = true
                        handler.removeCallbacksAndMessages(null)
                        failure.invoke(it)
                    }
                },
                locationCallback)
        handler.postDelayed({
            if (!done) {
                done = true
                // Stops the location updates before reporting the timeout.
                fusedLocationProviderClient.removeLocationUpdates(locationCallback)
                failure.invoke(RuntimeException("No location before expiry"))
            }
        }, 30000)
    }

    /**
     * Wraps the callback reroute: each non-null route is emitted with onNext, and a failure
     * becomes onError, with the NavigationError replaced by a generic Exception.
     */
    override fun computeReroute(origin: Location, navigationInfo: NavigationInfo): Observable<DirectionsRoute> {
        return Observable.create { emitter ->
            computeReroute(origin, navigationInfo,
                    { route: DirectionsRoute? ->
                        if (route != null) {
                            emitter.onNext(route)
                        }
                    },
                    {
                        emitter.onError(Exception("Re-routed failed"))
                    })
        }
    }

    private fun computeReroute(origin: Location, navigationInfo: NavigationInfo, completion: (DirectionsRoute) -> Unit, failure: (NavigationError) -> Unit) {
        val reOriginPoint = Point.fromLngLat(origin.longitude, origin.latitude, origin.altitude)
        // Unlike an initial route, a reroute passes the current bearing as the origin heading.
        calculateRoute(reOriginPoint, origin.bearing, navigationInfo, completion, failure)
    }

    private fun calculateRoute(origin: Point, originHeading: Float?, navigationInfo: NavigationInfo, completion: (DirectionsRoute) -> Unit, failure: (NavigationError) -> Unit) {
        with(navigationInfo) {
            val destinationPoint = Point.fromLngLat(destination.longitude, destination.latitude)
            var headingDegrees: Double? = null
            var headingAccuracy: Double? = null
            // Only walking requests send these fixed heading values; other modes pass null for
            // both.
            if (navMode == WALKING) {
                headingDegrees = -0.1
                headingAccuracy = -1.0
            }
            // The filter string is null when the request has no filter.
            directions.calculateRoute(origin, originHeading, destinationPoint, navMode.extractNavigationMode(),
                    navFilter?.extractNavigationFilter(), headingDegrees, headingAccuracy, completion, failure, context)
        }
    }

    /**
     * The when is exhaustive, so adding a mode without a matching string causes a compile error.
     */
    private fun NavigationInfo.NavigationMode.extractNavigationMode(): String {
        return when (this) {
            DRIVING -> "driving"
            CYCLING -> "cycling"
            WALKING -> "walking"
        }
    }

    private fun NavigationInfo.NavigationFilter.extractNavigationFilter(): String {
        return when (this) {
            TOLL_ROADS -> "toll"
            RESTRICTED_ROADS -> "restricted"
            FREEWAYS -> "motorway"
            FERRIES -> "ferry"
            TUNNELS -> "tunnel"
        }
    }

}
