/*
 * Turns demo SMS messages into BlackCoralSms envelopes, hands them to the SMS message handler, and
 * relays calendar events onto the default EventBus. Both SMS paths share smsBuilder, which formats
 * the receive time and checks the text fields. If a required field is empty, the send stops with
 * SmsNotificationException before the handler is called. EventBus calls the calendar method only
 * after an instance has been registered with a bus.
 */
package co.galvarix.retail_demo.canned_data;

import android.text.TextUtils;

import co.galvarix.blackcoral.BlackCoralSms;
import co.galvarix.blackcoral.Sms;
import co.galvarix.calendar.CalendarEvent;
import co.galvarix.calendar.ICalendarDataProvider;
import co.galvarix.kona.messages.ICalendarMessageHandler;
import co.galvarix.kona.messages.ISmsMessageHandler;
import co.galvarix.kona_companion.sms.SmsMessage;
import co.galvarix.system.ITimeFormatter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DemoEventProducer
{
    private final ISmsMessageHandler mSmsMessageHandler;
    private final ICalendarMessageHandler mCalendarMessageHandler;
    private final ITimeFormatter mTimeFormatter;

    /**
     * Inner, non-static exception, so it is created through a DemoEventProducer instance. Its
     * message names the field that was empty.
     */
    public class SmsNotificationException extends Exception
    {
        SmsNotificationException( String error )
        {
            super( error );
        }
    }

    public DemoEventProducer( ISmsMessageHandler smsMessageHandler, ICalendarMessageHandler calendarMessageHandler, ITimeFormatter timeFormatter )
    {
        mSmsMessageHandler = smsMessageHandler;
        mCalendarMessageHandler = calendarMessageHandler;
        mTimeFormatter = timeFormatter;
    }

    /**
     * Reports a newly received SMS. The Sms is built first, so a validation failure throws before
     * anything is wrapped or sent.
     */
    public void sendSmsToKona( SmsMessage message ) throws SmsNotificationException
    {
        Sms sms = smsBuilder( message );
        BlackCoralSms blackCoralMsg = new BlackCoralSms.Builder()
                .smsReceived( sms )
                .build();

        mSmsMessageHandler.send( blackCoralMsg );
    }

    /**
     * Same path as sendSmsToKona, but the envelope marks the Sms as updated instead of received.
     */
    public void updateSmsInKona( SmsMessage message ) throws SmsNotificationException
    {
        Sms sms = smsBuilder( message );
        BlackCoralSms blackCoralMsg = new BlackCoralSms.Builder()
                .smsUpdated( sms )
                .build();

        mSmsMessageHandler.send( blackCoralMsg );
    }

    /**
     * Runs on the main thread for each CalendarEvent posted to a bus this object is registered
     * with. The event is added to bonusEvents of a new CalendarDataChangedEvent, which is
     * re-posted on the default bus.
     */
    @Subscribe( threadMode = ThreadMode.MAIN )
    public void sendCalendarEventToKona( CalendarEvent event )
    {
        ICalendarDataProvider.CalendarDataChangedEvent cdce = new ICalendarDataProvider.CalendarDataChangedEvent();
        cdce.bonusEvents.add( event );
        EventBus.getDefault().post( cdce );
    }

    /**
     * Returns the value as a String or throws naming the field. For example, an empty senderNumber
     * gives "Can't send SMS notification due to empty senderNumber".
     */
    private String getAsString( CharSequence value, String name ) throws SmsNotificationException
    {
        // Null or empty values are rejected so no SMS is sent with a missing field
        if( TextUtils.isEmpty( value ) )
        {
            throw new SmsNotificationException( "Can't send SMS notification due to empty " + name );
        }

        return value.toString();
    }

    /**
     * Copies id, the attachment flag and read state unchanged, and formats receivedTime through
     * the injected formatter. The checked fields are evaluated in builder order, so when several
     * are empty the exception names the first of senderName, senderNumber, text.
     */
    private Sms smsBuilder( SmsMessage message ) throws SmsNotificationException
    {
        Sms sms = new Sms.Builder()
                .id( message.id )
                .timestamp( mTimeFormatter.format( message.receivedTime ) )
                .senderName( getAsString( message.senderName, "senderName" ) )
                .senderNumber( getAsString( message.senderNumber, "senderNumber" ) )
                .text( getAsString( message.text, "text" ) )
                .hasNonTextAttachments( message.hasNonTextAttachments )
                .read( message.read )
                .build();

        return sms;
    }
}
