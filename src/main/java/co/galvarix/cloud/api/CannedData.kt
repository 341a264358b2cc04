/*
 * Wraps a response's Data; validation fails when it is null and otherwise passes on to Data's own
 * check.
 */
package co.galvarix.cloud.api

import co.galvarix.cloud.IValidatable
import co.galvarix.cloud.InvalidResponseException

data class CannedData(val data: Data?) : IValidatable {
    override fun checkIsValid() {
        if (data == null) {
            throw InvalidResponseException("'data' is null in CannedData")
        }
        data.checkIsValid()
    }
}
