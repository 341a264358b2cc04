package co.galvarix.kona.messages;

import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.Companion;

import java.lang.ref.WeakReference;

import okio.Buffer;

/**
 * Interface for transmitting Messages to the base.
 */
interface IBlackCoralMessageTransmitter {
    /**
     * Listeners are registered by weak reference, so one not kept strongly reachable elsewhere
     * silently stops receiving messages.
     */
    interface CompanionMessageListener {
        /**
         * Called when the {@link Companion} message is received.
         *
         * @param message the parsed protobuf message
         * @param payload Optional binary payload
         */
        void onMessageReceived(Companion message, Buffer payload);

        /**
         * Called when the {@link Companion} message is received before handshake is completed
         *
         * @param message the parsed protobuf message
         * @param payload Optional binary payload
         */
        void onMessageReceivedBeforeHandshakeCompleted(Companion message, Buffer payload);
    }

    /**
     * Until a provider is set the handshake counts as incomplete: handshaked sends are dropped and
     * incoming messages go to onMessageReceivedBeforeHandshakeCompleted.
     */
    void setHandshakeStateProvider(IHandshakeMessageHandler.IHandshakeStateProvider handshakeStateProvider);

    void addCompanionMessageListener(WeakReference<CompanionMessageListener> listener);

    /**
     * Sends a Kona Protobuf over the wire.
     *
     * @param message Message to be sent over the wire.
     */
    void sendUnhandshakedMessage(BlackCoral message);

    /**
     * Sends a Kona Protobuf over the wire after handshake
     *
     * @param message Message to be sent over the wire.
     */
    void sendHandshakedMessage(BlackCoral message);

    /**
     * Sends a Kona Protobuf and an additional payload over the wire after handshake
     *
     * @param message Message to be sent over the wire.
     * @param payload Optional binary payload to be sent
     */
    void sendHandshakedMessage(BlackCoral message, Buffer payload);
}
