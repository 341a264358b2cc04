/*
 * Describes a state of the troubleshooting flow as a status and step, plus an optional stop
 * reason. These are sent under a fixed schema.
 */
package co.galvarix.analytics

import co.galvarix.util.putIfValueIsNotNull

/**
 * Analytic event describing the status of the Troubleshooting process
 */
data class TroubleshootingStatusUpdate(val status: String, val step: String, val stopReason: String? = null) : KcaEvent() {

    companion object {
        /**
         * These are the status values this class defines.
         */
        const val STATUS_STOP = "Stopped"
        const val STATUS_CONNECTED = "Connected"

        /**
         * These are the step values for the step field. Both status and step are plain strings, so
         * values outside these constants are still accepted.
         */
        const val STEP_INITIAL_CONNECTING = "Initial_Connecting"
        const val STEP_CHECK_ON = "CheckOn"
        const val STEP_CONNECTING_AFTER_CHECKON = "Connecting_After_CheckOn"
        const val STEP_TOGGLE_BT = "ToggleBT"
        const val STEP_CONNECTING_AFTER_TOGGLEBT = "Connecting_After_ToggleBT"
        const val STEP_RESTART_GLASSES = "RestartGlasses"
        const val STEP_CONNECTING_AFTER_RESTARTGLASSES = "Connecting_After_RestartGlasses"
        const val STEP_CANT_CONNECT = "CantConnect"

        /**
         * The stopReason field is a String, not this enum type.
         */
        enum class StopReasons {
            USER, CONNECT, LOGOUT
        }
    }

    /**
     * The status and step keys are always set. The stop_reason pair is handed to
     * putIfValueIsNotNull on a mutable copy, and that call's result is returned.
     */
    override fun toMap(): Map<String, String> {
        return mapOf(Pair("status", status),
                Pair("step", step))
                .toMutableMap()
                .putIfValueIsNotNull(Pair("stop_reason", stopReason))
    }

    override fun schemaForEvent(): String {
        return "iglu:com.thalmic/kca_troubleshooting_status_update/jsonschema/1-0-0"
    }
}
