/*
 * Declares a logging contract where every message is filed under a Tag, and each Tag bundles the
 * resource ids of a boolean preference key and its default together with the text used as the
 * output log tag. Implementations such as the LogCat logger resolve those ids at call time to
 * decide whether a message is emitted.
 */
package co.galvarix.logger;

import co.galvarix.companion.R;

public interface ILogger
{
    void log(final Tag tag, String message);

    /**
     * Separate entry for messages that may carry personal data, so implementations can apply an
     * extra gate on top of the tag's own switch.
     */
    void piiLog(final Tag tag, String message);

    enum Tag
    {
        BCP(
                R.string.key_log_bcp_messages,
                R.bool.default_log_bcp_messages,
                "Messages"),
        LOCATION(
                R.string.key_log_location,
                R.bool.default_log_location,
                "Location"),
        WEB_REQUESTS(
                R.string.key_log_web_requests,
                R.bool.default_log_web_requests,
                "OkHttp"),
        NOTIFICATIONS(
                R.string.key_log_notifications,
                R.bool.default_log_kona_status,
                "Notifications"),
        FCM_PINGS(
                R.string.key_log_fcm_pings,
                R.bool.default_log_fcm_pings,
                "FCMPings"),
        PAIRING_PROFILE(
                R.string.key_log_pairing_profile,
                R.bool.default_log_pairing_profile,
                "PairingProfile"),
        SOFTWARE_UPDATE(
                R.string.key_log_software_update,
                R.bool.default_log_software_update,
                "SoftwareUpdate"),
        TASK_RETRIES(
                R.string.key_log_task_retries,
                R.bool.default_log_task_retries,
                "TaskRetries"),
        BLUETOOTH(
                R.string.key_log_bluetooth,
                R.bool.default_log_bluetooth,
                "Bluetooth"),
        THIRD_PARTY_SERVICES(
                R.string.key_log_third_party_services,
                R.bool.default_log_third_party_services,
                "ThirdPartyServices"),
        ACTIVITY(
                R.string.key_log_activity,
                R.bool.default_log_activity,
                "Activity"),
        KONA_STATUS(
                R.string.key_log_kona_status,
                R.bool.default_log_kona_status,
                "KonaStatus"),
        SMS(
                R.string.key_log_sms,
                R.bool.default_log_sms,
                "SMS"),
        SCREENSHOT(
                R.string.key_log_screenshot,
                R.bool.default_log_screenshot,
                "Screenshot"),
        ANALYTICS(
                R.string.key_log_analytics,
                R.bool.default_log_analytics,
                "Analytics"),
        MOTION(
                R.string.key_log_motion,
                R.bool.default_log_motion,
                "Motion");

        /**
         * Resource id of the string that names this tag's boolean switch in SharedPreferences.
         */
        public final int KEY_ID;
        /**
         * Resource id of the boolean resource used when that preference has never been written.
         */
        public final int DEFAULT_VALUE_ID;
        /**
         * Literal text passed to Timber.tag when the message is emitted; unlike the other two
         * fields it is not a resource id.
         */
        public final String LOG_TAG;

        Tag(
                final int keyId,
                final int valueId,
                final String aLogTag)
        {
            KEY_ID = keyId;
            DEFAULT_VALUE_ID = valueId;
            LOG_TAG = aLogTag;
        }
    }
}
