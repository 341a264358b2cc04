package co.galvarix.cloud;

import co.galvarix.kona_companion.controllers.IRefreshTokensRequestController;
import co.galvarix.system.ICurrentTimeProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that turns an existing Authorization header into a Bearer access token,
 * refreshing an expired token first.
 */
class AuthorizationHeaderAdder implements Interceptor {

    private final IAccessTokenProvider mTokenProvider;
    private final ICurrentTimeProvider mCurrentTimeProvider;
    private final IRefreshTokensRequestController mRefreshTokensRequestController;

    AuthorizationHeaderAdder(IAccessTokenProvider tokenProvider, ICurrentTimeProvider currentTimeProvider, IRefreshTokensRequestController refreshTokensRequestController) {
        mTokenProvider = tokenProvider;
        mCurrentTimeProvider = currentTimeProvider;
        mRefreshTokensRequestController = refreshTokensRequestController;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The header's presence is the opt-in. Requests without it pass through untouched.
        if (request.header(AuthorizationHeader.KEY) == null) return chain.proceed(request);

        // Strict comparison, so a token is still used at its exact expiry millisecond. An expiry
        // of 0 always triggers a refresh.
        if (mCurrentTimeProvider.getCurrentTimeMillis() > mTokenProvider.getAccessTokenExpiryTime()) {
            // The access token has expired, so refresh it first.
            mRefreshTokensRequestController.refreshTokens();
        }

        // If there is no access token then leave the header as-is (effectively no authorization), otherwise
        // update the header to have the correct value.
        String accessToken = mTokenProvider.getAccessToken();
        // The token is read after any refresh, so a refreshed token is the one sent.
        if (accessToken != null) {
            // e.g. token "abc" gives "Bearer abc".
            String authorizationHeader = AuthorizationHeader.BEARER_PREFIX + accessToken;
            // Replace the existing header.
            request = request.newBuilder().header(AuthorizationHeader.KEY, authorizationHeader).build();
        }
        return chain.proceed(request);
    }
}
