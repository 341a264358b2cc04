package co.galvarix.uber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import co.galvarix.Recorder;
import co.galvarix.blackcoral.BlackCoralExternalAuthorization;
import co.galvarix.blackcoral.CompanionExternalAuthorization;
import co.galvarix.blackcoral.RefreshServiceAccessToken;
import co.galvarix.blackcoral.ServiceAccessToken;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.io.net.IConnectivityStatusProvider;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler;
import co.galvarix.kona_companion.ui.uber.UberViewModel;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import com.uber.sdk.android.core.auth.AccessTokenManager;
import com.uber.sdk.android.core.auth.LoginButton;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UberLoginTest {
    private final UberModule module = new UberModule();
    private final Recorder glasses = new Recorder();
    private final ILogger logger = new Recorder().as(ILogger.class);
    private Context context;
    private AccessTokenManager tokens;
    private UberViewModel viewModel;
    private LoginButton button;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        IServiceAuthorizationMessageHandler handler = glasses.as(IServiceAuthorizationMessageHandler.class);
        tokens = module.provideAccessTokenManager(context);
        viewModel = new UberViewModel(module.provideUberLoginHandler(handler, logger), tokens,
                module.provideUberLogoutHandler(handler, tokens, logger));
        // As UberFragment sets up its login button.
        button = new LoginButton(context)
                .setSessionConfiguration(initializer().getConfig())
                .setRequestCode(99)
                .setCallback(viewModel.getLoginHandler());
    }

    @Test
    public void loginStoresTheTokenAndRelaysItToTheGlassesAndLogoutRevokesIt() {
        assertFalse(viewModel.getAuthState().getValue());

        button.onActivityResult(99, Activity.RESULT_OK, new Intent()
                .putExtra(LoginButton.EXTRA_ACCESS_TOKEN, "bearer-1")
                .putExtra(LoginButton.EXTRA_REFRESH_TOKEN, "refresh-1"));

        assertEquals("refresh-1", tokens.getAccessToken().getRefreshToken());
        ServiceAccessToken relayed = this.<BlackCoralExternalAuthorization>sent().get(0).serviceAccessToken;
        assertEquals("uber", relayed.serviceName);
        assertEquals("bearer-1", relayed.bearerToken);
        assertEquals("refresh-1", relayed.refreshToken);
        assertEquals(ServiceAccessToken.Result.SUCCESS, relayed.result);
        assertTrue(viewModel.getAuthState().getValue());

        viewModel.logout();

        assertNull(tokens.getAccessToken());
        assertEquals("uber", this.<BlackCoralExternalAuthorization>sent().get(1).revokeAuthorization.serviceName);
        assertFalse(viewModel.getAuthState().getValue());
    }

    @Test
    public void aFailedLoginIsShownAndACancelledOneIsNot() {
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
        IKonaElement listener = module.provideUberAuthorizationListener(glasses.as(IServiceAuthorizationMessageHandler.class),
                logger, tokens, new Recorder().answer("isNetworkReachable", false).as(IConnectivityStatusProvider.class),
                new Recorder().as(IExceptionLogger.class), module.provideUberClient(initializer()));
        listener.onStart();
        IServiceAuthorizationMessageHandler.IExternalAuthorizationListener registered =
                glasses.<IServiceAuthorizationMessageHandler.IExternalAuthorizationListener>argsOf("setExternalAuthorizationListener").get(0);

        registered.onMessage(new CompanionExternalAuthorization.Builder()
                .refreshServiceAccessToken(new RefreshServiceAccessToken.Builder().serviceName("uber").build()).build());

        ServiceAccessToken reply = this.<BlackCoralExternalAuthorization>sent().get(0).serviceAccessToken;
        assertEquals("uber", reply.serviceName);
        assertEquals("", reply.bearerToken);
        assertNull(reply.result);
    }

    private IUberInitializer initializer() {
        return module.provideUberInitializer(module.provideUberSDK(),
                new Recorder().answer("getHost", IHostProvider.Host.PRODUCTION).as(IHostProvider.class));
    }

    private <T> List<T> sent() {
        return glasses.argsOf("send");
    }
}
