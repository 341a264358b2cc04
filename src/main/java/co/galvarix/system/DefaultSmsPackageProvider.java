/*
 * Looks up the package name of the device's default SMS app through the Telephony provider, using
 * the application context given at construction.
 */
package co.galvarix.system;

import android.content.Context;
import android.provider.Telephony;

class DefaultSmsPackageProvider implements IDefaultSmsPackageProvider
{
    private final Context mContext;

    DefaultSmsPackageProvider( Context context )
    {
        mContext = context;
    }

    public String getDefaultSmsPackage()
    {
        return Telephony.Sms.getDefaultSmsPackage( mContext );
    }
}
