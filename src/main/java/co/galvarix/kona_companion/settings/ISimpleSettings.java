/*
 * Three boolean settings with getters and setters; extending both the element and
 * default-value-setter interfaces lets one object fill both of the module's sets.
 */
package co.galvarix.kona_companion.settings;

import co.galvarix.kona.IKonaElement;
import co.galvarix.preference.IDefaultValueSetter;

public interface ISimpleSettings extends IKonaElement, IDefaultValueSetter {

	boolean getSoundOnClick();

	boolean getImperialUnits();

	boolean getAutomaticDrivingDetection();

	void setSoundOnClick(boolean soundOnClick);

	void setImperialUnits(boolean isImperialUnits);

	void setAutomaticDrivingDetection(boolean automaticDrivingDetection);

}
