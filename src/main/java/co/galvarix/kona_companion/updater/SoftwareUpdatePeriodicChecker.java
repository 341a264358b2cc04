/*
 * Schedules the repeating alarm that broadcasts to CheckForUpdateReceiver, timing it from the last
 * update check and an interval in minutes read from shared preferences. The alarm is set when the
 * element starts, and again whenever any shared preference changes while it is running. Stopping
 * removes the listener but leaves the scheduled alarm in place. Each scheduling reuses the same
 * PendingIntent, so a new call replaces the previous alarm instead of adding another.
 */
package co.galvarix.kona_companion.updater;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import co.galvarix.companion.R;
import co.galvarix.element.BaseElement;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.system.ICurrentTimeProvider;

public class SoftwareUpdatePeriodicChecker extends BaseElement implements IAppElement {
    private final Context mContext;
    private final AlarmManager mAlarmManager;
    private final PendingIntent mPendingIntent;
    private final ICurrentTimeProvider mCurrentTime;
    private final SharedPreferences mPreferences;
    private final IExceptionLogger mExceptionLogger;
    private final IUpdateCheckTimeProvider mUpdateCheckTimeProvider;
    private final SharedPreferences.OnSharedPreferenceChangeListener mListener;
    private final ILogger mLogger;

    SoftwareUpdatePeriodicChecker(Context context,
                                  IExceptionLogger exceptionLogger,
                                  ICurrentTimeProvider currentTime,
                                  IUpdateCheckTimeProvider updateCheckTimeProvider,
                                  ILogger logger) {
        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mContext = context;
        mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Reacts to a change of any key, not only the interval key, by scheduling the alarm again
        // from scratch.
        mListener = (sharedPreferences, key) -> startUpdateCheckerAlarm();
        // One PendingIntent, made once with request code 0, serves every scheduling, so
        // AlarmManager treats each setInexactRepeating call as a replacement of the earlier alarm.
        mPendingIntent = PendingIntent.getBroadcast(mContext, 0, new Intent(mContext, CheckForUpdateReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        mCurrentTime = currentTime;
        mExceptionLogger = exceptionLogger;
        mUpdateCheckTimeProvider = updateCheckTimeProvider;
        mLogger = logger;
    }

    @Override
    public void onStart() {
        super.onStart();
        startUpdateCheckerAlarm();
        // The alarm is scheduled before the listener is registered, so the first schedule happens
        // on start even if no preference ever changes.
        mPreferences.registerOnSharedPreferenceChangeListener(mListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the listener is removed; the alarm keeps firing after stop.
        mPreferences.unregisterOnSharedPreferenceChangeListener(mListener);
    }

    private void startUpdateCheckerAlarm() {
        final String TAG = "SoftwareUpdatePeriodicChecker";
        final int defaultUpdateCheckDelayMinutes = mContext.getResources().getInteger(R.integer.default_check_update_time);
        int updateCheckDelayMinutes = defaultUpdateCheckDelayMinutes;
        try {
            // The interval is stored as a string preference. A missing value falls back to the
            // resource default, and text that is not an integer is logged while the default is
            // kept.
            updateCheckDelayMinutes = Integer.parseInt(mPreferences.getString(mContext.getString(R.string.key_change_update_interval), String.valueOf(defaultUpdateCheckDelayMinutes)));
        } catch (NumberFormatException e) {
            mExceptionLogger.logException(TAG, "Cannot parse what was passed to Developer Settings", e);
        }
        long repeatInterval = minutesToMilliseconds(updateCheckDelayMinutes);
        // With a 60-minute interval (3,600,000 ms) and a previous check 20 minutes ago,
        // nextCheckTime is 40 minutes ahead and becomes when. If the previous check was more than
        // an hour ago, nextCheckTime lies in the past and Math.max picks the current time, so the
        // first check is due at once.
        long nextCheckTime = mUpdateCheckTimeProvider.getPreviousUpdateCheckTime() + repeatInterval;
        long currentTime = mCurrentTime.getCurrentTimeMillis();
        long when = Math.max(currentTime, nextCheckTime);
        // Integer division truncates, so a delay of 90 seconds is logged as 1 minute.
        long minutesNextCheck = (when - currentTime) / 1000 / 60;
        mLogger.log(ILogger.Tag.SOFTWARE_UPDATE, "Scheduling update check in approximately "
                + minutesNextCheck
                + " minutes"
                + ", repeating approximately every "
                + updateCheckDelayMinutes
                + " minutes");

        // Inexact repeating lets Android decide the exact time of each check.
        mAlarmManager.setInexactRepeating(AlarmManager.RTC, when, repeatInterval, mPendingIntent);
    }

    private long minutesToMilliseconds(int minutes) {
        // The 60L literal makes the multiplication long, so a large interval such as 40,000
        // minutes (2,400,000,000 ms) does not overflow int.
        return minutes * 60L * 1000;
    }
}
