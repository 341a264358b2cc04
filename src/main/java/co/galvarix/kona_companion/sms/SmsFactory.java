/*
 * Turns notifications posted by the default SMS app into SmsMessage objects, and maps a message id
 * back to the key of its notification. createFromNotification drops group summaries, notifications
 * outside the message category and notifications from any other package. It then builds messages
 * through createSms, one per MessagingStyle message or a single one from the title and text
 * extras. Finally it passes each message to setSenderFromPeople, which asks the contact matcher
 * for a mobile number from the notification's people list. Each id is the notification key, "_"
 * and a timestamp, and getNotificationKeyFromSmsId splits at the last "_".
 */
package co.galvarix.kona_companion.sms;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import co.galvarix.system.IDefaultSmsPackageProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SmsFactory implements ISmsFactory {

    /**
     * Joins notification key and timestamp in ids. Splitting uses the last occurrence, so keys may
     * contain underscores themselves.
     */
    private static final String ID_SEPARATOR = "_";
    private final IDefaultSmsPackageProvider mDefaultSmsPackagerProvider;
    private final IContactMatcher mContactMatcher;

    SmsFactory(IDefaultSmsPackageProvider smsPackagerProvider, IContactMatcher contactMatcher) {
        mDefaultSmsPackagerProvider = smsPackagerProvider;
        mContactMatcher = contactMatcher;
    }

    public @NonNull List<SmsMessage> createFromNotification(StatusBarNotification sbn) {
        final Notification notification = sbn.getNotification();

        // A summary notification yields an empty list; only individual notifications are
        // converted.
        if (NotificationCompat.isGroupSummary(notification)) {
            return Collections.emptyList();
        }

        if (!Notification.CATEGORY_MESSAGE.equals(notification.category)) {
            return Collections.emptyList();
        }

        // If the provider returns null, equals never matches and every notification is rejected.
        if (!sbn.getPackageName().equals(mDefaultSmsPackagerProvider.getDefaultSmsPackage())) {
            return Collections.emptyList();
        }

        Bundle extras = NotificationCompat.getExtras(notification);
        List<SmsMessage> messages = new ArrayList<>();
        // When MessagingStyle can be extracted, each of its messages becomes one SmsMessage;
        // otherwise the notification's title and text give a single message.
        NotificationCompat.MessagingStyle messagingStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification);

        if (messagingStyle != null) {
            final List<NotificationCompat.MessagingStyle.Message> messagingMessages = messagingStyle.getMessages();

            for (NotificationCompat.MessagingStyle.Message message : messagingMessages) {
                SmsMessage sms = createSms(
                        sbn.getKey(),
                        message.getTimestamp(),
                        message.getSender()
                );

                sms.text = message.getText();
                // A message carrying a data MIME type, such as an image, is flagged as having
                // non-text attachments.
                sms.hasNonTextAttachments = message.getDataMimeType() != null;

                messages.add(sms);
            }
        } else {
            // In the fallback, notification.when is the timestamp and the title is taken as the
            // sender.
            SmsMessage sms = createSms(
                    sbn.getKey(),
                    notification.when,
                    extras.getCharSequence(NotificationCompat.EXTRA_TITLE)
            );

            sms.text = extras.getCharSequence(NotificationCompat.EXTRA_TEXT);
            sms.hasNonTextAttachments = extras.containsKey(NotificationCompat.EXTRA_PICTURE);

            messages.add(sms);
        }

        // May be null, in which case setSenderFromPeople leaves every message unchanged.
        String[] people = extras.getStringArray(NotificationCompat.EXTRA_PEOPLE);

        for (SmsMessage message : messages) {
            setSenderFromPeople(message, people);
        }

        return messages;
    }

    public String getNotificationKeyFromSmsId(String smsId) {
        int separatorIndex = smsId.lastIndexOf(ID_SEPARATOR);

        // With no "_", lastIndexOf gives -1 and the result is null. For example "a_b_500" gives
        // "a_b".
        if (separatorIndex >= 0 && separatorIndex < smsId.length()) {
            return smsId.substring(0, separatorIndex);
        }

        return null;
    }

    private SmsMessage createSms(String key, long when, CharSequence sender) {
        SmsMessage smsMessage = new SmsMessage();

        // For key "k" and time 500 the id is "k_500". Two messages in one notification with equal
        // timestamps get the same id.
        smsMessage.id = key + ID_SEPARATOR + String.valueOf(when);
        smsMessage.receivedTime = when;
        smsMessage.senderName = sender;
        // The sender text stands in as the number until setSenderFromPeople finds a real mobile
        // number.
        smsMessage.senderNumber = sender;

        return smsMessage;
    }

    private void setSenderFromPeople(SmsMessage sms, String[] people) {
        // Without a people list or a sender name there is nothing to match, so senderNumber keeps
        // the sender text.
        if (people == null || TextUtils.isEmpty(sms.senderName)) {
            return;
        }

        String senderName = "";

        if (!TextUtils.isEmpty(sms.senderName)) {
            senderName = sms.senderName.toString();
        }

        final String senderMobile = mContactMatcher.getMobilePhoneNumber(people, senderName);

        // A null or empty match keeps the previous number.
        if (!TextUtils.isEmpty(senderMobile)) {
            sms.senderNumber = senderMobile;
        }
    }
}
