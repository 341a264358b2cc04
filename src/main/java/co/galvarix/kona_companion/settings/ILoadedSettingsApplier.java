package co.galvarix.kona_companion.settings;

import java.util.Map;

/**
 * Applies loaded settings values to {@link android.content.SharedPreferences}.
 */
public interface ILoadedSettingsApplier {
  /**
   * Apply a set of loaded settings keys to {@link android.content.SharedPreferences} using a provided
   * {@link IValueApplier}.
   * @param applier the value applier to use to apply preference settings. One of the {@code apply} methods
   *                should be used.
   * @param loadedSettings a map of preference keys and generic object values which
   *                       should be applied.
   */
  void applySettings(IValueApplier applier, Map<String, Object> loadedSettings);
}
