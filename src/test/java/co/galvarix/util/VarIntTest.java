/*
 * Checks VarInt.readUVarInt32 on Okio buffers. A varint that is cut short throws and leaves its
 * bytes unread. A complete one is consumed and the following byte stays. The largest unsigned
 * 32-bit value written by Wire's ProtoWriter reads back whole, and a sixth byte is rejected with
 * an IOException.
 */
package co.galvarix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.squareup.wire.ProtoWriter;
import java.io.IOException;
import okio.Buffer;
import org.junit.Test;

public class VarIntTest {
  @Test
  public void shortBufferIsLeftWholeUntilTheRestArrives() throws IOException {
    Buffer buffer = new Buffer().writeByte(0xAC);
    try {
      VarInt.readUVarInt32(buffer);
      fail("read a varint from a buffer that ends inside it");
    } catch (ArrayIndexOutOfBoundsException expected) {
      assertEquals(1, buffer.size());
    }
    buffer.writeByte(0x02).writeByte(0x7F);
    // 0xAC sets the continuation bit and contributes 0x2C = 44; 0x02 adds 2 << 7 = 256, giving
    // 300. The 0x7F after it stays in the buffer.
    assertEquals(300, VarInt.readUVarInt32(buffer));
    assertEquals(1, buffer.size());
  }

  @Test
  public void readsWhatProtoWriterWritesOverTheWholeUnsignedRange() throws IOException {
    Buffer buffer = new Buffer();
    new ProtoWriter(buffer).writeVarint32(0xFFFFFFFF);
    // 0xFFFFFFFF is -1 as an int; reading back 4294967295 as a long shows the result is unsigned.
    assertEquals(4294967295L, VarInt.readUVarInt32(buffer));
  }

  @Test(expected = IOException.class)
  public void moreThanFiveBytesIsMalformed() throws IOException {
    VarInt.readUVarInt32(new Buffer().write(new byte[] {-1, -1, -1, -1, -1, 1}));
  }
}
