package co.galvarix.kona_companion.repository

import android.arch.lifecycle.LiveData

import co.galvarix.cloud.CloudResponseWrapper
import co.galvarix.cloud.api.CannedData

/**
 * The LiveData value type is nullable, so observers must handle a null wrapper.
 */
interface IRetailDemoRepository {
    fun fetchCannedData(): LiveData<CloudResponseWrapper<CannedData>?>
}
