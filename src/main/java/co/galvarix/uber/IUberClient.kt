/*
 * Refreshes a token through callbacks, and the Throwable passed to fail can be null.
 */
package co.galvarix.uber

import com.uber.sdk.core.auth.AccessToken

interface IUberClient {
    fun refreshToken(
            refreshToken: String,
            success: (AccessToken) -> Unit,
            fail: (Throwable?) -> Unit
    )
}
