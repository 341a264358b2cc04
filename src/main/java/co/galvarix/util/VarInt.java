package co.galvarix.util;

import java.io.IOException;

import okio.Buffer;

/**
 * Reads the base-128 varints that protobuf (and Wire's ProtoWriter) write: 7 bits a byte, least significant group
 * first, the high bit set on every byte but the last.
 */
public final class VarInt {
    private static final int MAX_VARINT32_BYTES = 5;

    private VarInt() {
    }

    /**
     * Reads an unsigned 32-bit varint from the head of the buffer and removes its bytes. Nothing is removed when
     * the buffer ends inside the varint, so the read can be repeated once more bytes have arrived.
     *
     * @throws ArrayIndexOutOfBoundsException when the buffer ends before the varint does.
     * @throws IOException when the varint is longer than 5 bytes.
     */
    public static long readUVarInt32(Buffer buffer) throws IOException {
        long result = 0;
        for (int i = 0; i < MAX_VARINT32_BYTES; i++) {
            if (i >= buffer.size()) {
                throw new ArrayIndexOutOfBoundsException("The buffer ends inside a varint after " + i + " bytes");
            }
            byte b = buffer.getByte(i);
            result |= (long) (b & 0x7f) << (7 * i);
            if ((b & 0x80) == 0) {
                buffer.skip(i + 1);
                return result & 0xffffffffL;
            }
        }
        throw new IOException("Malformed varint: more than " + MAX_VARINT32_BYTES + " bytes");
    }
}
