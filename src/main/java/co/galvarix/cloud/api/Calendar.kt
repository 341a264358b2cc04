/*
 * Holds a calendar entry's title and location, and validation rejects an entry where either is
 * null or empty by throwing InvalidResponseException.
 */
package co.galvarix.cloud.api

import android.text.TextUtils

import co.galvarix.cloud.IValidatable
import co.galvarix.cloud.InvalidResponseException

data class Calendar(val title: String, val location: String) : IValidatable {
    /**
     * Title is checked before location, so when both are empty only the title error is reported.
     */
    override fun checkIsValid() {
        if (TextUtils.isEmpty(title)) {
            throw InvalidResponseException("'title' is empty in Calendar")
        }
        if (TextUtils.isEmpty(location)) {
            throw InvalidResponseException("'location' is empty in Calendar")
        }
    }
}
