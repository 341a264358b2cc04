/*
 * Method and argument key names for Flutter's request to read a native setting.
 */
package co.galvarix.kona_companion.method_channels

internal class InGetNativeSettingsValue {

    companion object {
        const val METHOD = "getNativeSettingsValue"

        const val NAME = "name"
    }
}
