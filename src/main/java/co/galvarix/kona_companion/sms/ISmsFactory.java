/*
 * Contract for building a non-null list of SmsMessage from a notification, and getting a key
 * string from an SMS id.
 */
package co.galvarix.kona_companion.sms;

import android.service.notification.StatusBarNotification;
import android.support.annotation.NonNull;

import java.util.List;

public interface ISmsFactory {

    @NonNull List<SmsMessage> createFromNotification(StatusBarNotification notification);

    String getNotificationKeyFromSmsId(String id);
}
