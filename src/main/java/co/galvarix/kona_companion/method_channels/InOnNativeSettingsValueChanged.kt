/*
 * Method and argument key names for Flutter reporting a changed native setting value.
 */
package co.galvarix.kona_companion.method_channels

internal class InOnNativeSettingsValueChanged {

    companion object {
        const val METHOD = "onNativeSettingsValueChanged"

        const val NAME = "name"

        const val VALUE = "value"
    }
}
