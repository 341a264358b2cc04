/*
 * Declares a Retrofit GET that fetches canned retail-demo data.
 */
package co.galvarix.cloud.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface RetailDemoApi {
    @GET("/v1/retail-demo/canned-data/me")
    @Headers("Authorization: REPLACE")
    fun getCannedData(): Call<CannedData>
}
