/*
 * Stores three boolean settings in SharedPreferences and forwards changes through the settings
 * message handler. The constructor passes itself to setPreferenceChangeListener, and
 * onSharedPreferenceChanged reacts by key. Sound-on-click uses its own handler call, while
 * imperial units and automatic driving detection each send a Settings message built with only that
 * field set. Setters write with apply(). Getters fall back to the same defaults that
 * setDefaultValues writes, so reads agree before and after the defaults are stored.
 */
package co.galvarix.kona_companion.settings;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.blackcoral.Settings;
import co.galvarix.companion.R;
import co.galvarix.element.BaseElement;
import co.galvarix.kona.messages.ISettingsMessageHandler;

import java.util.Locale;

class SimpleSettings extends BaseElement implements ISimpleSettings, SharedPreferences.OnSharedPreferenceChangeListener {

	private static final boolean DEFAULT_SOUND_ON_CLICK = true;
	private static final boolean DEFAULT_AUTOMATIC_DRIVING_DETECTION = true;

	private final SharedPreferences mPreferences;
	private final ISettingsMessageHandler mMessageHandler;

	private final String mSoundOnClickKey;
	private final String mImperialUnitsKey;
	private final String mAutomaticDrivingDetectionKey;

	SimpleSettings(final Context context, final SharedPreferences preferences, final ISettingsMessageHandler messageHandler) {
		mPreferences = preferences;
		mMessageHandler = messageHandler;

		mSoundOnClickKey = context.getString(R.string.key_sound_on_click);
		mImperialUnitsKey = context.getString(R.string.key_imperial_units);
		mAutomaticDrivingDetectionKey = context.getString(R.string.key_automatic_driving_detection);

		setPreferenceChangeListener(mPreferences, this);
	}

	/**
	 * Keys other than these three are ignored. Each branch reads the value back through its
	 * getter, so it forwards the stored value, or the default if the key was removed.
	 */
	@Override
	public void onSharedPreferenceChanged(final SharedPreferences prefs, final String key) {
		if(mSoundOnClickKey.equals(key)) {
			mMessageHandler.setSoundOnClick(getSoundOnClick());
		} else if(mImperialUnitsKey.equals(key)) {
			// Imperial units map to the Fahrenheit preference in the outgoing message.
			final Settings settings = new Settings.Builder()
					.preferFahrenheit(getImperialUnits())
					.build();
			mMessageHandler.send(settings);
		} else if(mAutomaticDrivingDetectionKey.equals(key)) {
			final Settings settings = new Settings.Builder()
					.autoDetectDriving(getAutomaticDrivingDetection())
					.build();
			mMessageHandler.send(settings);
		}
	}

	@Override
	public boolean getSoundOnClick() {
		return mPreferences.getBoolean(mSoundOnClickKey, DEFAULT_SOUND_ON_CLICK);
	}

	@Override
	public boolean getImperialUnits() {
		// The default depends on the locale at read time: en_US gives true, en_GB gives false.
		return mPreferences.getBoolean(mImperialUnitsKey, defaultImperialUnits());
	}

	@Override
	public boolean getAutomaticDrivingDetection() {
		return mPreferences.getBoolean(mAutomaticDrivingDetectionKey, DEFAULT_AUTOMATIC_DRIVING_DETECTION);
	}

	@Override
	public void setSoundOnClick(final boolean soundOnClick) {
		mPreferences.edit().putBoolean(mSoundOnClickKey, soundOnClick).apply();
	}

	@Override
	public void setImperialUnits(final boolean isImperialUnits) {
		mPreferences.edit().putBoolean(mImperialUnitsKey, isImperialUnits).apply();
	}

	@Override
	public void setAutomaticDrivingDetection(final boolean automaticDrivingDetection) {
		mPreferences.edit().putBoolean(mAutomaticDrivingDetectionKey, automaticDrivingDetection).apply();
	}

	private boolean defaultImperialUnits() {
		// Compares country codes only, so es_US also counts as US.
		return Locale.US.getCountry().equals(Locale.getDefault().getCountry());
	}

	@Override
	public void setDefaultValues() {
		// Each key is written only if absent, so any value already stored is kept.
		if(!mPreferences.contains(mSoundOnClickKey)) {
			mPreferences.edit().putBoolean(mSoundOnClickKey, DEFAULT_SOUND_ON_CLICK).apply();
		}

		if(!mPreferences.contains(mImperialUnitsKey)) {
			mPreferences.edit().putBoolean(mImperialUnitsKey, defaultImperialUnits()).apply();
		}

		if(!mPreferences.contains(mAutomaticDrivingDetectionKey)) {
			mPreferences.edit().putBoolean(mAutomaticDrivingDetectionKey, DEFAULT_AUTOMATIC_DRIVING_DETECTION).apply();
		}
	}

}
