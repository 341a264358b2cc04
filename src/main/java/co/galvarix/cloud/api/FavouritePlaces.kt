/*
 * Validates a list of favourite places by checking each item in order and stopping at the first
 * invalid one.
 */
package co.galvarix.cloud.api

import co.galvarix.cloud.IValidatable
import co.galvarix.cloud.InvalidResponseException

data class FavouritePlaces(val list: List<FavouritePlace>) : IValidatable {
    override fun checkIsValid() {
        if (list == null) {
            throw InvalidResponseException("'list' is null in FavouritePlaces")
        }

        for (item in list) {
            try {
                item.checkIsValid()
            } catch (e: InvalidResponseException) {
                // Rethrows with " in FavouritePlaces" appended to the item's message and drops the
                // original exception as cause.
                throw InvalidResponseException(e.message + " in FavouritePlaces")
            }
        }
    }
}
