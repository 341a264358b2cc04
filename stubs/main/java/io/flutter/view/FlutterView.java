// Stand-in for io.flutter.view.FlutterView of the Flutter embedding v1: the platform end of the
// message channels. No Dart runs: what the app sends to Dart is recorded in sentToDart, and
// handleMessageFromDart delivers a message to the channel's handler as the engine does for Dart code.
package io.flutter.view;

import android.content.Context;
import android.view.SurfaceView;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterView extends SurfaceView implements BinaryMessenger {
    /** Every message the app sent towards Dart, as (channel, bytes). */
    public final List<Map.Entry<String, ByteBuffer>> sentToDart = new ArrayList<>();
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private String initialRoute;
    private boolean destroyed;

    public FlutterView(Context context) {
        super(context);
    }

    public void setInitialRoute(String route) {
        initialRoute = route;
    }

    public String getInitialRoute() {
        return initialRoute;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        handlers.clear();
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        sentToDart.add(new AbstractMap.SimpleEntry<>(channel, message));
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * A message from Dart on {@code channel}; with no handler set on the platform side the reply is
     * null, as the engine answers.
     */
    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }
}
