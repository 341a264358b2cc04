/*
 * Answers outgoing demo messages with chat bot replies instead of real SMS. sendMessage posts the
 * message text to the chat bot API asynchronously. The inner callback then parses the JSON reply
 * and passes the reply text to sendSmsMessage. That method builds an id from a prefix and the
 * current time, stores the id in a string set in shared preferences, and hands an SmsMessage with
 * a fixed sender to the demo event producer. The id is recorded before the message is handed on.
 */
package co.galvarix.kona_companion.sms;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.blackcoral.SendSms;
import co.galvarix.cloud.RequestCallback;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.retail_demo.canned_data.ChatBotApi;
import co.galvarix.retail_demo.canned_data.DemoEventProducer;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

public class DemoSmsSender implements ISmsSender {
    /**
     * Preferences key of the string set that collects the id of every reply message created here.
     */
    private static final String DEMO_MESSAGE_ID_LIST = "Demo Message ID List";
    private static final String PREFS_NAME = "co.galvarix.retail_demo_preferences";
    private static final String TAG = "DemoSmsSender";

    private final Context mContext;
    private final ChatBotApi mChatBotApi;
    private final IExceptionLogger mExceptionLogger;
    private final DemoEventProducer mDemoEventProducer;

    DemoSmsSender(Context context,
                  ChatBotApi chatBotApi,
                  IExceptionLogger exceptionLogger,
                  DemoEventProducer demoEventProducer) {
        mContext = context;
        mChatBotApi = chatBotApi;
        mExceptionLogger = exceptionLogger;
        mDemoEventProducer = demoEventProducer;
    }

    @Override
    public void sendMessage(SendSms message) {
        Timber.d("Message to Chat bot");
        mChatBotApi.getSmartReplies(message.text).enqueue(
                new ChatBotReplyCallback());
    }

    /**
     * commit() writes synchronously, so the id is saved before sendSmsMessage goes on to hand the
     * message over. Adding an id already in the set leaves the set unchanged.
     */
    private void addIDToSharedPreferences(String id) {
        SharedPreferences settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // Copy, since the set returned by getStringSet must not be modified
        Set<String> IdList = new HashSet<>(settings.getStringSet(DEMO_MESSAGE_ID_LIST, new HashSet<>()));
        IdList.add(id);

        SharedPreferences.Editor edit = settings.edit();
        edit.putStringSet(DEMO_MESSAGE_ID_LIST, IdList);
        edit.commit();
    }

    private void sendSmsMessage(String idPrefix, String messageBody) {
        long timestampLong = Calendar.getInstance().getTimeInMillis();

        // Prefix "chatbot-" with timestamp 12345 gives the id "chatbot-12345"; the same timestamp
        // is reused as the message time below.
        String newID = idPrefix.concat(Long.toString(timestampLong));

        //Add to shared preferences
        addIDToSharedPreferences(newID);

        SmsMessage smsMessage = null;
        // Only the producer's SmsNotificationException is caught here; the id stays in preferences
        // even when handing the message on fails.
        try {
            smsMessage = new SmsMessage(newID, "Assistant", "+15555550100", timestampLong, messageBody, false, false);
            mDemoEventProducer.sendSmsToKona(smsMessage);
        } catch (DemoEventProducer.SmsNotificationException e) {
            mExceptionLogger.logException(TAG, "Failed to send SMS notification", e);
        }
    }

    /**
     * Inner class that uses the outer instance's logger and sendSmsMessage; each sendMessage call
     * creates its own instance.
     */
    private class ChatBotReplyCallback extends RequestCallback<ResponseBody> {

        @Override
        protected void onSuccessfulResponse(Call<ResponseBody> call, ResponseBody response) {

            // If reading the body fails, "{}" remains. No reply is found below and nothing is
            // sent.
            String responseString = "{}";
            try {
                responseString = response.string();
            } catch (IOException e) {
                mExceptionLogger.logException(TAG, "Failed to read the Chatbot response.", e);
            }

            try {
                // A body that is not a JSON object throws JSONException here, which the catch
                // below logs.
                JSONObject responseJSON = new JSONObject(responseString);

                // optJSONArray returns null when a key is missing, so either key alone is
                // enough.
                JSONArray smartTextReplyArray = responseJSON.optJSONArray("smartTextReply");
                JSONArray smartReplyArray = responseJSON.optJSONArray("smartReply");

                String replyMessage;
                // smartTextReply takes priority, and its first entry's text and visualSummary are
                // joined with no separator: "Hi" and " there" give "Hi there". If either key is
                // missing, getString throws JSONException. Otherwise the first smartReply string
                // is used: {"smartReply":["OK"]} gives "OK".
                if (smartTextReplyArray != null && smartTextReplyArray.length() != 0) {
                    replyMessage = smartTextReplyArray.getJSONObject(0).getString("text");
                    replyMessage += smartTextReplyArray.getJSONObject(0).getString("visualSummary");
                } else if (smartReplyArray != null && smartReplyArray.length() != 0) {
                    replyMessage = smartReplyArray.getString(0);
                } else {

                    Timber.d("Failed to parse the response from Chat bot!");
                    return;
                }

                Timber.d("Response from Chatbot: " + replyMessage);

                sendSmsMessage("chatbot-", replyMessage);

            } catch (JSONException e) {
                mExceptionLogger.logException(TAG, "Failed to parse the Chatbot response.", e);
            }
        }

        @Override
        public void onError(Call<ResponseBody> call, Throwable throwable) {
            // Request failures are only logged; no reply message is created.
            mExceptionLogger.logException(TAG, "Request to the Chatbot failed.", throwable);
        }
    }
}
