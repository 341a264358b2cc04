/*
 * Holds a notification's title, message and optional icon, and rejects it when the title or
 * message is empty.
 */
package co.galvarix.cloud.api

import android.text.TextUtils
import co.galvarix.cloud.IValidatable
import co.galvarix.cloud.InvalidResponseException

data class Notification(val title: String,
                        val message: String,
                        val icon: String? = null) : IValidatable {

    override fun checkIsValid() {
        // TextUtils.isEmpty counts null and zero-length as empty, so a title of only spaces still
        // passes.
        if (TextUtils.isEmpty(title)) {
            throw InvalidResponseException("'title' is empty in Notification")
        }

        if (TextUtils.isEmpty(message)) {
            throw InvalidResponseException("'message' is empty in Notification")
        }
    }
}
