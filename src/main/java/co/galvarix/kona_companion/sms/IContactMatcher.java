/*
 * Contract for picking one phone number from sender URIs and a name.
 */
package co.galvarix.kona_companion.sms;

interface IContactMatcher {
    String getMobilePhoneNumber(String[] uris, String senderName);
}
