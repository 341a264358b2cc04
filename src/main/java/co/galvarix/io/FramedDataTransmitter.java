/*
 * Adds length framing on top of another IDataTransmitter. On send, each buffer gets its size as an
 * unsigned varint prefix. On receive, incoming chunks collect in mReceivedData until a whole frame
 * is present, and each frame is passed to the listener as its own Buffer. The constructor
 * registers this object as the inner transmitter's listener. resetState drops partial data after a
 * failure or on close.
 */
package co.galvarix.io;

import co.galvarix.util.VarInt;

import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.Buffer;

/**
 * Data transmitter that takes a regular data transmitter and implements a protocol extension that prepends
 * messages with length and then reads based on that information.
 */
class FramedDataTransmitter implements IDataTransmitter, IDataTransmitter.DataListener {
    private IDataTransmitter.DataListener mDataListener;
    private IDataTransmitter mDataTransmitter;

    private Buffer mReceivedData = new Buffer();
    /**
     * Length of the frame being assembled; 0 means the next bytes are a length prefix that has not
     * been read yet.
     */
    private long mPendingFrameSize;

    FramedDataTransmitter(IDataTransmitter dataTransmitter) {
        mDataTransmitter = dataTransmitter;
        mDataTransmitter.setDataListener(this);
    }

    @Override
    public void sendData(Buffer data) throws IOException {
        Buffer buffer = new Buffer();

        long dataSize = data.size();

        // The prefix is an unsigned 32-bit varint, so buffers of at most 4294967295 bytes can be
        // framed; larger ones are rejected before anything is sent.
        if (dataSize > 4294967295L) {
            throw new IOException("Data size of " + dataSize + " is too big.");
        }

        ProtoWriter protoWriter = new ProtoWriter(buffer);
        // Example: a 300-byte payload gets the two-byte prefix 0xAC 0x02, and the 300 bytes follow
        // in the same buffer.
        protoWriter.writeVarint32((int) data.size());

        buffer.writeAll(data);

        mDataTransmitter.sendData(buffer);
    }

    @Override
    public void setDataListener(DataListener listener) {
        mDataListener = listener;
    }

    @Override
    public void onDataReceived(Buffer data) {

        try {
            mReceivedData.writeAll(data);

        } catch (IOException e) {
            resetState();

            if (mDataListener != null) {
                mDataListener.onFailureReceivingData(new IOException("Failed to write data", e));
            }
            return;
        }

        while (mReceivedData.size() > 0) {

            // A length is read only when no frame is pending, so a length parsed in an earlier
            // call is kept while its body arrives in later chunks.
            if (mPendingFrameSize <= 0) {

                try {
                    mPendingFrameSize = VarInt.readUVarInt32(mReceivedData);

                } catch (IOException e) {
                    resetState();

                    if (mDataListener != null) {
                        mDataListener.onFailureReceivingData(new IOException("Failed to read VarInt from received data", e));
                    }
                    return;

                } catch (ArrayIndexOutOfBoundsException e) {
                    // Not enough bytes are available to read the frame length
                    return;
                }
            }

            // Example: prefix 3 arrives with one byte after it; 1 < 3, so the call returns with
            // mPendingFrameSize = 3 and waits for two more bytes.
            if (mReceivedData.size() < mPendingFrameSize) {
                // Not enough bytes are available to read the entire frame
                return;
            }

            // A zero length is reported but not fatal: the loop goes on to read the next prefix
            // from whatever bytes remain.
            if (mPendingFrameSize == 0) {
                if (mDataListener != null) {
                    mDataListener.onFailureReceivingData(new IOException("Received a frame with size 0."));
                }
                continue;
            }

            Buffer frame = new Buffer();
            frame.write(mReceivedData, mPendingFrameSize);
            // Clears the pending length so the next pass reads a new prefix; this way several
            // frames arriving in one chunk are all delivered in a single call.
            mPendingFrameSize = 0;

            if (mDataListener != null) {
                mDataListener.onDataReceived(frame);
            }
        }
    }

    @Override
    public void onFailureReceivingData(Throwable error) {
        if (mDataListener != null) {
            mDataListener.onFailureReceivingData(error);
        }
    }

    @Override
    public void onConnectionClosed() {
        resetState();

        if (mDataListener != null) {
            mDataListener.onConnectionClosed();
        }
    }

    /**
     * Called after a failed write, a bad varint or a close, so leftover bytes are never taken as
     * the start of the next frame.
     */
    private void resetState() {
        mReceivedData.clear();
        mPendingFrameSize = 0;
    }

}
