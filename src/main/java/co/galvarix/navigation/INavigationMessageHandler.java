package co.galvarix.navigation;

import android.support.annotation.Nullable;

import co.galvarix.blackcoral.BlackCoralNavigation;
import co.galvarix.blackcoral.CompanionNavigation;

import okio.Buffer;

/**
 * Handles the navigation messages exchanged with the device.
 */
public interface INavigationMessageHandler {

    interface INavigationMessageListener {
        /**
         * Called when the device sends a navigation request.
         */
        void onMessage(CompanionNavigation message);
    }

    void setNavigationMessageListener(@Nullable INavigationMessageListener listener);

    /**
     * Sends a navigation response or status update, with the optional voice data as payload.
     */
    void sendNavigationResponse(BlackCoralNavigation response, @Nullable Buffer blob);
}
