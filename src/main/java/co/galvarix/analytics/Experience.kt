/*
 * Analytics event recording an experience event and experience name, for example "start" with
 * "lens_Cast". Both are sent under snake_case keys for the experience schema.
 */
package co.galvarix.analytics

data class Experience (
        val event: String,
        val experienceName: String
): KcaEvent() {
    companion object {
        const val EXPERIENCE_EVENT: String = "start"
        const val EXPERIENCE_LENS_CAST: String = "lens_Cast"
    }

    override fun schemaForEvent() = "iglu:com.thalmic/kca_experience/jsonschema/1-0-0"

    override fun toMap(): Map<String, String> = mapOf(
            "event" to this.event,
            "experience_name" to this.experienceName
    )
}
