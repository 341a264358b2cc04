/*
 * Analytics event reporting a connection status, such as a reconnect being needed or succeeding.
 * It is sent as a single status field under its own schema.
 */
package co.galvarix.analytics

data class ConnectionStatus (
    val status: String
): KcaEvent() {
    companion object {
        const val RECONNECT_NEEDED: String = "ReconnectNeeded"
        const val RECONNECT_SUCCEEDED: String = "ReconnectSucceeded"
    }

    override fun schemaForEvent() = "iglu:com.thalmic/kca_connection_status_update/jsonschema/1-0-0"

    override fun toMap(): Map<String, String> = mapOf(
            "status" to this.status
    )
}
