package co.galvarix.kona_companion.connectors;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.provider.Telephony;
import android.telephony.SmsManager;

import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.SendSms;
import co.galvarix.blackcoral.SendSmsResponse;
import co.galvarix.blackcoral.Sms;
import co.galvarix.standin.StandInContentProvider;
import co.galvarix.standin.StandInGlasses;
import co.galvarix.standin.StandInSmsManager;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSmsManager;

/** SMS to and from the glasses on the app's own component. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInSmsManager.class)
public class SmsJobTest {
    private final ConnectedApp phone = new ConnectedApp();
    private final StandInGlasses glasses = phone.glasses;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(StandInContentProvider.class, "sms");
        shadowOf(phone.app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
        // SmsManager.getDefault() is one instance for all tests, and its shadow keeps the last send.
        shadowOf(SmsManager.getDefault()).clearLastSentMultipartTextMessageParams();
        // Connect comes after the provider setup and the permission grant, so both are in place
        // from the moment the app links to the glasses.
        phone.connect();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void anIncomingSmsIsSentOnToTheGlasses() {
        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.ADDRESS, "+15555550142");
        values.put(Telephony.Sms.BODY, "Running late");
        values.put(Telephony.Sms.DATE, 1600000000000L);
        values.put(Telephony.Sms.READ, 0);
        values.put(Telephony.Sms.SEEN, 0);
        values.putNull(Telephony.Sms.SUBJECT);
        values.putNull(Telephony.Sms.PERSON);
        values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        // The row is typed MESSAGE_TYPE_INBOX with READ set to 0, which the test expects to arrive
        // as an unread received SMS.
        phone.app.getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);

        // Waits for a message that carries smsReceived before reading any field of it.
        await(() -> glasses.find(m -> m.sms != null && m.sms.smsReceived != null) != null);
        Sms sms = glasses.find(m -> m.sms != null).message.sms.smsReceived;
        assertEquals("1", sms.id);
        assertEquals("+15555550142", sms.senderNumber);
        assertEquals("Running late", sms.text);
        // The DATE column's epoch milliseconds reach the glasses as an ISO-8601 UTC timestamp with
        // millisecond precision.
        assertEquals("2020-09-13T12:26:40.000Z", sms.timestamp);
        assertEquals(false, sms.read);
    }

    @Test
    public void anSmsTheGlassesSendIsSentAndItsResultReported() throws PendingIntent.CanceledException {
        glasses.send(new Companion.Builder().sendSms(new SendSms("+15555550142", "On my way", "reply-1")).build());
        ShadowSmsManager smsManager = shadowOf(SmsManager.getDefault());
        // The send reaches the shadow asynchronously after the glasses' request, so the test waits
        // until a multipart send is recorded; setUp cleared it, so a send left over from another
        // test cannot satisfy this.
        await(() -> smsManager.getLastSentMultipartTextMessageParams() != null);
        assertEquals("+15555550142", smsManager.getLastSentMultipartTextMessageParams().getDestinationAddress());
        // Even a short text goes through the multipart call, as a single part.
        assertEquals(List.of("On my way"), smsManager.getLastSentMultipartTextMessageParams().getParts());

        // The radio reports the send.
        smsManager.getLastSentMultipartTextMessageParams().getSentIntents().get(0).send(phone.app, Activity.RESULT_OK, null);
        // Firing the first sent intent with RESULT_OK produces a SUCCESS response that carries
        // back the context id given in the SendSms.
        await(() -> glasses.find(m -> m.sendSmsResponse != null) != null);
        SendSmsResponse response = glasses.find(m -> m.sendSmsResponse != null).message.sendSmsResponse;
        assertEquals(SendSmsResponse.Result.SUCCESS, response.result);
        assertEquals("reply-1", response.contextId);

        // A reply longer than one SMS leaves as the parts the phone splits it into.
        String longReply = "On my way, see you at the station. ".repeat(5);
        glasses.send(new Companion.Builder().sendSms(new SendSms("+15555550142", longReply, "reply-2")).build());
        // The wait is on the part count because the last-send params still hold the earlier
        // one-part send; joining the parts must give back the original text, so the split loses
        // nothing.
        await(() -> smsManager.getLastSentMultipartTextMessageParams().getParts().size() > 1);
        assertEquals(longReply, String.join("", smsManager.getLastSentMultipartTextMessageParams().getParts()));
    }

    @Test
    public void aSendTheRadioFailsOrThePhoneRefusesIsReportedAsFailed() throws PendingIntent.CanceledException {
        glasses.send(new Companion.Builder().sendSms(new SendSms("+15555550142", "On my way", "reply-1")).build());
        ShadowSmsManager smsManager = shadowOf(SmsManager.getDefault());
        await(() -> smsManager.getLastSentMultipartTextMessageParams() != null);
        // RESULT_ERROR_NO_SERVICE, a radio error code, must turn into a FAILURE response.
        smsManager.getLastSentMultipartTextMessageParams().getSentIntents().get(0).send(phone.app, SmsManager.RESULT_ERROR_NO_SERVICE, null);
        await(() -> glasses.find(m -> m.sendSmsResponse != null) != null);
        assertEquals(SendSmsResponse.Result.FAILURE, glasses.find(m -> m.sendSmsResponse != null).message.sendSmsResponse.result);

        // SmsManager refuses an empty text before sending anything.
        glasses.send(new Companion.Builder().sendSms(new SendSms("+15555550142", "", "reply-2")).build());
        // Matching on the context id skips the first test response, which is still among the
        // received messages.
        await(() -> glasses.find(m -> m.sendSmsResponse != null && "reply-2".equals(m.sendSmsResponse.contextId)) != null);
        assertEquals(SendSmsResponse.Result.FAILURE,
                glasses.find(m -> m.sendSmsResponse != null && "reply-2".equals(m.sendSmsResponse.contextId)).message.sendSmsResponse.result);
    }
}
