/*
 * Reads the device contacts provider through a ContentResolver. getPhoneNumbers resolves a picked
 * contact Uri to its display name and lookup key, then getNumbers queries the phone data rows that
 * share that lookup key and collects (type, number) pairs. getContactName does a reverse lookup
 * from a phone number to a display name. getContact reads a number and a name straight from a
 * picked data Uri into a Friend. Each public method returns null when nothing usable is found.
 */
package co.galvarix.kona_companion.repository;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.util.Pair;

import co.galvarix.kona_companion.ui.friends.Friend;
import co.galvarix.logger.IExceptionLogger;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

class ContactsRepository implements IContactsRepository
{
    /**
     * Tag passed to the exception logger when the contacts permission is missing.
     */
    private static final String TAG = "ContactsRepository";

    private final ContentResolver mContentResolver;
    private final IExceptionLogger mExceptionLogger;

    ContactsRepository(ContentResolver contentResolver, IExceptionLogger exceptionLogger)
    {
        mContentResolver = contentResolver;
        mExceptionLogger = exceptionLogger;
    }

    /**
     * Returns (displayName, numbers) read from the first row of contactUri, or null when the
     * provider gives no cursor or no rows; the list can be empty when the contact has no phone
     * rows.
     */
    @Override
    @SuppressWarnings({"deprecation", "SameParameterValue"})
    public Pair<String, List<Pair<Integer, String>>> getPhoneNumbers(Uri contactUri)
    {
        String[] projection = new String[] {
                ContactsContract.Contacts.LOOKUP_KEY,
                ContactsContract.Contacts.DISPLAY_NAME
        };

        //noinspection SpellCheckingInspection
        Cursor cursor = mContentResolver.query(contactUri, projection, null, null, null);

        // A null cursor means the provider could not serve the query at all.
        if (cursor == null)
        {
            return null;
        }

        if (cursor.getCount() == 0)
        {
            cursor.close();
            return null;
        }

        // Only the first row is read, so contactUri is expected to name one contact.
        cursor.moveToFirst();
        String lookupKey = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.LOOKUP_KEY));
        String displayName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
        cursor.close();
        // The lookup key, not the row id, is what ties the contact to its phone data rows, so
        // getNumbers filters on it.
        return new Pair<>(displayName, getNumbers(lookupKey));
    }

    /**
     * Gathers one (type, number) pair per Phone row with a matching lookup key, in the order the
     * provider returns them, and returns an empty list rather than null when there is no cursor.
     */
    private ArrayList<Pair<Integer, String>> getNumbers(String lookupKey)
    {
        ArrayList<Pair<Integer, String>> numbers = new ArrayList<>();

        String[] projection = new String[] {
                ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
                // alias for ContactsContract.CommonDataKinds.Phone.NUMBER
                ContactsContract.CommonDataKinds.Phone.DATA,
                // alias for ContactsContract.CommonDataKinds.Phone.TYPE
                ContactsContract.Data.DATA2
        };

        // The lookup key is bound through selectionArgs, so its characters are passed as a value
        // and never parsed as part of the SQL selection.
        @SuppressWarnings({"deprecation", "SpellCheckingInspection"})
        Cursor cursor = mContentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY + " = ?",
                new String[] {lookupKey},
                null);

        if (cursor == null)
            return numbers;

        while (cursor.moveToNext())
        {
            // DATA2 is read as an int because it carries the Phone TYPE code, such as mobile or
            // home.
            final int type = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data.DATA2));
            final String number = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DATA));
            numbers.add(new Pair<>(type, number));
        }

        cursor.close();
        return numbers;
    }

    /**
     * Matches phone against stored numbers through the PhoneLookup filter Uri and returns the
     * first match's display name, or null when nothing matches; Uri.encode keeps characters such
     * as '+' or '#' from breaking the path segment.
     */
    @Override
    @Nullable
    public String getContactName(String phone)
    {
        @SuppressWarnings("SpellCheckingInspection")
        String[] projection = new String[] {ContactsContract.PhoneLookup.DISPLAY_NAME};
        try
        {
            @SuppressWarnings("SpellCheckingInspection")
            Cursor uriCursor = mContentResolver.query(
                    Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone)),
                    projection, null, null, null);

            if (uriCursor != null)
            {
                if (uriCursor.moveToFirst())
                {
                    String name = uriCursor.getString(uriCursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    uriCursor.close();
                    return name;
                }
                else
                    uriCursor.close();
            }
        }
        catch (SecurityException ex)
        {
            mExceptionLogger.logException(TAG, "Contact permission not granted", ex);
        }
        return null;
    }

    /**
     * Queries contactData with every column and reads "data1" and "display_name" from the first
     * row; for a phone data row, data1 holds the number.
     */
    @Override
    @Nullable
    public Friend getContact(Uri contactData)
    {
        String contactNumber = null;
        String contactName = null;
        Cursor c =  mContentResolver.query(contactData, null, null, null, null);
        if (c != null)
        {
            if (!c.moveToFirst())
            {
                c.close();
                return null;
            }

            @SuppressWarnings("SpellCheckingInspection")
            final String NUMBER = "data1";
            @SuppressWarnings("SpellCheckingInspection")
            final String NAME = "display_name";

            contactNumber = c.getString(c.getColumnIndex(NUMBER));
            contactName = c.getString(c.getColumnIndex(NAME));
            c.close();
        }

        // Also covers the null-cursor case, where both values stay null; the Friend is built with
        // a null first argument.
        if (contactName == null || contactNumber == null)
            return null;
        return new Friend(null, contactName, contactNumber);
    }
}
