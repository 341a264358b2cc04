package co.galvarix.kona.messages;

import co.galvarix.blackcoral.Experience;

import java.util.List;
import java.util.Map;

public interface IExperienceLauncherMessageHandler {
    /**
     * Start and stop identify an experience by the same learnNLearnId; params carry string
     * key-value pairs.
     */
    void startExperience(String learnNLearnId, Map<String, String> params);

    void stopExperience(String learnNLearnId);

    void setExperienceLauncherMessageListener(IExperienceLauncherMessageListener experienceLauncherMessageListener);

    interface IExperienceLauncherMessageListener {
        void onLaunchableExperiencesChanged(List<Experience> experiences);
    }
}
