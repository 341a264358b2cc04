/*
 * Contacts lookups: a name with typed numbers for a contact Uri, a name for a phone number, and a
 * Friend from a picked data Uri.
 */
package co.galvarix.kona_companion.repository;

import android.net.Uri;
import android.support.v4.util.Pair;

import co.galvarix.kona_companion.ui.friends.Friend;

import java.util.List;

import javax.annotation.Nullable;

public interface IContactsRepository
{
    Pair<String, List<Pair<Integer, String>>> getPhoneNumbers(Uri contactUri);
    @Nullable
    String getContactName(String phoneNumber);
    @Nullable
    Friend getContact(Uri contactData);
}
