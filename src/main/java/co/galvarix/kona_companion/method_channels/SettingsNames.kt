/*
 * String keys, passed as the name argument, for the three settings exchanged with Flutter.
 */
package co.galvarix.kona_companion.method_channels

internal class SettingsNames {

    companion object {
        const val AUTOMATIC_DRIVING_DETECTION = "automaticDrivingDetection"

        const val IMPERIAL_UNITS = "imperialUnits"

        const val SOUND_ON_CLICK = "soundOnClick"
    }
}
