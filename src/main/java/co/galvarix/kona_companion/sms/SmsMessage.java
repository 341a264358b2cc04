/*
 * Mutable record of one SMS, holding its id, sender name and number, receive time, text,
 * attachment flag and read flag. The package-private no-argument constructor lets SmsFactory fill
 * fields one at a time, while the public constructor sets all of them at once.
 */
package co.galvarix.kona_companion.sms;

public class SmsMessage {
    /**
     * Built by SmsFactory as notification key, "_" and the timestamp.
     */
    public String id;
    public CharSequence senderName;
    public CharSequence senderNumber;
    public long receivedTime;
    public CharSequence text;
    public boolean hasNonTextAttachments;
    /**
     * SmsFactory never sets this, so messages it builds start as unread (false).
     */
    public boolean read;

    SmsMessage() {
    }

    public SmsMessage(String id, CharSequence senderName, CharSequence senderNumber, long receivedTime, CharSequence text, boolean hasNonTextAttachments, boolean read) {
        this.id = id;
        this.senderName = senderName;
        this.senderNumber = senderNumber;
        this.receivedTime = receivedTime;
        this.text = text;
        this.hasNonTextAttachments = hasNonTextAttachments;
        this.read = read;
    }

    @Override
    public String toString() {
        // Includes the message text and sender number in full.
        return "SmsMessage{" +
                "id='" + id + '\'' +
                ", senderName='" + senderName + '\'' +
                ", senderNumber='" + senderNumber + '\'' +
                ", receivedTime=" + receivedTime +
                ", text='" + text + '\'' +
                ", hasNonTextAttachments=" + hasNonTextAttachments +
                ", read=" + read +
                '}';
    }
}
