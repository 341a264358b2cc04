/*
 * Answers refresh-auth-token requests from the web message handler while started. Each request
 * runs the request controller's refreshTokens() on the given executor. A false result sends a
 * refresh-failed message back; success sends nothing.
 */
package co.galvarix.kona_companion.connectors;

import android.os.AsyncTask;

import co.galvarix.element.BaseElement;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IWebMessageHandler;
import co.galvarix.kona_companion.controllers.IRefreshTokensRequestController;

import java.util.concurrent.Executor;

public class TokenRefreshConnector extends BaseElement implements IKonaElement, IWebMessageHandler.IWebMessageListener {
    private final IWebMessageHandler mMessageHandler;
    private final IRefreshTokensRequestController mRequestController;
    private final Executor mExecutor;

    TokenRefreshConnector(final IWebMessageHandler messageHandler, final IRefreshTokensRequestController requestController,
                          final Executor executor) {
        mMessageHandler = messageHandler;
        mRequestController = requestController;
        mExecutor = executor;
    }

    @Override
    public void onStart() {
        super.onStart();
        mMessageHandler.setWebMessageListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mMessageHandler.setWebMessageListener(null);
    }

    /**
     * Each request starts its own task; overlapping requests are not merged here, so how they run
     * together depends on the executor.
     */
    @Override
    public void onRequestRefreshAuthToken() {
        (new RefreshTask()).executeOnExecutor(mExecutor);
    }

    private class RefreshTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... dummy) {
            return mRequestController.refreshTokens();
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            // Runs on the main thread after doInBackground; a true result ends the exchange
            // without a reply.
            if (!isSuccess) {
                mMessageHandler.sendRefreshTokenFailed();
            }
        }
    }
}
