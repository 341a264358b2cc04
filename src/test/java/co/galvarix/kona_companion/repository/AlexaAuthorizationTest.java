package co.galvarix.kona_companion.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import co.galvarix.Recorder;
import co.galvarix.alexa.AlexaModule;
import co.galvarix.alexa.AlexaModule_ProvideAlexaAuthStateFactory;
import co.galvarix.alexa.AlexaModule_ProvideAuthorizationManagerProxyFactory;
import co.galvarix.alexa.IAlexaAuthState;
import co.galvarix.blackcoral.Authorize;
import co.galvarix.blackcoral.AuthorizationStatus;
import co.galvarix.blackcoral.AuthorizeResponse;
import co.galvarix.blackcoral.BlackCoralExternalAuthorization;
import co.galvarix.blackcoral.CompanionExternalAuthorization;
import co.galvarix.blackcoral.ProductMetadataResponse;
import co.galvarix.blackcoral.User;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler;
import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler.IExternalAuthorizationListener;
import co.galvarix.kona_companion.ui.alexa.AlexaViewModel;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.workflow.RequestContext;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlexaAuthorizationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Recorder glasses = new Recorder();

    @Test
    public void amazonsAuthorizationReachesTheGlassesAndSignOutRevokesIt() throws Exception {
        IServiceAuthorizationMessageHandler handler = glasses.as(IServiceAuthorizationMessageHandler.class);
        IAlexaAuthState authState = AlexaModule_ProvideAlexaAuthStateFactory.proxyProvideAlexaAuthState(new AlexaModule(), handler, app);
        authState.onStart();
        IKonaDevice device = new Recorder().answer("getConnectionStatus", IKonaDevice.ConnectionStatus.CONNECTED)
                .answer("getEventBus", new EventBus()).as(IKonaDevice.class);
        AlexaRepository repository = new AlexaRepository(
                AlexaModule_ProvideAuthorizationManagerProxyFactory.proxyProvideAuthorizationManagerProxy(new AlexaModule()));
        AlexaViewModel viewModel = new AlexaViewModel(repository, handler, new Recorder().as(IExceptionLogger.class), device,
                authState, app, new Handler(Looper.getMainLooper()), new Recorder().as(ILogger.class));
        RequestContext requestContext = RequestContext.create(new Fragment());

        viewModel.authorize(requestContext);
        assertEquals("alexa", this.<BlackCoralExternalAuthorization>sent().get(0).productMetadataRequest.serviceName);

        fromGlasses(new CompanionExternalAuthorization.Builder().productMetadataResponse(new ProductMetadataResponse.Builder()
                .serviceName("alexa").productId("kona").deviceSerialNumber("DSN-1").codeChallenge("challenge").build()).build());

        AuthorizeRequest request = requestContext.getPendingRequest();
        assertEquals("alexa:all", request.getScopes().get(0).getName());
        JSONObject scopeData = request.getScopes().get(0).getScopeData();
        assertEquals("kona", scopeData.getString("productID"));
        assertEquals("DSN-1", scopeData.getJSONObject("productInstanceAttributes").getString("deviceSerialNumber"));
        assertEquals(AuthorizeRequest.GrantType.AUTHORIZATION_CODE, request.getGrantType());
        assertEquals("challenge", request.getCodeChallenge());
        assertEquals("S256", request.getCodeChallengeMethod());

        // The user signs in with Amazon and comes back to the app.
        requestContext.complete(new AuthorizeResult("code-1", "amzn://redirect", "client-1",
                new com.amazon.identity.auth.device.api.authorization.User("Ann", "ann@example.com")));
        requestContext.onResume();

        Authorize authorize = this.<BlackCoralExternalAuthorization>sent().get(1).authorize;
        assertEquals("alexa", authorize.serviceName);
        assertEquals("code-1", authorize.authorizationCode);
        assertEquals("amzn://redirect", authorize.redirectUri);
        assertEquals("client-1", authorize.clientId);
        assertEquals("ann@example.com", authorize.user.email);

        fromGlasses(new CompanionExternalAuthorization.Builder().authorizeResponse(new AuthorizeResponse.Builder()
                .serviceName("alexa").result(AuthorizeResponse.Result.SUCCESS).build()).build());
        fromGlasses(new CompanionExternalAuthorization.Builder().authorizationStatus(new AuthorizationStatus.Builder()
                .serviceName("alexa").authorized(true).user(new User.Builder().name("Ann").email("ann@example.com").build()).build()).build());
        ShadowLooper.idleMainLooper();
        assertTrue(authState.isAuthorized().getValue());
        assertEquals("ann@example.com", authState.getUserEmail());

        viewModel.logoutOfAmazon(() -> { });

        assertEquals("alexa", this.<BlackCoralExternalAuthorization>sent().get(2).revokeAuthorization.serviceName);
        fromGlasses(new CompanionExternalAuthorization.Builder().authorizationStatus(new AuthorizationStatus.Builder()
                .serviceName("alexa").authorized(false).build()).build());
        ShadowLooper.idleMainLooper();
        assertFalse(authState.isAuthorized().getValue());
    }

    /** The glasses' message reaches every listener the app set on the handler. */
    private void fromGlasses(CompanionExternalAuthorization message) {
        for (IExternalAuthorizationListener listener : glasses.<IExternalAuthorizationListener>argsOf("setExternalAuthorizationListener")) {
            listener.onMessage(message);
        }
    }

    private <T> List<T> sent() {
        return glasses.argsOf("send");
    }
}
