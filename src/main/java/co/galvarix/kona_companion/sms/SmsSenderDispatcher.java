/*
 * Routes an outgoing SendSms reply by recipient. One fixed number goes to the demo sender, and
 * every other recipient goes to the telephony sender.
 */
package co.galvarix.kona_companion.sms;

import co.galvarix.blackcoral.SendSms;
import co.galvarix.logger.ILogger;

public class SmsSenderDispatcher implements ISmsSender {
    private final DemoSmsSender mDemoSmsSender;
    private final TelephonySmsSender mTelephonySmsSender;

    private final ILogger mVerboseLogger;

    SmsSenderDispatcher(DemoSmsSender demoSmsSender, TelephonySmsSender telephonySmsSender, ILogger logger) {
        mDemoSmsSender = demoSmsSender;
        mTelephonySmsSender = telephonySmsSender;
        mVerboseLogger = logger;
    }

    /**
     * Calls equalsIgnoreCase on sendSms.recipient, so a null recipient throws
     * NullPointerException.
     */
    public void sendMessage(SendSms sendSms) {
        mVerboseLogger.log(ILogger.Tag.SMS, "Replying to sms");
        // The recipient goes only through piiLog, kept apart from the plain log line.
        mVerboseLogger.piiLog(ILogger.Tag.SMS, "Recipient:" + sendSms.recipient);

        // Replies to the demo number are handled by the demo sender instead of the telephony stack
        if (sendSms.recipient.equalsIgnoreCase("+15555550100")) {
            mDemoSmsSender.sendMessage(sendSms);
        } else {
            mTelephonySmsSender.sendMessage(sendSms);
        }
    }
}
