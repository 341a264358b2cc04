/*
 * Builds a Snowplow Tracker whose collector and namespace come from the current host. The build
 * method wires three pieces: an Emitter that delivers events, a Subject holding device context,
 * and the Tracker that combines them.
 */
package co.galvarix.analytics

import android.content.Context
import co.galvarix.cloud.IHostProvider
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.emitter.BufferOption
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.snowplowanalytics.snowplow.tracker.utils.LogLevel

/**
 * This class builds a Snowplow Tracker.
 */
class SnowplowTrackerBuilder(val context: Context,
                             val hostProvider: IHostProvider) {

    fun build(): Tracker {
        val host = hostProvider.getHost()
        // For example, a host named example.com gives the endpoint collector.example.com.
        val collectorEndpoint = "collector.${host.getName()}"
        val namespace = host.getEnvironmentName()

        // Single buffering sends each event in its own request, and the collector is reached over
        // HTTPS only.
        val emitter: Emitter = Emitter.EmitterBuilder(collectorEndpoint, context)
                .option(BufferOption.Single)
                .security(RequestSecurity.HTTPS)
                .build()

        val subject = Subject.SubjectBuilder()
                .context(context)
                .build()

        // The namespace separates environments, and the app id is fixed as kca. The tracker adds
        // session and mobile contexts but no crash, lifecycle or geolocation events, and logs only
        // errors.
        val tracker: Tracker = Tracker.TrackerBuilder(emitter, namespace, "kca", context)
                .subject(subject)
                .level(LogLevel.ERROR)
                .applicationCrash(false)
                .sessionContext(true)
                .mobileContext(true)
                .lifecycleEvents(false)
                .geoLocationContext(false)
                .build()

        return tracker
    }
}
