/*
 * Retrofit endpoint that sends a DELETE to the current-request path and completes without a body.
 */
package co.galvarix.uber

import io.reactivex.Completable

import retrofit2.http.DELETE

interface UberApi {
    @DELETE("/v1.2/requests/current")
    fun cancelCurrentRide(): Completable
}
