/*
 * Sends a SendSms as a multipart text through SmsManager. The last part carries a broadcast
 * PendingIntent with action ACTION_SMS_SENT and the request's context id, so a receiver can match
 * the send result to the request. Exceptions thrown while dividing or sending are reported right
 * away as a FAILURE response for that context id, and are also logged.
 */
package co.galvarix.kona_companion.sms;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

import java.util.ArrayList;

import co.galvarix.blackcoral.SendSms;
import co.galvarix.blackcoral.SendSmsResponse;
import co.galvarix.kona.messages.ISmsMessageHandler;
import co.galvarix.logger.IExceptionLogger;

import timber.log.Timber;

public class TelephonySmsSender implements ISmsSender {
    private static final String TAG = "TelephonySmsSender";
    private static final String KEY_CONTEXT_ID = "CONTEXT_ID";
    private static final String ACTION_SMS_SENT = "co.galvarix.companion.SMS_SENT";

    private final Context mContext;
    private final ISmsMessageHandler mMessageHandler;
    private final SmsManager mSmsManager;

    private final IExceptionLogger mExceptionLogger;

    /**
     * Gives each PendingIntent its own request code. Intents that differ only in extras would
     * otherwise resolve to the same PendingIntent, and FLAG_UPDATE_CURRENT would overwrite the
     * context id of a pending send.
     */
    private int mNextRequestCode;

    TelephonySmsSender(Context context, ISmsMessageHandler messageHandler, SmsManager smsManager, IExceptionLogger exceptionLogger) {
        mContext = context;
        mMessageHandler = messageHandler;
        mSmsManager = smsManager;
        mExceptionLogger = exceptionLogger;
    }

    public void sendMessage(SendSms sendSms) {
        Timber.d("Sending SMS");
        Intent sentIntent = new Intent(ACTION_SMS_SENT);
        sentIntent.putExtra(KEY_CONTEXT_ID, sendSms.contextId);
        // The counter is not synchronized and wraps after Integer.MAX_VALUE.
        PendingIntent pendingSentIntent = PendingIntent.getBroadcast(mContext, mNextRequestCode++, sentIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        try {
            ArrayList<String> parts = mSmsManager.divideMessage(sendSms.text);
            ArrayList<PendingIntent> sentIntents = new ArrayList<>();
            for (int i = 0; i < parts.size(); i++) {
                // Only the last part gets the sent intent, so each message produces one broadcast;
                // three parts give [null, null, pendingSentIntent].
                sentIntents.add(i == parts.size() - 1 ? pendingSentIntent : null);
            }
            // A null service center uses the default, and null delivery intents request no
            // delivery reports.
            mSmsManager.sendMultipartTextMessage(sendSms.recipient, null, parts, sentIntents, null);
        } catch (IllegalArgumentException | NullPointerException | SecurityException e) {
            // Success is not reported here; only synchronous failures produce a response.
            mMessageHandler.sendSendSmsResponse(SendSmsResponse.Result.FAILURE, sendSms.contextId);
            mExceptionLogger.logException(TAG, "Failed sending SMS", e);
        }
    }
}
