/*
 * Contract for sending a phone screen-on duration to the cloud, with the request's outcome
 * observed as LiveData that wraps an empty body.
 */
package co.galvarix.kona_companion.repository

import android.arch.lifecycle.LiveData

import co.galvarix.cloud.CloudResponseWrapper
import co.galvarix.cloud.api.PhoneScreenOnDurationDescription

interface IDigitalHealthRepository {
    fun sendScreenOnDuration(duration: PhoneScreenOnDurationDescription) : LiveData<CloudResponseWrapper<Void>>
}
