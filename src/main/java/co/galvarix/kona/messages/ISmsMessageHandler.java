package co.galvarix.kona.messages;

import co.galvarix.blackcoral.BlackCoralSms;
import co.galvarix.blackcoral.CompanionSms;
import co.galvarix.blackcoral.SendSms;
import co.galvarix.blackcoral.SendSmsResponse;

public interface ISmsMessageHandler {
    interface ISmsMessageListener {
        /**
         * A SendSms request arrives here, separate from CompanionSms messages delivered to
         * onMessage.
         */
        void onSendSms(SendSms message);

        void onMessage(CompanionSms companionSms);
    }

    /**
     * Sets the {@link ISmsMessageListener} for listening the sms messages from the Companion
     * @param listener to notify
     */
    void setSmsMessageListener(ISmsMessageListener listener);

    /**
     * Sends a {@link BlackCoralSms} to the Companion
     * @param blackCoralSms Sms Message to send to the Companion
     */
    void send(BlackCoralSms blackCoralSms);

    /**
     * Reports the result of a SendSms request together with the message id.
     */
    void sendSendSmsResponse(SendSmsResponse.Result result, String messageId);
}
