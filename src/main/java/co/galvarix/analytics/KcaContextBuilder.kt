/*
 * Builds the Snowplow self-describing context attached to analytics events. It sets a fixed app id
 * and app version, then passes the device id and software version through putIfValueIsNotNull. A
 * fresh map is built on each call, so the device values are read at build time.
 */
package co.galvarix.analytics

import co.galvarix.kona.IKonaDevice
import co.galvarix.util.putIfValueIsNotNull

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class KcaContextBuilder(private val konaDevice: IKonaDevice) {

    fun build(): SelfDescribingJson = SelfDescribingJson(
            "iglu:com.thalmic/context_kca/jsonschema/1-0-0",
            mapOf<String, Any?>(
                    "app_id" to "com.example.companion",
                    "app_version" to "1.111.0-2804"
            ).toMutableMap().putIfValueIsNotNull(
                    "kona_device_id" to konaDevice.id
            ).putIfValueIsNotNull(
                    "kona_software_version" to konaDevice.softwareVersion
            )
    )

}
