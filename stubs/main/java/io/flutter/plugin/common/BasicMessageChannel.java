// Stand-in for io.flutter.plugin.common.BasicMessageChannel of the Flutter embedding v1: a named
// channel of messages coded by a MessageCodec over a BinaryMessenger.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }

    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(T message) {
        messenger.send(name, codec.encodeMessage(message));
    }

    public void setMessageHandler(final MessageHandler<T> handler) {
        // An exception from the handler propagates out of this stub; Flutter's channel catches it,
        // logs it and replies null.
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> handler.onMessage(codec.decodeMessage(message),
                        answer -> reply.reply(codec.encodeMessage(answer))));
    }
}
