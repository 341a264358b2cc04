package co.galvarix.analytics

/**
 * Analytic event describing a step of the Troubleshooting process
 */
data class TroubleshootingStepUpdate(val step: String) : KcaEvent() {

    /**
     * Only the step is sent, with no status, under its own schema.
     */
    override fun toMap(): Map<String, String> {
        return mapOf(Pair("step", step))
    }

    override fun schemaForEvent(): String {
        return "iglu:com.thalmic/kca_troubleshooting_step_update/jsonschema/1-0-0"
    }
}
