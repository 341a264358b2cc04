package co.galvarix.kona_companion.ui.friends

import io.reactivex.Observable

/**
 * The glasses' answer to an add request: the added friend, or a failure.
 */
data class FriendResponse(val friend: Friend?, val success: Boolean) {
    fun response(): Observable<Friend> =
            if (success && friend != null) Observable.just(friend)
            else Observable.error(IllegalStateException("The glasses did not add the contact"))
}
