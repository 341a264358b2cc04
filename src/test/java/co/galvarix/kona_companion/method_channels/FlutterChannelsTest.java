/*
 * Runs the signed-in app's Flutter screens under Robolectric and plays Dart's side by calling
 * FlutterView.handleMessageFromDart directly, with every reply collected in replies. The showcase
 * test checks that a Dart request on the BCP channel reaches the glasses as a BlackCoral message.
 * It also checks that a Companion reply goes back to Dart only when it comes without a payload,
 * and that leaving the screen stops the showcase. The settings test turns templated settings on
 * through a feature list from the glasses, then checks the JSON method calls on the settings
 * channel in both directions. main is set by signIn, either inside openShowcase or directly.
 */
package co.galvarix.kona_companion.method_channels;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.BlackCoralShowcase;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionFeatures;
import co.galvarix.blackcoral.CompanionShowcase;
import co.galvarix.blackcoral.CompanionTemplatedSettings;
import co.galvarix.blackcoral.FeatureDefinition;
import co.galvarix.blackcoral.GetFeatureListResponse;
import co.galvarix.blackcoral.GetSettingsResponse;
import co.galvarix.blackcoral.GetStories;
import co.galvarix.blackcoral.GetStoriesResponse;
import co.galvarix.companion.R;
import co.galvarix.kona_companion.connectors.ConnectedApp;
import co.galvarix.kona_companion.ui.MainActivity;

import io.flutter.view.FlutterView;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import okio.Buffer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The running app's Flutter screens and their native channels: the showcase's BCP channel, templated settings. */
@RunWith(RobolectricTestRunner.class)
public class FlutterChannelsTest {
    /**
     * The channel the settings screen uses both for calls from Dart and for settings pushed to
     * Dart.
     */
    private static final String SETTINGS_CHANNEL = "flutter.lib.settings.pages.settings_page";

    private final ConnectedApp connected = new ConnectedApp();
    /**
     * Each reply callback appends here in call order, so index 0 answers the first Dart message of
     * a test and the last entry the latest one; a null reply is stored as null.
     */
    private final List<ByteBuffer> replies = new ArrayList<>();
    private MainActivity main;

    @After
    public void tearDown() {
        connected.stop();
    }

    @Test
    public void theShowcasePassesBcpMessagesBetweenDartAndTheGlassesUntilTheUserLeavesIt() throws Exception {
        connected.connect();
        FlutterView view = openShowcase();
        // Opening the showcase must by itself send startShowcase to the glasses.
        awaitMessage(m -> m.showcase != null && m.showcase.startShowcase != null);

        getStoriesFromDart(view);
        awaitMessage(m -> m.showcase != null && m.showcase.getStories != null);
        // The BCP channel answers Dart at once with an empty buffer; the glasses' answer reaches
        // Dart later as a separate message.
        assertEquals(0, replies.get(0).capacity());

        Companion stories = new Companion.Builder().showcase(new CompanionShowcase.Builder()
                .getStoriesResponse(new GetStoriesResponse.Builder().json("[\"kona\"]").build()).build()).build();
        // The same message is sent twice, first with a payload; the single entry expected in
        // sentToDart shows that the copy with the payload was held back.
        connected.glasses.send(stories, new Buffer().writeUtf8("payload")); // not for Dart
        connected.glasses.send(stories);
        await(() -> !view.sentToDart.isEmpty());
        assertEquals(1, view.sentToDart.size());
        assertEquals(BcpChannelKt.BCP_CHANNEL_NAME, view.sentToDart.get(0).getKey());
        // The bytes sent to Dart must decode back into the exact Companion message.
        assertEquals(stories, Companion.ADAPTER.decode(bytes(view.sentToDart.get(0).getValue())));

        // Leaving the showcase with back must send stopShowcase.
        main.onBackPressed();
        awaitMessage(m -> m.showcase != null && m.showcase.stopShowcase != null);
    }

    @Test
    public void aMessageFromDartWhileTheGlassesAreAwayIsRefused() {
        // connect is never called here, so the glasses are not linked when Dart sends.
        getStoriesFromDart(openShowcase());
        // A refusal shows as a null reply, not as an empty buffer.
        assertNull(replies.get(0));
    }

    @Test
    public void templatedSettingsShowTheGlassesSettingsToDartAndAnswerItsCalls() throws Exception {
        connected.connect();
        connected.glasses.send(new Companion.Builder().features(new CompanionFeatures.Builder().featureListResponse(new GetFeatureListResponse(
                Arrays.asList(new FeatureDefinition("templated_settings", "Settings", true, "", true, true)))).build()).build());
        // Sign-in waits until the feature list has turned templated settings on, because the
        // settings view opened next is expected to be a FlutterView.
        await(() -> Boolean.TRUE.equals(connected.component.getPrototypeManager().templatedSettingsEnabled().getValue()));
        main = connected.signIn();
        FlutterView view = (FlutterView) ConnectedApp.open(main, R.id.menu_item_settings).getView();

        // Opening the screen asks the glasses for their settings; the response sent next answers
        // that request.
        awaitMessage(m -> m.templatedSettings != null && m.templatedSettings.getSettings != null);
        connected.glasses.send(new Companion.Builder().templatedSettings(new CompanionTemplatedSettings.Builder()
                .getSettingsResponse(new GetSettingsResponse.Builder().json("{\"units\":\"metric\"}").build()).build()).build());
        await(() -> !view.sentToDart.isEmpty());
        Map.Entry<String, ByteBuffer> received = view.sentToDart.get(0);
        assertEquals(SETTINGS_CHANNEL, received.getKey());
        // The settings reach Dart as a JSON call with method and args, the args holding the
        // glasses' JSON string unchanged.
        JSONObject call = new JSONObject(new String(bytes(received.getValue()), StandardCharsets.UTF_8));
        assertEquals("onReceivedSettings", call.getString("method"));
        assertEquals("{\"units\":\"metric\"}", call.getString("args"));

        // A handled call answers with a JSON array wrapping its result, here null; the changed
        // settings must reach the glasses as setSettings with the same JSON.
        assertEquals("[null]", callFromDart(view, "onSettingsValueChanged", "{\"units\":\"imperial\"}"));
        assertEquals("{\"units\":\"imperial\"}",
                awaitMessage(m -> m.templatedSettings != null && m.templatedSettings.setSettings != null).templatedSettings.setSettings.json);
        // A native setting set from Dart is read back by name, so false here comes back as
        // [false].
        assertEquals("[null]", callFromDart(view, "onNativeSettingsValueChanged",
                new JSONObject().put("name", "soundOnClick").put("value", false)));
        assertEquals("[false]", callFromDart(view, "getNativeSettingsValue", new JSONObject().put("name", "soundOnClick")));
        // An unknown setting name and an unhandled method both get a null reply.
        assertNull(callFromDart(view, "getNativeSettingsValue", new JSONObject().put("name", "brightness")));
        assertNull(callFromDart(view, "startNavigation", new JSONObject()));
    }

    private FlutterView openShowcase() {
        main = connected.signIn();
        main.findViewById(R.id.showcaseButton).findViewById(R.id.circularButton).performClick();
        // Runs the click's fragment transaction at once, so the fragment looked up next is already
        // in the container.
        main.getSupportFragmentManager().executePendingTransactions();
        return (FlutterView) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    private void getStoriesFromDart(FlutterView view) {
        BlackCoral getStories = new BlackCoral.Builder().showcase(new BlackCoralShowcase.Builder().getStories(new GetStories()).build()).build();
        // Encodes the request with the BlackCoral adapter, the message type the glasses receive
        // from the phone, as Dart would send it.
        view.handleMessageFromDart(BcpChannelKt.BCP_CHANNEL_NAME, ByteBuffer.wrap(BlackCoral.ADAPTER.encode(getStories)), replies::add);
    }

    private BlackCoral awaitMessage(Predicate<BlackCoral> predicate) {
        await(() -> connected.glasses.find(predicate) != null);
        // After the wait the match is looked up again and its BlackCoral message returned.
        return connected.glasses.find(predicate).message;
    }

    private String callFromDart(FlutterView view, String method, Object args) throws Exception {
        byte[] call = new JSONObject().put("method", method).put("args", args).toString().getBytes(StandardCharsets.UTF_8);
        view.handleMessageFromDart(SETTINGS_CHANNEL, ByteBuffer.wrap(call), replies::add);
        // The last entry is taken as this call's reply, so the channel has to answer before
        // handleMessageFromDart returns.
        ByteBuffer reply = replies.get(replies.size() - 1);
        return reply == null ? null : new String(bytes(reply), StandardCharsets.UTF_8);
    }

    private static byte[] bytes(ByteBuffer buffer) {
        // Reads through a duplicate rewound to zero, so the caller's buffer keeps its position and
        // bytes already read are included.
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return bytes;
    }
}
