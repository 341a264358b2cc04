/*
 * Emits messages to Timber at info priority only when the preference switch for the message's Tag
 * is on, reading SharedPreferences at every call so a changed setting applies to the next message.
 * PII messages need both the tag switch and a separate PII switch, and carry a prefix so they
 * stand out.
 */
package co.galvarix.logger;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.companion.R;

import timber.log.Timber;

class VerboseLogCatLogger implements ILogger
{
    private static final String PII_PREFIX = "[PII] ";

    private Context mContext;
    private SharedPreferences mDefaultPreferences;

    VerboseLogCatLogger(
            Context context,
            SharedPreferences defaultPreferences)
    {
        mContext = context;
        mDefaultPreferences = defaultPreferences;
    }

    @Override
    public void log(
            final Tag tag,
            final String message)
    {
        if( isCurrentLoggingAllowed(tag) )
        {
            Timber.tag( tag.LOG_TAG ).i( message );
        }
    }

    @Override
    public void piiLog(
            final Tag tag,
            final String message )
    {
        if( isCurrentLoggingAllowed( tag ) && isPrivateDataLoggingAllowed() )
        {
            // With message "lat=1" the emitted text is "[PII] lat=1"; passing the message as a
            // format argument keeps any percent signs in it from being read as format codes.
            Timber.tag( tag.LOG_TAG ).i( "%s%s", PII_PREFIX, message );
        }
    }

    private boolean isPrivateDataLoggingAllowed()
    {
        return mDefaultPreferences.getBoolean( mContext.getString( R.string.key_log_pii ), mContext
                .getResources()
                .getBoolean( R.bool.default_log_pii ) );
    }

    private boolean isCurrentLoggingAllowed(
            final Tag tag)
    {
        // Falls back to the tag's default boolean resource when its key has never been written.
        return mDefaultPreferences.getBoolean( mContext.getString( tag.KEY_ID ), mContext
                .getResources()
                .getBoolean( tag.DEFAULT_VALUE_ID ) );
    }
}
