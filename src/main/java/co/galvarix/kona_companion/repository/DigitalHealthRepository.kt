/*
 * Posts a phone screen-on duration to the digital health API. The outcome comes back as LiveData
 * that starts in a loading state and is then set from the Retrofit callback.
 */
package co.galvarix.kona_companion.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import co.galvarix.cloud.CloudResponseWrapper
import co.galvarix.cloud.api.DigitalHealthApi
import co.galvarix.cloud.api.PhoneScreenOnDurationDescription
import co.galvarix.logger.IExceptionLogger

import retrofit2.Call

class DigitalHealthRepository(private val digitalHealthApi: DigitalHealthApi,
                              private val exceptionLogger: IExceptionLogger) : IDigitalHealthRepository {

    /**
     * Turns a successful empty response into success(null) and forwards any result given to
     * onResult unchanged; it writes only to the LiveData it was created with.
     */
    private inner class PostScreenOnDurationCallback(private val resultLiveData: MutableLiveData<CloudResponseWrapper<Void>>) : RepositoryResponseHandler<Void>(exceptionLogger) {
        override fun onSuccessfulResponseNoContent(call: Call<Void>?) {
            resultLiveData.value = CloudResponseWrapper.success(null)
        }

        override fun onResult(result: CloudResponseWrapper<Void>) {
            resultLiveData.value = result
        }
    }

    override fun sendScreenOnDuration(duration: PhoneScreenOnDurationDescription) : LiveData<CloudResponseWrapper<Void>> {
        val data = MutableLiveData<CloudResponseWrapper<Void>>()
        // Set before enqueueing so observers see loading until the callback fires.
        data.value = CloudResponseWrapper.loading(null)
        digitalHealthApi.postScreenOnDuration(duration).enqueue(PostScreenOnDurationCallback(data))
        // Returned at once; each call makes a new request and a new LiveData, so repeated calls
        // are never merged.
        return data
    }
}
