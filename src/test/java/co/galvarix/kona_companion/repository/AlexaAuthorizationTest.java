/*
 * Tests the Alexa screen's account linking end to end through the running app. The login button
 * asks the glasses for product metadata, and the fragment builds an authorization request from the
 * answer. The code the sign-in library returns is then forwarded to the glasses as Authorize.
 * Status messages from the glasses drive the logged-in view, and the logout button sends
 * revokeAuthorization. A second test drops the selected glasses while the metadata answer is
 * pending and expects an error dialog with the login button usable again.
 */
package co.galvarix.kona_companion.repository;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import co.galvarix.blackcoral.Authorize;
import co.galvarix.blackcoral.AuthorizationStatus;
import co.galvarix.blackcoral.AuthorizeResponse;
import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.BlackCoralExternalAuthorization;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionExternalAuthorization;
import co.galvarix.blackcoral.ProductMetadataResponse;
import co.galvarix.blackcoral.User;
import co.galvarix.companion.R;
import co.galvarix.kona_companion.connectors.ConnectedApp;
import co.galvarix.kona_companion.ui.alexa.AlexaFragment;

import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.workflow.RequestContext;

import java.util.function.Predicate;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The Alexa screen of the running app links Amazon through the glasses and unlinks it. */
@RunWith(RobolectricTestRunner.class)
public class AlexaAuthorizationTest {
    private final ConnectedApp connected = new ConnectedApp();

    @After
    public void tearDown() {
        connected.stop();
    }

    @Test
    public void amazonsAuthorizationReachesTheGlassesAndSignOutRevokesIt() throws Exception {
        connected.connect();
        AlexaFragment alexa = (AlexaFragment) ConnectedApp.open(connected.signIn(), R.id.key_alexa);

        alexa.getView().findViewById(R.id.alexaLoginButton).performClick();
        // Clicking login must first send a productMetadataRequest for the alexa service.
        assertEquals("alexa", sent(message -> message.productMetadataRequest != null).productMetadataRequest.serviceName);
        // The glasses' answer supplies the product id, device serial number and code challenge
        // that the request checked below must carry.
        fromGlasses(new CompanionExternalAuthorization.Builder().productMetadataResponse(new ProductMetadataResponse.Builder()
                .serviceName("alexa").productId("kona").deviceSerialNumber("DSN-1").codeChallenge("challenge").build()).build());

        // The fragment's private requestContext is read by reflection so the test can complete the
        // sign-in in place of the real one.
        RequestContext requestContext = ReflectionHelpers.getField(alexa, "requestContext");
        // The request is built only after the metadata answer arrives, so the test waits for it to
        // become pending.
        await(() -> requestContext.getPendingRequest() != null);
        AuthorizeRequest request = requestContext.getPendingRequest();
        assertEquals("alexa:all", request.getScopes().get(0).getName());
        JSONObject scopeData = request.getScopes().get(0).getScopeData();
        assertEquals("kona", scopeData.getString("productID"));
        assertEquals("DSN-1", scopeData.getJSONObject("productInstanceAttributes").getString("deviceSerialNumber"));
        // An authorization-code grant with an S256 code challenge; the challenge is the one the
        // glasses sent, passed through unchanged.
        assertEquals(AuthorizeRequest.GrantType.AUTHORIZATION_CODE, request.getGrantType());
        assertEquals("challenge", request.getCodeChallenge());
        assertEquals("S256", request.getCodeChallengeMethod());

        // The user signs in with Amazon and comes back to the app.
        requestContext.complete(new AuthorizeResult("code-1", "amzn://redirect", "client-1",
                new com.amazon.identity.auth.device.api.authorization.User("Ann", "ann@example.com")));
        // onResume stands for the return to the app; only after it does the test expect Authorize
        // at the glasses.
        requestContext.onResume();

        // Authorize must carry the result's code, redirect URI and client id unchanged, along with
        // the signed-in user's email.
        Authorize authorize = sent(message -> message.authorize != null).authorize;
        assertEquals("alexa", authorize.serviceName);
        assertEquals("code-1", authorize.authorizationCode);
        assertEquals("amzn://redirect", authorize.redirectUri);
        assertEquals("client-1", authorize.clientId);
        assertEquals("ann@example.com", authorize.user.email);

        // Both the authorize response and an authorized status are sent; the test then waits for
        // the logout view to become visible.
        fromGlasses(new CompanionExternalAuthorization.Builder().authorizeResponse(new AuthorizeResponse.Builder()
                .serviceName("alexa").result(AuthorizeResponse.Result.SUCCESS).build()).build());
        fromGlasses(new CompanionExternalAuthorization.Builder().authorizationStatus(new AuthorizationStatus.Builder()
                .serviceName("alexa").authorized(true).user(new User.Builder().name("Ann").email("ann@example.com").build()).build()).build());
        View logoutView = alexa.getView().findViewById(R.id.alexaLogoutView);
        await(() -> logoutView.getVisibility() == View.VISIBLE);

        ShadowLooper.idleMainLooper(); // ButterKnife takes one click at a time, until the main looper runs
        alexa.getView().findViewById(R.id.alexaLogoutButton).performClick();
        // Logout sends revokeAuthorization for the same service; the logout view hides only after
        // the glasses report the service as no longer authorized.
        assertEquals("alexa", sent(message -> message.revokeAuthorization != null).revokeAuthorization.serviceName);
        fromGlasses(new CompanionExternalAuthorization.Builder().authorizationStatus(new AuthorizationStatus.Builder()
                .serviceName("alexa").authorized(false).build()).build());
        await(() -> logoutView.getVisibility() != View.VISIBLE);
    }

    @Test
    public void glassesLostWhileTheirAnswerIsAwaitedEndTheLoginWithItsError() {
        connected.connect();
        AlexaFragment alexa = (AlexaFragment) ConnectedApp.open(connected.signIn(), R.id.key_alexa);
        View login = alexa.getView().findViewById(R.id.alexaLoginButton);
        login.performClick();
        sent(message -> message.productMetadataRequest != null);

        // The selected glasses are cleared while the productMetadataRequest is still unanswered.
        connected.device.clearSelectedDevice(true);
        // The pending login ends with an error dialog showing, and the login button is enabled
        // again.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(login.isEnabled());
    }

    private void fromGlasses(CompanionExternalAuthorization message) {
        connected.glasses.send(new Companion.Builder().externalAuthorization(message).build());
    }

    private BlackCoralExternalAuthorization sent(Predicate<BlackCoralExternalAuthorization> predicate) {
        // Wraps the caller's predicate so it is tested only on BlackCoral messages that carry an
        // externalAuthorization part.
        Predicate<BlackCoral> match = message -> message.externalAuthorization != null && predicate.test(message.externalAuthorization);
        // Waits for a match, then looks it up again to return its externalAuthorization part.
        await(() -> connected.glasses.find(match) != null);
        return connected.glasses.find(match).message.externalAuthorization;
    }
}
