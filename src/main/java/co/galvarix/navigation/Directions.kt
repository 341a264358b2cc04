/*
 * Requests a route from the Mapbox Directions API and reports it through callbacks. The request
 * carries the caller's points, profile and optional heading, asks for steps plus voice and banner
 * instructions, and sends spoken units by the imperial setting. A request that fails to build is
 * logged and reported as OTHER. Once sent, the first returned route goes to completion, a missing
 * route to OTHER, and an IOException to NO_INTERNET.
 */
package co.galvarix.navigation

import android.content.Context
import co.galvarix.kona_companion.settings.ISimpleSettings
import co.galvarix.logger.IExceptionLogger
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.core.exceptions.ServicesException
import com.mapbox.geojson.Point
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Asks the Mapbox Directions API for a route with the steps, voice and banner instructions the
 * navigation needs, in the units of the settings.
 */
internal class Directions(private val exceptionLogger: IExceptionLogger, private val settings: ISimpleSettings) : IDirections {
    /**
     * Tag passed with every exception this class logs.
     */
    private val TAG = "Directions"

    /**
     * headingDegrees overrides the origin heading; a negative heading leaves the direction free.
     */
    override fun calculateRoute(origin: Point, originHeading: Float?, destination: Point, profile: String, exclude: String?,
                                headingDegrees: Double?, headingAccuracy: Double?,
                                completion: (DirectionsRoute) -> Unit, failure: (NavigationError) -> Unit, context: Context) {
        // Building can throw ServicesException; that case is logged, reported as OTHER, and no
        // call is made.
        val directions = try {
            MapboxDirections.builder()
                    .accessToken(ACCESS_TOKEN)
                    .origin(origin)
                    .destination(destination)
                    .profile(profile)
                    .exclude(exclude)
                    .apply {
                        // An explicit headingDegrees wins over the origin's heading. With
                        // headingDegrees null and originHeading 270f, the bearing is 270 with
                        // accuracy 90 unless headingAccuracy is given.
                        val heading = headingDegrees ?: originHeading?.toDouble()
                        // A negative value such as -1 means no usable heading, so no bearings are
                        // sent.
                        if (heading != null && heading >= 0) {
                            addBearing(heading, headingAccuracy ?: DEFAULT_HEADING_ACCURACY)
                            // Bearings go one per coordinate, so the destination gets an empty
                            // entry matching the origin's and stays unconstrained.
                            addBearing(null, null)
                        }
                    }
                    .language(context.resources.configuration.locale)
                    .geometries(DirectionsCriteria.GEOMETRY_POLYLINE6)
                    .overview(DirectionsCriteria.OVERVIEW_FULL)
                    .steps(true)
                    .voiceInstructions(true)
                    .bannerInstructions(true)
                    .voiceUnits(if (settings.imperialUnits) DirectionsCriteria.IMPERIAL else DirectionsCriteria.METRIC)
                    .build()
        } catch (e: ServicesException) {
            exceptionLogger.logException(TAG, "Invalid directions request", e)
            failure(NavigationError.OTHER)
            return
        }
        directions.enqueueCall(object : Callback<DirectionsResponse> {
            override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                // A successful call can carry no routes, and an HTTP error status arrives here
                // with a null body; both end as OTHER.
                val route = response.body()?.routes()?.firstOrNull()
                if (route != null) completion(route) else failure(NavigationError.OTHER)
            }

            override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                exceptionLogger.logException(TAG, "Directions request failed", t)
                // Retrofit reports connectivity failures as IOException, hence NO_INTERNET;
                // anything else is OTHER.
                failure(if (t is IOException) NavigationError.NO_INTERNET else NavigationError.OTHER)
            }
        })
    }

    companion object {
        /**
         * Allowed deviation in degrees sent with a heading when the caller gives no accuracy.
         */
        private const val DEFAULT_HEADING_ACCURACY = 90.0
    }
}
