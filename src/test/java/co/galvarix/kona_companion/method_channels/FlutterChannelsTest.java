package co.galvarix.kona_companion.method_channels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;

import co.galvarix.Recorder;
import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.RemotePing;
import co.galvarix.blackcoral.SocketClose;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IFlutterMessageHandler;
import co.galvarix.kona.messages.ISettingsMessageHandler;
import co.galvarix.kona_companion.settings.ISimpleSettings;
import co.galvarix.kona_companion.settings.KCSettingsModule;
import co.galvarix.kona_companion.settings.KCSettingsModule_ProvideSimpleSettingsFactory;

import io.flutter.facade.Flutter;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.FlutterView;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlutterChannelsTest {
    private static final String SETTINGS_CHANNEL = "flutter.lib.settings.pages.settings_page";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FlutterView view = Flutter.createView(activity, null, "settings");
    private final List<ByteBuffer> replies = new ArrayList<>();

    @Test
    public void nativeSettingsAnswerDartsMethodCalls() throws Exception {
        ISimpleSettings settings = KCSettingsModule_ProvideSimpleSettingsFactory.proxyProvideSimpleSettings(new KCSettingsModule(),
                activity, PreferenceManager.getDefaultSharedPreferences(activity), new Recorder().as(ISettingsMessageHandler.class));
        NativeSettingsMethodCallHandler handler = new NativeSettingsMethodCallHandler(settings);
        // Joined as TemplatedSettingsFragment joins its settings channel.
        new MethodChannel(view, SETTINGS_CHANNEL).setMethodCallHandler((call, result) -> {
            if (!handler.onMethodCall(call, result)) {
                result.notImplemented();
            }
        });
        settings.setImperialUnits(true);
        settings.setSoundOnClick(true);

        assertEquals("[true]", callFromDart("getNativeSettingsValue", new JSONObject().put("name", "imperialUnits")));
        assertEquals("[null]", callFromDart("onNativeSettingsValueChanged",
                new JSONObject().put("name", "soundOnClick").put("value", false)));
        assertFalse(settings.getSoundOnClick());
        assertNull(callFromDart("getNativeSettingsValue", new JSONObject().put("name", "brightness")));
        assertNull(callFromDart("startNavigation", new JSONObject()));
    }

    @Test
    public void bcpMessagesPassBetweenDartAndTheGlassesWhileTheyAreConnected() throws Exception {
        Recorder glasses = new Recorder();
        Recorder device = new Recorder().answer("getConnectionStatus", IKonaDevice.ConnectionStatus.CONNECTED);
        Closeable channel = new BcpChannelHandlerInitializer(device.as(IKonaDevice.class), glasses.as(IFlutterMessageHandler.class))
                .setupChannelForView(view);
        BlackCoral ping = new BlackCoral.Builder().remotePing(new RemotePing("hello")).build();

        messageFromDart(ping);
        assertEquals(ping, glasses.argsOf("send").get(0));
        assertEquals(0, replies.get(0).capacity());

        IFlutterMessageHandler.IFlutterMessageListener listener =
                glasses.<IFlutterMessageHandler.IFlutterMessageListener>argsOf("setFlutterMessageListener").get(0);
        Companion close = new Companion.Builder().socketClose(new SocketClose(7)).build();
        listener.onMessage(close, new Buffer());
        listener.onMessage(close, new Buffer().writeUtf8("payload"));
        assertEquals(1, view.sentToDart.size());
        assertEquals(BcpChannelKt.BCP_CHANNEL_NAME, view.sentToDart.get(0).getKey());
        assertArrayEquals(Companion.ADAPTER.encode(close), bytes(view.sentToDart.get(0).getValue()));

        device.answer("getConnectionStatus", IKonaDevice.ConnectionStatus.DISCONNECTED);
        messageFromDart(ping);
        assertNull(replies.get(1));
        assertEquals(1, glasses.argsOf("send").size());

        channel.close();
        assertNull(glasses.argsOf("setFlutterMessageListener").get(1));
    }

    private void messageFromDart(BlackCoral message) {
        view.handleMessageFromDart(BcpChannelKt.BCP_CHANNEL_NAME, ByteBuffer.wrap(BlackCoral.ADAPTER.encode(message)), replies::add);
    }

    private String callFromDart(String method, JSONObject args) throws Exception {
        byte[] call = new JSONObject().put("method", method).put("args", args).toString().getBytes(StandardCharsets.UTF_8);
        view.handleMessageFromDart(SETTINGS_CHANNEL, ByteBuffer.wrap(call), replies::add);
        ByteBuffer reply = replies.get(replies.size() - 1);
        return reply == null ? null : new String(bytes(reply), StandardCharsets.UTF_8);
    }

    private static byte[] bytes(ByteBuffer buffer) {
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return bytes;
    }
}
