/*
 * Reports one status of the SystemNotificationChecker as a single-field event. The status string
 * is sent under a fixed schema.
 */
package co.galvarix.analytics

/**
 * Analytic event describing the state of the SystemNotificationChecker
 */
data class SystemNotificationCheckerStatus(val status: String) : KcaEvent() {

    /**
     * These are the expected status values, although the field accepts any string.
     */
    companion object {
        const val CHECK_STATUS_EVENT = "checkStatus"
        const val FAIL_EVENT = "failedToRestartService"
        const val SERVICE_NOT_RUNNING_EVENT = "serviceNotRunning"
        const val ACCESS_NOT_GRANTED_EVENT = "accessNotGranted"
        const val SUCCESS_EVENT = "successfulRestartedService"
    }

    override fun toMap(): Map<String, String> {
        // The only payload key is status.
        return mapOf(Pair("status", status))
    }

    override fun schemaForEvent(): String {
        return "iglu:com.thalmic/kca_system_notification_checker/jsonschema/1-0-0"
    }
}
