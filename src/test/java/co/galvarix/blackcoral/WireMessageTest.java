package co.galvarix.blackcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import org.junit.Test;

public class WireMessageTest {
  @Test
  public void handshakeRoundTripsThroughItsAdapter() throws IOException {
    Handshake handshake = new Handshake(4, 40);
    byte[] bytes = Handshake.ADAPTER.encode(handshake);
    assertEquals(handshake, Handshake.ADAPTER.decode(bytes));
  }

  @Test
  public void requiredFieldLeftOutIsRefused() {
    try {
      new Handshake.Builder().protocolMajorVersion(4).build();
      fail("a Handshake without its minor version was built");
    } catch (IllegalStateException expected) {
      assertEquals(true, expected.getMessage().contains("protocolMinorVersion"));
    }
  }
}
