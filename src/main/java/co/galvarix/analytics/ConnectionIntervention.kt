/*
 * Analytics event for a connection intervention, carrying a type and a reconnect state. The
 * companion constants name the known type values, and toMap sends both fields under snake_case
 * keys for the versioned connection intervention schema.
 */
package co.galvarix.analytics

data class ConnectionIntervention (
        val type: String,
        val reconnectState: String
): KcaEvent() {
    companion object {
        const val APP_STARTED: String = "AppStarted"
        const val APP_FOREGROUNDED: String = "AppForegrounded"
        const val BLUETOOTH_TOGGLED: String = "BluetoothToggled"
        const val USER_UNPAIR: String = "UserUnpair"
    }

    override fun schemaForEvent() = "iglu:com.thalmic/kca_connection_intervention/jsonschema/1-0-0"

    override fun toMap(): Map<String, String> = mapOf(
            "type" to this.type,
            "reconnect_state" to this.reconnectState
    )
}
