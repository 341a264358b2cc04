/*
 * Checks the Wire message classes of the glasses protocol. Handshake, BlackCoral and Companion
 * messages must survive an encode and decode through their ADAPTERs, a builder must refuse a
 * missing required field, and a handshake must leave the framed transmitter chain as exact bytes.
 * Equality after a round trip is the test throughout, and the Companion cases also compare the
 * re-encoded bytes with the first encoding.
 */
package co.galvarix.blackcoral;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import co.galvarix.io.IDataTransmitter;
import co.galvarix.io.IoModule;
import co.galvarix.io.IoModule_ProvideDataTransmitterFactory;
import co.galvarix.io.WireMessageTransmitter;
import com.squareup.wire.FieldEncoding;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import okio.Buffer;
import okio.ByteString;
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
      // Only the message text is checked: it must name protocolMinorVersion, the field the builder
      // was never given.
      assertEquals(true, expected.getMessage().contains("protocolMinorVersion"));
    }
  }

  @Test
  public void blackCoralRoundTripsCarryingTheNewMessages() throws IOException {
    // The sync case nests settings, state and companion features in one envelope, so one round
    // trip exercises each of those types.
    BlackCoral sync = new BlackCoral.Builder().sync(new BlackCoralSync.Builder()
        .settings(new Settings.Builder().cloudHost("cloud.example")
            .appNotificationBlacklist(new AppNotificationBlacklist.Builder().build()).build())
        .state(new State.Builder().isNetReachable(true).account(new Account("acc-1"))
            .setAuthToken(new SetAuthToken("token")).companionId("c-1").build())
        .featureSupportedByCompanion(new FeatureSupportedByCompanion.Builder().locationSharing(false).build())
        .build()).build();
    BlackCoral experience = new BlackCoral.Builder().startExperience(new StartExperience("Konacast Service",
        Arrays.asList(new ParameterEntry("host", "localhost"), new ParameterEntry("port", "4444")))).build();
    BlackCoral location = new BlackCoral.Builder().location(new BlackCoralLocation.Builder()
        .location(new Location.Builder().status(Location.Status.OK).position(new Location.Position.Builder()
            .latitude(51.5).longitude(-0.12).timestamp("2020-01-01T00:00:00.000Z").accuracy(3f).build()).build())
        .build()).build();
    BlackCoral chunk = new BlackCoral.Builder().fileTransfer(new BlackCoralFileTransfer.Builder()
        .fileChunkResponse(new FileChunkResponse("icon://a/appIcon",
            co.galvarix.blackcoral.filetransfer.Status.OK, (int) 3000000000L)).build()).build();

    for (BlackCoral message : Arrays.asList(sync, experience, location, chunk)) {
      assertEquals(message, BlackCoral.ADAPTER.decode(BlackCoral.ADAPTER.encode(message)));
    }
  }

  @Test
  public void companionRoundTripsCarryingTheNewMessagesAndKeepsTheirUnknownFields() throws IOException {
    Companion sync = new Companion.Builder().sync(new CompanionSync.Builder()
        .deviceInfo(new KonaDeviceInformation("kona-1", "1.0", "EVT2")).build()).build();
    Companion experiences = new Companion.Builder().launchableExperiences(new LaunchableExperiences(
        Collections.singletonList(new Experience("Toggle Exit Pupil",
            Collections.singletonList(new ExperienceParameter("epToEnable", "1")))))).build();
    Companion update = new Companion.Builder().update(new CompanionUpdate(
        new UpdateStatus("/files/update.bin", UpdateStatus.Status.CANCELLED))).build();
    Companion chunkRequest = new Companion.Builder().fileTransfer(new CompanionFileTransfer.Builder()
        .fileChunkRequest(new FileChunkRequest("icon://a/appIcon", 0, 950)).build()).build();
    // Poke declares no field: what the glasses put in it must survive for the Flutter channel,
    // which re-encodes the decoded envelope.
    Poke poke = new Poke.Builder().addUnknownField(1, FieldEncoding.LENGTH_DELIMITED, ByteString.encodeUtf8("hi"))
        .build();
    Companion flutterBound = new Companion.Builder().poke(poke).build();

    for (Companion message : Arrays.asList(sync, experiences, update, chunkRequest, flutterBound)) {
      byte[] bytes = Companion.ADAPTER.encode(message);
      Companion decoded = Companion.ADAPTER.decode(bytes);
      assertEquals(message, decoded);
      // Byte equality on top of object equality: a decoded message that dropped anything, such as
      // the Poke's unknown field, would encode to different bytes.
      assertArrayEquals(bytes, Companion.ADAPTER.encode(decoded));
    }
  }

  @Test
  public void handshakeFrameHasTheBytesTheGlassesExpect() throws IOException {
    Buffer sent = new Buffer();
    // Captures the link's output: listeners are ignored and every sent buffer is appended to sent.
    IDataTransmitter link = new IDataTransmitter() {
      @Override public void setDataListener(DataListener listener) {
      }

      @Override public void sendData(Buffer data) throws IOException {
        sent.writeAll(data);
      }
    };
    // Built through IoModule's provider around the capturing link; WireMessageTransmitter encodes
    // the BlackCoral and hands it to that framed transmitter.
    IDataTransmitter framed = IoModule_ProvideDataTransmitterFactory.proxyProvideDataTransmitter(new IoModule(), link);
    new WireMessageTransmitter<BlackCoral, Companion>(framed, Companion.ADAPTER)
        .sendMessage(new BlackCoral.Builder().handshake(new Handshake(4, 40)).build());

    // Trace: the Handshake encodes as 0804 (field 1, varint 4) and 1028 (field 2, varint 40 =
    // 0x28). The envelope wraps it as 0a04, field 1 length-delimited with four bytes, making six
    // bytes in all. Of the two bytes in front, 06 matches those six bytes and 07 matches them plus
    // that one length byte.
    assertEquals("0706" + "0a04" + "0804" + "1028", sent.readByteString().hex());
  }
}
