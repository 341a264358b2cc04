/*
 * Defines a protobuf message whose payload is at most one of 41 optional sub-messages, each under
 * its own field tag, together with a nested Builder and a private ProtoAdapter. Instances come
 * either from the Builder, whose setters each keep only the member just set, or from the adapter's
 * decode loop, which feeds those same setters tag by tag. Both routes end in the full constructor,
 * which rejects more than one non-null member. The adapter sizes, writes and reads members in
 * ascending tag order and carries unrecognized fields as raw bytes, while equals, hashCode and
 * toString walk the same 41 members plus those bytes.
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
 * Immutable holder for the 41 mutually exclusive members; every field is final and set once by the
 * full constructor, so any change goes through newBuilder(), a setter and build(). The base
 * Message type supplies unknownFields() and the hashCode cache slot used below.
 */
public final class BlackCoral extends Message<BlackCoral, BlackCoral.Builder> {
  public static final ProtoAdapter<BlackCoral> ADAPTER = new ProtoAdapter_BlackCoral();

  /**
   * Pins the Java serialization version id instead of letting the runtime derive one from the
   * class shape, which would change whenever a member is added or removed.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 member of the exclusive group and the first one encode writes; null unless it is the
   * member this message carries.
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.Handshake#ADAPTER"
  )
  public final Handshake handshake;

  /**
   * Tag 2 member; since at most one member across the group is non-null, code reading a message
   * can test members in turn and stop at the first non-null one.
   */
  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.SocketOpenResponse#ADAPTER"
  )
  public final SocketOpenResponse socketOpenResponse;

  /**
   * Tag 3 member; when absent it adds 0 to hashCode and nothing to toString, and equals treats
   * absent on both sides as a match.
   */
  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.SocketCloseResponse#ADAPTER"
  )
  public final SocketCloseResponse socketCloseResponse;

  /**
   * Tag 4 member. Tag 5 has no member, so a tag-5 field in incoming bytes lands in the unknown
   * fields rather than here.
   */
  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.SocketDataChunk#ADAPTER"
  )
  public final SocketDataChunk socketDataChunk;

  /**
   * Tag 6 member; the same number appears in its annotation, in encodedSize, in encode and in the
   * decode switch, and all four places must stay in agreement.
   */
  @WireField(
      tag = 6,
      adapter = "co.galvarix.blackcoral.Notification#ADAPTER"
  )
  public final Notification notification;

  /**
   * Tag 7 member; like the others it is public and final, so callers read it directly rather than
   * through a getter.
   */
  @WireField(
      tag = 7,
      adapter = "co.galvarix.blackcoral.RemotePing#ADAPTER"
  )
  public final RemotePing remotePing;

  /**
   * Tag 8 member; null means this message carries some other member or none at all.
   */
  @WireField(
      tag = 8,
      adapter = "co.galvarix.blackcoral.CurrentTime#ADAPTER"
  )
  public final CurrentTime currentTime;

  /**
   * Tag 9 member; its codec is CalibrateEyeTracking.ADAPTER, which the annotation names by class
   * and field.
   */
  @WireField(
      tag = 9,
      adapter = "co.galvarix.blackcoral.CalibrateEyeTracking#ADAPTER"
  )
  public final CalibrateEyeTracking calibrateEyeTracking;

  /**
   * Tag 10 member; exclusive with cancelInputDevicePairing and unpairInputDevice just as with
   * every other member.
   */
  @WireField(
      tag = 10,
      adapter = "co.galvarix.blackcoral.StartInputDevicePairing#ADAPTER"
  )
  public final StartInputDevicePairing startInputDevicePairing;

  /**
   * Tag 11 member; this class has no setters, so it is filled only through the Builder, decode or
   * a constructor call.
   */
  @WireField(
      tag = 11,
      adapter = "co.galvarix.blackcoral.CancelInputDevicePairing#ADAPTER"
  )
  public final CancelInputDevicePairing cancelInputDevicePairing;

  /**
   * Tag 12 member; UnpairInputDevice.ADAPTER counts its tagged size in encodedSize whenever it is
   * present.
   */
  @WireField(
      tag = 12,
      adapter = "co.galvarix.blackcoral.UnpairInputDevice#ADAPTER"
  )
  public final UnpairInputDevice unpairInputDevice;

  /**
   * Tag 13 member; the next member uses tag 16, so fields tagged 14 or 15 are kept as unknown
   * fields when read.
   */
  @WireField(
      tag = 13,
      adapter = "co.galvarix.blackcoral.AppNotificationFilter#ADAPTER"
  )
  public final AppNotificationFilter appNotificationFilter;

  /**
   * Tag 16 member; tag 17 after it has no member either.
   */
  @WireField(
      tag = 16,
      adapter = "co.galvarix.blackcoral.DismissNotification#ADAPTER"
  )
  public final DismissNotification dismissNotification;

  /**
   * Tag 18 member; when present it is the only member encode writes, followed only by any unknown
   * bytes.
   */
  @WireField(
      tag = 18,
      adapter = "co.galvarix.blackcoral.GetHostByNameResponse#ADAPTER"
  )
  public final GetHostByNameResponse getHostByNameResponse;

  /**
   * Tag 19 member; when it is the chosen member, redact makes exactly one member-adapter call,
   * SocketError.ADAPTER.redact.
   */
  @WireField(
      tag = 19,
      adapter = "co.galvarix.blackcoral.SocketError#ADAPTER"
  )
  public final SocketError socketError;

  /**
   * Tag 20 member of type BlackCoralSync; the field, its Builder setter and its toString label all
   * use the short name sync.
   */
  @WireField(
      tag = 20,
      adapter = "co.galvarix.blackcoral.BlackCoralSync#ADAPTER"
  )
  public final BlackCoralSync sync;

  /**
   * Tag 25 member, the first after the unused range 21 to 24.
   */
  @WireField(
      tag = 25,
      adapter = "co.galvarix.blackcoral.Settings#ADAPTER"
  )
  public final Settings settings;

  /**
   * Tag 26 member of type State; its Builder setter is state(State).
   */
  @WireField(
      tag = 26,
      adapter = "co.galvarix.blackcoral.State#ADAPTER"
  )
  public final State state;

  /**
   * Tag 27 member; exclusive with stopExperience, so one message never carries both.
   */
  @WireField(
      tag = 27,
      adapter = "co.galvarix.blackcoral.StartExperience#ADAPTER"
  )
  public final StartExperience startExperience;

  /**
   * Tag 28 member; when set, toString prints it as stopExperience= followed by the member's own
   * text.
   */
  @WireField(
      tag = 28,
      adapter = "co.galvarix.blackcoral.StopExperience#ADAPTER"
  )
  public final StopExperience stopExperience;

  /**
   * Tag 29 member of type BlackCoralFileTransfer, named fileTransfer in the field, setter, decode
   * case and toString label.
   */
  @WireField(
      tag = 29,
      adapter = "co.galvarix.blackcoral.BlackCoralFileTransfer#ADAPTER"
  )
  public final BlackCoralFileTransfer fileTransfer;

  /**
   * Tag 30 member of type BlackCoralUpdate; despite the common word it gets no special handling
   * beyond being one of the exclusive members.
   */
  @WireField(
      tag = 30,
      adapter = "co.galvarix.blackcoral.BlackCoralUpdate#ADAPTER"
  )
  public final BlackCoralUpdate update;

  /**
   * Tag 31 member; sized, written, read and redacted the same way as every other member.
   */
  @WireField(
      tag = 31,
      adapter = "co.galvarix.blackcoral.FactoryReset#ADAPTER"
  )
  public final FactoryReset factoryReset;

  /**
   * Tag 32 member; with only this set, the message's encoded size is this member's tagged size
   * plus any unknown bytes.
   */
  @WireField(
      tag = 32,
      adapter = "co.galvarix.blackcoral.CaptureLogs#ADAPTER"
  )
  public final CaptureLogs captureLogs;

  /**
   * Tag 33 member of this package's own Calendar type, not java.util.Calendar, since no import
   * brings that class in and the annotation names co.galvarix.blackcoral.Calendar.
   */
  @WireField(
      tag = 33,
      adapter = "co.galvarix.blackcoral.Calendar#ADAPTER"
  )
  public final Calendar calendar;

  /**
   * Tag 34 member of type BlackCoralLocation; distinct from locationSharingControl at tag 41, and
   * the two cannot be present together.
   */
  @WireField(
      tag = 34,
      adapter = "co.galvarix.blackcoral.BlackCoralLocation#ADAPTER"
  )
  public final BlackCoralLocation location;

  /**
   * Tag 35 member; equals compares it only after the unknown bytes and the 26 members declared
   * before it have all matched.
   */
  @WireField(
      tag = 35,
      adapter = "co.galvarix.blackcoral.BlackCoralExitPupilAlignment#ADAPTER"
  )
  public final BlackCoralExitPupilAlignment exitPupilAlignment;

  /**
   * Tag 36 member; like every member it may be null, so readers must null-check before use.
   */
  @WireField(
      tag = 36,
      adapter = "co.galvarix.blackcoral.RefreshAuthTokenFailed#ADAPTER"
  )
  public final RefreshAuthTokenFailed refreshAuthTokenFailed;

  /**
   * Tag 37 member; distinct from sms at tag 38, and setting either through the Builder clears the
   * other.
   */
  @WireField(
      tag = 37,
      adapter = "co.galvarix.blackcoral.SendSmsResponse#ADAPTER"
  )
  public final SendSmsResponse sendSmsResponse;

  /**
   * Tag 38 member of type BlackCoralSms; decode sends every tag-38 field to the sms setter.
   */
  @WireField(
      tag = 38,
      adapter = "co.galvarix.blackcoral.BlackCoralSms#ADAPTER"
  )
  public final BlackCoralSms sms;

  /**
   * Tag 39 member; when present, redact replaces it with the output of
   * BlackCoralFeatures.ADAPTER.redact.
   */
  @WireField(
      tag = 39,
      adapter = "co.galvarix.blackcoral.BlackCoralFeatures#ADAPTER"
  )
  public final BlackCoralFeatures features;

  /**
   * Tag 40 member; its Builder setter splits the parameter over two lines but has the same body
   * shape as every other setter.
   */
  @WireField(
      tag = 40,
      adapter = "co.galvarix.blackcoral.BlackCoralExternalAuthorization#ADAPTER"
  )
  public final BlackCoralExternalAuthorization externalAuthorization;

  /**
   * Tag 41 member; location at tag 34 cannot be present at the same time.
   */
  @WireField(
      tag = 41,
      adapter = "co.galvarix.blackcoral.BlackCoralLocationSharingControl#ADAPTER"
  )
  public final BlackCoralLocationSharingControl locationSharingControl;

  /**
   * Tag 42 member of type BlackCoralNavigation, handled like every other member.
   */
  @WireField(
      tag = 42,
      adapter = "co.galvarix.blackcoral.BlackCoralNavigation#ADAPTER"
  )
  public final BlackCoralNavigation navigation;

  /**
   * Tag 43 member of type BlackCoralActivity, stored under the plain name activity.
   */
  @WireField(
      tag = 43,
      adapter = "co.galvarix.blackcoral.BlackCoralActivity#ADAPTER"
  )
  public final BlackCoralActivity activity;

  /**
   * Tag 44 member; in code it is tied to captureLogs only by sharing the exclusive group.
   */
  @WireField(
      tag = 44,
      adapter = "co.galvarix.blackcoral.CaptureScreenshot#ADAPTER"
  )
  public final CaptureScreenshot captureScreenshot;

  /**
   * Tag 45 member; the spelling favouriteContacts is used consistently in the field, setter and
   * toString label.
   */
  @WireField(
      tag = 45,
      adapter = "co.galvarix.blackcoral.BlackCoralFavouriteContacts#ADAPTER"
  )
  public final BlackCoralFavouriteContacts favouriteContacts;

  /**
   * Tag 46 member of type BlackCoralNoteTaker.
   */
  @WireField(
      tag = 46,
      adapter = "co.galvarix.blackcoral.BlackCoralNoteTaker#ADAPTER"
  )
  public final BlackCoralNoteTaker noteTaker;

  /**
   * Tag 47 member, separate from settings at tag 25 and exclusive with it.
   */
  @WireField(
      tag = 47,
      adapter = "co.galvarix.blackcoral.BlackCoralTemplatedSettings#ADAPTER"
  )
  public final BlackCoralTemplatedSettings templatedSettings;

  /**
   * Tag 48 member of type BlackCoralWonderland.
   */
  @WireField(
      tag = 48,
      adapter = "co.galvarix.blackcoral.BlackCoralWonderland#ADAPTER"
  )
  public final BlackCoralWonderland wonderland;

  /**
   * Tag 49 member and the highest known tag; it is written last among members, just before the
   * unknown bytes.
   */
  @WireField(
      tag = 49,
      adapter = "co.galvarix.blackcoral.BlackCoralShowcase#ADAPTER"
  )
  public final BlackCoralShowcase showcase;

  /**
   * Convenience constructor for callers with no unrecognized fields. It forwards all 41 arguments
   * unchanged and supplies ByteString.EMPTY, so the at-most-one check in the full constructor
   * still applies and throws IllegalArgumentException when two or more arguments are non-null.
   */
  public BlackCoral(Handshake handshake, SocketOpenResponse socketOpenResponse,
      SocketCloseResponse socketCloseResponse, SocketDataChunk socketDataChunk,
      Notification notification, RemotePing remotePing, CurrentTime currentTime,
      CalibrateEyeTracking calibrateEyeTracking, StartInputDevicePairing startInputDevicePairing,
      CancelInputDevicePairing cancelInputDevicePairing, UnpairInputDevice unpairInputDevice,
      AppNotificationFilter appNotificationFilter, DismissNotification dismissNotification,
      GetHostByNameResponse getHostByNameResponse, SocketError socketError, BlackCoralSync sync,
      Settings settings, State state, StartExperience startExperience,
      StopExperience stopExperience, BlackCoralFileTransfer fileTransfer, BlackCoralUpdate update,
      FactoryReset factoryReset, CaptureLogs captureLogs, Calendar calendar,
      BlackCoralLocation location, BlackCoralExitPupilAlignment exitPupilAlignment,
      RefreshAuthTokenFailed refreshAuthTokenFailed, SendSmsResponse sendSmsResponse, BlackCoralSms sms,
      BlackCoralFeatures features, BlackCoralExternalAuthorization externalAuthorization,
      BlackCoralLocationSharingControl locationSharingControl, BlackCoralNavigation navigation,
      BlackCoralActivity activity, CaptureScreenshot captureScreenshot, BlackCoralFavouriteContacts favouriteContacts, BlackCoralNoteTaker noteTaker, BlackCoralTemplatedSettings templatedSettings, BlackCoralWonderland wonderland, BlackCoralShowcase showcase) {
    // Delegation keeps validation in one place; an instance built here has empty unknown fields,
    // so its encodedSize reduces to the size of the chosen member, or 0 when none is set.
    this(handshake, socketOpenResponse, socketCloseResponse, socketDataChunk, notification, remotePing, currentTime, calibrateEyeTracking, startInputDevicePairing, cancelInputDevicePairing, unpairInputDevice, appNotificationFilter, dismissNotification, getHostByNameResponse, socketError, sync, settings, state, startExperience, stopExperience, fileTransfer, update, factoryReset, captureLogs, calendar, location, exitPupilAlignment, refreshAuthTokenFailed, sendSmsResponse, sms, features, externalAuthorization, locationSharingControl, navigation, activity, captureScreenshot, favouriteContacts, noteTaker, templatedSettings, wonderland, showcase, ByteString.EMPTY);
  }

  /**
   * Full constructor reached from the convenience constructor and from Builder.build(). It hands
   * the unknown-field bytes to the superclass, validates exclusivity, then stores each member
   * reference as given with no copying.
   */
  public BlackCoral(Handshake handshake, SocketOpenResponse socketOpenResponse,
      SocketCloseResponse socketCloseResponse, SocketDataChunk socketDataChunk,
      Notification notification, RemotePing remotePing, CurrentTime currentTime,
      CalibrateEyeTracking calibrateEyeTracking, StartInputDevicePairing startInputDevicePairing,
      CancelInputDevicePairing cancelInputDevicePairing, UnpairInputDevice unpairInputDevice,
      AppNotificationFilter appNotificationFilter, DismissNotification dismissNotification,
      GetHostByNameResponse getHostByNameResponse, SocketError socketError, BlackCoralSync sync,
      Settings settings, State state, StartExperience startExperience,
      StopExperience stopExperience, BlackCoralFileTransfer fileTransfer, BlackCoralUpdate update,
      FactoryReset factoryReset, CaptureLogs captureLogs, Calendar calendar,
      BlackCoralLocation location, BlackCoralExitPupilAlignment exitPupilAlignment,
      RefreshAuthTokenFailed refreshAuthTokenFailed, SendSmsResponse sendSmsResponse, BlackCoralSms sms,
      BlackCoralFeatures features, BlackCoralExternalAuthorization externalAuthorization,
      BlackCoralLocationSharingControl locationSharingControl, BlackCoralNavigation navigation,
      BlackCoralActivity activity, CaptureScreenshot captureScreenshot,
      BlackCoralFavouriteContacts favouriteContacts, BlackCoralNoteTaker noteTaker,
      BlackCoralTemplatedSettings templatedSettings, BlackCoralWonderland wonderland,
      BlackCoralShowcase showcase, ByteString unknownFields) {
    // Registers ADAPTER and the raw unknown bytes with the base Message; unknownFields() later
    // returns them to equals, hashCode, encodedSize and encode.
    super(ADAPTER, unknownFields);
    // Counts non-null members: zero gives an empty message, one is the normal case, two or more
    // throws. Example: passing both a handshake and a remotePing gives a count of 2 and the
    // exception, whereas the Builder setters would have kept only the later one.
    if (Internal.countNonNull(handshake, socketOpenResponse, socketCloseResponse, socketDataChunk, notification, remotePing, currentTime, calibrateEyeTracking, startInputDevicePairing, cancelInputDevicePairing, unpairInputDevice, appNotificationFilter, dismissNotification, getHostByNameResponse, socketError, sync, settings, state, startExperience, stopExperience, fileTransfer, update, factoryReset, captureLogs, calendar, location, exitPupilAlignment, refreshAuthTokenFailed, sendSmsResponse, sms, features, externalAuthorization, locationSharingControl, navigation, activity, captureScreenshot, favouriteContacts, noteTaker, templatedSettings, wonderland, showcase) > 1) {
      // The message lists every member so a caller can see the whole group; the check runs before
      // any field is assigned, and no instance is returned when it fails.
      throw new IllegalArgumentException(
          "at most one of handshake, socketOpenResponse, socketCloseResponse, socketDataChunk, notification, remotePing, currentTime, calibrateEyeTracking, startInputDevicePairing, cancelInputDevicePairing, unpairInputDevice, appNotificationFilter, dismissNotification, getHostByNameResponse, socketError, sync, settings, state, startExperience, stopExperience, fileTransfer, update, factoryReset, captureLogs, calendar, location, exitPupilAlignment, refreshAuthTokenFailed, sendSmsResponse, sms, features, externalAuthorization, locationSharingControl, navigation, activity, captureScreenshot, favouriteContacts, noteTaker, templatedSettings, wonderland, showcase may be non-null");
    }
    // Plain reference assignments in declaration order; because of the check above, at most one of
    // them stores a non-null value.
    this.handshake = handshake;
    this.socketOpenResponse = socketOpenResponse;
    this.socketCloseResponse = socketCloseResponse;
    this.socketDataChunk = socketDataChunk;
    this.notification = notification;
    this.remotePing = remotePing;
    this.currentTime = currentTime;
    this.calibrateEyeTracking = calibrateEyeTracking;
    this.startInputDevicePairing = startInputDevicePairing;
    this.cancelInputDevicePairing = cancelInputDevicePairing;
    this.unpairInputDevice = unpairInputDevice;
    this.appNotificationFilter = appNotificationFilter;
    this.dismissNotification = dismissNotification;
    this.getHostByNameResponse = getHostByNameResponse;
    this.socketError = socketError;
    this.sync = sync;
    this.settings = settings;
    this.state = state;
    this.startExperience = startExperience;
    this.stopExperience = stopExperience;
    this.fileTransfer = fileTransfer;
    this.update = update;
    this.factoryReset = factoryReset;
    this.captureLogs = captureLogs;
    this.calendar = calendar;
    this.location = location;
    this.exitPupilAlignment = exitPupilAlignment;
    this.refreshAuthTokenFailed = refreshAuthTokenFailed;
    this.sendSmsResponse = sendSmsResponse;
    this.sms = sms;
    this.features = features;
    this.externalAuthorization = externalAuthorization;
    this.locationSharingControl = locationSharingControl;
    this.navigation = navigation;
    this.activity = activity;
    this.captureScreenshot = captureScreenshot;
    this.favouriteContacts = favouriteContacts;
    this.noteTaker = noteTaker;
    this.templatedSettings = templatedSettings;
    this.wonderland = wonderland;
    this.showcase = showcase;
  }

  /**
   * Returns a fresh Builder preloaded with this message's state, so a changed copy can be made
   * while this instance stays as it is.
   */
  @Override
  public Builder newBuilder() {
    // Fields are copied by direct assignment, not through the setters, because each setter nulls
    // all the others. Example: calling handshake(h) and then socketOpenResponse(null) would wipe
    // h, so copying in order through setters would lose the chosen member.
    Builder builder = new Builder();
    builder.handshake = handshake;
    builder.socketOpenResponse = socketOpenResponse;
    builder.socketCloseResponse = socketCloseResponse;
    builder.socketDataChunk = socketDataChunk;
    builder.notification = notification;
    builder.remotePing = remotePing;
    builder.currentTime = currentTime;
    builder.calibrateEyeTracking = calibrateEyeTracking;
    builder.startInputDevicePairing = startInputDevicePairing;
    builder.cancelInputDevicePairing = cancelInputDevicePairing;
    builder.unpairInputDevice = unpairInputDevice;
    builder.appNotificationFilter = appNotificationFilter;
    builder.dismissNotification = dismissNotification;
    builder.getHostByNameResponse = getHostByNameResponse;
    builder.socketError = socketError;
    builder.sync = sync;
    builder.settings = settings;
    builder.state = state;
    builder.startExperience = startExperience;
    builder.stopExperience = stopExperience;
    builder.fileTransfer = fileTransfer;
    builder.update = update;
    builder.factoryReset = factoryReset;
    builder.captureLogs = captureLogs;
    builder.calendar = calendar;
    builder.location = location;
    builder.exitPupilAlignment = exitPupilAlignment;
    builder.refreshAuthTokenFailed = refreshAuthTokenFailed;
    builder.sendSmsResponse = sendSmsResponse;
    builder.sms = sms;
    builder.features = features;
    builder.externalAuthorization = externalAuthorization;
    builder.locationSharingControl = locationSharingControl;
    builder.navigation = navigation;
    builder.activity = activity;
    builder.captureScreenshot = captureScreenshot;
    builder.favouriteContacts = favouriteContacts;
    builder.noteTaker = noteTaker;
    builder.templatedSettings = templatedSettings;
    builder.wonderland = wonderland;
    builder.showcase = showcase;
    // Carries the unknown bytes across so that build() on an untouched builder yields a message
    // equal to this one, since equals also compares unknown fields.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown-field bytes match and every one of the 41
   * members matches.
   */
  @Override
  public boolean equals(Object other) {
    // Identity shortcut avoids walking all 41 members when an instance is compared with itself.
    if (other == this) return true;
    // instanceof also rejects null, so equals(null) returns false; the class is final, so no
    // subclass can make the comparison asymmetric.
    if (!(other instanceof BlackCoral)) return false;
    BlackCoral o = (BlackCoral) other;
    // Compares unknown bytes first, then members with Internal.equals, which counts two nulls as
    // equal; the && chain stops at the first mismatch. Example: two messages holding equal
    // remotePing values, one of which also carries an unrecognized tag-5 field, are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(handshake, o.handshake)
        && Internal.equals(socketOpenResponse, o.socketOpenResponse)
        && Internal.equals(socketCloseResponse, o.socketCloseResponse)
        && Internal.equals(socketDataChunk, o.socketDataChunk)
        && Internal.equals(notification, o.notification)
        && Internal.equals(remotePing, o.remotePing)
        && Internal.equals(currentTime, o.currentTime)
        && Internal.equals(calibrateEyeTracking, o.calibrateEyeTracking)
        && Internal.equals(startInputDevicePairing, o.startInputDevicePairing)
        && Internal.equals(cancelInputDevicePairing, o.cancelInputDevicePairing)
        && Internal.equals(unpairInputDevice, o.unpairInputDevice)
        && Internal.equals(appNotificationFilter, o.appNotificationFilter)
        && Internal.equals(dismissNotification, o.dismissNotification)
        && Internal.equals(getHostByNameResponse, o.getHostByNameResponse)
        && Internal.equals(socketError, o.socketError)
        && Internal.equals(sync, o.sync)
        && Internal.equals(settings, o.settings)
        && Internal.equals(state, o.state)
        && Internal.equals(startExperience, o.startExperience)
        && Internal.equals(stopExperience, o.stopExperience)
        && Internal.equals(fileTransfer, o.fileTransfer)
        && Internal.equals(update, o.update)
        && Internal.equals(factoryReset, o.factoryReset)
        && Internal.equals(captureLogs, o.captureLogs)
        && Internal.equals(calendar, o.calendar)
        && Internal.equals(location, o.location)
        && Internal.equals(exitPupilAlignment, o.exitPupilAlignment)
        && Internal.equals(refreshAuthTokenFailed, o.refreshAuthTokenFailed)
        && Internal.equals(sendSmsResponse, o.sendSmsResponse)
        && Internal.equals(sms, o.sms)
        && Internal.equals(features, o.features)
        && Internal.equals(externalAuthorization, o.externalAuthorization)
        && Internal.equals(locationSharingControl, o.locationSharingControl)
        && Internal.equals(navigation, o.navigation)
        && Internal.equals(activity, o.activity)
        && Internal.equals(captureScreenshot, o.captureScreenshot)
        && Internal.equals(favouriteContacts, o.favouriteContacts)
        && Internal.equals(noteTaker, o.noteTaker)
        && Internal.equals(templatedSettings, o.templatedSettings)
        && Internal.equals(wonderland, o.wonderland)
        && Internal.equals(showcase, o.showcase);
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode field; caching is sound because
   * every input is final.
   */
  @Override
  public int hashCode() {
    // Reads the cache into a local so the check and the return use one snapshot; two threads
    // racing here just compute the same value twice.
    int result = hashCode;
    // Zero means not yet computed; a message whose real hash happens to be 0 is recomputed on
    // every call but still returns the right value.
    if (result == 0) {
      // Seeds the hash with the unknown bytes, keeping hashCode consistent with equals, which also
      // compares them.
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the member's hash, or 0 when absent, in declaration
      // order. Example: with unknown-byte hash u and only handshake set with hash h, this line
      // gives u*37+h, and each of the 40 later steps multiplies by 37 and adds 0, ending at
      // (u*37+h)*37^40 in wrapping int arithmetic.
      result = result * 37 + (handshake != null ? handshake.hashCode() : 0);
      result = result * 37 + (socketOpenResponse != null ? socketOpenResponse.hashCode() : 0);
      result = result * 37 + (socketCloseResponse != null ? socketCloseResponse.hashCode() : 0);
      result = result * 37 + (socketDataChunk != null ? socketDataChunk.hashCode() : 0);
      result = result * 37 + (notification != null ? notification.hashCode() : 0);
      result = result * 37 + (remotePing != null ? remotePing.hashCode() : 0);
      result = result * 37 + (currentTime != null ? currentTime.hashCode() : 0);
      result = result * 37 + (calibrateEyeTracking != null ? calibrateEyeTracking.hashCode() : 0);
      result = result * 37 + (startInputDevicePairing != null ? startInputDevicePairing.hashCode() : 0);
      result = result * 37 + (cancelInputDevicePairing != null ? cancelInputDevicePairing.hashCode() : 0);
      result = result * 37 + (unpairInputDevice != null ? unpairInputDevice.hashCode() : 0);
      result = result * 37 + (appNotificationFilter != null ? appNotificationFilter.hashCode() : 0);
      result = result * 37 + (dismissNotification != null ? dismissNotification.hashCode() : 0);
      result = result * 37 + (getHostByNameResponse != null ? getHostByNameResponse.hashCode() : 0);
      result = result * 37 + (socketError != null ? socketError.hashCode() : 0);
      result = result * 37 + (sync != null ? sync.hashCode() : 0);
      result = result * 37 + (settings != null ? settings.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (startExperience != null ? startExperience.hashCode() : 0);
      result = result * 37 + (stopExperience != null ? stopExperience.hashCode() : 0);
      result = result * 37 + (fileTransfer != null ? fileTransfer.hashCode() : 0);
      result = result * 37 + (update != null ? update.hashCode() : 0);
      result = result * 37 + (factoryReset != null ? factoryReset.hashCode() : 0);
      result = result * 37 + (captureLogs != null ? captureLogs.hashCode() : 0);
      result = result * 37 + (calendar != null ? calendar.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (exitPupilAlignment != null ? exitPupilAlignment.hashCode() : 0);
      result = result * 37 + (refreshAuthTokenFailed != null ? refreshAuthTokenFailed.hashCode() : 0);
      result = result * 37 + (sendSmsResponse != null ? sendSmsResponse.hashCode() : 0);
      result = result * 37 + (sms != null ? sms.hashCode() : 0);
      result = result * 37 + (features != null ? features.hashCode() : 0);
      result = result * 37 + (externalAuthorization != null ? externalAuthorization.hashCode() : 0);
      result = result * 37 + (locationSharingControl != null ? locationSharingControl.hashCode() : 0);
      result = result * 37 + (navigation != null ? navigation.hashCode() : 0);
      result = result * 37 + (activity != null ? activity.hashCode() : 0);
      result = result * 37 + (captureScreenshot != null ? captureScreenshot.hashCode() : 0);
      result = result * 37 + (favouriteContacts != null ? favouriteContacts.hashCode() : 0);
      result = result * 37 + (noteTaker != null ? noteTaker.hashCode() : 0);
      result = result * 37 + (templatedSettings != null ? templatedSettings.hashCode() : 0);
      result = result * 37 + (wonderland != null ? wonderland.hashCode() : 0);
      result = result * 37 + (showcase != null ? showcase.hashCode() : 0);
      // Stores the result so later calls skip the walk; int overflow during the chain is expected
      // and does not affect correctness.
      hashCode = result;
    }
    return result;
  }

  /**
   * Builds a readable form listing only present members; unknown fields are not printed, so two
   * unequal messages can produce the same text.
   */
  @Override
  public String toString() {
    // Every present member is appended with a leading comma and space, and the first two
    // characters are swapped for the prefix at the end, so no first-item flag is needed.
    StringBuilder builder = new StringBuilder();
    // A null member adds nothing; with at most one member set, the text normally holds a single
    // name=value pair.
    if (handshake != null) builder.append(", handshake=").append(handshake);
    if (socketOpenResponse != null) builder.append(", socketOpenResponse=").append(socketOpenResponse);
    if (socketCloseResponse != null) builder.append(", socketCloseResponse=").append(socketCloseResponse);
    if (socketDataChunk != null) builder.append(", socketDataChunk=").append(socketDataChunk);
    if (notification != null) builder.append(", notification=").append(notification);
    if (remotePing != null) builder.append(", remotePing=").append(remotePing);
    if (currentTime != null) builder.append(", currentTime=").append(currentTime);
    if (calibrateEyeTracking != null) builder.append(", calibrateEyeTracking=").append(calibrateEyeTracking);
    if (startInputDevicePairing != null) builder.append(", startInputDevicePairing=").append(startInputDevicePairing);
    if (cancelInputDevicePairing != null) builder.append(", cancelInputDevicePairing=").append(cancelInputDevicePairing);
    if (unpairInputDevice != null) builder.append(", unpairInputDevice=").append(unpairInputDevice);
    if (appNotificationFilter != null) builder.append(", appNotificationFilter=").append(appNotificationFilter);
    if (dismissNotification != null) builder.append(", dismissNotification=").append(dismissNotification);
    if (getHostByNameResponse != null) builder.append(", getHostByNameResponse=").append(getHostByNameResponse);
    if (socketError != null) builder.append(", socketError=").append(socketError);
    if (sync != null) builder.append(", sync=").append(sync);
    if (settings != null) builder.append(", settings=").append(settings);
    if (state != null) builder.append(", state=").append(state);
    if (startExperience != null) builder.append(", startExperience=").append(startExperience);
    if (stopExperience != null) builder.append(", stopExperience=").append(stopExperience);
    if (fileTransfer != null) builder.append(", fileTransfer=").append(fileTransfer);
    if (update != null) builder.append(", update=").append(update);
    if (factoryReset != null) builder.append(", factoryReset=").append(factoryReset);
    if (captureLogs != null) builder.append(", captureLogs=").append(captureLogs);
    if (calendar != null) builder.append(", calendar=").append(calendar);
    if (location != null) builder.append(", location=").append(location);
    if (exitPupilAlignment != null) builder.append(", exitPupilAlignment=").append(exitPupilAlignment);
    if (refreshAuthTokenFailed != null) builder.append(", refreshAuthTokenFailed=").append(refreshAuthTokenFailed);
    if (sendSmsResponse != null) builder.append(", sendSmsResponse=").append(sendSmsResponse);
    if (sms != null) builder.append(", sms=").append(sms);
    if (features != null) builder.append(", features=").append(features);
    if (externalAuthorization != null) builder.append(", externalAuthorization=").append(externalAuthorization);
    if (locationSharingControl != null) builder.append(", locationSharingControl=").append(locationSharingControl);
    if (navigation != null) builder.append(", navigation=").append(navigation);
    if (activity != null) builder.append(", activity=").append(activity);
    if (captureScreenshot != null) builder.append(", captureScreenshot=").append(captureScreenshot);
    if (favouriteContacts != null) builder.append(", favouriteContacts=").append(favouriteContacts);
    if (noteTaker != null) builder.append(", noteTaker=").append(noteTaker);
    if (templatedSettings != null) builder.append(", templatedSettings=").append(templatedSettings);
    if (wonderland != null) builder.append(", wonderland=").append(wonderland);
    if (showcase != null) builder.append(", showcase=").append(showcase);
    // replace(0, 2, ...) drops the leading comma and space. Example: with only remotePing set the
    // buffer is ", remotePing=R" and becomes "BlackCoral{remotePing=R}". With nothing set the
    // buffer is empty, replace clamps the end index to length 0, and the result is "BlackCoral{}".
    return builder.replace(0, 2, "BlackCoral{").append('}').toString();
  }

  /**
   * Codec behind ADAPTER, private so callers go through the public static instance. encodedSize
   * and encode must agree byte for byte, decode must map tags back to the same members, and redact
   * builds a scrubbed copy.
   */
  private static final class ProtoAdapter_BlackCoral extends ProtoAdapter<BlackCoral> {
    public ProtoAdapter_BlackCoral() {
      // LENGTH_DELIMITED marks this type as an embedded message, so wherever it is written as a
      // field its bytes are preceded by their length.
      super(FieldEncoding.LENGTH_DELIMITED, BlackCoral.class);
    }

    @Override
    public int encodedSize(BlackCoral value) {
      // Sums each member's tagged size plus the raw unknown bytes; the library's
      // encodedSizeWithTag yields 0 for a null value, so the total is one member's tag, length and
      // body plus unknown bytes. The tags here must match encode, or a length prefix computed from
      // this sum would disagree with the bytes actually written.
      return Handshake.ADAPTER.encodedSizeWithTag(1, value.handshake)
          + SocketOpenResponse.ADAPTER.encodedSizeWithTag(2, value.socketOpenResponse)
          + SocketCloseResponse.ADAPTER.encodedSizeWithTag(3, value.socketCloseResponse)
          + SocketDataChunk.ADAPTER.encodedSizeWithTag(4, value.socketDataChunk)
          + Notification.ADAPTER.encodedSizeWithTag(6, value.notification)
          + RemotePing.ADAPTER.encodedSizeWithTag(7, value.remotePing)
          + CurrentTime.ADAPTER.encodedSizeWithTag(8, value.currentTime)
          + CalibrateEyeTracking.ADAPTER.encodedSizeWithTag(9, value.calibrateEyeTracking)
          + StartInputDevicePairing.ADAPTER.encodedSizeWithTag(10, value.startInputDevicePairing)
          + CancelInputDevicePairing.ADAPTER.encodedSizeWithTag(11, value.cancelInputDevicePairing)
          + UnpairInputDevice.ADAPTER.encodedSizeWithTag(12, value.unpairInputDevice)
          + AppNotificationFilter.ADAPTER.encodedSizeWithTag(13, value.appNotificationFilter)
          + DismissNotification.ADAPTER.encodedSizeWithTag(16, value.dismissNotification)
          + GetHostByNameResponse.ADAPTER.encodedSizeWithTag(18, value.getHostByNameResponse)
          + SocketError.ADAPTER.encodedSizeWithTag(19, value.socketError)
          + BlackCoralSync.ADAPTER.encodedSizeWithTag(20, value.sync)
          + Settings.ADAPTER.encodedSizeWithTag(25, value.settings)
          + State.ADAPTER.encodedSizeWithTag(26, value.state)
          + StartExperience.ADAPTER.encodedSizeWithTag(27, value.startExperience)
          + StopExperience.ADAPTER.encodedSizeWithTag(28, value.stopExperience)
          + BlackCoralFileTransfer.ADAPTER.encodedSizeWithTag(29, value.fileTransfer)
          + BlackCoralUpdate.ADAPTER.encodedSizeWithTag(30, value.update)
          + FactoryReset.ADAPTER.encodedSizeWithTag(31, value.factoryReset)
          + CaptureLogs.ADAPTER.encodedSizeWithTag(32, value.captureLogs)
          + Calendar.ADAPTER.encodedSizeWithTag(33, value.calendar)
          + BlackCoralLocation.ADAPTER.encodedSizeWithTag(34, value.location)
          + BlackCoralExitPupilAlignment.ADAPTER.encodedSizeWithTag(35, value.exitPupilAlignment)
          + RefreshAuthTokenFailed.ADAPTER.encodedSizeWithTag(36, value.refreshAuthTokenFailed)
          + SendSmsResponse.ADAPTER.encodedSizeWithTag(37, value.sendSmsResponse)
          + BlackCoralSms.ADAPTER.encodedSizeWithTag(38, value.sms)
          + BlackCoralFeatures.ADAPTER.encodedSizeWithTag(39, value.features)
          + BlackCoralExternalAuthorization.ADAPTER.encodedSizeWithTag(40, value.externalAuthorization)
          + BlackCoralLocationSharingControl.ADAPTER.encodedSizeWithTag(41, value.locationSharingControl)
          + BlackCoralNavigation.ADAPTER.encodedSizeWithTag(42, value.navigation)
          + BlackCoralActivity.ADAPTER.encodedSizeWithTag(43, value.activity)
          + CaptureScreenshot.ADAPTER.encodedSizeWithTag(44, value.captureScreenshot)
          + BlackCoralFavouriteContacts.ADAPTER.encodedSizeWithTag(45, value.favouriteContacts)
          + BlackCoralNoteTaker.ADAPTER.encodedSizeWithTag(46, value.noteTaker)
          + BlackCoralTemplatedSettings.ADAPTER.encodedSizeWithTag(47, value.templatedSettings)
          + BlackCoralWonderland.ADAPTER.encodedSizeWithTag(48, value.wonderland)
          + BlackCoralShowcase.ADAPTER.encodedSizeWithTag(49, value.showcase)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackCoral value) throws IOException {
      // Writes members in ascending tag order; encodeWithTag writes nothing for a null value, so
      // only the chosen member reaches the writer.
      Handshake.ADAPTER.encodeWithTag(writer, 1, value.handshake);
      SocketOpenResponse.ADAPTER.encodeWithTag(writer, 2, value.socketOpenResponse);
      SocketCloseResponse.ADAPTER.encodeWithTag(writer, 3, value.socketCloseResponse);
      SocketDataChunk.ADAPTER.encodeWithTag(writer, 4, value.socketDataChunk);
      // Tag 5 is skipped here as in decode and the field annotations.
      Notification.ADAPTER.encodeWithTag(writer, 6, value.notification);
      RemotePing.ADAPTER.encodeWithTag(writer, 7, value.remotePing);
      CurrentTime.ADAPTER.encodeWithTag(writer, 8, value.currentTime);
      CalibrateEyeTracking.ADAPTER.encodeWithTag(writer, 9, value.calibrateEyeTracking);
      StartInputDevicePairing.ADAPTER.encodeWithTag(writer, 10, value.startInputDevicePairing);
      CancelInputDevicePairing.ADAPTER.encodeWithTag(writer, 11, value.cancelInputDevicePairing);
      UnpairInputDevice.ADAPTER.encodeWithTag(writer, 12, value.unpairInputDevice);
      AppNotificationFilter.ADAPTER.encodeWithTag(writer, 13, value.appNotificationFilter);
      // Tags 14 and 15 are not written; such fields can only come out of the unknown bytes at the
      // end.
      DismissNotification.ADAPTER.encodeWithTag(writer, 16, value.dismissNotification);
      // Tag 17 is likewise skipped between 16 and 18.
      GetHostByNameResponse.ADAPTER.encodeWithTag(writer, 18, value.getHostByNameResponse);
      SocketError.ADAPTER.encodeWithTag(writer, 19, value.socketError);
      BlackCoralSync.ADAPTER.encodeWithTag(writer, 20, value.sync);
      // Tags 21 to 24 are unused; from here the numbers run without gaps up to 49.
      Settings.ADAPTER.encodeWithTag(writer, 25, value.settings);
      State.ADAPTER.encodeWithTag(writer, 26, value.state);
      StartExperience.ADAPTER.encodeWithTag(writer, 27, value.startExperience);
      StopExperience.ADAPTER.encodeWithTag(writer, 28, value.stopExperience);
      BlackCoralFileTransfer.ADAPTER.encodeWithTag(writer, 29, value.fileTransfer);
      BlackCoralUpdate.ADAPTER.encodeWithTag(writer, 30, value.update);
      FactoryReset.ADAPTER.encodeWithTag(writer, 31, value.factoryReset);
      CaptureLogs.ADAPTER.encodeWithTag(writer, 32, value.captureLogs);
      Calendar.ADAPTER.encodeWithTag(writer, 33, value.calendar);
      BlackCoralLocation.ADAPTER.encodeWithTag(writer, 34, value.location);
      BlackCoralExitPupilAlignment.ADAPTER.encodeWithTag(writer, 35, value.exitPupilAlignment);
      RefreshAuthTokenFailed.ADAPTER.encodeWithTag(writer, 36, value.refreshAuthTokenFailed);
      SendSmsResponse.ADAPTER.encodeWithTag(writer, 37, value.sendSmsResponse);
      BlackCoralSms.ADAPTER.encodeWithTag(writer, 38, value.sms);
      BlackCoralFeatures.ADAPTER.encodeWithTag(writer, 39, value.features);
      BlackCoralExternalAuthorization.ADAPTER.encodeWithTag(writer, 40, value.externalAuthorization);
      BlackCoralLocationSharingControl.ADAPTER.encodeWithTag(writer, 41, value.locationSharingControl);
      BlackCoralNavigation.ADAPTER.encodeWithTag(writer, 42, value.navigation);
      BlackCoralActivity.ADAPTER.encodeWithTag(writer, 43, value.activity);
      CaptureScreenshot.ADAPTER.encodeWithTag(writer, 44, value.captureScreenshot);
      BlackCoralFavouriteContacts.ADAPTER.encodeWithTag(writer, 45, value.favouriteContacts);
      BlackCoralNoteTaker.ADAPTER.encodeWithTag(writer, 46, value.noteTaker);
      BlackCoralTemplatedSettings.ADAPTER.encodeWithTag(writer, 47, value.templatedSettings);
      BlackCoralWonderland.ADAPTER.encodeWithTag(writer, 48, value.wonderland);
      BlackCoralShowcase.ADAPTER.encodeWithTag(writer, 49, value.showcase);
      // Unknown fields are appended after all members as stored raw bytes, so fields this code
      // does not recognize survive a decode and re-encode, though they may now follow
      // higher-numbered known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackCoral decode(ProtoReader reader) throws IOException {
      // Collects members into a Builder as tags arrive, so the Builder's clear-others rule decides
      // what survives when the input holds several group tags.
      Builder builder = new Builder();
      // beginMessage returns a token marking where this message's bytes end; it must be handed
      // back to endMessage after the loop so the reader resumes at the right place in nested
      // input.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop; an empty
      // input therefore yields a message with no member set.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Each known tag decodes its member and passes it to the matching setter. Example: input
        // holding tag 1 then tag 7 first sets handshake, then remotePing(...) nulls it, so the
        // result holds only remotePing and build() does not throw.
        switch (tag) {
          case 1: builder.handshake(Handshake.ADAPTER.decode(reader)); break;
          case 2: builder.socketOpenResponse(SocketOpenResponse.ADAPTER.decode(reader)); break;
          case 3: builder.socketCloseResponse(SocketCloseResponse.ADAPTER.decode(reader)); break;
          case 4: builder.socketDataChunk(SocketDataChunk.ADAPTER.decode(reader)); break;
          // Tag 5 has no case and falls to default, as do 14, 15, 17, 21 to 24 and every tag above
          // 49.
          case 6: builder.notification(Notification.ADAPTER.decode(reader)); break;
          case 7: builder.remotePing(RemotePing.ADAPTER.decode(reader)); break;
          case 8: builder.currentTime(CurrentTime.ADAPTER.decode(reader)); break;
          case 9: builder.calibrateEyeTracking(CalibrateEyeTracking.ADAPTER.decode(reader)); break;
          case 10: builder.startInputDevicePairing(StartInputDevicePairing.ADAPTER.decode(reader)); break;
          case 11: builder.cancelInputDevicePairing(CancelInputDevicePairing.ADAPTER.decode(reader)); break;
          case 12: builder.unpairInputDevice(UnpairInputDevice.ADAPTER.decode(reader)); break;
          case 13: builder.appNotificationFilter(AppNotificationFilter.ADAPTER.decode(reader)); break;
          case 16: builder.dismissNotification(DismissNotification.ADAPTER.decode(reader)); break;
          case 18: builder.getHostByNameResponse(GetHostByNameResponse.ADAPTER.decode(reader)); break;
          case 19: builder.socketError(SocketError.ADAPTER.decode(reader)); break;
          case 20: builder.sync(BlackCoralSync.ADAPTER.decode(reader)); break;
          case 25: builder.settings(Settings.ADAPTER.decode(reader)); break;
          case 26: builder.state(State.ADAPTER.decode(reader)); break;
          case 27: builder.startExperience(StartExperience.ADAPTER.decode(reader)); break;
          case 28: builder.stopExperience(StopExperience.ADAPTER.decode(reader)); break;
          case 29: builder.fileTransfer(BlackCoralFileTransfer.ADAPTER.decode(reader)); break;
          case 30: builder.update(BlackCoralUpdate.ADAPTER.decode(reader)); break;
          case 31: builder.factoryReset(FactoryReset.ADAPTER.decode(reader)); break;
          case 32: builder.captureLogs(CaptureLogs.ADAPTER.decode(reader)); break;
          case 33: builder.calendar(Calendar.ADAPTER.decode(reader)); break;
          case 34: builder.location(BlackCoralLocation.ADAPTER.decode(reader)); break;
          case 35: builder.exitPupilAlignment(BlackCoralExitPupilAlignment.ADAPTER.decode(reader)); break;
          case 36: builder.refreshAuthTokenFailed(RefreshAuthTokenFailed.ADAPTER.decode(reader)); break;
          case 37: builder.sendSmsResponse(SendSmsResponse.ADAPTER.decode(reader)); break;
          case 38: builder.sms(BlackCoralSms.ADAPTER.decode(reader)); break;
          case 39: builder.features(BlackCoralFeatures.ADAPTER.decode(reader)); break;
          case 40: builder.externalAuthorization(BlackCoralExternalAuthorization.ADAPTER.decode(reader)); break;
          case 41: builder.locationSharingControl(BlackCoralLocationSharingControl.ADAPTER.decode(reader)); break;
          case 42: builder.navigation(BlackCoralNavigation.ADAPTER.decode(reader)); break;
          case 43: builder.activity(BlackCoralActivity.ADAPTER.decode(reader)); break;
          case 44: builder.captureScreenshot(CaptureScreenshot.ADAPTER.decode(reader)); break;
          case 45: builder.favouriteContacts(BlackCoralFavouriteContacts.ADAPTER.decode(reader)); break;
          case 46: builder.noteTaker(BlackCoralNoteTaker.ADAPTER.decode(reader)); break;
          case 47: builder.templatedSettings(BlackCoralTemplatedSettings.ADAPTER.decode(reader)); break;
          case 48: builder.wonderland(BlackCoralWonderland.ADAPTER.decode(reader)); break;
          // Tag 49 is the highest known tag; any larger tag takes the default branch below.
          case 49: builder.showcase(BlackCoralShowcase.ADAPTER.decode(reader)); break;
          // An unrecognized tag is not an error: its value is read and kept, so unknown data never
          // stops decoding.
          default: {
            // peekFieldEncoding reports the wire type of the field nextTag just announced, which
            // tells the raw adapter how many bytes to consume.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Decoding through the raw adapter moves the reader past the field, which is what lets
            // the loop continue to the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Stored with its tag and encoding so encode can write it back; these bytes also take
            // part in equals and hashCode.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage with the saved token.
      reader.endMessage(token);
      // build() runs the full constructor; every member went through a setter, so at most one is
      // non-null and the exclusivity check passes.
      return builder.build();
    }

    @Override
    public BlackCoral redact(BlackCoral value) {
      // Starts from a builder copy so the message being redacted stays unchanged.
      Builder builder = value.newBuilder();
      // Each present member is replaced by its own adapter's redacted form; absent members are
      // skipped, so no member adapter receives null. What each member adapter strips is up to that
      // adapter.
      if (builder.handshake != null) builder.handshake = Handshake.ADAPTER.redact(builder.handshake);
      if (builder.socketOpenResponse != null) builder.socketOpenResponse = SocketOpenResponse.ADAPTER.redact(builder.socketOpenResponse);
      if (builder.socketCloseResponse != null) builder.socketCloseResponse = SocketCloseResponse.ADAPTER.redact(builder.socketCloseResponse);
      if (builder.socketDataChunk != null) builder.socketDataChunk = SocketDataChunk.ADAPTER.redact(builder.socketDataChunk);
      if (builder.notification != null) builder.notification = Notification.ADAPTER.redact(builder.notification);
      if (builder.remotePing != null) builder.remotePing = RemotePing.ADAPTER.redact(builder.remotePing);
      if (builder.currentTime != null) builder.currentTime = CurrentTime.ADAPTER.redact(builder.currentTime);
      if (builder.calibrateEyeTracking != null) builder.calibrateEyeTracking = CalibrateEyeTracking.ADAPTER.redact(builder.calibrateEyeTracking);
      if (builder.startInputDevicePairing != null) builder.startInputDevicePairing = StartInputDevicePairing.ADAPTER.redact(builder.startInputDevicePairing);
      if (builder.cancelInputDevicePairing != null) builder.cancelInputDevicePairing = CancelInputDevicePairing.ADAPTER.redact(builder.cancelInputDevicePairing);
      if (builder.unpairInputDevice != null) builder.unpairInputDevice = UnpairInputDevice.ADAPTER.redact(builder.unpairInputDevice);
      if (builder.appNotificationFilter != null) builder.appNotificationFilter = AppNotificationFilter.ADAPTER.redact(builder.appNotificationFilter);
      if (builder.dismissNotification != null) builder.dismissNotification = DismissNotification.ADAPTER.redact(builder.dismissNotification);
      if (builder.getHostByNameResponse != null) builder.getHostByNameResponse = GetHostByNameResponse.ADAPTER.redact(builder.getHostByNameResponse);
      if (builder.socketError != null) builder.socketError = SocketError.ADAPTER.redact(builder.socketError);
      if (builder.sync != null) builder.sync = BlackCoralSync.ADAPTER.redact(builder.sync);
      if (builder.settings != null) builder.settings = Settings.ADAPTER.redact(builder.settings);
      if (builder.state != null) builder.state = State.ADAPTER.redact(builder.state);
      if (builder.startExperience != null) builder.startExperience = StartExperience.ADAPTER.redact(builder.startExperience);
      if (builder.stopExperience != null) builder.stopExperience = StopExperience.ADAPTER.redact(builder.stopExperience);
      if (builder.fileTransfer != null) builder.fileTransfer = BlackCoralFileTransfer.ADAPTER.redact(builder.fileTransfer);
      if (builder.update != null) builder.update = BlackCoralUpdate.ADAPTER.redact(builder.update);
      if (builder.factoryReset != null) builder.factoryReset = FactoryReset.ADAPTER.redact(builder.factoryReset);
      if (builder.captureLogs != null) builder.captureLogs = CaptureLogs.ADAPTER.redact(builder.captureLogs);
      if (builder.calendar != null) builder.calendar = Calendar.ADAPTER.redact(builder.calendar);
      if (builder.location != null) builder.location = BlackCoralLocation.ADAPTER.redact(builder.location);
      if (builder.exitPupilAlignment != null) builder.exitPupilAlignment = BlackCoralExitPupilAlignment.ADAPTER.redact(builder.exitPupilAlignment);
      if (builder.refreshAuthTokenFailed != null) builder.refreshAuthTokenFailed = RefreshAuthTokenFailed.ADAPTER.redact(builder.refreshAuthTokenFailed);
      if (builder.sendSmsResponse != null) builder.sendSmsResponse = SendSmsResponse.ADAPTER.redact(builder.sendSmsResponse);
      if (builder.sms != null) builder.sms = BlackCoralSms.ADAPTER.redact(builder.sms);
      if (builder.features != null) builder.features = BlackCoralFeatures.ADAPTER.redact(builder.features);
      if (builder.externalAuthorization != null) builder.externalAuthorization = BlackCoralExternalAuthorization.ADAPTER.redact(builder.externalAuthorization);
      if (builder.locationSharingControl != null) builder.locationSharingControl = BlackCoralLocationSharingControl.ADAPTER.redact(builder.locationSharingControl);
      if (builder.navigation != null) builder.navigation = BlackCoralNavigation.ADAPTER.redact(builder.navigation);
      if (builder.activity != null) builder.activity = BlackCoralActivity.ADAPTER.redact(builder.activity);
      if (builder.captureScreenshot != null) builder.captureScreenshot = CaptureScreenshot.ADAPTER.redact(builder.captureScreenshot);
      if (builder.favouriteContacts != null) builder.favouriteContacts = BlackCoralFavouriteContacts.ADAPTER.redact(builder.favouriteContacts);
      if (builder.noteTaker != null) builder.noteTaker = BlackCoralNoteTaker.ADAPTER.redact(builder.noteTaker);
      if (builder.templatedSettings != null) builder.templatedSettings = BlackCoralTemplatedSettings.ADAPTER.redact(builder.templatedSettings);
      if (builder.wonderland != null) builder.wonderland = BlackCoralWonderland.ADAPTER.redact(builder.wonderland);
      // Showcase is the last member checked; after these 41 checks the builder still holds the
      // same single member, now redacted.
      if (builder.showcase != null) builder.showcase = BlackCoralShowcase.ADAPTER.redact(builder.showcase);
      // Unknown fields are dropped entirely, so redacted output never carries unrecognized data
      // through.
      builder.clearUnknownFields();
      // Builds the redacted copy; the same single member slot is filled as before, so the
      // exclusivity check passes.
      return builder.build();
    }
  }

  /**
   * Mutable staging area for one message. Public fields allow direct reads and writes, while the
   * setters keep exclusivity by nulling every other member; assigning two fields directly bypasses
   * that, and build() then throws IllegalArgumentException.
   */
  public static final class Builder extends Message.Builder<BlackCoral, Builder> {
    /**
     * Builder fields mirror the message fields one to one; newBuilder and redact assign them
     * directly, which is fine because they never fill more than one.
     */
    public Handshake handshake;

    public SocketOpenResponse socketOpenResponse;

    public SocketCloseResponse socketCloseResponse;

    public SocketDataChunk socketDataChunk;

    public Notification notification;

    public RemotePing remotePing;

    public CurrentTime currentTime;

    public CalibrateEyeTracking calibrateEyeTracking;

    public StartInputDevicePairing startInputDevicePairing;

    public CancelInputDevicePairing cancelInputDevicePairing;

    public UnpairInputDevice unpairInputDevice;

    public AppNotificationFilter appNotificationFilter;

    public DismissNotification dismissNotification;

    public GetHostByNameResponse getHostByNameResponse;

    public SocketError socketError;

    /**
     * Named sync like the message field; the setter of the same name is the only Builder path that
     * fills it while clearing the rest.
     */
    public BlackCoralSync sync;

    public Settings settings;

    public State state;

    public StartExperience startExperience;

    public StopExperience stopExperience;

    public BlackCoralFileTransfer fileTransfer;

    public BlackCoralUpdate update;

    public FactoryReset factoryReset;

    public CaptureLogs captureLogs;

    public Calendar calendar;

    public BlackCoralLocation location;

    public BlackCoralExitPupilAlignment exitPupilAlignment;

    public RefreshAuthTokenFailed refreshAuthTokenFailed;

    public SendSmsResponse sendSmsResponse;

    public BlackCoralSms sms;

    public BlackCoralFeatures features;

    public BlackCoralExternalAuthorization externalAuthorization;

    public BlackCoralLocationSharingControl locationSharingControl;

    public BlackCoralNavigation navigation;

    public BlackCoralActivity activity;

    public CaptureScreenshot captureScreenshot;

    public BlackCoralFavouriteContacts favouriteContacts;

    public BlackCoralNoteTaker noteTaker;

    public BlackCoralTemplatedSettings templatedSettings;

    public BlackCoralWonderland wonderland;

    /**
     * Last member of the group; every setter except showcase(...) nulls it.
     */
    public BlackCoralShowcase showcase;

    /**
     * A new builder starts with all members null and no unknown fields, so calling build() right
     * away yields an empty message.
     */
    public Builder() {
    }

    /**
     * Makes handshake the group's only member by storing the argument and nulling the other 40
     * references; decode calls this for tag 1. Passing null leaves every member null, so build()
     * then yields an empty message.
     */
    public Builder handshake(Handshake handshake) {
      this.handshake = handshake;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Stores the response and clears every other member, including one set earlier. Example:
     * builder.handshake(h).socketOpenResponse(r).build() holds only r, because this call nulls
     * handshake; decode reaches it for tag 2.
     */
    public Builder socketOpenResponse(SocketOpenResponse socketOpenResponse) {
      this.socketOpenResponse = socketOpenResponse;
      this.handshake = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Decode routes tag 3 here. The clearing list is the whole group minus socketCloseResponse, so
     * adding a member to the group means adding a null assignment for it here and in every other
     * setter.
     */
    public Builder socketCloseResponse(SocketCloseResponse socketCloseResponse) {
      this.socketCloseResponse = socketCloseResponse;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Decode calls this for each tag-4 field, so input with two tag-4 fields keeps only the second
     * chunk; the argument is stored by reference with no null check.
     */
    public Builder socketDataChunk(SocketDataChunk socketDataChunk) {
      this.socketDataChunk = socketDataChunk;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 6 setter returning this for chaining; chaining two group setters keeps only the last, so
     * a chain normally holds one member setter followed by build().
     */
    public Builder notification(Notification notification) {
      this.notification = notification;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Calling it with null after another setter clears that other member too, because the other 40
     * references are nulled whatever the argument is.
     */
    public Builder remotePing(RemotePing remotePing) {
      this.remotePing = remotePing;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Selects currentTime for tag 8; unknown fields already added to the builder are not touched
     * by this or any member setter, so they survive into build().
     */
    public Builder currentTime(CurrentTime currentTime) {
      this.currentTime = currentTime;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * After this call the built message's toString shows only calibrateEyeTracking, and hashCode
     * folds in only this member's hash among the 41 terms.
     */
    public Builder calibrateEyeTracking(CalibrateEyeTracking calibrateEyeTracking) {
      this.calibrateEyeTracking = calibrateEyeTracking;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 10 setter; calling it after cancelInputDevicePairing, or the reverse, keeps only
     * whichever came last.
     */
    public Builder startInputDevicePairing(StartInputDevicePairing startInputDevicePairing) {
      this.startInputDevicePairing = startInputDevicePairing;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Decode routes tag 11 here. The argument is assigned before the others are cleared; each line
     * touches a different field, so the order of the assignments does not change the outcome.
     */
    public Builder cancelInputDevicePairing(CancelInputDevicePairing cancelInputDevicePairing) {
      this.cancelInputDevicePairing = cancelInputDevicePairing;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 12 setter; unlike writing builder.unpairInputDevice directly, it cannot leave a second
     * member set, so build() after it never throws for exclusivity.
     */
    public Builder unpairInputDevice(UnpairInputDevice unpairInputDevice) {
      this.unpairInputDevice = unpairInputDevice;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Chooses appNotificationFilter for tag 13; the built message then encodes as that member
     * under tag 13 followed by any unknown bytes.
     */
    public Builder appNotificationFilter(AppNotificationFilter appNotificationFilter) {
      this.appNotificationFilter = appNotificationFilter;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 16 setter. Example: notification(n).dismissNotification(d) leaves notification null, so
     * one message cannot carry both.
     */
    public Builder dismissNotification(DismissNotification dismissNotification) {
      this.dismissNotification = dismissNotification;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 18 setter; on a builder from newBuilder() it replaces whichever member the source
     * message held.
     */
    public Builder getHostByNameResponse(GetHostByNameResponse getHostByNameResponse) {
      this.getHostByNameResponse = getHostByNameResponse;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 19 setter; clears socketOpenResponse, socketCloseResponse and socketDataChunk along with
     * the rest, so a socketError never shares a message with them.
     */
    public Builder socketError(SocketError socketError) {
      this.socketError = socketError;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Stores a BlackCoralSync under the name sync for tag 20 and nulls every other member;
     * returning this lets build() follow directly.
     */
    public Builder sync(BlackCoralSync sync) {
      this.sync = sync;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 25 setter; also clears templatedSettings, since the two are separate members of one
     * group.
     */
    public Builder settings(Settings settings) {
      this.settings = settings;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 26 setter. If passed null while state was the only member, the builder ends up empty and
     * build() gives a message with no member.
     */
    public Builder state(State state) {
      this.state = state;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 27 setter; clears stopExperience, so a start and a stop cannot share one message.
     */
    public Builder startExperience(StartExperience startExperience) {
      this.startExperience = startExperience;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 28 setter; the mirror of startExperience, clearing that member among the others.
     */
    public Builder stopExperience(StopExperience stopExperience) {
      this.stopExperience = stopExperience;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 29 setter used by decode; redact later passes the stored value through
     * BlackCoralFileTransfer.ADAPTER.redact.
     */
    public Builder fileTransfer(BlackCoralFileTransfer fileTransfer) {
      this.fileTransfer = fileTransfer;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 30 setter for the member named update; the name refers to the BlackCoralUpdate member
     * only, and the method changes nothing else about the builder besides clearing the group.
     */
    public Builder update(BlackCoralUpdate update) {
      this.update = update;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 31 setter; afterwards factoryReset is the only member the built message carries,
     * whatever was set before.
     */
    public Builder factoryReset(FactoryReset factoryReset) {
      this.factoryReset = factoryReset;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 32 setter; clearing captureScreenshot among the rest means captureLogs and
     * captureScreenshot never share a message.
     */
    public Builder captureLogs(CaptureLogs captureLogs) {
      this.captureLogs = captureLogs;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 33 setter taking the package's Calendar type; the clearing is written out field by
     * field, so its 40 null assignments must track the group size.
     */
    public Builder calendar(Calendar calendar) {
      this.calendar = calendar;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 34 setter; clears locationSharingControl and navigation along with all other members.
     */
    public Builder location(BlackCoralLocation location) {
      this.location = location;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 35 setter; the stored value, together with unknown fields, is what equals and hashCode
     * of the built message depend on.
     */
    public Builder exitPupilAlignment(BlackCoralExitPupilAlignment exitPupilAlignment) {
      this.exitPupilAlignment = exitPupilAlignment;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 36 setter; a null argument is accepted and simply empties the group.
     */
    public Builder refreshAuthTokenFailed(RefreshAuthTokenFailed refreshAuthTokenFailed) {
      this.refreshAuthTokenFailed = refreshAuthTokenFailed;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 37 setter; clears sms, so sendSmsResponse and the BlackCoralSms member never travel
     * together.
     */
    public Builder sendSmsResponse(SendSmsResponse sendSmsResponse) {
      this.sendSmsResponse = sendSmsResponse;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 38 setter; the mirror of sendSmsResponse, clearing that member among the others.
     */
    public Builder sms(BlackCoralSms sms) {
      this.sms = sms;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 39 setter; decode calls it whenever a tag-39 field arrives, overwriting any member read
     * earlier from the same input.
     */
    public Builder features(BlackCoralFeatures features) {
      this.features = features;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 40 setter; the parameter wraps onto a second line only for length, and the body is the
     * same store-then-clear pattern as the rest.
     */
    public Builder externalAuthorization(
        BlackCoralExternalAuthorization externalAuthorization) {
      this.externalAuthorization = externalAuthorization;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 41 setter; clears location at tag 34 among the other members.
     */
    public Builder locationSharingControl(
        BlackCoralLocationSharingControl locationSharingControl) {
      this.locationSharingControl = locationSharingControl;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 42 setter; on a builder from newBuilder() of a message holding location, only navigation
     * remains after this call.
     */
    public Builder navigation(BlackCoralNavigation navigation) {
      this.navigation = navigation;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 43 setter; the value is kept by reference, so the builder field and the built message's
     * public activity field point to the same object.
     */
    public Builder activity(BlackCoralActivity activity) {
      this.activity = activity;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 44 setter; clears captureLogs among the others.
     */
    public Builder captureScreenshot(CaptureScreenshot captureScreenshot) {
      this.captureScreenshot = captureScreenshot;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 45 setter; with this as the only member, encodedSize of the built message is
     * BlackCoralFavouriteContacts.ADAPTER's tagged size plus unknown bytes.
     */
    public Builder favouriteContacts(BlackCoralFavouriteContacts favouriteContacts) {
      this.favouriteContacts = favouriteContacts;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 46 setter; same store-then-clear body, listing every member except noteTaker.
     */
    public Builder noteTaker(BlackCoralNoteTaker noteTaker) {
      this.noteTaker = noteTaker;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.templatedSettings = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 47 setter; clears settings at tag 25 along with the rest.
     */
    public Builder templatedSettings(BlackCoralTemplatedSettings templatedSettings) {
      this.templatedSettings = templatedSettings;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.wonderland = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 48 setter; it still nulls showcase, the one member declared after it.
     */
    public Builder wonderland(BlackCoralWonderland wonderland) {
      this.wonderland = wonderland;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.showcase = null;
      return this;
    }

    /**
     * Tag 49 setter, the last of the group; it clears all 40 earlier members and has no later
     * member to clear.
     */
    public Builder showcase(BlackCoralShowcase showcase) {
      this.showcase = showcase;
      this.handshake = null;
      this.socketOpenResponse = null;
      this.socketCloseResponse = null;
      this.socketDataChunk = null;
      this.notification = null;
      this.remotePing = null;
      this.currentTime = null;
      this.calibrateEyeTracking = null;
      this.startInputDevicePairing = null;
      this.cancelInputDevicePairing = null;
      this.unpairInputDevice = null;
      this.appNotificationFilter = null;
      this.dismissNotification = null;
      this.getHostByNameResponse = null;
      this.socketError = null;
      this.sync = null;
      this.settings = null;
      this.state = null;
      this.startExperience = null;
      this.stopExperience = null;
      this.fileTransfer = null;
      this.update = null;
      this.factoryReset = null;
      this.captureLogs = null;
      this.calendar = null;
      this.location = null;
      this.exitPupilAlignment = null;
      this.refreshAuthTokenFailed = null;
      this.sendSmsResponse = null;
      this.sms = null;
      this.features = null;
      this.externalAuthorization = null;
      this.locationSharingControl = null;
      this.navigation = null;
      this.activity = null;
      this.captureScreenshot = null;
      this.favouriteContacts = null;
      this.noteTaker = null;
      this.templatedSettings = null;
      this.wonderland = null;
      return this;
    }

    @Override
    public BlackCoral build() {
      // Passes every builder field plus the accumulated unknown bytes to the full constructor;
      // direct field writes that left two members set surface here as IllegalArgumentException.
      return new BlackCoral(handshake, socketOpenResponse, socketCloseResponse, socketDataChunk, notification, remotePing, currentTime, calibrateEyeTracking, startInputDevicePairing, cancelInputDevicePairing, unpairInputDevice, appNotificationFilter, dismissNotification, getHostByNameResponse, socketError, sync, settings, state, startExperience, stopExperience, fileTransfer, update, factoryReset, captureLogs, calendar, location, exitPupilAlignment, refreshAuthTokenFailed, sendSmsResponse, sms, features, externalAuthorization, locationSharingControl, navigation, activity, captureScreenshot, favouriteContacts, noteTaker, templatedSettings, wonderland, showcase, super.buildUnknownFields());
    }
  }
}
