/*
 * Contract for observing the aggregated device state, with explicit calls to start and stop
 * listening for changes.
 */
package co.galvarix.kona_companion.repository

import android.arch.lifecycle.LiveData

interface IDeviceStateRepository {
    fun startListening()
    fun stopListening()

    val state: LiveData<AggregatedDeviceState>
}
