/*
 * Checks FriendsViewModel against the glasses' favourite-contacts messages without any screen. A
 * LinkGraph supplies the paired device and message handler, and StandInGlasses answers the
 * handshake with success. The view model takes a Recorder viewed as IContactsRepository, together
 * with the graph's message handler. The test waits for the list request, answers it with one
 * contact, then requests a removal and answers that too. Each reply crosses threads, so every step
 * is awaited.
 */
package co.galvarix.kona_companion.ui;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import co.galvarix.Recorder;
import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionFavouriteContacts;
import co.galvarix.blackcoral.FavouriteContact;
import co.galvarix.blackcoral.GetFavouriteContactsListResponse;
import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.blackcoral.RemoveFavouriteContactResponse;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.LinkGraph;
import co.galvarix.kona_companion.repository.IContactsRepository;
import co.galvarix.kona_companion.ui.friends.Friend;
import co.galvarix.kona_companion.ui.friends.FriendsViewModel;
import co.galvarix.standin.StandInGlasses;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Rules of the friends view model (the screen's job test is in ScreensTest), joined as
// KCViewModelModule joins them on the link to the stand-in glasses
// (LinkGraph), so a plain Application hosts them.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GlassesScreensTest {
    private final LinkGraph graph = new LinkGraph();
    /**
     * The glasses answer the handshake with SUCCESS, which is what lets pairAndConnect reach
     * CONNECTED.
     */
    private final StandInGlasses glasses = new StandInGlasses(StandInGlasses.handshakeResponse(HandshakeResponse.Result.SUCCESS));

    @Before
    public void connect() {
        // The view model's requests go over this link, so setup waits for CONNECTED before any
        // test runs.
        graph.pairAndConnect();
        await(() -> graph.konaDevice().getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);
    }

    @After
    public void tearDown() {
        // Stopping the glasses ends the link so it doesn't carry into the next test.
        glasses.stop();
    }

    @Test
    public void friendsAreTheGlassesFavouritesAndARemovalIsSentToThem() {
        FriendsViewModel friends = new FriendsViewModel(new Recorder().as(IContactsRepository.class), graph.messageHandler());
        List<List<Friend>> lists = new ArrayList<>();
        // Every emitted list is collected, and the reply is sent only after the list request has
        // been seen, so it can't arrive ahead of the request.
        friends.fetchFriends().subscribe(lists::add);
        awaitMessage(m -> m.favouriteContacts != null && m.favouriteContacts.favouriteContactsList != null);

        // The response holds one contact and the number 1; with one contact already held against
        // 1, canCallAdd is expected to be false.
        glasses.send(new Companion.Builder().favouriteContacts(new CompanionFavouriteContacts.Builder().favouriteContactsListResponse(
                new GetFavouriteContactsListResponse(Arrays.asList(new FavouriteContact("7", "Ada", "5551234")), 1)).build()).build());
        await(() -> !lists.isEmpty());
        Friend ada = new Friend("7", "Ada", "5551234");
        assertEquals(Arrays.asList(ada), lists.get(0));
        assertFalse("the glasses hold no more than their limit", friends.canCallAdd());

        List<Boolean> removed = new ArrayList<>();
        // Removal sends the contact's id, "7", to the glasses, and the test answers with a
        // successful RemoveFavouriteContactResponse.
        friends.removeFriend(ada).subscribe(removed::add);
        assertEquals("7", awaitMessage(m -> m.favouriteContacts != null && m.favouriteContacts.removeFavouriteContact != null)
                .favouriteContacts.removeFavouriteContact.id);
        glasses.send(new Companion.Builder().favouriteContacts(new CompanionFavouriteContacts.Builder()
                .removeFavouriteContactResponse(new RemoveFavouriteContactResponse(true)).build()).build());
        // The true result is emitted once the response arrives; with no contacts left against the
        // limit of 1, adding is allowed again.
        await(() -> !removed.isEmpty());
        assertTrue(removed.get(0));
        assertTrue(friends.canCallAdd());
    }

    /**
     * Same polling lookup as elsewhere, returning only the message.
     */
    private BlackCoral awaitMessage(Predicate<BlackCoral> predicate) {
        await(() -> glasses.find(predicate) != null);
        return glasses.find(predicate).message;
    }
}
