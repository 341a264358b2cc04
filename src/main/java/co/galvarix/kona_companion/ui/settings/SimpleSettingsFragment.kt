/*
 * Shows a preference screen loaded from an XML resource, with a driving-detection checkbox and a
 * measurement-units list. onCreate injects the settings store, then onViewCreated wires both
 * controls. The units list shows the enum's labels and stores the choice in one boolean setting,
 * where true means imperial. The checkbox listener keeps a separate summary preference's text in
 * step with the checked state, and it shows a warning dialog whenever the box is turned off.
 */
package co.galvarix.kona_companion.ui.settings

import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v7.app.AlertDialog
import android.support.v7.preference.CheckBoxPreference
import android.support.v7.preference.ListPreference
import android.support.v7.preference.Preference
import android.support.v7.preference.PreferenceFragmentCompat
import android.view.View

import co.galvarix.companion.R
import co.galvarix.kona_companion.settings.ISimpleSettings
import co.galvarix.kona_companion.ui.MainActivity
import co.galvarix.view.FragmentExtension
import co.galvarix.view.SummaryPreference

import javax.inject.Inject

class SimpleSettingsFragment  : PreferenceFragmentCompat() {

    @Inject internal lateinit var settings: ISimpleSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish here, before onViewCreated, because setupUnits reads the
        // injected settings.
        MainActivity.getComponent(context).inject(this)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.simple_settings)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUnits()
        initDriverModeWarning()
    }

    private fun initDriverModeWarning() {
        val driverDetection = findPreference(getString(R.string.key_automatic_driving_detection))
                as CheckBoxPreference
        val driverDetectionSummary = findPreference(getString(R.string.key_automatic_driving_detection_summary))
                as SummaryPreference

        // Seeds the summary from the persisted checked state, because the listener below only runs
        // on later changes.
        setDriverDetectionBasedOnState(driverDetectionSummary, driverDetection.isChecked)
        driverDetection.onPreferenceChangeListener = object: Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
                val state = newValue as Boolean
                // The warning only appears when detection is turned off. The change is accepted at
                // once by returning true, so the summary shows "disabled" while the dialog waits
                // for an answer.
                if (!state) { warningAlert(driverDetectionSummary, preference as CheckBoxPreference) }
                setDriverDetectionBasedOnState(driverDetectionSummary, state)
                return true
            }
        }
    }

    /**
     * Lets the user confirm or undo a switch-off that has already been accepted. Each button sets
     * the checkbox and the summary together, so the two stay consistent.
     */
    private fun warningAlert(summaryPreference: Preference, checkBox: CheckBoxPreference) {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.warning_title)
                .setMessage(R.string.warning_message)
                .setPositiveButton(R.string.driver_mode_turn_it_off) { _, _ ->
                    checkBox.isChecked = false
                    summaryPreference.setSummary(R.string.driver_mode_disabled)
                }
                .setNegativeButton(R.string.driver_mode_keep_it_on) { _, _ ->
                    checkBox.isChecked = true
                    summaryPreference.setSummary(R.string.driver_mode_enable)
                }
                .show()
    }

    private fun setDriverDetectionBasedOnState(driverDetectionSummary: SummaryPreference, isChecked: Boolean) {
        if (isChecked) {
            driverDetectionSummary.setSummary(R.string.driver_mode_enable)
        } else {
            driverDetectionSummary.setSummary(R.string.driver_mode_disabled)
        }
    }

    private fun setupUnits() {
        val listPreference = findPreference(getString(R.string.key_imperial_units_list))
                as ListPreference

        // Entries and entry values are built from the same values() order, so index i pairs label
        // and name. For example, index 0 is the settings_imperial label with the value "IMPERIAL".
        listPreference.entries = MeasurementUnit.values()
                .map { getString(it.entryId) }
                .toTypedArray()

        listPreference.entryValues = MeasurementUnit.values()
                .map { it.name }
                .toTypedArray()

        // Maps the stored boolean to an enum name. For example, false selects "METRIC".
        listPreference.value = MeasurementUnit.fromSettingValue(settings.imperialUnits).name

        listPreference.onPreferenceChangeListener = object: Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
                if (newValue is String) {
                    // Turns the chosen name back into the boolean. For example, "METRIC" gives
                    // valueOf METRIC, which stores false.
                    settings.imperialUnits = MeasurementUnit.valueOf(newValue).toSettingValue()
                }
                return true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The shared title is set again on every resume, so it is restored when returning to this
        // screen.
        with(FragmentExtension) { setTitle(getString(R.string.settings)) }
    }

    /**
     * Translates between the list's string values (the enum names) and the single boolean kept in
     * settings.
     */
    private enum class MeasurementUnit(@StringRes val entryId: Int) {
        IMPERIAL(R.string.settings_imperial),
        METRIC(R.string.settings_metric);

        /**
         * True only for IMPERIAL, so METRIC is stored as false.
         */
        fun toSettingValue() = this === IMPERIAL

        companion object {
            fun fromSettingValue(value: Boolean): MeasurementUnit {
                return if (value) { IMPERIAL } else { METRIC }
            }
        }
    }
}
