/*
 * Carries a response payload of a start message, messages, calendar events, a contact name and
 * notifications. Validation only walks the events array. Equality and hashing compare just
 * messages and events, by array content. toString prints all five fields with their array
 * contents.
 */
package co.galvarix.cloud.api

import co.galvarix.cloud.IValidatable

import java.util.Arrays

data class Data(val startMessage: String?, val messages: Array<String>?,
                val events: Array<Calendar>?, val contactName: String?,
                val notifications: Array<Notification>?) : IValidatable {

    /**
     * A null events array passes; otherwise the first Calendar with an empty title or location
     * throws.
     */
    override fun checkIsValid() {
        if (events != null) {
            for (calendar in events) {
                calendar.checkIsValid()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Data

        // Arrays.equals compares element by element and treats two null arrays as equal, where
        // plain array equality would compare references.
        if (!Arrays.equals(messages, other.messages)) return false
        if (!Arrays.equals(events, other.events)) return false

        return true
    }

    override fun hashCode(): Int {
        // Arrays.hashCode gives 0 for null, and only the two compared fields are hashed, so equal
        // objects hash alike.
        var result = Arrays.hashCode(messages)
        result = 31 * result + Arrays.hashCode(events)
        return result
    }

    override fun toString(): String {
        return "Data(startMessage=$startMessage, messages=${Arrays.toString(messages)}, events=${Arrays.toString(events)}, contactName=$contactName, notifications=${Arrays.toString(notifications)})"
    }


}
