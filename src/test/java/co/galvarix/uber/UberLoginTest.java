/*
 * Tests the Uber token relay two ways. One goes through the running app's Uber screen, with an
 * Uber login server the test starts and the connected glasses. The other uses the Uber module's
 * parts wired by hand to Recorder objects, which log each call and return set answers. setUp
 * starts the server and builds a view model and a login button as UberFragment does, with request
 * code 99. The tests then feed in login results, refresh requests and a logout, and check what
 * reaches the glasses, the stored token and the screen.
 */
package co.galvarix.uber;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import co.galvarix.Recorder;
import co.galvarix.blackcoral.BlackCoralExternalAuthorization;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionExternalAuthorization;
import co.galvarix.blackcoral.RefreshServiceAccessToken;
import co.galvarix.blackcoral.ServiceAccessToken;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.io.net.IConnectivityStatusProvider;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler;
import co.galvarix.companion.R;
import co.galvarix.kona_companion.connectors.ConnectedApp;
import co.galvarix.kona_companion.ui.uber.UberFragment;
import co.galvarix.kona_companion.ui.uber.UberViewModel;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import com.uber.sdk.android.core.auth.AccessTokenManager;
import com.uber.sdk.android.core.auth.LoginButton;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
/** The Uber screen of the running app and the rules its token relay rests on. */
public class UberLoginTest {
    private final ConnectedApp connected = new ConnectedApp();
    private final UberLoginServer uber = new UberLoginServer();
    private final UberModule module = new UberModule();
    /**
     * This Recorder acts as the authorization message handler in the hand-wired tests. sent()
     * reads the arguments of its send calls. The screen test instead reads connected.glasses.
     */
    private final Recorder glasses = new Recorder();
    private final ILogger logger = new Recorder().as(ILogger.class);
    private Context context;
    private AccessTokenManager tokens;
    private UberViewModel viewModel;
    private LoginButton button;

    @Before
    public void setUp() throws Exception {
        uber.start();
        context = RuntimeEnvironment.getApplication();
        IServiceAuthorizationMessageHandler handler = glasses.as(IServiceAuthorizationMessageHandler.class);
        // The later checks read the saved token through new AccessTokenManager instances on the
        // same context, so what they see is the stored token, not this object's state.
        tokens = module.provideAccessTokenManager(context);
        viewModel = new UberViewModel(module.provideUberLoginHandler(handler, logger), tokens,
                module.provideUberLogoutHandler(handler, tokens, logger));
        // As UberFragment sets up its login button.
        button = new LoginButton(context)
                .setSessionConfiguration(initializer().getConfig())
                .setRequestCode(99)
                .setCallback(viewModel.getLoginHandler());
    }

    @After
    public void tearDown() {
        connected.stop();
        uber.stop();
    }

    @Test
    public void loginRelaysTheTokenTheGlassesGetARefreshedOneOnRequestAndLogoutRevokesIt() throws Exception {
        // This test uses only the app's own component and connected.glasses. The view model,
        // button and Recorder glasses from setUp play no part in it.
        connected.connect();
        UberFragment screen = (UberFragment) ConnectedApp.open(connected.signIn(), R.id.key_uber);

        // The Uber login page answers the button's request.
        screen.onActivityResult(99, Activity.RESULT_OK, new Intent()
                .putExtra(LoginButton.EXTRA_ACCESS_TOKEN, "bearer-1")
                .putExtra(LoginButton.EXTRA_REFRESH_TOKEN, "refresh-1"));
        // tokensSent returns tokens in arrival order, so index 0 is the login's token and index 1,
        // below, is the refresh's.
        ServiceAccessToken relayed = tokensSent(1).get(0);
        assertEquals("uber", relayed.serviceName);
        assertEquals("bearer-1", relayed.bearerToken);
        assertEquals("refresh-1", relayed.refreshToken);
        assertEquals(ServiceAccessToken.Result.SUCCESS, relayed.result);
        View logout = screen.getView().findViewById(R.id.uber_logout_button);
        // The logout button's visibility is only checked after pending main-looper work has run.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, logout.getVisibility());

        // The glasses ask for a fresh Uber token. The app trades the stored refresh token with the
        // login server, and the first recorded token request carries refresh-1. It then relays a
        // new bearer token, which is also the one now saved in AccessTokenManager.
        connected.glasses.send(new Companion.Builder().externalAuthorization(new CompanionExternalAuthorization.Builder()
                .refreshServiceAccessToken(new RefreshServiceAccessToken.Builder().serviceName("uber").build()).build()).build());
        ServiceAccessToken refreshed = tokensSent(2).get(1);
        assertEquals("refresh-1", uber.tokenRequests.get(0).get("refresh_token"));
        assertEquals(ServiceAccessToken.Result.SUCCESS, refreshed.result);
        assertEquals(refreshed.bearerToken, new AccessTokenManager(context).getAccessToken().getToken());

        // Logout must send a revoke-authorization message to the glasses, clear the saved token
        // and, once the looper runs, hide the logout button.
        logout.performClick();
        await(() -> connected.glasses.find(message -> message.externalAuthorization != null
                && message.externalAuthorization.revokeAuthorization != null) != null);
        assertNull(new AccessTokenManager(context).getAccessToken());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, logout.getVisibility());
    }

    @Test
    public void aFailedLoginIsShownAndACancelledOneIsNot() {
        // A cancel with no error extra counts as the user backing out and sets no error. The same
        // result code with EXTRA_ERROR is a failed login: once the main looper runs, the error
        // value becomes true, no token is stored and nothing is sent.
        button.onActivityResult(99, Activity.RESULT_CANCELED, new Intent());
        assertNull(viewModel.getAuthStateError().getValue());

        button.onActivityResult(99, Activity.RESULT_CANCELED, new Intent().putExtra(LoginButton.EXTRA_ERROR, "SERVER_ERROR"));
        ShadowLooper.idleMainLooper();

        assertTrue(viewModel.getAuthStateError().getValue());
        assertNull(tokens.getAccessToken());
        assertTrue(sent().isEmpty());
    }

    @Test
    public void aRefreshRequestWhileOfflineIsAnsweredWithEmptyTokensAndNoResult() {
        // The listener is wired by hand with a connectivity provider whose isNetworkReachable
        // answers false, so the refresh below runs offline.
        IKonaElement listener = module.provideUberAuthorizationListener(glasses.as(IServiceAuthorizationMessageHandler.class),
                logger, tokens, new Recorder().answer("isNetworkReachable", false).as(IConnectivityStatusProvider.class),
                new Recorder().as(IExceptionLogger.class), module.provideUberClient(initializer()));
        // onStart registers the listener with the message handler. The test takes it from the
        // recorded setExternalAuthorizationListener call and feeds it a refresh request as the
        // glasses would.
        listener.onStart();
        IServiceAuthorizationMessageHandler.IExternalAuthorizationListener registered =
                glasses.<IServiceAuthorizationMessageHandler.IExternalAuthorizationListener>argsOf("setExternalAuthorizationListener").get(0);

        registered.onMessage(new CompanionExternalAuthorization.Builder()
                .refreshServiceAccessToken(new RefreshServiceAccessToken.Builder().serviceName("uber").build()).build());

        // Offline, the reply still names the service but has an empty bearer token and a null
        // result, unlike the SUCCESS result of the online refresh in the screen test.
        ServiceAccessToken reply = this.<BlackCoralExternalAuthorization>sent().get(0).serviceAccessToken;
        assertEquals("uber", reply.serviceName);
        assertEquals("", reply.bearerToken);
        assertNull(reply.result);
    }

    /**
     * Builds the SDK setup for the production host, answered by a Recorder. setUp uses it for the
     * login button's configuration, and the offline test for the Uber client.
     */
    private IUberInitializer initializer() {
        return module.provideUberInitializer(module.provideUberSDK(),
                new Recorder().answer("getHost", IHostProvider.Host.PRODUCTION).as(IHostProvider.class));
    }

    /**
     * Filters the connected glasses' received messages down to their service access tokens and
     * waits until at least count have arrived. It then reads them again, so a later token can make
     * the returned list longer than count.
     */
    private List<ServiceAccessToken> tokensSent(int count) {
        Supplier<List<ServiceAccessToken>> tokens = () -> connected.glasses.received().stream()
                .filter(received -> received.message.externalAuthorization != null && received.message.externalAuthorization.serviceAccessToken != null)
                .map(received -> received.message.externalAuthorization.serviceAccessToken).collect(Collectors.toList());
        await(() -> tokens.get().size() >= count);
        return tokens.get();
    }

    /**
     * The caller's T picks the element type of the recorded send arguments without a check, so a
     * wrong T shows up only when an element is used.
     */
    private <T> List<T> sent() {
        return glasses.argsOf("send");
    }
}
