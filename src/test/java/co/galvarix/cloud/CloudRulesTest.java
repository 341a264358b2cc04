/*
 * Checks cloud rules on plain classes, using a CloudGraph instead of the app's component. Each
 * test gets a fresh CloudServer with two accounts and a new graph, and tearDown stops the server.
 * The tests cover a refresh while the server is down, retail-demo claims read from the logged-in
 * token, and a round trip through the cloud's JSON converter.
 */
package co.galvarix.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import co.galvarix.cloud.api.SoftwareUpdate;

import java.lang.annotation.Annotation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Converter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the classes alone, without the app's start-up
public class CloudRulesTest {

    private final CloudServer mServer = new CloudServer();
    private CloudGraph mGraph;

    @Before
    public void setUp() throws Exception {
        mServer.start();
        mServer.addAccount("ada@example.com", "secret");
        // The second account carries extra values, among them "retail-demo:store", which the
        // claims test expects to surface as the account type "store".
        mServer.addAccount("demo@example.com", "secret", "beta", "retail-demo:store");
        mGraph = new CloudGraph();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void aRefreshThatCantReachTheCloudKeepsTheTokens() throws Exception {
        mGraph.login("ada@example.com", "secret");
        String accessToken = mGraph.accountStore.getAccessToken();
        // With the server down the refresh cannot reach the cloud; it must return false and leave
        // the stored access token as it was.
        mServer.stop();
        assertFalse(mGraph.refreshController.refreshTokens());
        assertEquals(accessToken, mGraph.accountStore.getAccessToken());
        // Restarted so that tearDown stops a running server, as in every other test.
        mServer.start();
    }

    @Test
    public void aRetailDemoTagInTheTokenMarksADemoAccount() throws Exception {
        // The login result is not checked here; the assertions below depend on which account ends
        // up stored.
        mGraph.login("demo@example.com", "secret");
        assertTrue(mGraph.claims.isRetailDemoAccount());
        assertEquals("store", mGraph.claims.getRetailDemoAccountType());

        // A second login on the same graph replaces the stored account, and the claims follow the
        // new token.
        mGraph.login("ada@example.com", "secret");
        assertFalse(mGraph.claims.isRetailDemoAccount());
        assertNull(mGraph.claims.getRetailDemoAccountType());

        // With no account stored, the provider reports a non-demo account.
        mGraph.accountStore.clearAccount();
        assertFalse(mGraph.claims.isRetailDemoAccount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anUpdateWrittenByTheCloudsConverterReadsBackWithItsRules() throws Exception {
        // The same provider method that CloudGraph uses, so the test exercises the converter the
        // app's Retrofit instances get.
        Converter.Factory json = new CloudModule().provideConverterFactory();
        // One empty array serves as both parameter and method annotations; null stands in for the
        // Retrofit the converters would otherwise receive.
        Annotation[] none = new Annotation[0];
        SoftwareUpdate update = new SoftwareUpdate("u1", "https://updates.example/u1", "2.0", "Notes",
                new JSONObject().put("minimumBattery", 50), "1.0");

        RequestBody written = ((Converter<SoftwareUpdate, RequestBody>) json.requestBodyConverter(SoftwareUpdate.class, none, none, null)).convert(update);
        Buffer text = new Buffer();
        // Collects the exact bytes the request converter produced.
        written.writeTo(text);
        SoftwareUpdate read = ((Converter<ResponseBody, SoftwareUpdate>) json.responseBodyConverter(SoftwareUpdate.class, none, null))
                .convert(ResponseBody.create(written.contentType(), text.readByteArray()));
        // The rules object must survive the round trip with its numeric value intact.
        assertEquals(50, read.updateRules.getInt("minimumBattery"));
    }
}
