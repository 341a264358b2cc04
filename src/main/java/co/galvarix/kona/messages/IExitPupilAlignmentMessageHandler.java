package co.galvarix.kona.messages;

import co.galvarix.blackcoral.ExitPupilAlignmentStopped;
import co.galvarix.blackcoral.exitpupilalignment.Direction;
import co.galvarix.blackcoral.exitpupilalignment.Step;

/**
 * Handler interface to allow two way communication between Kona and the Companion
 * to start and stop exit pupil alignment
 */
public interface IExitPupilAlignmentMessageHandler {
    /**
     * Sends a message to Kona to start exit pupil alignment.
     *
     * @param version the version of the alignment process
     */
    void sendStartAlignment(int version);
    /**
     * Sends a message to Kona to stop exit pupil alignment.
     */
    void sendStopAlignment();
    /**
     * Sends a message to stop exit pupil alignment at the current position.
     */
    void sendAcceptAlignment();
    /**
     * Sends a message to adjust the exit pupil by a direction and distance.
     * @param direction Direction to adjust
     * @param distance Distance to adjust in pixels
     */
    void sendAlignmentAdjustment(Direction direction, float distance);
    /**
     * Sends a message to change the exit pupil alignment step.
     * @param step New step to use
     */
    void sendChangeAlignmentStep(Step step);
    /**
     * Sets the {@link IExitPupilAlignmentMessageListener} for receiving messages received from the
     * Companion that affect how exit pupil alignment is handled.
     *
     * @param listener to control exit pupil alignment per the Companion.
     */
    void setExitPupilAlignmentListener(IExitPupilAlignmentMessageListener listener);

    /**
     * Listener used to receive call backs from exit pupil related message
     * received from the Companion.
     */
    interface IExitPupilAlignmentMessageListener {
        /**
         * Called when a {@link ExitPupilAlignmentStopped} message is
         * received.
         *
         * @param result Result from exit pupil alignment
         */
        void onAlignmentStopped(ExitPupilAlignmentStopped.Result result);
        /**
         * Called when exit pupil alignment has started.
         *
         * @param version Version of the alignment process
         */
        void onAlignmentStarted(int version);
        /**
         * Called when the alignment step has changed.
         *
         * @param step Step to use during alignment
         */
        void onAlignmentStepChanged(Step step);
        /**
         * Called when the current view detects an edge
         *
         * @param edge Edge detected
         */
        void onAlignmentEdge(int edge);
    }
}
