// Stand-in for the SMS service that SmsManager.divideMessage asks, which the Robolectric host lacks (test scope).
package co.galvarix.standin;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.PendingIntent;
import android.telephony.SmsManager;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric records what SmsManager sends, but has no SMS service, which the default manager asks for the
 * subscription it splits a text for. This shadow (given with {@code @Config(shadows=...)}) runs the platform's own
 * splitting on the manager of the first subscription, and refuses a text of no parts as the platform does.
 */
@Implements(SmsManager.class)
public class StandInSmsManager extends ShadowSmsManager {

    @Implementation
    protected ArrayList<String> divideMessage(String text) {
        return reflector(Platform.class, SmsManager.getSmsManagerForSubscriptionId(1)).divideMessage(text);
    }

    @Implementation
    protected void sendMultipartTextMessage(String destinationAddress, String scAddress, ArrayList<String> parts,
                                            ArrayList<PendingIntent> sentIntents, ArrayList<PendingIntent> deliveryIntents) {
        if (parts != null && parts.isEmpty()) {
            throw new IllegalArgumentException("Invalid message body");
        }
        super.sendMultipartTextMessage(destinationAddress, scAddress, parts, sentIntents, deliveryIntents);
    }

    @ForType(SmsManager.class)
    interface Platform {
        @Direct
        ArrayList<String> divideMessage(String text);
    }
}
