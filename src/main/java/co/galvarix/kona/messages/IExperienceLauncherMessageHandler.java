package co.galvarix.kona.messages;

import co.galvarix.blackcoral.Experience;

import java.util.List;
import java.util.Map;

public interface IExperienceLauncherMessageHandler {
    /**
     * Start and stop identify an experience by the same experienceId; parameters carry string
     * key-value pairs.
     */
    void startExperience(String experienceId, Map<String, String> parameters);

    void stopExperience(String experienceId);

    void setExperienceLauncherMessageListener(IExperienceLauncherMessageListener experienceLauncherMessageListener);

    interface IExperienceLauncherMessageListener {
        void onLaunchableExperiencesChanged(List<Experience> experiences);
    }
}
