package co.galvarix.kona_companion.settings;

import android.content.SharedPreferences;

/**
 * Value applier helps syncer to apply settings values to the SharedPreferences. It allows
 * standardization of locations where the preference values are serialized and applied.
 */
public interface IValueApplier {
  /**
   * Map a new int value from a double value and apply to SharedPreference.
   * @param prefs the SharedPreferences
   * @param key the key of the int setting to apply
   * @param value the Double value or String representation of the setting
   */
  void applyIntFromDoubleSetting(SharedPreferences prefs, String key, Object value);

  /**
   * Apply boolean value to a SharedPreference.
   * @param prefs the SharedPreferences
   * @param key the key of the boolean setting to apply
   * @param value the value of the setting
   */
  void applyBooleanSetting(SharedPreferences prefs, String key, Object value);

  /**
   * Apply string value to a SharedPreference.
   * @param prefs the SharedPreferences
   * @param key the key of the string setting to apply
   * @param value the value of the setting
   */
  void applyStringSetting(SharedPreferences prefs, String key, Object value);

  /**
   * Apply a set of strings to a SharedPreference.
   * @param prefs the SharedPreferences
   * @param key the key of the string set setting to apply
   * @param value the value of the setting
   */
  void applyStringSetSetting(SharedPreferences prefs, String key, Object value);
}
