/*
 * Contract for exchanging favourite contacts with the device: BlackCoralFavouriteContacts are sent
 * out, and incoming CompanionFavouriteContacts reach the listener registered through the nullable
 * setter.
 */
package co.galvarix.kona.messages

import co.galvarix.blackcoral.BlackCoralFavouriteContacts
import co.galvarix.blackcoral.CompanionFavouriteContacts

interface IFavouriteContactMessageHandler {
    interface IFavouriteContactMessageListener {
        fun onMessage(message: CompanionFavouriteContacts)
    }

    fun setFavouriteContactMessageListener(favouriteContactMessageListener: IFavouriteContactMessageListener?)

    fun sendFavouriteContact(favouriteContact: BlackCoralFavouriteContacts)
}
