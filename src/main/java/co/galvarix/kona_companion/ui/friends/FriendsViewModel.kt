/*
 * Manages a list of favourite contacts ("friends") kept on a remote side that is reached only by
 * messages sent through messageHandler. Replies arrive later at a single listener, which sends
 * each kind of response to its own subject. fetchFriends and removeFriend send their request when
 * subscribed, and addFriendFrom sends its request once the contact is emitted; each then waits on
 * the matching subject. The listener also tracks the friend count and limit that canCallAdd
 * checks.
 */
package co.galvarix.kona_companion.ui.friends

import android.arch.lifecycle.ViewModel
import android.net.Uri

import co.galvarix.blackcoral.AddFavouriteContact
import co.galvarix.blackcoral.BlackCoralFavouriteContacts
import co.galvarix.blackcoral.CompanionFavouriteContacts
import co.galvarix.blackcoral.FavouriteContact
import co.galvarix.blackcoral.FavouriteContactDefinition
import co.galvarix.blackcoral.GetFavouriteContactsList
import co.galvarix.blackcoral.RemoveFavouriteContact
import co.galvarix.companion.R
import co.galvarix.kona.messages.IFavouriteContactMessageHandler
import co.galvarix.kona_companion.repository.IContactsRepository

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class FriendsViewModel(
    private val contactsRepository: IContactsRepository,
    private val messageHandler: IFavouriteContactMessageHandler
) : ViewModel() {

    private val _error = PublishSubject.create<Int>()
    private val favouriteContactMessageListener: FavouriteContactMessageListener = FavouriteContactMessageListener()
    /**
     * These are PublishSubjects, which do not replay, so a reply that arrives while nobody is
     * subscribed is dropped.
     */
    private val fetch = PublishSubject.create<List<Friend>>()
    private val add = PublishSubject.create<FriendResponse>()
    private val remove = PublishSubject.create<Boolean>()
    /**
     * Both values start at 0, so canCallAdd reports the limit as reached until the first list
     * response arrives.
     */
    private var friendsLimit = 0
    private var friendsCount = 0

    val error: Observable<Int> = _error.hide()

    init {
        messageHandler.setFavouriteContactMessageListener(favouriteContactMessageListener)
    }

    /**
     * The request is sent in doOnSubscribe, after the subscriber is attached to fetch, so its
     * reply cannot arrive before the subscription. Every new subscription sends another request.
     */
    fun fetchFriends(): Observable<List<Friend>> = fetch.doOnSubscribe {
        messageHandler.sendFavouriteContact(
            BlackCoralFavouriteContacts.Builder()
                .favouriteContactsList(
                    GetFavouriteContactsList.Builder()
                        .build()
                ).build()
        )
    }

    fun canCallAdd(): Boolean {
        // For example, with a limit of 5 and 5 friends, this emits limit_reached on error and
        // returns false.
        return if (friendsCount == friendsLimit) {
            _error.onNext(R.string.limit_reached)
            false
        } else {
            true
        }
    }

    /**
     * Observable.just evaluates its argument at once, so the contact is read when this method is
     * called, not when the result is subscribed.
     */
    fun addFriendFrom(uri: Uri): Observable<Friend> = Observable.just(contactsRepository.getContact(uri))
        .map { contact ->
            BlackCoralFavouriteContacts.Builder()
                .addFavouriteContact(
                    AddFavouriteContact(
                        FavouriteContactDefinition.Builder()
                            .name(contact.name)
                            .phone(convertPhoneNumberToDigits(contact.phoneNumber))
                            .build()
                    )
                )
                .build()
        }
        .doOnNext {
            messageHandler.sendFavouriteContact(it)
        }
        // Emits the added friend once the add response arrives
        .flatMap { _ ->
            add.flatMap { response -> response.response() }
        }

    /**
     * Removes every non-digit character, so "+1 (555) 010-2030" becomes "15550102030".
     */
    private fun convertPhoneNumberToDigits(phoneNumber: String) = phoneNumber.replace("[^0-9]".toRegex(), "")

    /**
     * Each emission is the success flag of a remove reply; nothing ties that reply to this
     * friend's id.
     */
    fun removeFriend(friend: Friend): Observable<Boolean> = remove.doOnSubscribe {
        messageHandler.sendFavouriteContact(
            BlackCoralFavouriteContacts.Builder()
                .removeFavouriteContact(
                    RemoveFavouriteContact.Builder()
                        .id(friend.id)
                        .build()
                )
                .build()
        )
    }


    override fun onCleared() {
        super.onCleared()
        // Detaches the listener so the handler stops calling into this view model after it is
        // cleared.
        messageHandler.setFavouriteContactMessageListener(null)
    }

    private inner class FavouriteContactMessageListener : IFavouriteContactMessageHandler.IFavouriteContactMessageListener {

        override fun onMessage(message: CompanionFavouriteContacts) {
            // Only the first non-null response field in each message is handled.
            if (message.favouriteContactsListResponse != null) {
                friendsLimit = message.favouriteContactsListResponse.favouriteLimit
                friendsCount = message.favouriteContactsListResponse.favouriteContacts.size
                fetch.onNext(message.favouriteContactsListResponse.favouriteContacts.map { mapFriendFrom(it) })
            } else if (message.addFavouriteContactResponse != null) {
                if (message.addFavouriteContactResponse.success) {
                    add.onNext(FriendResponse(mapFriendFrom(message.addFavouriteContactResponse.favouriteContact), true))
                    // The count is kept locally, so canCallAdd stays current between list fetches.
                    friendsCount++
                } else {
                    add.onNext(FriendResponse(null, false))
                }
            } else if (message.removeFavouriteContactResponse != null) {
                remove.onNext(message.removeFavouriteContactResponse.success)
                if (message.removeFavouriteContactResponse.success) {
                    friendsCount--
                }
            }
        }
    }
}

/**
 * Private at top level, so it is visible only within this file.
 */
private fun mapFriendFrom(favouriteContacts: FavouriteContact) =
    Friend(favouriteContacts.id, favouriteContacts.name, favouriteContacts.phone)
