/*
 * Serves Flutter method calls that read or write three boolean native settings held in
 * ISimpleSettings. onMethodCall picks the operation from the method name and the setting from the
 * name argument. The chosen private method then answers through the MethodChannel.Result.
 */
package co.galvarix.kona_companion.method_channels

import co.galvarix.kona_companion.settings.ISimpleSettings
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class NativeSettingsMethodCallHandler(private val simpleSettings: ISimpleSettings)  {

    /**
     * For unknown methods this returns false without touching result, so the caller can try
     * another handler. A missing name argument throws at the !! before any reply is sent.
     */
    fun onMethodCall(call: MethodCall, result: MethodChannel.Result): Boolean {
        when (call.method) {
            InGetNativeSettingsValue.METHOD -> getNativeSettingsValue(call.argument(InGetNativeSettingsValue.NAME)!!, result)
            InOnNativeSettingsValueChanged.METHOD -> onNativeSettingsValueChanged(call.argument(InOnNativeSettingsValueChanged.NAME)!!, call.argument(InOnNativeSettingsValueChanged.VALUE), result)
            else -> return false
        }
        return true
    }

    /**
     * An unknown setting name gets notImplemented rather than an error.
     */
    private fun getNativeSettingsValue(settingName: String, result: MethodChannel.Result) {
        when (settingName) {
            SettingsNames.AUTOMATIC_DRIVING_DETECTION-> result.success(simpleSettings.automaticDrivingDetection)
            SettingsNames.IMPERIAL_UNITS-> result.success(simpleSettings.imperialUnits)
            SettingsNames.SOUND_ON_CLICK -> result.success(simpleSettings.soundOnClick)
            else -> result.notImplemented()
        }
    }

    private fun onNativeSettingsValueChanged(settingName: String, settingValue: Any?, result: MethodChannel.Result) {
        when (settingName) {
            SettingsNames.AUTOMATIC_DRIVING_DETECTION -> {
                // The value must be a Boolean; null or any other type throws a cast exception
                // before success is sent.
                simpleSettings.automaticDrivingDetection = settingValue as Boolean
                result.success(null)
            }
            SettingsNames.IMPERIAL_UNITS-> {
                simpleSettings.imperialUnits = settingValue as Boolean
                result.success(null)
            }
            SettingsNames.SOUND_ON_CLICK -> {
                simpleSettings.soundOnClick = settingValue as Boolean
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }
}
