/*
 * Answers activity requests that arrive through the message handler with the current motion state.
 * A listener is installed while the element is started. Every incoming CompanionActivity message,
 * whatever its content, triggers a reply built from the status provider's latest value. The reply
 * wraps one ActivityState, whose start date is formatted by the time formatter, inside a
 * CurrentActivityState and a BlackCoralActivity.
 */
package co.galvarix.motion

import co.galvarix.blackcoral.ActivityState
import co.galvarix.blackcoral.BlackCoralActivity
import co.galvarix.blackcoral.CompanionActivity
import co.galvarix.blackcoral.CurrentActivityState
import co.galvarix.element.BaseElement
import co.galvarix.kona.messages.IActivityMessageHandler
import co.galvarix.kona_companion.IAppElement
import co.galvarix.logger.ILogger
import co.galvarix.system.ITimeFormatter

open class ActivityTransitionConnector(
    private val messageHandler: IActivityMessageHandler,
    private val activityStatusProvider: IActivityStatusProvider,
    private val timeFormatter: ITimeFormatter,
    private val logger: ILogger
) : BaseElement(), IAppElement {

    override fun onStart() {
        super.onStart()
        // Each start installs a fresh listener, which replaces any listener already set on the
        // handler.
        messageHandler.setActivityMessageListener(MessageListener())
    }

    override fun onStop() {
        super.onStop()
        // Clearing the listener stops replies once the element has stopped.
        messageHandler.setActivityMessageListener(null)
    }

    /**
     * Reads the provider at send time, so the reply reflects the last transition handled before
     * the request arrived.
     */
    private fun sendActivityStatus() {
        val activity = activityStatusProvider.activityStatus()
        logger.log(ILogger.Tag.MOTION, "Sending current activity status: $activity")
        messageHandler.send(
            BlackCoralActivity.Builder()
                .currentActivityState(
                    CurrentActivityState.Builder()
                        .activityState(
                            listOf(
                                ActivityState(
                                    activity.activity,
                                    activity.confidence,
                                    timeFormatter.format(activity.startDate)
                                )
                            )
                        ).build()
                ).build()
        )
    }

    /**
     * Inner class so it can call the connector's private sendActivityStatus. The message content
     * is ignored.
     */
    private inner class MessageListener : IActivityMessageHandler.IActivityMessageListener {
        override fun onMessage(activity: CompanionActivity) {
            sendActivityStatus()
        }
    }
}
