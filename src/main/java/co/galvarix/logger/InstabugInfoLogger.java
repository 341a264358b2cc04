/*
 * Stores the current user id and report id as Instabug user attributes under two fixed keys,
 * converting any value to text with toString. Setting null removes the attribute instead of
 * storing it.
 */
package co.galvarix.logger;

import com.instabug.library.Instabug;

import java.util.UUID;

class InstabugInfoLogger implements IInstabugInfoLogger
{
    final private static String KEY_USER_ID = "Key.UserID";
    final private static String KEY_REPORT_ID = "Key.ReportID";

    InstabugInfoLogger(){}

    @Override
    public <R> void setUserAttribute( final String key,
                                      final R value )
    {
        if( value == null )
        {
            removeUserAttribute( key );
            return;
        }

        // Any existing value under the key is removed before the new text is set; a UUID report id
        // is stored as its 36-character hyphenated text.
        Instabug.removeUserAttribute( key );
        Instabug.setUserAttribute( key, value.toString() );
    }

    @Override
    public String getReportId()
    {
        return Instabug.getUserAttribute( KEY_REPORT_ID );
    }

    @Override
    public void setUser(final String userId )
    {
        setUserAttribute( KEY_USER_ID, userId );
    }

    @Override
    public void removeUser()
    {
        removeUserAttribute( KEY_USER_ID );
    }

    private void removeUserAttribute(final String key )
    {
        // Removal is attempted only when Instabug returns a non-null attribute map, so with no map
        // the call is skipped.
        if( Instabug.getAllUserAttributes() != null )
        {
            Instabug.removeUserAttribute( key );
        }
    }

    @Override
    public void setReportId(final UUID reportId )
    {
        setUserAttribute( KEY_REPORT_ID, reportId );
    }

    @Override
    public void removeReportId()
    {
        removeUserAttribute( KEY_REPORT_ID );
    }
}
