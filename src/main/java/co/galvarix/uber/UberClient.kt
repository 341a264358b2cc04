/*
 * Refreshes Uber OAuth access tokens with Retrofit against the configured login host and turns
 * Retrofit's callback into the success and fail lambdas of IUberClient. Moshi and the service are
 * both built lazily, so uberInitializer.config is read for the base URL only on the first refresh,
 * and later config changes do not affect the URL.
 */
package co.galvarix.uber

import com.squareup.moshi.Moshi
import com.uber.sdk.core.auth.AccessToken
import com.uber.sdk.core.auth.internal.OAuth2Service
import com.uber.sdk.core.auth.internal.OAuthScopesAdapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal open class UberClient(private val uberInitializer: IUberInitializer) : IUberClient {
    private val moshi by lazy {
        Moshi.Builder()
                .add(OAuthScopesAdapter())
                .build()
    }

    private val oAuth2Service by lazy {
        Retrofit.Builder()
                .baseUrl("${uberInitializer.config.loginHost}/oauth/v2/mobile/")
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(OAuth2Service::class.java)
    }

    override fun refreshToken(
            refreshToken: String,
            success: (AccessToken) -> Unit,
            fail: (Throwable?) -> Unit
    ) {
        oAuth2Service.refresh(refreshToken, uberInitializer.config.clientId).enqueue(object : Callback<AccessToken> {
            override fun onResponse(call: Call<AccessToken>?, response: Response<AccessToken>?) {
                // let(success) returns Unit, so fail(null) runs only when the body is null, as
                // Retrofit gives for non-2xx responses.
                response?.body()?.let(success) ?: fail(null)
            }

            override fun onFailure(call: Call<AccessToken>?, t: Throwable?) {
                fail(t)
            }
        })
    }
}
