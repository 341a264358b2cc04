/*
 * Connects the typed message transmitter to the rest of the messaging layer and gates both
 * directions on the handshake state. Outgoing BlackCoral messages go through
 * sendUnhandshakedMessage or sendHandshakedMessage, which check the handshake state provider and
 * then log the message and pass it, with an optional payload, to the transmitter. Incoming
 * Companion messages arrive through the MessageListener callback and fan out to the registered
 * listeners. Until the provider reports completion, listeners get the before-handshake callback.
 * Failures in either direction become EventBus events.
 */
package co.galvarix.kona.messages;

import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.Companion;
import co.galvarix.io.IMessageTransmitter;
import co.galvarix.logger.ILogger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

class BlackCoralMessageTransmitter implements IBlackCoralMessageTransmitter, IMessageTransmitter.MessageListener<Companion> {
    private static final String TAG = "BCMessageTransmitter";
    private static final ILogger.Tag LOGGER_TAG = ILogger.Tag.BCP;

    private final IMessageTransmitter<BlackCoral, Companion> mTransmitter;
    private final ILogger mLogger;
    /**
     * Holds weak references, so a listener is reached only while something else keeps it alive.
     * Cleared references stay in the list and are skipped on dispatch.
     */
    private ArrayList<WeakReference<CompanionMessageListener>> mListeners = new ArrayList<>();
    private IHandshakeMessageHandler.IHandshakeStateProvider mHandshakeStateProvider;

    BlackCoralMessageTransmitter(IMessageTransmitter<BlackCoral, Companion> transmitter, ILogger logger) {
        mTransmitter = transmitter;
        mLogger = logger;
        // Registers itself with the transmitter, so incoming messages can arrive from construction
        // on, before any handshake state provider is set.
        mTransmitter.setMessageListener(this);
    }

    @Override
    public void setHandshakeStateProvider(IHandshakeMessageHandler.IHandshakeStateProvider handshakeStateProvider) {
        mHandshakeStateProvider = handshakeStateProvider;
    }

    @Override
    public void addCompanionMessageListener(WeakReference<CompanionMessageListener> listener) {
        mListeners.add(listener);
    }

    @Override
    public void sendUnhandshakedMessage(BlackCoral blackCoralMessage) {
        if (hasCompletedHandshake()) {
            Timber.w("Ignoring request to send handshake message after completed handshake.");
            return;
        }

        sendMessage(blackCoralMessage);
    }

    @Override
    public void sendHandshakedMessage(BlackCoral blackCoralMessage) {
        sendHandshakedMessage(blackCoralMessage, null);
    }

    @Override
    public void sendHandshakedMessage(BlackCoral blackCoralMessage, Buffer payload) {
        // With no state provider set, this check fails, so every handshaked send is dropped and
        // only logged.
        if (!hasCompletedHandshake()) {
            mLogger.log(LOGGER_TAG, "Handshake not yet completed. Ignoring request to send message");
            mLogger.piiLog(LOGGER_TAG, "Ignore message: " + blackCoralMessage);
            return;
        }

        sendMessage(blackCoralMessage, payload);
    }

    @Override
    public void onMessageReceived(Companion message, Buffer payload) {
        String messageString = message.toString();
        String payloadSize = payload != null && payload.size() > 0 ? " payloadSize=" + payload.size() : "";
        mLogger.log(LOGGER_TAG, "Received message size: " + messageString.length() + payloadSize);
        mLogger.piiLog(LOGGER_TAG, "message : " + messageString);

        // Before the handshake, every live listener receives the same payload instance, without
        // cloning.
        if (!hasCompletedHandshake()) {
            for (WeakReference<CompanionMessageListener> listener : mListeners) {
                CompanionMessageListener companionListener = listener.get();
                if (companionListener != null) {
                    companionListener.onMessageReceivedBeforeHandshakeCompleted(message, payload);
                }
            }
        } else {
            for (WeakReference<CompanionMessageListener> listener : mListeners) {
                CompanionMessageListener companionListener = listener.get();
                if (companionListener == null) {
                    continue;
                }

                // clone the payload for each listener
                Buffer messagePayload = payload != null ? payload.clone() : payload;
                // Reading an okio Buffer consumes its bytes, so each listener gets its own clone
                // and one listener's reads do not empty the next listener's copy.
                companionListener.onMessageReceived(message, messagePayload);
            }
        }
    }

    @Override
    public void onFailureReceivingMessage(Throwable e) {
        // Receive failures go to the default EventBus as a FailureReceivingMessageEvent rather
        // than to the listeners.
        EventBus.getDefault().post(new FailureReceivingMessageEvent(e));
    }

    private void sendMessage(BlackCoral blackCoralMessage) {
        sendMessage(blackCoralMessage, null);
    }

    private void sendMessage(BlackCoral blackCoralMessage, Buffer payload) {
        String messageString = blackCoralMessage.toString();
        String payloadSize = payload != null && payload.size() > 0 ? " payloadSize=" + payload.size() : "";
        mLogger.log(LOGGER_TAG, "Sent Message" + messageString.length() +  payloadSize);
        mLogger.piiLog(LOGGER_TAG, "message : " + messageString);

        // An IOException from the transmitter is not rethrown. Callers learn of it only through a
        // FailureSendingMessageEvent on the default EventBus.
        try {
            mTransmitter.sendMessage(blackCoralMessage, payload);
        } catch (IOException e) {
            EventBus.getDefault().post(new FailureSendingMessageEvent(e));
        }
    }

    private boolean hasCompletedHandshake() {
        // A null provider counts as not handshaked, which sends both outgoing and incoming
        // messages down the pre-handshake paths.
        return mHandshakeStateProvider != null && mHandshakeStateProvider.hasCompletedHandshake();
    }
}
