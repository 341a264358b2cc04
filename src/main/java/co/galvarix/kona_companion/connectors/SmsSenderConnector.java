/*
 * Relays send-SMS requests from the Kona message handler to the SmsSenderDispatcher and reports
 * each outcome back. onStart installs the message listener and registers a receiver for the
 * SMS_SENT broadcast; onStop removes both, so requests and results are only handled between the
 * two calls. When a broadcast arrives, its result code picks SUCCESS or FAILURE, and the
 * CONTEXT_ID extra identifies which request the response belongs to.
 */
package co.galvarix.kona_companion.connectors;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import co.galvarix.blackcoral.CompanionSms;
import co.galvarix.blackcoral.SendSms;
import co.galvarix.blackcoral.SendSmsResponse;
import co.galvarix.element.BaseElement;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.ISmsMessageHandler;
import co.galvarix.kona_companion.sms.SmsSenderDispatcher;

public class SmsSenderConnector extends BaseElement implements IKonaElement {
    private static final String ACTION_SMS_SENT = "co.galvarix.companion.SMS_SENT";
    private static final String KEY_CONTEXT_ID = "CONTEXT_ID";
    private final Context mContext;
    private final ISmsMessageHandler mMessageHandler;
    private final MessageListener mMessageListener = new MessageListener();
    private final SmsSenderDispatcher mSmsSenderDispatcher;
    private final SmsSendBroadcastReceiver mSmsSendBroadcastReceiver = new SmsSendBroadcastReceiver();

    SmsSenderConnector(final Context context, final ISmsMessageHandler messageHandler, final SmsSenderDispatcher smsSenderDispatcher) {
        mContext = context;
        mMessageHandler = messageHandler;
        mSmsSenderDispatcher = smsSenderDispatcher;
    }

    @Override
    public void onStart() {
        super.onStart();
        mMessageHandler.setSmsMessageListener(mMessageListener);
        mContext.registerReceiver(mSmsSendBroadcastReceiver, new IntentFilter(ACTION_SMS_SENT));
    }

    @Override
    public void onStop() {
        super.onStop();
        mMessageHandler.setSmsMessageListener(null);
        // Android's unregisterReceiver throws if the receiver is not registered, so onStop must
        // follow a matching onStart.
        mContext.unregisterReceiver(mSmsSendBroadcastReceiver);
    }

    private class MessageListener implements ISmsMessageHandler.ISmsMessageListener {
        @Override
        public void onMessage(final CompanionSms companionSms) {

        }

        @Override
        public void onSendSms(final SendSms sendSms) {
            // Only forwards the request; no response is sent from here.
            mSmsSenderDispatcher.sendMessage(sendSms);
        }
    }

    private class SmsSendBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_SMS_SENT.equals(intent.getAction())) {
                // getStringExtra gives null when the extra is missing, and that null id is still
                // sent in the response.
                final String id = intent.getStringExtra(KEY_CONTEXT_ID);
                // Any result code other than RESULT_OK is reported as FAILURE, not only specific
                // error codes.
                if (getResultCode() != Activity.RESULT_OK) {
                    mMessageHandler.sendSendSmsResponse(SendSmsResponse.Result.FAILURE, id);
                } else {
                    mMessageHandler.sendSendSmsResponse(SendSmsResponse.Result.SUCCESS, id);
                }
            }
        }
    }
}
