/*
 * Maps each Mapbox progress update to the device's RouteLeg. The current and upcoming leg steps
 * become RouteSteps. The metrics give the remaining trip and the distance to the next maneuver,
 * and source and destination are copied into the trip estimate. Maneuver type and modifier strings
 * are matched against the Mapbox vocabulary, and unknown or missing values map to the NONE entries
 * rather than failing. Each call also logs the step index and the remaining step distance.
 */
package co.galvarix.navigation

import co.galvarix.blackcoral.NavigationStatusUpdate.RouteLeg
import co.galvarix.blackcoral.NavigationStatusUpdate.RouteStep
import co.galvarix.blackcoral.NavigationStatusUpdate.RouteStep.DrivingSide
import co.galvarix.blackcoral.NavigationStatusUpdate.RouteStep.ManeuverDirection
import co.galvarix.blackcoral.NavigationStatusUpdate.RouteStep.ManeuverType
import co.galvarix.blackcoral.Position
import co.galvarix.blackcoral.TripEstimate
import co.galvarix.logger.ILogger
import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.geojson.Point
import com.mapbox.services.android.navigation.v5.routeprogress.MetricsRouteProgress
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress

/**
 * Turns Mapbox route progress into the route leg the device shows: the current and the upcoming
 * step, the remaining trip, and the distance left to the upcoming maneuver.
 */
internal class NavigationConverter(private val logger: ILogger) : INavigationConverter {
    override fun convertToStatusNavigationMessageFrom(metricsRouteProgress: MetricsRouteProgress, source: Point, destination: Point,
                                                      isSendingVoice: Boolean, drivingSide: String?, upcomingDrivingSide: String?,
                                                      instructionText: String?, routeProgress: RouteProgress): RouteLeg {
        // Steps come from the current leg only. On its final step upComingStep is null, so the
        // upcoming step is left unset.
        val legProgress = routeProgress.currentLegProgress()
        logger.log(ILogger.Tag.LOCATION, "Step ${metricsRouteProgress.stepIndex}, ${metricsRouteProgress.currentStepDistanceRemaining}m to the next maneuver")
        // distanceRemaining is the distance left in the current step, that is to the next
        // maneuver. The trip estimate carries the whole route's remaining time and distance.
        return RouteLeg.Builder()
                .currentStep(legProgress.currentStep().toRouteStep(drivingSide))
                .upcomingStep(legProgress.upComingStep()?.toRouteStep(upcomingDrivingSide))
                .tripEstimate(TripEstimate.Builder()
                        .source(source.toPosition())
                        .destination(destination.toPosition())
                        .timeToDestination(metricsRouteProgress.durationRemaining)
                        .distanceToDestination(metricsRouteProgress.distanceRemaining).build())
                .hasManeuverVoiceData(isSendingVoice)
                .distanceRemaining(metricsRouteProgress.currentStepDistanceRemaining)
                .instructionText(instructionText)
                .build()
    }

    /**
     * Point keeps longitude first, so the coordinates are read by name rather than by position.
     */
    private fun Point.toPosition() = Position.Builder().latitude(latitude()).longitude(longitude()).build()

    /**
     * A missing street name becomes an empty string, and a side other than "left" or "right"
     * leaves drivingSide unset. Roundabout exit 2 is sent as exitIndex 1, and a step without an
     * exit keeps it null.
     */
    private fun LegStep.toRouteStep(side: String?) = RouteStep.Builder()
            .maneuverType(maneuverType(maneuver().type()))
            .maneuverDirection(maneuverDirection(maneuver().modifier()))
            .streetName(name() ?: "")
            .drivingSide(when (side) { "left" -> DrivingSide.DRIVINGSIDE_LEFT; "right" -> DrivingSide.DRIVINGSIDE_RIGHT; else -> null })
            // Mapbox counts exits from 1, the device from 0.
            .exitIndex(maneuver().exit()?.minus(1))
            .build()

    /**
     * Matching is exact and case-sensitive. Null or any other string, such as "Turn", gives
     * TYPE_NONE, and "new name" becomes the pass-name-change type.
     */
    private fun maneuverType(type: String?) = when (type) {
        "depart" -> ManeuverType.TYPE_DEPART
        "turn" -> ManeuverType.TYPE_TURN
        "continue" -> ManeuverType.TYPE_CONTINUE
        "new name" -> ManeuverType.TYPE_PASS_NAME_CHANGE
        "merge" -> ManeuverType.TYPE_MERGE
        "on ramp" -> ManeuverType.TYPE_TAKE_ON_RAMP
        "off ramp" -> ManeuverType.TYPE_TAKE_OFF_RAMP
        "fork" -> ManeuverType.TYPE_REACH_FORK
        "end of road" -> ManeuverType.TYPE_REACH_END
        "use lane" -> ManeuverType.TYPE_USE_LANE
        "roundabout" -> ManeuverType.TYPE_TAKE_ROUNDABOUT
        "rotary" -> ManeuverType.TYPE_TAKE_ROTARY
        "roundabout turn" -> ManeuverType.TYPE_TURN_AT_ROUNDABOUT
        "exit roundabout" -> ManeuverType.TYPE_EXIT_ROUNDABOUT
        "exit rotary" -> ManeuverType.TYPE_EXIT_ROTARY
        "notification" -> ManeuverType.TYPE_HEED_WARNING
        "arrive" -> ManeuverType.TYPE_ARRIVE
        else -> ManeuverType.TYPE_NONE
    }

    /**
     * The same fallback applies to modifiers: "slight right" gives DIRECTION_SLIGHT_RIGHT, while
     * null or "slight_right" gives DIRECTION_NONE.
     */
    private fun maneuverDirection(modifier: String?) = when (modifier) {
        "sharp right" -> ManeuverDirection.DIRECTION_SHARP_RIGHT
        "right" -> ManeuverDirection.DIRECTION_RIGHT
        "slight right" -> ManeuverDirection.DIRECTION_SLIGHT_RIGHT
        "straight" -> ManeuverDirection.DIRECTION_STRAIGHT_AHEAD
        "slight left" -> ManeuverDirection.DIRECTION_SLIGHT_LEFT
        "left" -> ManeuverDirection.DIRECTION_LEFT
        "sharp left" -> ManeuverDirection.DIRECTION_SHARP_LEFT
        "uturn" -> ManeuverDirection.DIRECTION_UTURN
        else -> ManeuverDirection.DIRECTION_NONE
    }
}
