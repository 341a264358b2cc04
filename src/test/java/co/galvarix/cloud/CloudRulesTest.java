package co.galvarix.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the classes alone, without the app's start-up
public class CloudRulesTest {

    private final CloudServer mServer = new CloudServer();
    private CloudGraph mGraph;

    @Before
    public void setUp() throws Exception {
        mServer.start();
        mServer.addAccount("ada@example.com", "secret");
        mServer.addAccount("demo@example.com", "secret", "beta", "retail-demo:store");
        mGraph = new CloudGraph();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void aRefreshStoresNewTokensAndATransportErrorKeepsThem() throws Exception {
        assertFalse(mGraph.refreshController.refreshTokens());

        mGraph.login("ada@example.com", "secret");
        String accessToken = mGraph.accountStore.getAccessToken();
        assertTrue(mGraph.refreshController.refreshTokens());
        assertNotEquals(accessToken, mGraph.accountStore.getAccessToken());
        assertEquals("ada@example.com", mGraph.accountStore.getAccount().email);

        mServer.stop();
        accessToken = mGraph.accountStore.getAccessToken();
        assertFalse(mGraph.refreshController.refreshTokens());
        assertEquals(accessToken, mGraph.accountStore.getAccessToken());
        mServer.start();
    }

    @Test
    public void aRefusedRefreshLogsOut() throws Exception {
        mGraph.login("ada@example.com", "secret");
        Account account = mGraph.accountStore.getAccount();
        mGraph.accountStore.setAccount(account.accountId, account.email, "revoked", mGraph.accountStore.getAccessToken(), 0);

        assertTrue(mGraph.refreshController.refreshTokens());
        assertNull(mGraph.accountStore.getAccount());
    }

    @Test
    public void aRetailDemoTagInTheTokenMarksADemoAccount() throws Exception {
        mGraph.login("demo@example.com", "secret");
        assertTrue(mGraph.claims.isRetailDemoAccount());
        assertEquals("store", mGraph.claims.getRetailDemoAccountType());

        mGraph.login("ada@example.com", "secret");
        assertFalse(mGraph.claims.isRetailDemoAccount());
        assertNull(mGraph.claims.getRetailDemoAccountType());

        mGraph.accountStore.clearAccount();
        assertFalse(mGraph.claims.isRetailDemoAccount());
    }
}
