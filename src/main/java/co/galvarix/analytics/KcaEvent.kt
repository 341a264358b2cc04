/*
 * Closed base for analytics events, each supplying a schema URI and a field map.
 */
package co.galvarix.analytics

sealed class KcaEvent {

    abstract fun schemaForEvent(): String

    abstract fun toMap(): Map<String, Any>

}
