/*
 * Sends each KcaEvent to Snowplow as a self-describing event. The Tracker is built once, at
 * construction, from the SnowplowTrackerBuilder and then shared by every track call. Each call
 * first refreshes that tracker's subject with the current user id. It then wraps the event's
 * schema and map as event data and attaches one custom context.
 */
package co.galvarix.analytics

import co.galvarix.logger.ILogger
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

/**
 * A KCA analytics tracker using Snowplow
 */
class SnowplowAnalyticsManager(private val logger: ILogger,
                               builder: SnowplowTrackerBuilder,
                               private val contextBuilder: KcaContextBuilder,
                               private val subjectUpdater: SubjectUpdater
) : IAnalyticsManager {

    private val tracker: Tracker = Tracker.init(builder.build())

    override fun track(event: KcaEvent) {
        logAnalytics("Event: $event")
        val subject = tracker.getSubject()
        // The subject is refreshed on every call, before tracking, so the user id sent matches the
        // account at the time of the event.
        subjectUpdater.updateSubject(subject)

        // A fresh context is built for each event rather than cached.
        val selfDescribingEvent = SelfDescribing.builder()
                .eventData(SelfDescribingJson(event.schemaForEvent(), event.toMap()))
                .customContext(listOf(contextBuilder.build()))
                .build()
        tracker.track(selfDescribingEvent)
    }

    private fun logAnalytics(message: String) {
        logger.log(ILogger.Tag.ANALYTICS, message)
    }
}
