/*
 * Contract for fetching canned data from the cloud, delivered as LiveData wrapping the response.
 */
package co.galvarix.kona_companion.repository

import android.arch.lifecycle.LiveData

import co.galvarix.cloud.CloudResponseWrapper
import co.galvarix.cloud.api.CannedData

interface IRetailDemoRepository {
    fun fetchCannedData(): LiveData<CloudResponseWrapper<CannedData>>
}
