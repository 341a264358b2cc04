package co.galvarix.io;

import co.galvarix.util.ArgumentChecks;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.Buffer;

/**
 * {@link WireMessageTransmitter} wraps a {@link IDataTransmitter} object and transmit sent/receive
 * data as {@link Message}s. Received data is assumed to be length prepended protobuf messages.
 *
 * Example: if 3 messages are written consecutively (without length), M1, M2, M3, behind the scenes
 * these are sent as (L = length):
 * L1 M1 L2 M2 L3 M3
 *
 * @param <S> The type of message to send.
 * @param <R> The type of message to receive.
 */
public class WireMessageTransmitter<S extends Message<S,?>,R extends Message<R,?>>
        implements IMessageTransmitter<S,R>, IDataTransmitter.DataListener {
    private MessageListener<R> mMessageListener;
    private ProtoAdapter<R> mReceivingProtoAdapter;
    private IDataTransmitter mDataTransmitter;

    public WireMessageTransmitter(IDataTransmitter dataTransmitter,
                                  ProtoAdapter<R> receivingProtoAdapter) {
        ArgumentChecks.ensureNotNull(dataTransmitter, "dataTransmitter");
        ArgumentChecks.ensureNotNull(receivingProtoAdapter, "receivingProtoAdapter");

        mDataTransmitter = dataTransmitter;
        mReceivingProtoAdapter = receivingProtoAdapter;
        mDataTransmitter.setDataListener(this);
    }

    /**
     * Transmits a message over the data transmitter, encoded with the message's own
     * {@link ProtoAdapter} and prefixed with its length.
     * @param message The message to transmit
     * @throws IOException Failed to send the data because there is an I/O error
     */
    @Override
    public void sendMessage(S message) throws IOException {
        sendMessage(message, null);
    }

    /**
     * Transmits a message over the data transmitter, encoded with the message's own
     * {@link ProtoAdapter} and prefixed with its length, followed by the raw payload.
     * @param message The message to transmit
     * @param payload Raw payload associated to the message.
     * @throws IOException Failed to send the data because there is an I/O error
     */
    @Override
    public void sendMessage(S message, Buffer payload) throws IOException {
        Buffer buffer = new Buffer();
        ProtoWriter protoWriter = new ProtoWriter(buffer);
        protoWriter.writeVarint32(message.adapter().encodedSize(message));
        message.adapter().encode(protoWriter, message);

        if (payload != null) {
            buffer.write(payload, payload.size());
        }

        mDataTransmitter.sendData(buffer);
    }

    /**
     * Sets the listener for new messages
     * @param messageListener Listener for new messages. Sending null messageListener prevents
     *                        receiving messages. If null is passed incoming messages are ignored.
     */
    @Override
    public void setMessageListener(MessageListener<R> messageListener) {
        mMessageListener = messageListener;
    }

    /**
     * Expects one whole frame: a varint length, the encoded message, then any raw payload.
     */
    @Override
    public void onDataReceived(Buffer data) {
        // With no listener, incoming frames are dropped without being decoded.
        if (mMessageListener == null) return;

        R message;

        try {
            // Takes the first bit of the buffer and attempts to interpret is as a message length
            // then takes the data immediately following the message length and interprets this
            // data as the message via the supplied Adapter.
            ProtoReader protoReader = new ProtoReader(data);
            // ProtoReader consumes the length bytes from data.
            int messageLength = protoReader.readVarint32();
            Buffer messageData = new Buffer();
            // Moves exactly the message bytes out of data. What stays in data is the raw payload.
            messageData.write(data, messageLength);
            message = mReceivingProtoAdapter.decode(messageData);

        } catch (ArrayIndexOutOfBoundsException | IllegalStateException | IOException e) {
            mMessageListener.onFailureReceivingMessage(new IOException("Failed to read message from frame", e));
            return;
        }

        // data now holds only the bytes after the message, or nothing if the sender attached no
        // payload.
        mMessageListener.onMessageReceived(message, data);
    }

    /**
     * No state is kept between frames, so a disconnect needs no cleanup here.
     */
    @Override
    public void onConnectionClosed() {
    }

    @Override
    public void onFailureReceivingData(Throwable error) {
        if (mMessageListener != null) {
            mMessageListener.onFailureReceivingMessage(error);
        }
    }
}
