/*
 * Analytics event reporting a pairing status update as a single status field. The companion
 * constants list the known stages: started, completed, cancelled, unpaired by the user, and BLE or
 * BTC errors and timeouts, including a BLE disconnect error. Each is a "Pairing_" prefixed string
 * sent under the pairing status schema.
 */
package co.galvarix.analytics

data class PairingStatusUpdate (
        val status: String
): KcaEvent() {
    companion object {
        const val STARTED: String = "Pairing_Started"
        const val COMPLETED: String = "Pairing_Completed"
        const val CANCELLED: String = "Pairing_Cancelled"
        const val ERROR_BLE: String = "Pairing_Error_BLE"
        const val ERROR_BTC: String = "Pairing_Error_BTC"
        const val TIMEDOUT_BLE: String = "Pairing_Timedout_BLE"
        const val TIMEDOUT_BTC: String = "Pairing_Timedout_BTC"
        const val UNPAIRED_BY_USER = "Pairing_Unpaired_By_User"
        const val ERROR_BLE_DISCONNECT: String = "Pairing_Error_BLE_Disconnect"
    }

    override fun schemaForEvent() = "iglu:com.thalmic/kca_pairing_status_update/jsonschema/1-0-0"

    override fun toMap(): Map<String, String> = mapOf(
        "status" to this.status
    )
}
