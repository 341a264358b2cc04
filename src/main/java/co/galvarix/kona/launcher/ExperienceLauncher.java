/*
 * Forwards experience start and stop requests to the message handler and keeps the latest list of
 * launchable experiences that the handler reports. The list arrives through
 * onLaunchableExperiencesChanged only while the launcher is started. Each update is announced on
 * the default EventBus with an empty ExperienceListChangedEvent, so receivers call getExperiences
 * to read the new list.
 */
package co.galvarix.kona.launcher;

import co.galvarix.blackcoral.Experience;
import co.galvarix.element.BaseElement;
import co.galvarix.kona.messages.IExperienceLauncherMessageHandler;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

class ExperienceLauncher extends BaseElement implements
    IExperienceLauncher, IExperienceLauncherMessageHandler.IExperienceLauncherMessageListener {

  private final IExperienceLauncherMessageHandler mMessageHandler;
  /**
   * Empty until the first report; on each update it is replaced, never modified.
   */
  private List<Experience> mExperienceList = Collections.emptyList();

  ExperienceLauncher(final IExperienceLauncherMessageHandler messageHandler) {
    mMessageHandler = messageHandler;
  }

  @Override
  public void onStart() {
    super.onStart();
    mMessageHandler.setExperienceLauncherMessageListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    // Clearing the listener means list updates after onStop no longer reach this launcher.
    mMessageHandler.setExperienceLauncherMessageListener(null);
  }

  @Override
  public List<Experience> getExperiences() {
    return mExperienceList;
  }

  @Override
  public void startExperience(final String experienceId, final Map<String, String> experienceParameters) {
    mMessageHandler.startExperience(experienceId, experienceParameters);
  }

  @Override
  public void stopExperience(final String experienceId) {
    mMessageHandler.stopExperience(experienceId);
  }

  @Override
  public void onLaunchableExperiencesChanged(final List<Experience> experiences) {
    // Callers of getExperiences get a read-only view of the list the handler passed in, not a copy
    // of it.
    mExperienceList = Collections.unmodifiableList(experiences);
    // Posted on the default bus, not on any injected bus, so subscribers must register there.
    EventBus.getDefault().post(new ExperienceListChangedEvent());
  }
}
