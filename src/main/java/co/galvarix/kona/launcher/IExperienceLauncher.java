/*
 * Contract for starting and stopping experiences by id. ExperienceListChangedEvent carries no data
 * and only signals that the result of getExperiences has changed.
 */
package co.galvarix.kona.launcher;

import co.galvarix.blackcoral.Experience;
import co.galvarix.kona.IKonaElement;

import java.util.List;
import java.util.Map;

public interface IExperienceLauncher extends IKonaElement {

  List<Experience> getExperiences();

  void startExperience(String experienceId, Map<String, String> experienceParameters);

  void stopExperience(String experienceId);

  class ExperienceListChangedEvent { }
}
