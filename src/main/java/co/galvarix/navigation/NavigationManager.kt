/*
 * Runs a turn-by-turn session on MapboxNavigation and reports its progress through the message
 * handler. startNavigation validates the request, ends any running session, creates a fresh
 * controller and computes a route; beginNavigation then registers the listeners and starts the
 * controller. Progress events record the latest RouteProgress and detect arrival. Voice milestones
 * fetch speech audio and send leg progress with that audio attached. Off-route events trigger a
 * retried reroute that restarts the same controller. Listeners share mutable state such as the
 * arrival flag, the last announcement and the waypoints, and stopMapBoxNavigation resets it;
 * Arrived goes out only once arrival is detected and the step's last voice instruction was
 * requested.
 */
package co.galvarix.navigation

import android.location.Location
import co.galvarix.blackcoral.BlackCoralNavigation
import co.galvarix.blackcoral.NavigationInfo
import co.galvarix.blackcoral.StartNavigationResponse
import co.galvarix.blackcoral.StopNavigationResponse
import co.galvarix.kona_companion.repository.IMapboxRepository
import co.galvarix.logger.ILogger
import co.galvarix.util.plusAssign
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.VoiceInstructions
import com.mapbox.geojson.Point
import com.mapbox.services.android.navigation.v5.location.replay.ReplayRouteLocationEngine
import com.mapbox.services.android.navigation.v5.milestone.Milestone
import com.mapbox.services.android.navigation.v5.milestone.VoiceInstructionMilestone
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation
import com.mapbox.services.android.navigation.v5.navigation.NavigationEventListener
import com.mapbox.services.android.navigation.v5.offroute.OffRouteListener
import com.mapbox.services.android.navigation.v5.routeprogress.MetricsRouteProgress
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.mapbox.services.android.navigation.v5.utils.RouteUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okio.Buffer
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit

/**
 * This top-level public constant can be read from any file. A placeholder for the app's token, in
 * the public-token form ("pk.") that MapboxNavigation and MapboxDirections require before they run.
 */
const val ACCESS_TOKEN = "pk.YOUR_MAPBOX_ACCESS_TOKEN"
/**
 * RxJava retry(5) resubscribes up to five times after the first failure, so the reroute is
 * attempted at most six times.
 */
private const val MAX_TRIES_ON_COMPUTE_REROUTE = 5L

/**
 * Also implements INavigationEstimation so estimate requests reach the injected estimator through
 * the same manager.
 */
class NavigationManager(private val routeComputer: IRouteComputer,
                        private val logger: ILogger,
                        private val locationEngineProvider: ILocationEngineProvider,
                        private val navigationControllerFactory: INavigationControllerFactory,
                        private val messageHandler: INavigationMessageHandler,
                        private val navigationRequestValidator: INavigationRequestValidator,
                        private val mapBoxRepository: IMapboxRepository,
                        private val navigationConverter: INavigationConverter,
                        private val navigationEstimation: INavigationEstimation) : INavigationManager, INavigationEstimation {

    /**
     * The latest progress, which sendNavigationStatus reports; while it is null, status requests
     * get no reply.
     */
    private var currentProgress: RouteProgress? = null
    private var currentInstruction: String? = null
    /**
     * Set by the progress listener on arrival, so the voice callback can finish the session when
     * the final instruction's audio arrives after arrival.
     */
    private var didReceiveArriveEvent = false
    /**
     * Follows the controller's onRunning events and decides whether a new start has to stop the
     * old session first.
     */
    private var isNavigationRunning = false
    private var mapboxNavigation : MapboxNavigation? = null
    /**
     * The SSML most recently requested for speech; it is compared with the current step's final
     * instruction to decide whether arrival can be announced.
     */
    private var lastInstruction: String? = null
    /**
     * Assigned in startNavigation before routing starts; the reroute handler reads it, and reading
     * it before any start throws UninitializedPropertyAccessException.
     */
    private lateinit var navigationInfo: NavigationInfo
    /**
     * The first two entries are used as origin and destination in every leg-progress message.
     */
    private lateinit var waypoints: List<Point>

    /**
     * Holds the reroute subscription; it is cleared on a new off-route event and whenever the
     * session is torn down.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun startNavigation(navigationInfo: NavigationInfo, contextId: String?) {

        if (navigationRequestValidator.checkInvalidNavigationFilterNavigationModeCombination(navigationInfo.navFilter, navigationInfo.navMode)) {
            sendStartNavigationResponse(contextId, NavigationError.OTHER)
            return
        }

        // Restarting while running disposes the old controller and sends a stop response before
        // the new start response.
        if (isNavigationRunning) {
            stopNavigation()
        }



        // Each session gets its own controller, so listeners registered on an earlier one are
        // discarded with it.
        mapboxNavigation = navigationControllerFactory.createNavigationController()

        this.navigationInfo = navigationInfo

        routeComputer.computeRoute(navigationInfo,
                onRouteReceived = {
                    if (it != null) {
                        printRoute(it)
                        beginNavigation(it, contextId)
                        // Waypoints are the coordinates the route was requested with; if the
                        // options carry none, the previous value is kept.
                        it.routeOptions()?.coordinates()?.apply {
                            waypoints = this
                        }
                    }
                },
                onRouteError = {
                    sendStartNavigationResponse(contextId, it)
                })
    }

    /**
     * The replay engine, when that is the engine in use, is given the route so that it simulates
     * driving along it.
     */
    private fun beginNavigation(directionsRoute: DirectionsRoute,
                                context: String?) {
        val locationEngine = locationEngineProvider.getLocationEngine()

        (locationEngine as? ReplayRouteLocationEngine)?.assign(directionsRoute)

        mapboxNavigation?.let {navigation ->
            navigation.setLocationEngine(locationEngine)
            navigation.addNavigationEventListener(object: NavigationEventListener {
                override fun onRunning(running: Boolean) {
                    isNavigationRunning = running
                }
            })
            navigation.addMilestoneEventListener(handleMilestone)
            // This first off-route listener disposes a reroute still pending from an earlier
            // off-route event; handleOffRoute then starts a new one.
            navigation.addOffRouteListener(object: OffRouteListener {
                override fun userOffRoute(location: Location?) {
                    compositeDisposable.clear()
                }

            })
            navigation.addOffRouteListener(handleOffRoute)
            navigation.addProgressChangeListener(handleProgressChange)
            navigation.startNavigation(directionsRoute)

            // A null reason is sent as SUCCESS; no response goes out when there is no controller.
            sendStartNavigationResponse(context, null)
        }
    }

    /**
     * Sends REROUTE_STARTED, computes a new route on the IO scheduler, and on the main thread
     * reports REROUTE_SUCCEEDED and restarts navigation on it. A failure resubscribes from
     * computeReroute with the same location.
     */
    private val handleOffRoute = { location: Location ->
        logger.log(ILogger.Tag.LOCATION, "Re-routed user")
        sendNavigationStatusUpdateMessage(null) {
            it.rerouteStatusUpdate = co.galvarix.blackcoral.NavigationStatusUpdate.RerouteStatus.Builder()
                    .status(co.galvarix.blackcoral.NavigationStatusUpdate.RerouteStatus.Reroute.REROUTE_STARTED).build()
        }

        compositeDisposable += routeComputer.computeReroute(location, navigationInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { directionsRoute ->
                    printRoute(directionsRoute)
                    val locationEngine = locationEngineProvider.getLocationEngine()

                    sendNavigationStatusUpdateMessage(null) {
                        it.rerouteStatusUpdate = co.galvarix.blackcoral.NavigationStatusUpdate.RerouteStatus.Builder()
                                .status(co.galvarix.blackcoral.NavigationStatusUpdate.RerouteStatus.Reroute.REROUTE_SUCCEEDED).build()
                    }

                    beginNavigationAfterReroute(locationEngine, directionsRoute)
                }
                .delay(1, TimeUnit.SECONDS)
                .retry(MAX_TRIES_ON_COMPUTE_REROUTE)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    logger.log(ILogger.Tag.LOCATION, "Re-routed failed")
                    stopNavigation(StopNavigationReason.REROUTING_FAILED)
                }
                .ignoreElements()
                .onErrorComplete()
                .subscribe()
    }

    /**
     * The progress and arrival flag from the abandoned route are cleared first, so an old arrival
     * cannot end the new route.
     */
    private fun beginNavigationAfterReroute(locationEngine: LocationEngine, directionsRoute: DirectionsRoute) {
        if (locationEngine is ReplayRouteLocationEngine) {
            locationEngine.assign(directionsRoute)
        }
        currentProgress = null
        didReceiveArriveEvent = false
        mapboxNavigation?.setLocationEngine(locationEngine)
        mapboxNavigation?.startNavigation(directionsRoute)
    }

    /**
     * Handles only voice milestones. The SSML announcement is sent for speech synthesis, and the
     * callback sends leg progress with the returned audio. If that was the step's last instruction
     * and arrival was already seen, the callback also sends Arrived and tears the session down.
     */
    private val handleMilestone = { routeProgress: RouteProgress, instruction: String, milestone: Milestone ->
        if (milestone is VoiceInstructionMilestone) {
            currentInstruction = instruction
            val callback = object : IMapboxRepository.VoiceCallback {
                override fun data(bytes: ByteArray?) {
                    val inputStream = ByteArrayInputStream(bytes)

                    // The audio bytes are read into an okio Buffer that is sent next to the status
                    // message.
                    val audioBuffer = Buffer().readFrom(inputStream)
                    sendNavigationStatusUpdateMessage(audioBuffer) {
                        it.routeLegProgress = convertRouteProgressToNavigationMessage(routeProgress, audioBuffer != null, instruction)
                    }

                    if (hasDeliveredAllInstructions(routeProgress) && didReceiveArriveEvent) {
                        sendNavigationStatusUpdateMessage(null) {
                            it.arrived = co.galvarix.blackcoral.NavigationStatusUpdate.Arrived.Builder()
                                    .build()
                        }
                        stopMapBoxNavigation()
                    }
                }

                // On failure, progress still goes out, marked as not carrying voice and without an
                // arrival check.
                override fun fail() {
                    sendNavigationStatusUpdateMessage(null) {
                        it.routeLegProgress = convertRouteProgressToNavigationMessage(routeProgress, false, instruction)
                    }
                }
            }


            // The announcement text goes only to the PII log; the regular log gets a fixed marker.
            logger.log(ILogger.Tag.LOCATION, "SSML Instruction Text")
            logger.piiLog(ILogger.Tag.LOCATION, "SSML Instruction Text : ${milestone.ssmlAnnouncement}")

            // Set before getVoice so that hasDeliveredAllInstructions, called from the callback,
            // already sees this announcement.
            lastInstruction = milestone.ssmlAnnouncement
            mapBoxRepository.getVoice(ACCESS_TOKEN, milestone.ssmlAnnouncement, callback)
        }
    }

    /**
     * This is the second half of the arrival handshake. If the last instruction was already
     * requested, the session ends here; otherwise the voice callback ends it.
     */
    private val handleProgressChange = { _: Location, routeProgress: RouteProgress ->
        currentProgress = routeProgress
        val utils = RouteUtils()
        if (utils.isArrivalEvent(routeProgress)) {
            didReceiveArriveEvent = true
            if (hasDeliveredAllInstructions(routeProgress)) {
                sendNavigationStatusUpdateMessage(null) {
                    it.arrived = co.galvarix.blackcoral.NavigationStatusUpdate.Arrived.Builder()
                            .build()
                }
                stopMapBoxNavigation()
            }
        }
    }

    /**
     * Instructions are sorted by distanceAlongGeometry in descending order, so the last one is the
     * closest to the end of the step. With instructions at 400, 150 and 20 m, the 20 m one must
     * match lastInstruction. A null or empty list counts as delivered.
     */
    internal fun hasDeliveredAllInstructions(routeProgress: RouteProgress): Boolean {
        var didDeliverAllInstructions = true
        val voiceInstructions = sortVoiceInstructions(routeProgress.currentLegProgress().currentStep().voiceInstructions() ?: return true)
        if (voiceInstructions.isNotEmpty()) {
            didDeliverAllInstructions = voiceInstructions.last().ssmlAnnouncement() == lastInstruction
        }
        return didDeliverAllInstructions
    }

    /**
     * The list is copied before sorting so the route's own list is not reordered; one or zero
     * entries need no sort.
     */
    private fun sortVoiceInstructions(instructions: List<VoiceInstructions>): List<VoiceInstructions> {
        val sorted = instructions.toMutableList()
        if (sorted.count() > 1) {
            sorted.sortByDescending { it.distanceAlongGeometry() }
        }
        return sorted
    }

    /**
     * Needs waypoints with at least two entries and passes the current and upcoming steps' driving
     * sides to the converter.
     */
    private fun convertRouteProgressToNavigationMessage(routeProgress: RouteProgress, isSendingVoice: Boolean, instructionText: String?): co.galvarix.blackcoral.NavigationStatusUpdate.RouteLeg {
        return navigationConverter.convertToStatusNavigationMessageFrom(
                MetricsRouteProgress(routeProgress),
                waypoints[0],
                waypoints[1],
                isSendingVoice,
                routeProgress.currentLegProgress().currentStep().drivingSide(),
                upcomingDrivingSide = routeProgress.currentLegProgress().upComingStep()?.drivingSide(),
                instructionText = instructionText,
                routeProgress = routeProgress
        )
    }

    /**
     * The body lambda sets the single field the update carries; the buffer holds speech audio or
     * is null.
     */
    private fun sendNavigationStatusUpdateMessage(buffer: Buffer?, body: (co.galvarix.blackcoral.NavigationStatusUpdate.Builder) -> Unit) {
        val message = co.galvarix.blackcoral.NavigationStatusUpdate.Builder().apply(body).build()
        messageHandler.sendNavigationResponse(
                BlackCoralNavigation.Builder()
                        .navigationStatusUpdate(message)
                        .build(),
                buffer)
    }

    /**
     * A non-null reason is reported as a navigationError update before teardown, so the client
     * gets the error before the stop response.
     */
    override fun stopNavigation(error: StopNavigationReason?) {

        if (error != null) {
            sendNavigationStatusUpdateMessage(null) {
                it.navigationError(error.getError())
            }
        }
        stopMapBoxNavigation()
        sendStopNavigationResponse()
    }

    /**
     * isNavigationRunning is not reset here; it keeps following the controller's onRunning events.
     */
    internal fun stopMapBoxNavigation() {
        compositeDisposable.clear()
        mapboxNavigation?.onDestroy()
        mapboxNavigation = null
        currentProgress = null
        didReceiveArriveEvent = false
        logger.log(ILogger.Tag.LOCATION, "Navigation stopped")
    }

    /**
     * Replies only while progress exists, reusing the last announcement text and sending no audio.
     */
    override fun sendNavigationStatus(contextId: String?) {
        currentProgress?.apply {
            val message = co.galvarix.blackcoral.NavigationStatusUpdate.Builder()
                    .statusUpdateResponse(co.galvarix.blackcoral.NavigationStatusUpdate.StatusUpdateResponse.Builder()
                            .contextId(contextId)
                            .routeLegProgress(convertRouteProgressToNavigationMessage(this, false, currentInstruction))
                            .build())
                    .build()

            messageHandler.sendNavigationResponse(BlackCoralNavigation.Builder()
                    .navigationStatusUpdate(message)
                    .build(),
                    null)
        }
    }

    private fun sendStartNavigationResponse(context: String?, reason: NavigationError?) {
        messageHandler.sendNavigationResponse(BlackCoralNavigation.Builder()
                .startNavigationResponse(StartNavigationResponse.Builder()
                        .contextId(context)
                        .result(reason?.blackCoralError
                                ?: StartNavigationResponse.Result.SUCCESS)
                        .build())
                .build(), null)
    }

    private fun sendStopNavigationResponse() {
        messageHandler.sendNavigationResponse(BlackCoralNavigation.Builder()
                .stopNavigationResponse(StopNavigationResponse.Builder()
                        .build())
                .build(), null)
    }

    /**
     * Logs the first leg's summary, the totals in seconds and metres, and then each step's
     * maneuver instruction with its distance.
     */
    internal fun printRoute(directionsRoute: DirectionsRoute) {
        if (directionsRoute.legs() != null) {
            logger.log(ILogger.Tag.LOCATION, "Route via ${directionsRoute.legs()?.first()?.summary()}: ")
        }
        logger.log(ILogger.Tag.LOCATION, "Route takes ${directionsRoute.duration()} seconds and is ${directionsRoute.distance()} meters : ")

        directionsRoute.legs()?.forEach {
            it.steps()?.forEach {
                logger.log(ILogger.Tag.LOCATION, "${it.maneuver().instruction()} -> ${it.distance()}m ")
            }
        }
    }

    /**
     * Estimates are delegated unchanged to the injected estimator.
     */
    override fun estimateNavigation(navigationInfo: NavigationInfo, contextId: String?) {
        navigationEstimation.estimateNavigation(navigationInfo, contextId)
    }
}
