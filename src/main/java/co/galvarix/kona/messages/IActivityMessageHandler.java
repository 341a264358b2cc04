package co.galvarix.kona.messages;

import co.galvarix.blackcoral.BlackCoralActivity;
import co.galvarix.blackcoral.CompanionActivity;

public interface IActivityMessageHandler {

    /**
     * Takes the listener that receives CompanionActivity messages; outbound activity goes through
     * send.
     */
    void setActivityMessageListener(IActivityMessageListener activityMessageListener);

    /**
     * Sends an {@link co.galvarix.blackcoral.BlackCoralActivity} to the connected companion.
     *
     * @param activity current activity on kona
     */
    void send(BlackCoralActivity activity);

    interface IActivityMessageListener {
        void onMessage(CompanionActivity activity);
    }
}
