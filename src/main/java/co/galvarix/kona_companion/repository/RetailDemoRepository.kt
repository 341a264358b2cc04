/*
 * Loads canned demo data from RetailDemoApi and hands back a LiveData. The LiveData starts in the
 * loading state and is overwritten with whatever result the inner callback receives once the
 * asynchronous call completes.
 */
package co.galvarix.kona_companion.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import co.galvarix.cloud.CloudResponseWrapper
import co.galvarix.cloud.api.CannedData
import co.galvarix.cloud.api.RetailDemoApi
import co.galvarix.logger.IExceptionLogger

class RetailDemoRepository(
        private val retailDemoApi: RetailDemoApi,
        private val exceptionLogger: IExceptionLogger) : IRetailDemoRepository {

    override fun fetchCannedData(): LiveData<CloudResponseWrapper<CannedData>> {
        val data = MutableLiveData<CloudResponseWrapper<CannedData>>()

        data.value = CloudResponseWrapper.loading(null)

        retailDemoApi.getCannedData().enqueue(GetCannedDataCallback(data))
        return data
    }

    /**
     * Writes the wrapped result into the LiveData it was created with.
     */
    private inner class GetCannedDataCallback(private val resultLiveData: MutableLiveData<CloudResponseWrapper<CannedData>>)
                    : RepositoryResponseHandler<CannedData>(exceptionLogger) {

        override fun onResult(result: CloudResponseWrapper<CannedData>) {
            resultLiveData.value = result
        }
    }
}
