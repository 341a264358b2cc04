/*
 * Single-method contract for handing off an outgoing SendSms message.
 */
package co.galvarix.kona_companion.sms;

import co.galvarix.blackcoral.SendSms;

public interface ISmsSender {
    void sendMessage(SendSms message);
}
