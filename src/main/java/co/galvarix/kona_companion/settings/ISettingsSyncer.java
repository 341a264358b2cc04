package co.galvarix.kona_companion.settings;

/**
 * This interface allows synchronizing settings with the cloud server.
 */
public interface ISettingsSyncer {

	/**
	 * Determine if the SettingsSyncer is currently applying loaded settings
	 *
	 * @return true if applying settings
	 */
	boolean isApplyingLoadedSettings();

	/**
	 * Store current device preferences to the cloud server.
	 */
	void saveSettings();

	/**
	 * Retrieve settings from the cloud server and apply them to application preferences.
	 */
	void loadSettings();
}
