package co.galvarix.kona.messages;

import co.galvarix.blackcoral.BlackCoralFeatures;
import co.galvarix.blackcoral.FeatureDefinition;

import java.util.List;

/**
 * Allows for querying for Experimental Features from a Companion
 */
public interface IExperimentalFeatureMessageHandler {
    /**
     * Takes the listener that receives the feature definitions requested through
     * sendFeaturesRequest.
     */
    void setExperimentalFeatureMessageListener(IExperimentalFeatureMessageListener listener);

    /**
     * Requests all Experimental Features from the Companion
     *
     * @param features Currently enabled features (or null if none are currently enabled)
     */
    void sendFeaturesRequest(BlackCoralFeatures features);

    /**
     * The received list may hold definitions for several platforms, not only this one.
     */
    interface IExperimentalFeatureMessageListener {
        /**
         * Called when Experimental Features have been received
         *
         * @param featureDescriptors FeatureDescription objects describing the experimental features for each platform supported
         */
        void onFeaturesReceived(List<FeatureDefinition> featureDescriptors);
    }
}
