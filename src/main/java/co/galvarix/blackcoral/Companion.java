/*
 * Holds one protobuf message whose 37 nested-message fields form a single choice: at most one of
 * them may be non-null. The full constructor enforces that rule with countNonNull, and the Builder
 * keeps it true by clearing the other fields whenever one is set. ProtoAdapter_Companion turns
 * instances into bytes and back, keyed by each field's tag. Tags it does not know, including the
 * unused 5 and 13, are kept as unknown fields and written back after the known ones. Decoding
 * fills a Builder and calls build, so a stream naming several known tags keeps only the last one
 * read. equals and hashCode cover the unknown fields as well as all 37 fields, and redact copies
 * through newBuilder, redacts whichever nested value is set and drops the unknown fields.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Instances are immutable because every field is final. To change one, call newBuilder, set a
 * single field through its setter, and build a new Companion.
 */
public final class Companion extends Message<Companion, Companion.Builder> {
  /**
   * One adapter instance serves all encoding, decoding, sizing and redaction of this type. The
   * constructor hands it to the superclass, and the static initializer has assigned it before any
   * instance can be constructed.
   */
  public static final ProtoAdapter<Companion> ADAPTER = new ProtoAdapter_Companion();

  /**
   * A fixed value for Java serialization. Changing it makes instances serialized under the old
   * value fail to deserialize into this class.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Tag 1, the lowest tag, so encode writes it first and encodedSize counts it first. Its field
   * key is 1 * 8 + 2 = 10, since nested messages use wire type 2, and that fits in one varint
   * byte. The tag here must match the 1 used in encodedSize, encode and decode, or a round trip
   * would file the value under the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.HandshakeResponse#ADAPTER"
  )
  public final HandshakeResponse handshakeResponse;

  /**
   * Tag 2, key 2 * 8 + 2 = 18, one byte. A SocketOpen with a 5-byte body and no other fields set
   * encodes to 1 key byte + 1 length byte + 5 body bytes = 7 bytes, plus any unknown-field bytes.
   */
  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.SocketOpen#ADAPTER"
  )
  public final SocketOpen socketOpen;

  /**
   * Tag 3, key 26. The adapter named here is the same SocketClose.ADAPTER that encodedSize,
   * encode, decode and redact use for this field. Changing it in one place only would make sizing,
   * writing and reading disagree.
   */
  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.SocketClose#ADAPTER"
  )
  public final SocketClose socketClose;

  /**
   * Tag 4, key 34, the last tag of the first unbroken run. The next field jumps to tag 6.
   */
  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.SocketDataChunk#ADAPTER"
  )
  public final SocketDataChunk socketDataChunk;

  /**
   * Tag 6, key 50. No field here uses tag 5, so a tag 5 field in incoming bytes reaches decode's
   * default branch and is kept in unknownFields. Encode then writes it back after all known
   * fields.
   */
  @WireField(
      tag = 6,
      adapter = "co.galvarix.blackcoral.DismissNotification#ADAPTER"
  )
  public final DismissNotification dismissNotification;

  /**
   * Tag 7, key 58. In hashCode this value is mixed in sixth, after dismissNotification and before
   * inputDeviceStatus. Reordering the hashCode lines changes hash values but not which messages
   * are equal.
   */
  @WireField(
      tag = 7,
      adapter = "co.galvarix.blackcoral.InputDevicePairingStatusChanged#ADAPTER"
  )
  public final InputDevicePairingStatusChanged inputDevicePairingStatusChanged;

  /**
   * Tag 8, key 66. Like every field of this message, it may be null, and it is null in every
   * instance where another field is set.
   */
  @WireField(
      tag = 8,
      adapter = "co.galvarix.blackcoral.InputDeviceStatus#ADAPTER"
  )
  public final InputDeviceStatus inputDeviceStatus;

  /**
   * Tag 9, key 74. Whenever this is non-null, the constructor's countNonNull check requires all 36
   * other arguments to be null.
   */
  @WireField(
      tag = 9,
      adapter = "co.galvarix.blackcoral.AppAttributes#ADAPTER"
  )
  public final AppAttributes appAttributes;

  /**
   * Tag 10, key 82, still a single varint byte because keys up to 127 fit in one byte.
   */
  @WireField(
      tag = 10,
      adapter = "co.galvarix.blackcoral.GetHostByName#ADAPTER"
  )
  public final GetHostByName getHostByName;

  /**
   * Tag 11, key 90. decode reads it with SocketError.ADAPTER in case 11 and passes the result to
   * the socketError setter.
   */
  @WireField(
      tag = 11,
      adapter = "co.galvarix.blackcoral.SocketError#ADAPTER"
  )
  public final SocketError socketError;

  /**
   * Tag 12, key 98, the last tag before the unused 13.
   */
  @WireField(
      tag = 12,
      adapter = "co.galvarix.blackcoral.BatteryState#ADAPTER"
  )
  public final BatteryState batteryState;

  /**
   * Tag 14, key 114. No field uses tag 13, so a tag 13 field read by decode goes to the unknown
   * fields, exactly like tag 5.
   */
  @WireField(
      tag = 14,
      adapter = "co.galvarix.blackcoral.RefreshAuthToken#ADAPTER"
  )
  public final RefreshAuthToken refreshAuthToken;

  /**
   * Tag 15, key 15 * 8 + 2 = 122. It is the highest tag whose key still fits in one varint byte.
   */
  @WireField(
      tag = 15,
      adapter = "co.galvarix.blackcoral.LaunchableExperiences#ADAPTER"
  )
  public final LaunchableExperiences launchableExperiences;

  /**
   * Tag 16, key 130, the first field that needs a two-byte key (0x82 0x01). A 5-byte
   * CompanionFileTransfer body therefore costs 2 + 1 + 5 = 8 bytes on the wire. The field name,
   * not the type name, appears in toString and in the constructor's error text.
   */
  @WireField(
      tag = 16,
      adapter = "co.galvarix.blackcoral.CompanionFileTransfer#ADAPTER"
  )
  public final CompanionFileTransfer fileTransfer;

  /**
   * Tag 17, key 138, two bytes. The field holds a CompanionUpdate, and toString prints it as
   * update=.
   */
  @WireField(
      tag = 17,
      adapter = "co.galvarix.blackcoral.CompanionUpdate#ADAPTER"
  )
  public final CompanionUpdate update;

  /**
   * Tag 18, key 146. FactoryResetResponse.ADAPTER is used for it in all four adapter methods.
   */
  @WireField(
      tag = 18,
      adapter = "co.galvarix.blackcoral.FactoryResetResponse#ADAPTER"
  )
  public final FactoryResetResponse factoryResetResponse;

  /**
   * Tag 19, key 154. The field is named sync, and its type is CompanionSync.
   */
  @WireField(
      tag = 19,
      adapter = "co.galvarix.blackcoral.CompanionSync#ADAPTER"
  )
  public final CompanionSync sync;

  /**
   * Tag 20, key 162. It is the 18th term of the hashCode chain.
   */
  @WireField(
      tag = 20,
      adapter = "co.galvarix.blackcoral.Poke#ADAPTER"
  )
  public final Poke poke;

  /**
   * Tag 21, key 170. This is separate from locationSharingControl (tag 28), and the two cannot
   * both be set in one message.
   */
  @WireField(
      tag = 21,
      adapter = "co.galvarix.blackcoral.CompanionLocation#ADAPTER"
  )
  public final CompanionLocation location;

  /**
   * Tag 22, key 178. decode reads it in case 22 with CompanionExitPupilAlignment.ADAPTER.
   */
  @WireField(
      tag = 22,
      adapter = "co.galvarix.blackcoral.CompanionExitPupilAlignment#ADAPTER"
  )
  public final CompanionExitPupilAlignment exitPupilAlignment;

  /**
   * Tag 23, key 186. The field name ancsStatus differs from its type AncsDeviceStatus, and
   * toString and the error text use ancsStatus.
   */
  @WireField(
      tag = 23,
      adapter = "co.galvarix.blackcoral.AncsDeviceStatus#ADAPTER"
  )
  public final AncsDeviceStatus ancsStatus;

  /**
   * Tag 24, key 194. It excludes sms (tag 25) like every other pair of fields here.
   */
  @WireField(
      tag = 24,
      adapter = "co.galvarix.blackcoral.SendSms#ADAPTER"
  )
  public final SendSms sendSms;

  /**
   * Tag 25, key 202. The field holds a CompanionSms and prints as sms= in toString.
   */
  @WireField(
      tag = 25,
      adapter = "co.galvarix.blackcoral.CompanionSms#ADAPTER"
  )
  public final CompanionSms sms;

  /**
   * Tag 26, key 210. The field is named features, and its type is CompanionFeatures.
   */
  @WireField(
      tag = 26,
      adapter = "co.galvarix.blackcoral.CompanionFeatures#ADAPTER"
  )
  public final CompanionFeatures features;

  /**
   * Tag 27, key 218. The field is named externalAuthorization, and its type is
   * CompanionExternalAuthorization.
   */
  @WireField(
      tag = 27,
      adapter = "co.galvarix.blackcoral.CompanionExternalAuthorization#ADAPTER"
  )
  public final CompanionExternalAuthorization externalAuthorization;

  /**
   * Tag 28, key 226. Setting it clears location, and setting location clears it.
   */
  @WireField(
      tag = 28,
      adapter = "co.galvarix.blackcoral.CompanionLocationSharingControl#ADAPTER"
  )
  public final CompanionLocationSharingControl locationSharingControl;

  /**
   * Tag 29, key 234. It is a different member of the choice from dismissNotification (tag 6), so
   * one message carries at most one of them.
   */
  @WireField(
      tag = 29,
      adapter = "co.galvarix.blackcoral.CompanionNotification#ADAPTER"
  )
  public final CompanionNotification notification;

  /**
   * Tag 30, key 242. It is the 28th term of the hashCode chain.
   */
  @WireField(
      tag = 30,
      adapter = "co.galvarix.blackcoral.CompanionNavigation#ADAPTER"
  )
  public final CompanionNavigation navigation;

  /**
   * Tag 31, key 250. It is the last tag whose key stays below 256.
   */
  @WireField(
      tag = 31,
      adapter = "co.galvarix.blackcoral.CompanionActivity#ADAPTER"
  )
  public final CompanionActivity activity;

  /**
   * Tag 32, key 258. The field is named screenshot, and its type is Screenshot.
   */
  @WireField(
      tag = 32,
      adapter = "co.galvarix.blackcoral.Screenshot#ADAPTER"
  )
  public final Screenshot screenshot;

  /**
   * Tag 33, key 266, two varint bytes. A 10-byte body encodes to 2 + 1 + 10 = 13 bytes.
   */
  @WireField(
      tag = 33,
      adapter = "co.galvarix.blackcoral.CompanionFavouriteContacts#ADAPTER"
  )
  public final CompanionFavouriteContacts favouriteContacts;

  /**
   * Tag 34, key 274. decode reads it in case 34 with IntentionalReboot.ADAPTER.
   */
  @WireField(
      tag = 34,
      adapter = "co.galvarix.blackcoral.IntentionalReboot#ADAPTER"
  )
  public final IntentionalReboot intentionalReboot;

  /**
   * Tag 35, key 282. The field is named templatedSettings, and its type is
   * CompanionTemplatedSettings.
   */
  @WireField(
      tag = 35,
      adapter = "co.galvarix.blackcoral.CompanionTemplatedSettings#ADAPTER"
  )
  public final CompanionTemplatedSettings templatedSettings;

  /**
   * Tag 36, key 290. The field is named clipboard, and its type is CompanionClipboard.
   */
  @WireField(
      tag = 36,
      adapter = "co.galvarix.blackcoral.CompanionClipboard#ADAPTER"
  )
  public final CompanionClipboard clipboard;

  /**
   * Tag 37, key 298. The field is named noteTaker, and its type is CompanionNoteTaker.
   */
  @WireField(
      tag = 37,
      adapter = "co.galvarix.blackcoral.CompanionNoteTaker#ADAPTER"
  )
  public final CompanionNoteTaker noteTaker;

  /**
   * Tag 38, key 306. It is the second-to-last field in encode order and the 36th term of the
   * hashCode chain.
   */
  @WireField(
      tag = 38,
      adapter = "co.galvarix.blackcoral.CompanionShowcase#ADAPTER"
  )
  public final CompanionShowcase showcase;

  /**
   * Tag 39, key 314, the highest tag. encode writes it last among the known fields, just before
   * the unknown-field bytes, and it is the final term of the hashCode chain.
   */
  @WireField(
      tag = 39,
      adapter = "co.galvarix.blackcoral.CompanionCamera#ADAPTER"
  )
  public final CompanionCamera camera;

  /**
   * Short form for callers with no unknown fields. It delegates with ByteString.EMPTY, so the
   * at-most-one check in the full constructor still runs.
   */
  public Companion(HandshakeResponse handshakeResponse, SocketOpen socketOpen, SocketClose socketClose, SocketDataChunk socketDataChunk, DismissNotification dismissNotification, InputDevicePairingStatusChanged inputDevicePairingStatusChanged, InputDeviceStatus inputDeviceStatus, AppAttributes appAttributes, GetHostByName getHostByName, SocketError socketError, BatteryState batteryState, RefreshAuthToken refreshAuthToken, LaunchableExperiences launchableExperiences, CompanionFileTransfer fileTransfer, CompanionUpdate update, FactoryResetResponse factoryResetResponse, CompanionSync sync, Poke poke, CompanionLocation location, CompanionExitPupilAlignment exitPupilAlignment, AncsDeviceStatus ancsStatus, SendSms sendSms, CompanionSms sms, CompanionFeatures features, CompanionExternalAuthorization externalAuthorization, CompanionLocationSharingControl locationSharingControl, CompanionNotification notification, CompanionNavigation navigation, CompanionActivity activity, Screenshot screenshot, CompanionFavouriteContacts favouriteContacts, IntentionalReboot intentionalReboot, CompanionTemplatedSettings templatedSettings, CompanionClipboard clipboard, CompanionNoteTaker noteTaker, CompanionShowcase showcase, CompanionCamera camera) {
    this(handshakeResponse, socketOpen, socketClose, socketDataChunk, dismissNotification, inputDevicePairingStatusChanged, inputDeviceStatus, appAttributes, getHostByName, socketError, batteryState, refreshAuthToken, launchableExperiences, fileTransfer, update, factoryResetResponse, sync, poke, location, exitPupilAlignment, ancsStatus, sendSms, sms, features, externalAuthorization, locationSharingControl, notification, navigation, activity, screenshot, favouriteContacts, intentionalReboot, templatedSettings, clipboard, noteTaker, showcase, camera, ByteString.EMPTY);
  }

  /**
   * Full constructor, reached from the short form and from Builder.build. The 37 parameters follow
   * the field order of the class, and each has a distinct type, so passing arguments in the wrong
   * order fails to compile rather than silently swapping fields.
   */
  public Companion(HandshakeResponse handshakeResponse, SocketOpen socketOpen, SocketClose socketClose, SocketDataChunk socketDataChunk, DismissNotification dismissNotification, InputDevicePairingStatusChanged inputDevicePairingStatusChanged, InputDeviceStatus inputDeviceStatus, AppAttributes appAttributes, GetHostByName getHostByName, SocketError socketError, BatteryState batteryState, RefreshAuthToken refreshAuthToken, LaunchableExperiences launchableExperiences, CompanionFileTransfer fileTransfer, CompanionUpdate update, FactoryResetResponse factoryResetResponse, CompanionSync sync, Poke poke, CompanionLocation location, CompanionExitPupilAlignment exitPupilAlignment, AncsDeviceStatus ancsStatus, SendSms sendSms, CompanionSms sms, CompanionFeatures features, CompanionExternalAuthorization externalAuthorization, CompanionLocationSharingControl locationSharingControl, CompanionNotification notification, CompanionNavigation navigation, CompanionActivity activity, Screenshot screenshot, CompanionFavouriteContacts favouriteContacts, IntentionalReboot intentionalReboot, CompanionTemplatedSettings templatedSettings, CompanionClipboard clipboard, CompanionNoteTaker noteTaker, CompanionShowcase showcase, CompanionCamera camera, ByteString unknownFields) {
    // Stores the shared adapter and the unknown-field bytes in the superclass before the field
    // check.
    super(ADAPTER, unknownFields);
    // Rejects more than one non-null argument. For example, socketOpen and poke both non-null
    // count as 2 and throw IllegalArgumentException before any field is assigned. All nulls count
    // as 0 and give a valid empty message, and exactly one non-null counts as 1.
    if (Internal.countNonNull(handshakeResponse, socketOpen, socketClose, socketDataChunk, dismissNotification, inputDevicePairingStatusChanged, inputDeviceStatus, appAttributes, getHostByName, socketError, batteryState, refreshAuthToken, launchableExperiences, fileTransfer, update, factoryResetResponse, sync, poke, location, exitPupilAlignment, ancsStatus, sendSms, sms, features, externalAuthorization, locationSharingControl, notification, navigation, activity, screenshot, favouriteContacts, intentionalReboot, templatedSettings, clipboard, noteTaker, showcase, camera) > 1) {
      throw new IllegalArgumentException("at most one of handshakeResponse, socketOpen, socketClose, socketDataChunk, dismissNotification, inputDevicePairingStatusChanged, inputDeviceStatus, appAttributes, getHostByName, socketError, batteryState, refreshAuthToken, launchableExperiences, fileTransfer, update, factoryResetResponse, sync, poke, location, exitPupilAlignment, ancsStatus, sendSms, sms, features, externalAuthorization, locationSharingControl, notification, navigation, activity, screenshot, favouriteContacts, intentionalReboot, templatedSettings, clipboard, noteTaker, showcase, camera may be non-null");
    }
    // The assignments run only after the check passes, so a rejected argument list never produces
    // an instance.
    this.handshakeResponse = handshakeResponse;
    this.socketOpen = socketOpen;
    this.socketClose = socketClose;
    this.socketDataChunk = socketDataChunk;
    this.dismissNotification = dismissNotification;
    this.inputDevicePairingStatusChanged = inputDevicePairingStatusChanged;
    this.inputDeviceStatus = inputDeviceStatus;
    this.appAttributes = appAttributes;
    this.getHostByName = getHostByName;
    this.socketError = socketError;
    this.batteryState = batteryState;
    this.refreshAuthToken = refreshAuthToken;
    this.launchableExperiences = launchableExperiences;
    this.fileTransfer = fileTransfer;
    this.update = update;
    this.factoryResetResponse = factoryResetResponse;
    this.sync = sync;
    this.poke = poke;
    this.location = location;
    this.exitPupilAlignment = exitPupilAlignment;
    this.ancsStatus = ancsStatus;
    this.sendSms = sendSms;
    this.sms = sms;
    this.features = features;
    this.externalAuthorization = externalAuthorization;
    this.locationSharingControl = locationSharingControl;
    this.notification = notification;
    this.navigation = navigation;
    this.activity = activity;
    this.screenshot = screenshot;
    this.favouriteContacts = favouriteContacts;
    this.intentionalReboot = intentionalReboot;
    this.templatedSettings = templatedSettings;
    this.clipboard = clipboard;
    this.noteTaker = noteTaker;
    this.showcase = showcase;
    this.camera = camera;
  }

  /**
   * Makes a mutable copy so callers can derive a changed message. Because the source already
   * satisfies the at-most-one rule, copying all 37 fields by direct assignment leaves the builder
   * in a valid state.
   */
  @Override
  public Builder newBuilder() {
    // The fields are assigned directly rather than through the setters. A setter would null the
    // other fields, so copying through setters would keep only the last one copied.
    Builder builder = new Builder();
    builder.handshakeResponse = handshakeResponse;
    builder.socketOpen = socketOpen;
    builder.socketClose = socketClose;
    builder.socketDataChunk = socketDataChunk;
    builder.dismissNotification = dismissNotification;
    builder.inputDevicePairingStatusChanged = inputDevicePairingStatusChanged;
    builder.inputDeviceStatus = inputDeviceStatus;
    builder.appAttributes = appAttributes;
    builder.getHostByName = getHostByName;
    builder.socketError = socketError;
    builder.batteryState = batteryState;
    builder.refreshAuthToken = refreshAuthToken;
    builder.launchableExperiences = launchableExperiences;
    builder.fileTransfer = fileTransfer;
    builder.update = update;
    builder.factoryResetResponse = factoryResetResponse;
    builder.sync = sync;
    builder.poke = poke;
    builder.location = location;
    builder.exitPupilAlignment = exitPupilAlignment;
    builder.ancsStatus = ancsStatus;
    builder.sendSms = sendSms;
    builder.sms = sms;
    builder.features = features;
    builder.externalAuthorization = externalAuthorization;
    builder.locationSharingControl = locationSharingControl;
    builder.notification = notification;
    builder.navigation = navigation;
    builder.activity = activity;
    builder.screenshot = screenshot;
    builder.favouriteContacts = favouriteContacts;
    builder.intentionalReboot = intentionalReboot;
    builder.templatedSettings = templatedSettings;
    builder.clipboard = clipboard;
    builder.noteTaker = noteTaker;
    builder.showcase = showcase;
    builder.camera = camera;
    // Carries over the bytes of unrecognized tags such as 5 or 13. Without this, a
    // newBuilder-then-build round trip would lose them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality covers the unknown fields and all 37 fields. Two messages holding the same socketOpen
   * but differing only in an unknown tag 5 field are therefore not equal.
   */
  @Override
  public boolean equals(Object other) {
    // A message is always equal to itself; this shortcut skips the 38 comparisons below.
    if (other == this) return true;
    // A null argument or any other type fails the instanceof test and returns false.
    if (!(other instanceof Companion)) return false;
    Companion o = (Companion) other;
    // The unknown fields are compared first, then each field pairwise in declaration order. The &&
    // chain stops at the first mismatch.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(handshakeResponse, o.handshakeResponse)
        && Internal.equals(socketOpen, o.socketOpen)
        && Internal.equals(socketClose, o.socketClose)
        && Internal.equals(socketDataChunk, o.socketDataChunk)
        && Internal.equals(dismissNotification, o.dismissNotification)
        && Internal.equals(inputDevicePairingStatusChanged, o.inputDevicePairingStatusChanged)
        && Internal.equals(inputDeviceStatus, o.inputDeviceStatus)
        && Internal.equals(appAttributes, o.appAttributes)
        && Internal.equals(getHostByName, o.getHostByName)
        && Internal.equals(socketError, o.socketError)
        && Internal.equals(batteryState, o.batteryState)
        && Internal.equals(refreshAuthToken, o.refreshAuthToken)
        && Internal.equals(launchableExperiences, o.launchableExperiences)
        && Internal.equals(fileTransfer, o.fileTransfer)
        && Internal.equals(update, o.update)
        && Internal.equals(factoryResetResponse, o.factoryResetResponse)
        && Internal.equals(sync, o.sync)
        && Internal.equals(poke, o.poke)
        && Internal.equals(location, o.location)
        && Internal.equals(exitPupilAlignment, o.exitPupilAlignment)
        && Internal.equals(ancsStatus, o.ancsStatus)
        && Internal.equals(sendSms, o.sendSms)
        && Internal.equals(sms, o.sms)
        && Internal.equals(features, o.features)
        && Internal.equals(externalAuthorization, o.externalAuthorization)
        && Internal.equals(locationSharingControl, o.locationSharingControl)
        && Internal.equals(notification, o.notification)
        && Internal.equals(navigation, o.navigation)
        && Internal.equals(activity, o.activity)
        && Internal.equals(screenshot, o.screenshot)
        && Internal.equals(favouriteContacts, o.favouriteContacts)
        && Internal.equals(intentionalReboot, o.intentionalReboot)
        && Internal.equals(templatedSettings, o.templatedSettings)
        && Internal.equals(clipboard, o.clipboard)
        && Internal.equals(noteTaker, o.noteTaker)
        && Internal.equals(showcase, o.showcase)
        && Internal.equals(camera, o.camera);
  }

  /**
   * Computed lazily and cached so repeated use as a map key does not rehash all 37 fields. It
   * stays consistent with equals because it mixes in exactly the values equals compares.
   */
  @Override
  public int hashCode() {
    // hashCode here is the cache field inherited from the superclass, and 0 means it has not been
    // computed yet.
    int result = hashCode;
    // A message whose computed hash happens to be 0 is recomputed on every call, because 0 cannot
    // be told apart from not yet cached.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds one field's hash, or 0 for null, with 32-bit int
      // overflow wrapping. With only camera set, the result is u * 37^37 + c, where u is the
      // unknown-fields hash and c is camera's hash. With only handshakeResponse set, it is u *
      // 37^37 + h * 37^36.
      result = result * 37 + (handshakeResponse != null ? handshakeResponse.hashCode() : 0);
      result = result * 37 + (socketOpen != null ? socketOpen.hashCode() : 0);
      result = result * 37 + (socketClose != null ? socketClose.hashCode() : 0);
      result = result * 37 + (socketDataChunk != null ? socketDataChunk.hashCode() : 0);
      result = result * 37 + (dismissNotification != null ? dismissNotification.hashCode() : 0);
      result = result * 37 + (inputDevicePairingStatusChanged != null ? inputDevicePairingStatusChanged.hashCode() : 0);
      result = result * 37 + (inputDeviceStatus != null ? inputDeviceStatus.hashCode() : 0);
      result = result * 37 + (appAttributes != null ? appAttributes.hashCode() : 0);
      result = result * 37 + (getHostByName != null ? getHostByName.hashCode() : 0);
      result = result * 37 + (socketError != null ? socketError.hashCode() : 0);
      result = result * 37 + (batteryState != null ? batteryState.hashCode() : 0);
      result = result * 37 + (refreshAuthToken != null ? refreshAuthToken.hashCode() : 0);
      result = result * 37 + (launchableExperiences != null ? launchableExperiences.hashCode() : 0);
      result = result * 37 + (fileTransfer != null ? fileTransfer.hashCode() : 0);
      result = result * 37 + (update != null ? update.hashCode() : 0);
      result = result * 37 + (factoryResetResponse != null ? factoryResetResponse.hashCode() : 0);
      result = result * 37 + (sync != null ? sync.hashCode() : 0);
      result = result * 37 + (poke != null ? poke.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (exitPupilAlignment != null ? exitPupilAlignment.hashCode() : 0);
      result = result * 37 + (ancsStatus != null ? ancsStatus.hashCode() : 0);
      result = result * 37 + (sendSms != null ? sendSms.hashCode() : 0);
      result = result * 37 + (sms != null ? sms.hashCode() : 0);
      result = result * 37 + (features != null ? features.hashCode() : 0);
      result = result * 37 + (externalAuthorization != null ? externalAuthorization.hashCode() : 0);
      result = result * 37 + (locationSharingControl != null ? locationSharingControl.hashCode() : 0);
      result = result * 37 + (notification != null ? notification.hashCode() : 0);
      result = result * 37 + (navigation != null ? navigation.hashCode() : 0);
      result = result * 37 + (activity != null ? activity.hashCode() : 0);
      result = result * 37 + (screenshot != null ? screenshot.hashCode() : 0);
      result = result * 37 + (favouriteContacts != null ? favouriteContacts.hashCode() : 0);
      result = result * 37 + (intentionalReboot != null ? intentionalReboot.hashCode() : 0);
      result = result * 37 + (templatedSettings != null ? templatedSettings.hashCode() : 0);
      result = result * 37 + (clipboard != null ? clipboard.hashCode() : 0);
      result = result * 37 + (noteTaker != null ? noteTaker.hashCode() : 0);
      result = result * 37 + (showcase != null ? showcase.hashCode() : 0);
      result = result * 37 + (camera != null ? camera.hashCode() : 0);
      // The cache is written once per computation. The final fields never change, so the stored
      // value stays valid for the life of the instance.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the non-null fields by their Java field names. At most one such field exists in any
   * instance.
   */
  @Override
  public String toString() {
    // Every appended field starts with ", ". The final replace turns the first such separator into
    // the class prefix.
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped entirely, so an empty message lists no fields at all.
    if (handshakeResponse != null) builder.append(", handshakeResponse=").append(handshakeResponse);
    if (socketOpen != null) builder.append(", socketOpen=").append(socketOpen);
    if (socketClose != null) builder.append(", socketClose=").append(socketClose);
    if (socketDataChunk != null) builder.append(", socketDataChunk=").append(socketDataChunk);
    if (dismissNotification != null) builder.append(", dismissNotification=").append(dismissNotification);
    if (inputDevicePairingStatusChanged != null) builder.append(", inputDevicePairingStatusChanged=").append(inputDevicePairingStatusChanged);
    if (inputDeviceStatus != null) builder.append(", inputDeviceStatus=").append(inputDeviceStatus);
    if (appAttributes != null) builder.append(", appAttributes=").append(appAttributes);
    if (getHostByName != null) builder.append(", getHostByName=").append(getHostByName);
    if (socketError != null) builder.append(", socketError=").append(socketError);
    if (batteryState != null) builder.append(", batteryState=").append(batteryState);
    if (refreshAuthToken != null) builder.append(", refreshAuthToken=").append(refreshAuthToken);
    if (launchableExperiences != null) builder.append(", launchableExperiences=").append(launchableExperiences);
    if (fileTransfer != null) builder.append(", fileTransfer=").append(fileTransfer);
    if (update != null) builder.append(", update=").append(update);
    if (factoryResetResponse != null) builder.append(", factoryResetResponse=").append(factoryResetResponse);
    if (sync != null) builder.append(", sync=").append(sync);
    if (poke != null) builder.append(", poke=").append(poke);
    if (location != null) builder.append(", location=").append(location);
    if (exitPupilAlignment != null) builder.append(", exitPupilAlignment=").append(exitPupilAlignment);
    if (ancsStatus != null) builder.append(", ancsStatus=").append(ancsStatus);
    if (sendSms != null) builder.append(", sendSms=").append(sendSms);
    if (sms != null) builder.append(", sms=").append(sms);
    if (features != null) builder.append(", features=").append(features);
    if (externalAuthorization != null) builder.append(", externalAuthorization=").append(externalAuthorization);
    if (locationSharingControl != null) builder.append(", locationSharingControl=").append(locationSharingControl);
    if (notification != null) builder.append(", notification=").append(notification);
    if (navigation != null) builder.append(", navigation=").append(navigation);
    if (activity != null) builder.append(", activity=").append(activity);
    if (screenshot != null) builder.append(", screenshot=").append(screenshot);
    if (favouriteContacts != null) builder.append(", favouriteContacts=").append(favouriteContacts);
    if (intentionalReboot != null) builder.append(", intentionalReboot=").append(intentionalReboot);
    if (templatedSettings != null) builder.append(", templatedSettings=").append(templatedSettings);
    if (clipboard != null) builder.append(", clipboard=").append(clipboard);
    if (noteTaker != null) builder.append(", noteTaker=").append(noteTaker);
    if (showcase != null) builder.append(", showcase=").append(showcase);
    if (camera != null) builder.append(", camera=").append(camera);
    // Example: with socketOpen set, the buffer ", socketOpen=X" becomes "Companion{socketOpen=X}".
    // With no field set, the buffer is empty, StringBuilder.replace clamps the end index 2 down to
    // length 0, and the result is "Companion{}".
    return builder.replace(0, 2, "Companion{").append('}').toString();
  }

  /**
   * Reads and writes Companion in the protobuf wire format, mapping each field to its tag and
   * delegating nested values to their own adapters.
   */
  private static final class ProtoAdapter_Companion extends ProtoAdapter<Companion> {
    public ProtoAdapter_Companion() {
      // LENGTH_DELIMITED because Companion is a message. When embedded in another message, it is
      // written as key, byte length and body.
      super(FieldEncoding.LENGTH_DELIMITED, Companion.class);
    }

    /**
     * Returns the body size in bytes, without this message's own key or length prefix.
     */
    @Override
    public int encodedSize(Companion value) {
      // Each term must use the same tag and adapter as the matching encodeWithTag call in encode,
      // so that a length prefix taken from this size agrees with the bytes actually written.
      // Example: only socketOpen set with a 5-byte body and no unknown fields gives 1 + 1 + 5 = 7.
      return HandshakeResponse.ADAPTER.encodedSizeWithTag(1, value.handshakeResponse)
          + SocketOpen.ADAPTER.encodedSizeWithTag(2, value.socketOpen)
          + SocketClose.ADAPTER.encodedSizeWithTag(3, value.socketClose)
          + SocketDataChunk.ADAPTER.encodedSizeWithTag(4, value.socketDataChunk)
          + DismissNotification.ADAPTER.encodedSizeWithTag(6, value.dismissNotification)
          + InputDevicePairingStatusChanged.ADAPTER.encodedSizeWithTag(7, value.inputDevicePairingStatusChanged)
          + InputDeviceStatus.ADAPTER.encodedSizeWithTag(8, value.inputDeviceStatus)
          + AppAttributes.ADAPTER.encodedSizeWithTag(9, value.appAttributes)
          + GetHostByName.ADAPTER.encodedSizeWithTag(10, value.getHostByName)
          + SocketError.ADAPTER.encodedSizeWithTag(11, value.socketError)
          + BatteryState.ADAPTER.encodedSizeWithTag(12, value.batteryState)
          + RefreshAuthToken.ADAPTER.encodedSizeWithTag(14, value.refreshAuthToken)
          + LaunchableExperiences.ADAPTER.encodedSizeWithTag(15, value.launchableExperiences)
          + CompanionFileTransfer.ADAPTER.encodedSizeWithTag(16, value.fileTransfer)
          + CompanionUpdate.ADAPTER.encodedSizeWithTag(17, value.update)
          + FactoryResetResponse.ADAPTER.encodedSizeWithTag(18, value.factoryResetResponse)
          + CompanionSync.ADAPTER.encodedSizeWithTag(19, value.sync)
          + Poke.ADAPTER.encodedSizeWithTag(20, value.poke)
          + CompanionLocation.ADAPTER.encodedSizeWithTag(21, value.location)
          + CompanionExitPupilAlignment.ADAPTER.encodedSizeWithTag(22, value.exitPupilAlignment)
          + AncsDeviceStatus.ADAPTER.encodedSizeWithTag(23, value.ancsStatus)
          + SendSms.ADAPTER.encodedSizeWithTag(24, value.sendSms)
          + CompanionSms.ADAPTER.encodedSizeWithTag(25, value.sms)
          + CompanionFeatures.ADAPTER.encodedSizeWithTag(26, value.features)
          + CompanionExternalAuthorization.ADAPTER.encodedSizeWithTag(27, value.externalAuthorization)
          + CompanionLocationSharingControl.ADAPTER.encodedSizeWithTag(28, value.locationSharingControl)
          + CompanionNotification.ADAPTER.encodedSizeWithTag(29, value.notification)
          + CompanionNavigation.ADAPTER.encodedSizeWithTag(30, value.navigation)
          + CompanionActivity.ADAPTER.encodedSizeWithTag(31, value.activity)
          + Screenshot.ADAPTER.encodedSizeWithTag(32, value.screenshot)
          + CompanionFavouriteContacts.ADAPTER.encodedSizeWithTag(33, value.favouriteContacts)
          + IntentionalReboot.ADAPTER.encodedSizeWithTag(34, value.intentionalReboot)
          + CompanionTemplatedSettings.ADAPTER.encodedSizeWithTag(35, value.templatedSettings)
          + CompanionClipboard.ADAPTER.encodedSizeWithTag(36, value.clipboard)
          + CompanionNoteTaker.ADAPTER.encodedSizeWithTag(37, value.noteTaker)
          + CompanionShowcase.ADAPTER.encodedSizeWithTag(38, value.showcase)
          + CompanionCamera.ADAPTER.encodedSizeWithTag(39, value.camera)
          + value.unknownFields().size();
    }

    /**
     * Writes the known fields in ascending tag order, then the unknown fields.
     */
    @Override
    public void encode(ProtoWriter writer, Companion value) throws IOException {
      // Each call passes the field's own tag. Fields that are not set contribute nothing to the
      // output, matching their share of encodedSize.
      HandshakeResponse.ADAPTER.encodeWithTag(writer, 1, value.handshakeResponse);
      SocketOpen.ADAPTER.encodeWithTag(writer, 2, value.socketOpen);
      SocketClose.ADAPTER.encodeWithTag(writer, 3, value.socketClose);
      SocketDataChunk.ADAPTER.encodeWithTag(writer, 4, value.socketDataChunk);
      DismissNotification.ADAPTER.encodeWithTag(writer, 6, value.dismissNotification);
      InputDevicePairingStatusChanged.ADAPTER.encodeWithTag(writer, 7, value.inputDevicePairingStatusChanged);
      InputDeviceStatus.ADAPTER.encodeWithTag(writer, 8, value.inputDeviceStatus);
      AppAttributes.ADAPTER.encodeWithTag(writer, 9, value.appAttributes);
      GetHostByName.ADAPTER.encodeWithTag(writer, 10, value.getHostByName);
      SocketError.ADAPTER.encodeWithTag(writer, 11, value.socketError);
      BatteryState.ADAPTER.encodeWithTag(writer, 12, value.batteryState);
      RefreshAuthToken.ADAPTER.encodeWithTag(writer, 14, value.refreshAuthToken);
      LaunchableExperiences.ADAPTER.encodeWithTag(writer, 15, value.launchableExperiences);
      CompanionFileTransfer.ADAPTER.encodeWithTag(writer, 16, value.fileTransfer);
      CompanionUpdate.ADAPTER.encodeWithTag(writer, 17, value.update);
      FactoryResetResponse.ADAPTER.encodeWithTag(writer, 18, value.factoryResetResponse);
      CompanionSync.ADAPTER.encodeWithTag(writer, 19, value.sync);
      Poke.ADAPTER.encodeWithTag(writer, 20, value.poke);
      CompanionLocation.ADAPTER.encodeWithTag(writer, 21, value.location);
      CompanionExitPupilAlignment.ADAPTER.encodeWithTag(writer, 22, value.exitPupilAlignment);
      AncsDeviceStatus.ADAPTER.encodeWithTag(writer, 23, value.ancsStatus);
      SendSms.ADAPTER.encodeWithTag(writer, 24, value.sendSms);
      CompanionSms.ADAPTER.encodeWithTag(writer, 25, value.sms);
      CompanionFeatures.ADAPTER.encodeWithTag(writer, 26, value.features);
      CompanionExternalAuthorization.ADAPTER.encodeWithTag(writer, 27, value.externalAuthorization);
      CompanionLocationSharingControl.ADAPTER.encodeWithTag(writer, 28, value.locationSharingControl);
      CompanionNotification.ADAPTER.encodeWithTag(writer, 29, value.notification);
      CompanionNavigation.ADAPTER.encodeWithTag(writer, 30, value.navigation);
      CompanionActivity.ADAPTER.encodeWithTag(writer, 31, value.activity);
      Screenshot.ADAPTER.encodeWithTag(writer, 32, value.screenshot);
      CompanionFavouriteContacts.ADAPTER.encodeWithTag(writer, 33, value.favouriteContacts);
      IntentionalReboot.ADAPTER.encodeWithTag(writer, 34, value.intentionalReboot);
      CompanionTemplatedSettings.ADAPTER.encodeWithTag(writer, 35, value.templatedSettings);
      CompanionClipboard.ADAPTER.encodeWithTag(writer, 36, value.clipboard);
      CompanionNoteTaker.ADAPTER.encodeWithTag(writer, 37, value.noteTaker);
      CompanionShowcase.ADAPTER.encodeWithTag(writer, 38, value.showcase);
      CompanionCamera.ADAPTER.encodeWithTag(writer, 39, value.camera);
      // The raw unknown-field bytes are appended after tag 39. An unknown tag 5 field that arrived
      // between tags 4 and 6 is therefore written at the end on re-encode, which protobuf readers
      // accept since field order on the wire is not fixed.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Builds a Companion from the reader's current message bounds. Every known tag goes through
     * its Builder setter, so the at-most-one rule holds before build runs.
     */
    @Override
    public Companion decode(ProtoReader reader) throws IOException {
      // A fresh builder starts with all fields null and no unknown fields. A message with no
      // fields on the wire decodes to an empty Companion.
      Builder builder = new Builder();
      // Marks the start of this message's bounds. The token must be given back to endMessage after
      // the loop.
      long token = reader.beginMessage();
      // nextTag yields -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case decodes the nested message and hands it to the setter. The setter clears the
          // others, so for bytes carrying tag 1 and later tag 20, only poke survives. A repeated
          // tag keeps its last value whole rather than merging it with the earlier one.
          case 1: builder.handshakeResponse(HandshakeResponse.ADAPTER.decode(reader)); break;
          case 2: builder.socketOpen(SocketOpen.ADAPTER.decode(reader)); break;
          case 3: builder.socketClose(SocketClose.ADAPTER.decode(reader)); break;
          case 4: builder.socketDataChunk(SocketDataChunk.ADAPTER.decode(reader)); break;
          case 6: builder.dismissNotification(DismissNotification.ADAPTER.decode(reader)); break;
          case 7: builder.inputDevicePairingStatusChanged(InputDevicePairingStatusChanged.ADAPTER.decode(reader)); break;
          case 8: builder.inputDeviceStatus(InputDeviceStatus.ADAPTER.decode(reader)); break;
          case 9: builder.appAttributes(AppAttributes.ADAPTER.decode(reader)); break;
          case 10: builder.getHostByName(GetHostByName.ADAPTER.decode(reader)); break;
          case 11: builder.socketError(SocketError.ADAPTER.decode(reader)); break;
          case 12: builder.batteryState(BatteryState.ADAPTER.decode(reader)); break;
          case 14: builder.refreshAuthToken(RefreshAuthToken.ADAPTER.decode(reader)); break;
          case 15: builder.launchableExperiences(LaunchableExperiences.ADAPTER.decode(reader)); break;
          case 16: builder.fileTransfer(CompanionFileTransfer.ADAPTER.decode(reader)); break;
          case 17: builder.update(CompanionUpdate.ADAPTER.decode(reader)); break;
          case 18: builder.factoryResetResponse(FactoryResetResponse.ADAPTER.decode(reader)); break;
          case 19: builder.sync(CompanionSync.ADAPTER.decode(reader)); break;
          case 20: builder.poke(Poke.ADAPTER.decode(reader)); break;
          case 21: builder.location(CompanionLocation.ADAPTER.decode(reader)); break;
          case 22: builder.exitPupilAlignment(CompanionExitPupilAlignment.ADAPTER.decode(reader)); break;
          case 23: builder.ancsStatus(AncsDeviceStatus.ADAPTER.decode(reader)); break;
          case 24: builder.sendSms(SendSms.ADAPTER.decode(reader)); break;
          case 25: builder.sms(CompanionSms.ADAPTER.decode(reader)); break;
          case 26: builder.features(CompanionFeatures.ADAPTER.decode(reader)); break;
          case 27: builder.externalAuthorization(CompanionExternalAuthorization.ADAPTER.decode(reader)); break;
          case 28: builder.locationSharingControl(CompanionLocationSharingControl.ADAPTER.decode(reader)); break;
          case 29: builder.notification(CompanionNotification.ADAPTER.decode(reader)); break;
          case 30: builder.navigation(CompanionNavigation.ADAPTER.decode(reader)); break;
          case 31: builder.activity(CompanionActivity.ADAPTER.decode(reader)); break;
          case 32: builder.screenshot(Screenshot.ADAPTER.decode(reader)); break;
          case 33: builder.favouriteContacts(CompanionFavouriteContacts.ADAPTER.decode(reader)); break;
          case 34: builder.intentionalReboot(IntentionalReboot.ADAPTER.decode(reader)); break;
          case 35: builder.templatedSettings(CompanionTemplatedSettings.ADAPTER.decode(reader)); break;
          case 36: builder.clipboard(CompanionClipboard.ADAPTER.decode(reader)); break;
          case 37: builder.noteTaker(CompanionNoteTaker.ADAPTER.decode(reader)); break;
          case 38: builder.showcase(CompanionShowcase.ADAPTER.decode(reader)); break;
          case 39: builder.camera(CompanionCamera.ADAPTER.decode(reader)); break;
          // Tags with no case, such as 5, 13 or anything above 39, are neither rejected nor
          // dropped. They are kept as unknown fields.
          default: {
            // Looks up the wire type of the pending field, so that the raw adapter below reads
            // exactly that field's bytes and no more.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Decodes the value without interpreting it. It is stored only so encode can reproduce
            // it.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Stores tag, wire type and value together. Adding an unknown field does not clear any
            // known field, so both survive build.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage with the same token, before the result is built.
      reader.endMessage(token);
      // Runs the constructor's count check. Because decode filled fields only through setters, at
      // most one is non-null here and the check passes.
      return builder.build();
    }

    /**
     * Returns a copy with the set nested value replaced by its adapter's redacted form and with
     * every unknown field removed.
     */
    @Override
    public Companion redact(Companion value) {
      // Starts from a copy, so the original message is left unchanged.
      Builder builder = value.newBuilder();
      // The fields are reassigned directly instead of through setters. Only the field that was
      // already non-null is replaced, so the at-most-one rule still holds, and null fields are
      // skipped rather than passed to a nested redact.
      if (builder.handshakeResponse != null) builder.handshakeResponse = HandshakeResponse.ADAPTER.redact(builder.handshakeResponse);
      if (builder.socketOpen != null) builder.socketOpen = SocketOpen.ADAPTER.redact(builder.socketOpen);
      if (builder.socketClose != null) builder.socketClose = SocketClose.ADAPTER.redact(builder.socketClose);
      if (builder.socketDataChunk != null) builder.socketDataChunk = SocketDataChunk.ADAPTER.redact(builder.socketDataChunk);
      if (builder.dismissNotification != null) builder.dismissNotification = DismissNotification.ADAPTER.redact(builder.dismissNotification);
      if (builder.inputDevicePairingStatusChanged != null) builder.inputDevicePairingStatusChanged = InputDevicePairingStatusChanged.ADAPTER.redact(builder.inputDevicePairingStatusChanged);
      if (builder.inputDeviceStatus != null) builder.inputDeviceStatus = InputDeviceStatus.ADAPTER.redact(builder.inputDeviceStatus);
      if (builder.appAttributes != null) builder.appAttributes = AppAttributes.ADAPTER.redact(builder.appAttributes);
      if (builder.getHostByName != null) builder.getHostByName = GetHostByName.ADAPTER.redact(builder.getHostByName);
      if (builder.socketError != null) builder.socketError = SocketError.ADAPTER.redact(builder.socketError);
      if (builder.batteryState != null) builder.batteryState = BatteryState.ADAPTER.redact(builder.batteryState);
      if (builder.refreshAuthToken != null) builder.refreshAuthToken = RefreshAuthToken.ADAPTER.redact(builder.refreshAuthToken);
      if (builder.launchableExperiences != null) builder.launchableExperiences = LaunchableExperiences.ADAPTER.redact(builder.launchableExperiences);
      if (builder.fileTransfer != null) builder.fileTransfer = CompanionFileTransfer.ADAPTER.redact(builder.fileTransfer);
      if (builder.update != null) builder.update = CompanionUpdate.ADAPTER.redact(builder.update);
      if (builder.factoryResetResponse != null) builder.factoryResetResponse = FactoryResetResponse.ADAPTER.redact(builder.factoryResetResponse);
      if (builder.sync != null) builder.sync = CompanionSync.ADAPTER.redact(builder.sync);
      if (builder.poke != null) builder.poke = Poke.ADAPTER.redact(builder.poke);
      if (builder.location != null) builder.location = CompanionLocation.ADAPTER.redact(builder.location);
      if (builder.exitPupilAlignment != null) builder.exitPupilAlignment = CompanionExitPupilAlignment.ADAPTER.redact(builder.exitPupilAlignment);
      if (builder.ancsStatus != null) builder.ancsStatus = AncsDeviceStatus.ADAPTER.redact(builder.ancsStatus);
      if (builder.sendSms != null) builder.sendSms = SendSms.ADAPTER.redact(builder.sendSms);
      if (builder.sms != null) builder.sms = CompanionSms.ADAPTER.redact(builder.sms);
      if (builder.features != null) builder.features = CompanionFeatures.ADAPTER.redact(builder.features);
      if (builder.externalAuthorization != null) builder.externalAuthorization = CompanionExternalAuthorization.ADAPTER.redact(builder.externalAuthorization);
      if (builder.locationSharingControl != null) builder.locationSharingControl = CompanionLocationSharingControl.ADAPTER.redact(builder.locationSharingControl);
      if (builder.notification != null) builder.notification = CompanionNotification.ADAPTER.redact(builder.notification);
      if (builder.navigation != null) builder.navigation = CompanionNavigation.ADAPTER.redact(builder.navigation);
      if (builder.activity != null) builder.activity = CompanionActivity.ADAPTER.redact(builder.activity);
      if (builder.screenshot != null) builder.screenshot = Screenshot.ADAPTER.redact(builder.screenshot);
      if (builder.favouriteContacts != null) builder.favouriteContacts = CompanionFavouriteContacts.ADAPTER.redact(builder.favouriteContacts);
      if (builder.intentionalReboot != null) builder.intentionalReboot = IntentionalReboot.ADAPTER.redact(builder.intentionalReboot);
      if (builder.templatedSettings != null) builder.templatedSettings = CompanionTemplatedSettings.ADAPTER.redact(builder.templatedSettings);
      if (builder.clipboard != null) builder.clipboard = CompanionClipboard.ADAPTER.redact(builder.clipboard);
      if (builder.noteTaker != null) builder.noteTaker = CompanionNoteTaker.ADAPTER.redact(builder.noteTaker);
      if (builder.showcase != null) builder.showcase = CompanionShowcase.ADAPTER.redact(builder.showcase);
      if (builder.camera != null) builder.camera = CompanionCamera.ADAPTER.redact(builder.camera);
      // Drops the unrecognized bytes, whose content this adapter cannot inspect. The redacted copy
      // therefore equals a message built from the redacted field alone.
      builder.clearUnknownFields();
      // Runs the constructor check, which passes because redaction changed at most one field.
      return builder.build();
    }
  }

  /**
   * All fields form a single oneof: each setter clears every other field.
   */
  public static final class Builder extends Message.Builder<Companion, Builder> {
    /**
     * These fields are public, and direct writes skip the clearing the setters perform. newBuilder
     * and redact rely on that. Writing two of them directly makes build throw
     * IllegalArgumentException.
     */
    public HandshakeResponse handshakeResponse;

    public SocketOpen socketOpen;

    public SocketClose socketClose;

    public SocketDataChunk socketDataChunk;

    public DismissNotification dismissNotification;

    public InputDevicePairingStatusChanged inputDevicePairingStatusChanged;

    public InputDeviceStatus inputDeviceStatus;

    public AppAttributes appAttributes;

    public GetHostByName getHostByName;

    public SocketError socketError;

    public BatteryState batteryState;

    public RefreshAuthToken refreshAuthToken;

    public LaunchableExperiences launchableExperiences;

    public CompanionFileTransfer fileTransfer;

    public CompanionUpdate update;

    public FactoryResetResponse factoryResetResponse;

    public CompanionSync sync;

    public Poke poke;

    public CompanionLocation location;

    public CompanionExitPupilAlignment exitPupilAlignment;

    public AncsDeviceStatus ancsStatus;

    public SendSms sendSms;

    public CompanionSms sms;

    public CompanionFeatures features;

    public CompanionExternalAuthorization externalAuthorization;

    public CompanionLocationSharingControl locationSharingControl;

    public CompanionNotification notification;

    public CompanionNavigation navigation;

    public CompanionActivity activity;

    public Screenshot screenshot;

    public CompanionFavouriteContacts favouriteContacts;

    public IntentionalReboot intentionalReboot;

    public CompanionTemplatedSettings templatedSettings;

    public CompanionClipboard clipboard;

    public CompanionNoteTaker noteTaker;

    public CompanionShowcase showcase;

    public CompanionCamera camera;

    /**
     * Starts with all 37 fields null and no unknown fields. Calling build right away yields an
     * empty Companion.
     */
    public Builder() {
    }

    /**
     * decode calls this for tag 1, and callers may call it too. Passing null leaves every field
     * null, because the other 36 are cleared regardless, so build then gives an empty Companion.
     */
    public Builder handshakeResponse(HandshakeResponse handshakeResponse) {
      this.handshakeResponse = handshakeResponse;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 2. Example: bytes carrying tag 1 then tag 2 run handshakeResponse
     * and then this setter, which nulls handshakeResponse, so the built message holds only
     * socketOpen.
     */
    public Builder socketOpen(SocketOpen socketOpen) {
      this.socketOpen = socketOpen;
      this.handshakeResponse = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 3. Calling it twice replaces the first SocketClose with the
     * second. Nothing is merged, because the assignment simply overwrites the field.
     */
    public Builder socketClose(SocketClose socketClose) {
      this.socketClose = socketClose;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 4. On a builder from newBuilder of a message holding socketOpen,
     * this one call switches the choice, since socketOpen is cleared and build sees a count of 1.
     */
    public Builder socketDataChunk(SocketDataChunk socketDataChunk) {
      this.socketDataChunk = socketDataChunk;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 6. Tag 5 never reaches a setter, so a builder fed tags 5 and 6
     * ends with dismissNotification set and tag 5 kept in unknown fields, and both survive build.
     */
    public Builder dismissNotification(DismissNotification dismissNotification) {
      this.dismissNotification = dismissNotification;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 7. The argument is not checked. A null here after another setter
     * also erases that earlier value, because all 36 other fields are nulled unconditionally.
     */
    public Builder inputDevicePairingStatusChanged(
        InputDevicePairingStatusChanged inputDevicePairingStatusChanged) {
      this.inputDevicePairingStatusChanged = inputDevicePairingStatusChanged;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 8. Assigning builder.inputDeviceStatus directly instead leaves any
     * previously set field in place, and build would then count 2 and throw. This setter avoids
     * that.
     */
    public Builder inputDeviceStatus(InputDeviceStatus inputDeviceStatus) {
      this.inputDeviceStatus = inputDeviceStatus;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 9. It returns this so calls chain: new
     * Builder().poke(p).appAttributes(a).build() yields a message holding only a, since the second
     * call clears poke.
     */
    public Builder appAttributes(AppAttributes appAttributes) {
      this.appAttributes = appAttributes;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 10. Adding a new field to Companion means adding a line that nulls
     * it here and in every other setter. A setter that misses it would let build see two values
     * and throw.
     */
    public Builder getHostByName(GetHostByName getHostByName) {
      this.getHostByName = getHostByName;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 11. If bytes carry a socketDataChunk (tag 4) and then a
     * socketError (tag 11), the chunk is dropped and only the error remains after build.
     */
    public Builder socketError(SocketError socketError) {
      this.socketError = socketError;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 12. A tag 13 field that follows skips every setter and lands in
     * unknown fields, so it neither sets nor clears batteryState.
     */
    public Builder batteryState(BatteryState batteryState) {
      this.batteryState = batteryState;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 14. The winner among several known tags depends on their order in
     * the bytes, not on tag number: tag 30 followed by tag 14 leaves refreshAuthToken.
     */
    public Builder refreshAuthToken(RefreshAuthToken refreshAuthToken) {
      this.refreshAuthToken = refreshAuthToken;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 15. redact writes builder.launchableExperiences directly rather
     * than through here, which keeps the rule because no other field was non-null in the copied
     * message.
     */
    public Builder launchableExperiences(LaunchableExperiences launchableExperiences) {
      this.launchableExperiences = launchableExperiences;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 16. The parameter type is CompanionFileTransfer, while the field
     * and setter are named fileTransfer, and toString prints fileTransfer=.
     */
    public Builder fileTransfer(CompanionFileTransfer fileTransfer) {
      this.fileTransfer = fileTransfer;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 17. update(null) resets all 37 fields to null in one call. It
     * leaves the builder's unknown fields untouched, and no setter here touches them.
     */
    public Builder update(CompanionUpdate update) {
      this.update = update;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 18. The nested value is stored by reference: build passes this
     * same reference to the constructor, which assigns it to the final field unchanged.
     */
    public Builder factoryResetResponse(FactoryResetResponse factoryResetResponse) {
      this.factoryResetResponse = factoryResetResponse;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 19. After newBuilder on a Companion holding location, sync(s) and
     * build give a message equal to new Builder().sync(s).build() only if the source had no
     * unknown fields, since equals compares those too.
     */
    public Builder sync(CompanionSync sync) {
      this.sync = sync;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 20. The order of the clearing assignments has no effect, because
     * all 36 run before the return.
     */
    public Builder poke(Poke poke) {
      this.poke = poke;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 21. Afterwards location is the only field contributing a term to
     * hashCode, entering 19th, so the hash is u * 37^37 + l * 37^18 in wrapping int arithmetic,
     * where u is the unknown-fields hash and l is location's hash.
     */
    public Builder location(CompanionLocation location) {
      this.location = location;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 22. The builder keeps no record of which setter ran last; build
     * finds the non-null field by value, so a null argument here looks the same as never having
     * set anything.
     */
    public Builder exitPupilAlignment(CompanionExitPupilAlignment exitPupilAlignment) {
      this.exitPupilAlignment = exitPupilAlignment;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 23, reading the value with AncsDeviceStatus.ADAPTER. That is the
     * adapter named in the field's annotation.
     */
    public Builder ancsStatus(AncsDeviceStatus ancsStatus) {
      this.ancsStatus = ancsStatus;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 24. sendSms and sms are separate members of the choice: sendSms(a)
     * then sms(b) leaves only b.
     */
    public Builder sendSms(SendSms sendSms) {
      this.sendSms = sendSms;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 25. A message built with only this setter prints as
     * Companion{sms=...}, using the field name rather than the type name CompanionSms.
     */
    public Builder sms(CompanionSms sms) {
      this.sms = sms;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 26. On a builder from newBuilder, the source's unknown fields are
     * still staged, so build reattaches them to a message whose choice is now features.
     */
    public Builder features(CompanionFeatures features) {
      this.features = features;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 27 with whatever CompanionExternalAuthorization.ADAPTER.decode
     * produced. This setter checks nothing about the argument and stores it as given.
     */
    public Builder externalAuthorization(CompanionExternalAuthorization externalAuthorization) {
      this.externalAuthorization = externalAuthorization;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 28. Because location (tag 21) belongs to the same choice, a
     * message cannot carry a location and a locationSharingControl at once, and this call clears
     * location.
     */
    public Builder locationSharingControl(
        CompanionLocationSharingControl locationSharingControl) {
      this.locationSharingControl = locationSharingControl;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 29. It excludes dismissNotification (tag 6) like any other member,
     * so a notification and a dismissal need two separate Companion messages.
     */
    public Builder notification(CompanionNotification notification) {
      this.notification = notification;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 30. With only navigation set, encode writes a single field whose
     * two-byte key 30 * 8 + 2 = 242 precedes the nested length and body, followed by any
     * unknown-field bytes.
     */
    public Builder navigation(CompanionNavigation navigation) {
      this.navigation = navigation;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 31. There is no early exit when the argument equals the current
     * value, so every call performs the same 37 assignments.
     */
    public Builder activity(CompanionActivity activity) {
      this.activity = activity;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 32. If Screenshot.ADAPTER.decode throws an IOException, decode
     * propagates it before this setter runs, and no Companion is returned.
     */
    public Builder screenshot(Screenshot screenshot) {
      this.screenshot = screenshot;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 33. With a 10-byte body and no unknown fields, the message encodes
     * to 2 key bytes + 1 length byte + 10 = 13 bytes.
     */
    public Builder favouriteContacts(CompanionFavouriteContacts favouriteContacts) {
      this.favouriteContacts = favouriteContacts;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 34. A fresh builder given only this call builds without error,
     * since the constructor accepts a count of 0 or 1.
     */
    public Builder intentionalReboot(IntentionalReboot intentionalReboot) {
      this.intentionalReboot = intentionalReboot;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 35. redact keeps this field and passes it through
     * CompanionTemplatedSettings.ADAPTER.redact, so the redacted copy still holds
     * templatedSettings but no unknown fields.
     */
    public Builder templatedSettings(CompanionTemplatedSettings templatedSettings) {
      this.templatedSettings = templatedSettings;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 36. If an unknown tag follows clipboard in the bytes, it is
     * recorded without clearing clipboard, so both survive build.
     */
    public Builder clipboard(CompanionClipboard clipboard) {
      this.clipboard = clipboard;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.noteTaker = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 37. Whether two built messages holding noteTaker are equal depends
     * on CompanionNoteTaker's own equals, which Companion.equals reaches through Internal.equals.
     */
    public Builder noteTaker(CompanionNoteTaker noteTaker) {
      this.noteTaker = noteTaker;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.showcase = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 38. There is no separate clear method: switching away needs only
     * another setter, and passing null here empties the choice.
     */
    public Builder showcase(CompanionShowcase showcase) {
      this.showcase = showcase;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.camera = null;
      return this;
    }

    /**
     * decode calls this for tag 39, the highest tag. Like every setter here, it returns this, so
     * decode can ignore the result and callers can chain.
     */
    public Builder camera(CompanionCamera camera) {
      this.camera = camera;
      this.handshakeResponse = null;
      this.socketOpen = null;
      this.socketClose = null;
      this.socketDataChunk = null;
      this.dismissNotification = null;
      this.inputDevicePairingStatusChanged = null;
      this.inputDeviceStatus = null;
      this.appAttributes = null;
      this.getHostByName = null;
      this.socketError = null;
      this.batteryState = null;
      this.refreshAuthToken = null;
      this.launchableExperiences = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryResetResponse = null;
      this.sync = null;
      this.poke = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.ancsStatus = null;
      this.sendSms = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.notification = null;
      this.navigation = null;
      this.activity = null;
      this.screenshot = null;
      this.favouriteContacts = null;
      this.intentionalReboot = null;
      this.templatedSettings = null;
      this.clipboard = null;
      this.noteTaker = null;
      this.showcase = null;
      return this;
    }

    /**
     * Creates a new Companion from the current field values each time it is called.
     */
    @Override
    public Companion build() {
      // Passes the fields in the constructor's parameter order, along with the unknown fields
      // gathered by addUnknownField or addUnknownFields. The constructor's count check throws if
      // direct field writes left more than one field non-null.
      return new Companion(handshakeResponse, socketOpen, socketClose, socketDataChunk, dismissNotification, inputDevicePairingStatusChanged, inputDeviceStatus, appAttributes, getHostByName, socketError, batteryState, refreshAuthToken, launchableExperiences, fileTransfer, update, factoryResetResponse, sync, poke, location, exitPupilAlignment, ancsStatus, sendSms, sms, features, externalAuthorization, locationSharingControl, notification, navigation, activity, screenshot, favouriteContacts, intentionalReboot, templatedSettings, clipboard, noteTaker, showcase, camera, super.buildUnknownFields());
    }
  }
}
