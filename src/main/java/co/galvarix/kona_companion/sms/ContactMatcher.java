/*
 * Resolves a sender to a single phone number. It walks the given URI strings in order. A tel: URI
 * returns its number directly. Any other URI is looked up in the contacts repository, and a
 * contact whose name equals the sender name supplies its typed numbers. Those numbers are ranked
 * mobile first, then work mobile, and the first one is returned; null means no usable number.
 */
package co.galvarix.kona_companion.sms;

import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import co.galvarix.kona_companion.repository.IContactsRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ContactMatcher implements IContactMatcher {

    private final IContactsRepository mContactsRepository;

    ContactMatcher(IContactsRepository contactsRepository) {
        mContactsRepository = contactsRepository;
    }

    @Override
    public String getMobilePhoneNumber(String[] uris, String senderName) {
        List<Pair<Integer, String>> matchedNumbers = new ArrayList<>();

        for (String uriString : uris) {
            Uri uri = Uri.parse(uriString);
            // A tel: URI wins immediately, even if a later URI would have matched a contact:
            // "tel:+15555550100" returns "+15555550100".
            if ("tel".equals(uri.getScheme())) {
                return uri.getSchemeSpecificPart();
            }

            Pair<String, List<Pair<Integer, String>>> pair = mContactsRepository.getPhoneNumbers(uri);
            if (pair != null) { // null when no contact was found
                // TextUtils.equals is null-safe. The first contact whose name matches exactly
                // ends the scan.
                if (TextUtils.equals(senderName, pair.first)) {
                    matchedNumbers = pair.second;
                    break;
                }
            }
        }

        // The repository's list is sorted in place. Collections.sort is stable, so types other
        // than the two mobile kinds keep their original order. For example,
        // [(HOME,a),(WORK_MOBILE,b),(MOBILE,c)] becomes [c,b,a].
        Collections.sort(matchedNumbers, (o1, o2) -> {
            if (o1.first.equals(o2.first)) {
                return 0;
            }

            if (o1.first == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE) {
                return -1;
            }

            if (o2.first == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE) {
                return 1;
            }

            if (o1.first == ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE) {
                return -1;
            }

            if (o2.first == ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE) {
                return 1;
            }

            return 0;
        });

        // Empty when no contact name matched, or when the matched contact had no numbers.
        if (matchedNumbers.isEmpty()) {
            return null;
        } else {
            return matchedNumbers.get(0).second;
        }
    }
}
