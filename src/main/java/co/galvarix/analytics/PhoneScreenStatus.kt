/*
 * Analytics event for phone screen on, unlocked or off, with an optional interval in milliseconds
 * since the last screen on, matching schema version 1-0-1.
 */
package co.galvarix.analytics

data class PhoneScreenStatus (
    val status: String,
    val screenOnDiff: Long? = null
): KcaEvent() {
    companion object {
        const val SCREEN_ON: String = "screenOn"
        const val SCREEN_UNLOCKED: String = "screenUnlocked"
        const val SCREEN_OFF: String = "screenOff"
    }

    override fun schemaForEvent() = "iglu:com.thalmic/kca_phone_screen_status/jsonschema/1-0-1"

    override fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>(
                "status" to status
        )
        // When screenOnDiff is null the key is left out entirely, so the map holds only status.
        screenOnDiff?.let {
            map["ms_since_last_screen_on"] = it
        }
        return map
    }
}
