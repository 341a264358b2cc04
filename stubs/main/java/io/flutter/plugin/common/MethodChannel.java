// Stand-in for io.flutter.plugin.common.MethodChannel of the Flutter embedding v1. Calls travel as
// JSON over the BinaryMessenger (as Flutter's JSON method codec lays them out): a call is
// {"method": name, "args": arguments}; a success reply is [result]; notImplemented replies nothing (null).
package io.flutter.plugin.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class MethodChannel {
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /**
     * Flutter's Result also has error(...), which this stub lacks, so handlers here cannot reply
     * with an error.
     */
    public interface Result {
        void success(Object result);

        void notImplemented();
    }

    private final BinaryMessenger messenger;
    private final String name;

    /**
     * This stub codes calls as JSON; Flutter's MethodChannel built this way uses the binary
     * StandardMethodCodec.
     */
    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        try {
            JSONObject call = new JSONObject().put("method", method).put("args", JSONObject.wrap(arguments));
            messenger.send(name, encode(call.toString()));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid method call " + method, e);
        }
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call;
            try {
                byte[] bytes = new byte[message.remaining()];
                message.get(bytes);
                JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
                Object args = json.opt("args");
                call = new MethodCall(json.getString("method"), args == JSONObject.NULL ? null : args);
            } catch (JSONException e) {
                throw new IllegalArgumentException("Invalid method call on " + name, e);
            }
            // An exception from the handler propagates out of this stub; Flutter catches it and
            // replies with an error envelope.
            handler.onMethodCall(call, new Result() {
                @Override
                public void success(Object result) {
                    reply.reply(encode(new JSONArray().put(result == null ? JSONObject.NULL : JSONObject.wrap(result)).toString()));
                }

                @Override
                public void notImplemented() {
                    reply.reply(null);
                }
            });
        });
    }

    private static ByteBuffer encode(String json) {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        return (ByteBuffer) ByteBuffer.allocateDirect(bytes.length).put(bytes).flip();
    }
}
