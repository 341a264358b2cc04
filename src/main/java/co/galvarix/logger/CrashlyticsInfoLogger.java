/*
 * Passes a user identifier and typed custom key/value pairs through to the Crashlytics core kit
 * held since construction. When no Crashlytics instance was supplied, every setter returns without
 * doing anything, so callers need no null check of their own.
 */
package co.galvarix.logger;

import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;

class CrashlyticsInfoLogger implements ICrashlyticsInfoLogger
{
    @Nullable
    private Crashlytics mCrashlytics;

    CrashlyticsInfoLogger(@Nullable final Crashlytics crashlytics)
    {
        mCrashlytics = crashlytics;
    }

    @Override
    public void setUserIdentifier(final String identifier)
    {
        if( mCrashlytics == null )
        {
            return;
        }

        mCrashlytics.core.setUserIdentifier( identifier );
    }

    @Override
    public void setString(final String key, final String value)
    {
        if( mCrashlytics == null )
        {
            return;
        }

        mCrashlytics.core.setString( key, value );
    }

    @Override
    public void setBool(final String key, final boolean value)
    {
        if( mCrashlytics == null )
        {
            return;
        }

        mCrashlytics.core.setBool( key, value );
    }

    @Override
    public void setFloat(final String key, final float value)
    {
        if( mCrashlytics == null )
        {
            return;
        }

        mCrashlytics.core.setFloat( key, value );
    }

    @Override
    public void setInt(final String key, final int value)
    {
        if( mCrashlytics == null )
        {
            return;
        }

        mCrashlytics.core.setInt( key, value );
    }
}
