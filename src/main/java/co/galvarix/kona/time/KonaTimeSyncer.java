/*
 * Sends the device's current time and time zone through a message handler. syncCurrentTime reads
 * the millis and the zone from the time provider, formats the millis, and passes both strings to
 * sendCurrentTime. The constructor registers an inner receiver for time and time-zone change
 * broadcasts. Each such broadcast calls syncCurrentTime again, so a caller only needs to start the
 * first sync.
 */
package co.galvarix.kona.time;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import co.galvarix.kona.messages.ITimeSyncMessageHandler;
import co.galvarix.system.ICurrentTimeProvider;
import co.galvarix.system.ITimeFormatter;

class KonaTimeSyncer implements IKonaTimeSyncer {

    private final Context mContext;
    private final ITimeFormatter mTimeFormatter;
    private final ICurrentTimeProvider mTimeProvider;
    private final ITimeSyncMessageHandler mMessageHandler;
    /**
     * Kept in a field so the same receiver instance stays registered for the object's lifetime.
     */
    private final TimeChangeReceiver mTimeChangeReceiver;

    KonaTimeSyncer(Context context, ITimeFormatter timeFormatter, ICurrentTimeProvider timeProvider, ITimeSyncMessageHandler messageHandler) {
        mContext = context;
        mTimeFormatter = timeFormatter;
        mTimeProvider = timeProvider;
        mMessageHandler = messageHandler;

        mTimeChangeReceiver = new TimeChangeReceiver();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);

        // Registers through the context passed in; the module supplies the application context.
        mContext.registerReceiver(mTimeChangeReceiver, intentFilter);
    }

    @Override
    public void syncCurrentTime() {
        long utcTimeMilli = mTimeProvider.getCurrentTimeMillis();
        String currentTime = mTimeFormatter.format(utcTimeMilli);
        // Sends the zone's ID string, not an offset, taken from the same provider as the millis.
        String timeZone = mTimeProvider.getTimezone().getID();

        mMessageHandler.sendCurrentTime(currentTime, timeZone);
    }

    private class TimeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on each ACTION_TIME_CHANGED or ACTION_TIMEZONE_CHANGED broadcast. It ignores
            // the intent's extras and reads the clock again.
            syncCurrentTime();
        }
    }
}
