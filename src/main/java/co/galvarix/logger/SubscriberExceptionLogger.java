/*
 * Turns exceptions thrown inside EventBus subscribers into log entries. While started, this object
 * subscribes to the default bus and forwards each SubscriberExceptionEvent to the injected
 * exception logger. The entry names the failing subscriber's class and the event's class.
 */
package co.galvarix.logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;

/**
 * Logs the exceptions that subscribers of the default EventBus throw, which EventBus posts as
 * SubscriberExceptionEvents instead of passing them on.
 */
public class SubscriberExceptionLogger
{
    private static final String TAG = "SubscriberException";

    private final IExceptionLogger mExceptionLogger;

    SubscriberExceptionLogger( final IExceptionLogger exceptionLogger )
    {
        mExceptionLogger = exceptionLogger;
    }

    public void start()
    {
        // EventBus throws when an object registers twice, so this check lets start be called
        // repeatedly.
        if( !EventBus.getDefault().isRegistered( this ) )
        {
            EventBus.getDefault().register( this );
        }
    }

    public void stop()
    {
        EventBus.getDefault().unregister( this );
    }

    @Subscribe
    public void onSubscriberExceptionEvent( final SubscriberExceptionEvent event )
    {
        // The message reads like "Exception in SomeSubscriber handling SomeEvent" with fully
        // qualified class names; the throwable goes along for the stack trace.
        mExceptionLogger.logException( TAG, "Exception in " + event.causingSubscriber.getClass().getName()
                + " handling " + event.causingEvent.getClass().getName(), event.throwable );
    }
}
