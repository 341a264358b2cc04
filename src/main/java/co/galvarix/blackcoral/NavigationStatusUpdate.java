/*
 * Wire protobuf messages that report navigation state: an envelope that carries at most one of
 * seven alternatives (an error code, an arrival marker, step or leg progress, responses wrapping
 * that progress, or reroute state), plus the nested step, leg and status messages and their enums.
 * Decoding reads tags into a Builder, and build() enforces the required fields and the one-of
 * rule. Encoding writes the known fields in tag order and then appends any preserved unknown
 * bytes. redact copies a message through its builder, passes nested messages to their own adapters
 * and drops unknown bytes. Messages are immutable; changes go through newBuilder(), the setters
 * and then build().
 */
package co.galvarix.blackcoral;

import com.google.protobuf.MessageOptions;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * The seven fields form a single choice. The constructor rejects two or more non-null values, and
 * each Builder setter clears the other six, so an instance holds either none or one of them. All
 * fields are public and final.
 */
public final class NavigationStatusUpdate extends Message<NavigationStatusUpdate, NavigationStatusUpdate.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<NavigationStatusUpdate> ADAPTER = new ProtoAdapter_NavigationStatusUpdate();

  /**
   * Protobuf default for tag 1 (OTHER, wire value 0). Neither the constructor nor decode
   * substitutes it, so an absent navigationError stays null.
   */
  public static final NavigationError DEFAULT_NAVIGATIONERROR = NavigationError.OTHER;

  /**
   * Occurs when navigation halts (such as a GPS Loss or Hide)
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$NavigationError#ADAPTER"
  )
  public final NavigationError navigationError;

  /**
   * Occurs when an arrival has occurred at any WayPoint
   */
  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$Arrived#ADAPTER"
  )
  public final Arrived arrived;

  /**
   * Contains the information that is received after a successful request with LaunchNavigation
   */
  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$StatusResponse#ADAPTER"
  )
  @Deprecated
  public final StatusResponse statusResponse;

  /**
   * During navigation occurs each time the information in the steering wheel display should be updated
   * (such as a change in current step, distance to next step, tripEstimate, etc.)
   */
  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$Status#ADAPTER"
  )
  @Deprecated
  public final Status statusUpdate;

  /**
   * During navigation occurs each time the information in the steering wheel display should be updated
   * (such as a change in current step, distance to next step, tripEstimate, etc.)
   */
  @WireField(
      tag = 5,
      adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$RouteLeg#ADAPTER"
  )
  public final RouteLeg routeLegProgress;

  /**
   * Contains the information that is received after a successful request with SetNavigationWayPoints
   */
  @WireField(
      tag = 6,
      adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$StatusUpdateResponse#ADAPTER"
  )
  public final StatusUpdateResponse statusUpdateResponse;

  /**
   * Reroute in progress/finished
   */
  @WireField(
      tag = 7,
      adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$RerouteStatus#ADAPTER"
  )
  public final RerouteStatus rerouteStatusUpdate;

  /**
   * Convenience form for messages built in code: it passes ByteString.EMPTY, so nothing extra is
   * appended when the message is encoded.
   */
  public NavigationStatusUpdate(NavigationError navigationError, Arrived arrived, StatusResponse statusResponse, Status statusUpdate, RouteLeg routeLegProgress, StatusUpdateResponse statusUpdateResponse, RerouteStatus rerouteStatusUpdate) {
    this(navigationError, arrived, statusResponse, statusUpdate, routeLegProgress, statusUpdateResponse, rerouteStatusUpdate, ByteString.EMPTY);
  }

  public NavigationStatusUpdate(NavigationError navigationError, Arrived arrived, StatusResponse statusResponse, Status statusUpdate, RouteLeg routeLegProgress, StatusUpdateResponse statusUpdateResponse, RerouteStatus rerouteStatusUpdate, ByteString unknownFields) {
    // Unknown fields are kept as raw bytes in the superclass, so encode can write them back out
    // unchanged.
    super(ADAPTER, unknownFields);
    // Counts the seven choice arguments. Passing, for example, an Arrived and a RouteLeg together
    // gives 2, and the exception is thrown before any field is assigned. A count of 0 is allowed
    // and yields an empty envelope.
    if (Internal.countNonNull(navigationError, arrived, statusResponse, statusUpdate, routeLegProgress, statusUpdateResponse, rerouteStatusUpdate) > 1) {
      throw new IllegalArgumentException("at most one of navigationError, arrived, statusResponse, statusUpdate, routeLegProgress, statusUpdateResponse, rerouteStatusUpdate may be non-null");
    }
    this.navigationError = navigationError;
    this.arrived = arrived;
    this.statusResponse = statusResponse;
    this.statusUpdate = statusUpdate;
    this.routeLegProgress = routeLegProgress;
    this.statusUpdateResponse = statusUpdateResponse;
    this.rerouteStatusUpdate = rerouteStatusUpdate;
  }

  /**
   * Copies the fields directly into the builder's public fields rather than through its setters,
   * so the setters' clearing does not run. It is not needed here, because a built message already
   * holds at most one choice.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.navigationError = navigationError;
    builder.arrived = arrived;
    builder.statusResponse = statusResponse;
    builder.statusUpdate = statusUpdate;
    builder.routeLegProgress = routeLegProgress;
    builder.statusUpdateResponse = statusUpdateResponse;
    builder.rerouteStatusUpdate = rerouteStatusUpdate;
    // Carries the preserved unknown bytes into the builder, so a message rebuilt from this one
    // encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // A fast path for the same instance. After it, the check compares the unknown bytes first and
    // then each choice with the null-tolerant Internal.equals. Two empty envelopes with no unknown
    // bytes are equal.
    if (other == this) return true;
    if (!(other instanceof NavigationStatusUpdate)) return false;
    NavigationStatusUpdate o = (NavigationStatusUpdate) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(navigationError, o.navigationError)
        && Internal.equals(arrived, o.arrived)
        && Internal.equals(statusResponse, o.statusResponse)
        && Internal.equals(statusUpdate, o.statusUpdate)
        && Internal.equals(routeLegProgress, o.routeLegProgress)
        && Internal.equals(statusUpdateResponse, o.statusUpdateResponse)
        && Internal.equals(rerouteStatusUpdate, o.rerouteStatusUpdate);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass's cache field. Zero means the hash has not been computed yet, so
    // a message whose real hash is 0 simply recomputes it on each call. Because every field is
    // final, the cached value cannot go stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null. With every choice
      // null, the result is u·37^7 (wrapping on int overflow), where u is the hash of the unknown
      // bytes.
      result = result * 37 + (navigationError != null ? navigationError.hashCode() : 0);
      result = result * 37 + (arrived != null ? arrived.hashCode() : 0);
      result = result * 37 + (statusResponse != null ? statusResponse.hashCode() : 0);
      result = result * 37 + (statusUpdate != null ? statusUpdate.hashCode() : 0);
      result = result * 37 + (routeLegProgress != null ? routeLegProgress.hashCode() : 0);
      result = result * 37 + (statusUpdateResponse != null ? statusUpdateResponse.hashCode() : 0);
      result = result * 37 + (rerouteStatusUpdate != null ? rerouteStatusUpdate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " so that the final replace can turn the
    // first two characters into the class prefix.
    StringBuilder builder = new StringBuilder();
    if (navigationError != null) builder.append(", navigationError=").append(navigationError);
    if (arrived != null) builder.append(", arrived=").append(arrived);
    if (statusResponse != null) builder.append(", statusResponse=").append(statusResponse);
    if (statusUpdate != null) builder.append(", statusUpdate=").append(statusUpdate);
    if (routeLegProgress != null) builder.append(", routeLegProgress=").append(routeLegProgress);
    if (statusUpdateResponse != null) builder.append(", statusUpdateResponse=").append(statusUpdateResponse);
    if (rerouteStatusUpdate != null) builder.append(", rerouteStatusUpdate=").append(rerouteStatusUpdate);
    // Example: with only navigationError=GPS_LOST set, the buffer is ", navigationError=GPS_LOST",
    // which becomes "NavigationStatusUpdate{navigationError=GPS_LOST}". When nothing is set the
    // buffer is empty, replace clamps its end to length 0, and the result is
    // "NavigationStatusUpdate{}". Unknown fields are not shown.
    return builder.replace(0, 2, "NavigationStatusUpdate{").append('}').toString();
  }

  /**
   * Mutable staging area for the envelope. Writing its public fields directly bypasses the
   * clearing done in the setters, and then build() throws if more than one of them is non-null.
   */
  public static final class Builder extends Message.Builder<NavigationStatusUpdate, Builder> {
    public NavigationError navigationError;

    public Arrived arrived;

    public StatusResponse statusResponse;

    public Status statusUpdate;

    public RouteLeg routeLegProgress;

    public StatusUpdateResponse statusUpdateResponse;

    public RerouteStatus rerouteStatusUpdate;

    public Builder() {
    }

    /**
     * Occurs when navigation halts (such as a GPS Loss or Hide)
     */
    public Builder navigationError(NavigationError navigationError) {
      this.navigationError = navigationError;
      // Clearing the other six keeps the builder within the one-of rule. Passing null here
      // therefore leaves every choice empty.
      this.arrived = null;
      this.statusResponse = null;
      this.statusUpdate = null;
      this.routeLegProgress = null;
      this.statusUpdateResponse = null;
      this.rerouteStatusUpdate = null;
      return this;
    }

    /**
     * Occurs when an arrival has occurred at any WayPoint
     */
    public Builder arrived(Arrived arrived) {
      // Same clearing pattern as the other setters: the last setter called wins. Decoding tag 1
      // followed by tag 2 leaves only arrived set.
      this.arrived = arrived;
      this.navigationError = null;
      this.statusResponse = null;
      this.statusUpdate = null;
      this.routeLegProgress = null;
      this.statusUpdateResponse = null;
      this.rerouteStatusUpdate = null;
      return this;
    }

    /**
     * Contains the information that is received after a successful request with LaunchNavigation
     */
    @Deprecated
    public Builder statusResponse(StatusResponse statusResponse) {
      // Marked deprecated along with the tag 3 field, but it still sets the choice and clears the
      // other six like the non-deprecated setters.
      this.statusResponse = statusResponse;
      this.navigationError = null;
      this.arrived = null;
      this.statusUpdate = null;
      this.routeLegProgress = null;
      this.statusUpdateResponse = null;
      this.rerouteStatusUpdate = null;
      return this;
    }

    /**
     * During navigation occurs each time the information in the steering wheel display should be updated
     * (such as a change in current step, distance to next step, tripEstimate, etc.)
     */
    @Deprecated
    public Builder statusUpdate(Status statusUpdate) {
      // Also deprecated. It replaces any other choice, including a routeLegProgress set earlier,
      // which carries overlapping progress data in another shape.
      this.statusUpdate = statusUpdate;
      this.navigationError = null;
      this.arrived = null;
      this.statusResponse = null;
      this.routeLegProgress = null;
      this.statusUpdateResponse = null;
      this.rerouteStatusUpdate = null;
      return this;
    }

    /**
     * During navigation occurs each time the information in the steering wheel display should be updated
     * (such as a change in current step, distance to next step, tripEstimate, etc.)
     */
    public Builder routeLegProgress(RouteLeg routeLegProgress) {
      // Sets the leg-progress choice and clears the rest, so an earlier statusUpdateResponse,
      // which itself wraps a RouteLeg, is dropped rather than kept beside it.
      this.routeLegProgress = routeLegProgress;
      this.navigationError = null;
      this.arrived = null;
      this.statusResponse = null;
      this.statusUpdate = null;
      this.statusUpdateResponse = null;
      this.rerouteStatusUpdate = null;
      return this;
    }

    /**
     * Contains the information that is received after a successful request with SetNavigationWayPoints
     */
    public Builder statusUpdateResponse(StatusUpdateResponse statusUpdateResponse) {
      // Clears the bare routeLegProgress too. A response and a standalone leg update cannot
      // coexist in one envelope.
      this.statusUpdateResponse = statusUpdateResponse;
      this.navigationError = null;
      this.arrived = null;
      this.statusResponse = null;
      this.statusUpdate = null;
      this.routeLegProgress = null;
      this.rerouteStatusUpdate = null;
      return this;
    }

    /**
     * Reroute in progress/finished
     */
    public Builder rerouteStatusUpdate(RerouteStatus rerouteStatusUpdate) {
      // Last of the seven setters. Like the others, it resets every other choice to null before
      // returning.
      this.rerouteStatusUpdate = rerouteStatusUpdate;
      this.navigationError = null;
      this.arrived = null;
      this.statusResponse = null;
      this.statusUpdate = null;
      this.routeLegProgress = null;
      this.statusUpdateResponse = null;
      return this;
    }

    @Override
    public NavigationStatusUpdate build() {
      // Runs the constructor's one-of check, so fields assigned directly on the builder can still
      // fail here. buildUnknownFields collects whatever was added through addUnknownField or
      // addUnknownFields.
      return new NavigationStatusUpdate(navigationError, arrived, statusResponse, statusUpdate, routeLegProgress, statusUpdateResponse, rerouteStatusUpdate, super.buildUnknownFields());
    }
  }

  /**
   * Enum written as a varint of getValue(). The constants happen to be declared in the order 0 to
   * 3, but encoding uses the explicit value, not the ordinal.
   */
  public enum NavigationError implements WireEnum {
    /**
     * Value 0, which is also what DEFAULT_NAVIGATIONERROR names.
     */
    OTHER(0),

    GPS_LOST(1),

    REROUTING_FAILED(2),

    LOGOUT(3);

    /**
     * Codec for this enum, used by the envelope's encode, decode and encodedSize for tag 1.
     */
    public static final ProtoAdapter<NavigationError> ADAPTER = new ProtoAdapter_NavigationError();

    private final int value;

    private NavigationError(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static NavigationError fromValue(int value) {
      // Maps wire numbers back to constants. Any number outside 0 to 3, such as 7, yields null,
      // which the enum adapter turns into EnumConstantNotFoundException so that decode can keep
      // the raw number.
      switch (value) {
        case 0: return OTHER;
        case 1: return GPS_LOST;
        case 2: return REROUTING_FAILED;
        case 3: return LOGOUT;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Varint codec that writes getValue() and resolves incoming numbers through fromValue above.
     */
    private static final class ProtoAdapter_NavigationError extends EnumAdapter<NavigationError> {
      ProtoAdapter_NavigationError() {
        super(NavigationError.class);
      }

      @Override
      protected NavigationError fromValue(int value) {
        return NavigationError.fromValue(value);
      }
    }
  }

  /**
   * LENGTH_DELIMITED because, when nested inside another message, this message is written as a
   * length prefix followed by its body.
   */
  private static final class ProtoAdapter_NavigationStatusUpdate extends ProtoAdapter<NavigationStatusUpdate> {
    public ProtoAdapter_NavigationStatusUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, NavigationStatusUpdate.class);
    }

    @Override
    public int encodedSize(NavigationStatusUpdate value) {
      // Sums the tag-plus-value size of each field, and Wire counts a null field as 0. Under the
      // one-of rule, at most one term besides the unknown bytes is non-zero. Example: only
      // rerouteStatusUpdate holding REROUTE_STARTED gives a 1-byte tag-7 key, a 1-byte length and
      // a 2-byte body, 4 bytes in total. This must match what encode writes, because length
      // prefixes are computed from it.
      return NavigationError.ADAPTER.encodedSizeWithTag(1, value.navigationError)
          + Arrived.ADAPTER.encodedSizeWithTag(2, value.arrived)
          + StatusResponse.ADAPTER.encodedSizeWithTag(3, value.statusResponse)
          + Status.ADAPTER.encodedSizeWithTag(4, value.statusUpdate)
          + RouteLeg.ADAPTER.encodedSizeWithTag(5, value.routeLegProgress)
          + StatusUpdateResponse.ADAPTER.encodedSizeWithTag(6, value.statusUpdateResponse)
          + RerouteStatus.ADAPTER.encodedSizeWithTag(7, value.rerouteStatusUpdate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NavigationStatusUpdate value) throws IOException {
      // Writes fields in tag order and skips nulls, then appends the stored unknown bytes
      // verbatim. Unknown fields therefore come out after the known ones rather than at their
      // original position in the input.
      NavigationError.ADAPTER.encodeWithTag(writer, 1, value.navigationError);
      Arrived.ADAPTER.encodeWithTag(writer, 2, value.arrived);
      StatusResponse.ADAPTER.encodeWithTag(writer, 3, value.statusResponse);
      Status.ADAPTER.encodeWithTag(writer, 4, value.statusUpdate);
      RouteLeg.ADAPTER.encodeWithTag(writer, 5, value.routeLegProgress);
      StatusUpdateResponse.ADAPTER.encodeWithTag(writer, 6, value.statusUpdateResponse);
      RerouteStatus.ADAPTER.encodeWithTag(writer, 7, value.rerouteStatusUpdate);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NavigationStatusUpdate decode(ProtoReader reader) throws IOException {
      // Decoding fills a fresh Builder so that build() can apply the required and one-of checks at
      // the end.
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage checks. nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // If the number has no constant, the exception carries it and it is stored as a
              // VARINT unknown field instead of failing the decode. The setter is not called in
              // that case, so a choice read earlier in the stream stays set.
              builder.navigationError(NavigationError.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each alternative goes through its clearing setter. Input holding several alternatives
          // therefore keeps the last one read instead of reaching the constructor's exception.
          case 2: builder.arrived(Arrived.ADAPTER.decode(reader)); break;
          case 3: builder.statusResponse(StatusResponse.ADAPTER.decode(reader)); break;
          case 4: builder.statusUpdate(Status.ADAPTER.decode(reader)); break;
          case 5: builder.routeLegProgress(RouteLeg.ADAPTER.decode(reader)); break;
          case 6: builder.statusUpdateResponse(StatusUpdateResponse.ADAPTER.decode(reader)); break;
          case 7: builder.rerouteStatusUpdate(RerouteStatus.ADAPTER.decode(reader)); break;
          default: {
            // Tags this class doesn't know are read with the raw adapter for their wire type and
            // kept. This lets them survive a decode followed by an encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // The one-of check in the constructor cannot fire here, because every path above used a
      // clearing setter. Failures inside nested decodes, such as a missing required field,
      // propagate as exceptions.
      return builder.build();
    }

    /**
     * Works on a builder copy, so value itself is untouched. navigationError is a plain enum and
     * is left as is; only the message-typed choices are passed to their own adapters.
     */
    @Override
    public NavigationStatusUpdate redact(NavigationStatusUpdate value) {
      Builder builder = value.newBuilder();
      if (builder.arrived != null) builder.arrived = Arrived.ADAPTER.redact(builder.arrived);
      if (builder.statusResponse != null) builder.statusResponse = StatusResponse.ADAPTER.redact(builder.statusResponse);
      if (builder.statusUpdate != null) builder.statusUpdate = Status.ADAPTER.redact(builder.statusUpdate);
      if (builder.routeLegProgress != null) builder.routeLegProgress = RouteLeg.ADAPTER.redact(builder.routeLegProgress);
      if (builder.statusUpdateResponse != null) builder.statusUpdateResponse = StatusUpdateResponse.ADAPTER.redact(builder.statusUpdateResponse);
      if (builder.rerouteStatusUpdate != null) builder.rerouteStatusUpdate = RerouteStatus.ADAPTER.redact(builder.rerouteStatusUpdate);
      // Drops the raw unknown bytes, so the redacted copy encodes only the known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Deprecated flat form of navigation progress. Fields 1 to 6 are required and 7 to 9 are
   * optional. The public constructor does not check the required ones; only Builder.build does.
   */
  public static final class Status extends Message<Status, Status.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    /**
     * Records the proto-level deprecated=true option for this message type. It plays no part in
     * encoding or decoding here.
     */
    public static final MessageOptions MESSAGE_OPTIONS = new MessageOptions.Builder().deprecated(true).build();

    /**
     * Type of the upcoming maneuver for the current step
     */
    public static final ManeuverType DEFAULT_MANEUVERTYPE = ManeuverType.TYPE_NONE;

    /**
     * Direction of the upcoming maneuver for the current step
     */
    public static final ManeuverDirection DEFAULT_MANEUVERDIRECTION = ManeuverDirection.DIRECTION_NONE;

    /**
     * Protobuf default only. Because upcomingStreetName is required, build() rejects a missing
     * value rather than falling back to this.
     */
    public static final String DEFAULT_UPCOMINGSTREETNAME = "";

    /**
     * Remaining distance in meters *before* the *next* maneuver/navigational instruction
     */
    public static final Integer DEFAULT_DISTANCETOMANEUVER = 0;

    /**
     * True if voice data exists for the *next* maneuver/navigational instruction
     */
    public static final Boolean DEFAULT_HASMANEUVERVOICEDATA = false;

    /**
     * The text to show or speak in the UI
     */
    public static final String DEFAULT_MANEUVERTEXT = "";

    /**
     * The location of the next maneuver relative to the vehicle position
     */
    public static final DrivingSide DEFAULT_DRIVINGSIDE = DrivingSide.DRIVINGSIDE_LEFT;

    /**
     * Specific instructions on which lane to choose at the upcoming maneuver
     */
    public static final LaneIndication DEFAULT_LANEINDICATION = LaneIndication.LANEINDICATION_SHARP_RIGHT;

    /**
     * This upcoming maneuver's type (i.e. left turn, slight right, etc.)
     */
    @WireField(
        tag = 1,
        adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$Status$ManeuverType#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    public final ManeuverType maneuverType;

    /**
     * This upcoming maneuver's direction (left, right, straight ahead, etc.)
     */
    @WireField(
        tag = 2,
        adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$Status$ManeuverDirection#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    public final ManeuverDirection maneuverDirection;

    /**
     * The name of the upcoming street you will be on after the maneuver
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    public final String upcomingStreetName;

    /**
     * Remaining distance in meters *before* the *next* maneuver/navigational instruction
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer distanceToManeuver;

    /**
     * The TripEstimate holds time/distance left on the trip from the current point to the destination WayPoint.
     */
    @WireField(
        tag = 5,
        adapter = "co.galvarix.blackcoral.TripEstimate#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    public final TripEstimate tripEstimate;

    /**
     * True if voice data exists for the *next* maneuver/navigational instruction
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
    )
    public final Boolean hasManeuverVoiceData;

    /**
     * The text to show or speak in the UI
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String maneuverText;

    /**
     * The location of the next maneuver relative to the vehicle position
     */
    @WireField(
        tag = 8,
        adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$Status$DrivingSide#ADAPTER"
    )
    public final DrivingSide drivingSide;

    /**
     * Specific instructions on which lane to choose at the upcoming maneuver
     */
    @WireField(
        tag = 9,
        adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$Status$LaneIndication#ADAPTER"
    )
    public final LaneIndication laneIndication;

    /**
     * Passes empty unknown bytes. equals, hashCode and toString read the six required fields
     * without null checks, so callers of this constructor are expected to pass them non-null.
     */
    public Status(ManeuverType maneuverType, ManeuverDirection maneuverDirection, String upcomingStreetName, Integer distanceToManeuver, TripEstimate tripEstimate, Boolean hasManeuverVoiceData, String maneuverText, DrivingSide drivingSide, LaneIndication laneIndication) {
      this(maneuverType, maneuverDirection, upcomingStreetName, distanceToManeuver, tripEstimate, hasManeuverVoiceData, maneuverText, drivingSide, laneIndication, ByteString.EMPTY);
    }

    /**
     * Assigns the fields as given. Only the Builder path validates them.
     */
    public Status(ManeuverType maneuverType, ManeuverDirection maneuverDirection, String upcomingStreetName, Integer distanceToManeuver, TripEstimate tripEstimate, Boolean hasManeuverVoiceData, String maneuverText, DrivingSide drivingSide, LaneIndication laneIndication, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.maneuverType = maneuverType;
      this.maneuverDirection = maneuverDirection;
      this.upcomingStreetName = upcomingStreetName;
      this.distanceToManeuver = distanceToManeuver;
      this.tripEstimate = tripEstimate;
      this.hasManeuverVoiceData = hasManeuverVoiceData;
      this.maneuverText = maneuverText;
      this.drivingSide = drivingSide;
      this.laneIndication = laneIndication;
    }

    /**
     * Copies the fields into a fresh builder, so the result can be changed and rebuilt without
     * affecting this instance.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.maneuverType = maneuverType;
      builder.maneuverDirection = maneuverDirection;
      builder.upcomingStreetName = upcomingStreetName;
      builder.distanceToManeuver = distanceToManeuver;
      builder.tripEstimate = tripEstimate;
      builder.hasManeuverVoiceData = hasManeuverVoiceData;
      builder.maneuverText = maneuverText;
      builder.drivingSide = drivingSide;
      builder.laneIndication = laneIndication;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Status)) return false;
      Status o = (Status) other;
      // Required fields are compared with plain equals, relying on them being non-null. The
      // optional maneuverText, drivingSide and laneIndication use the null-tolerant
      // Internal.equals.
      return unknownFields().equals(o.unknownFields())
          && maneuverType.equals(o.maneuverType)
          && maneuverDirection.equals(o.maneuverDirection)
          && upcomingStreetName.equals(o.upcomingStreetName)
          && distanceToManeuver.equals(o.distanceToManeuver)
          && tripEstimate.equals(o.tripEstimate)
          && hasManeuverVoiceData.equals(o.hasManeuverVoiceData)
          && Internal.equals(maneuverText, o.maneuverText)
          && Internal.equals(drivingSide, o.drivingSide)
          && Internal.equals(laneIndication, o.laneIndication);
    }

    @Override
    public int hashCode() {
      // Same cached 37-multiplier scheme as the envelope. Only the three optional fields get a
      // null guard.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + maneuverType.hashCode();
        result = result * 37 + maneuverDirection.hashCode();
        result = result * 37 + upcomingStreetName.hashCode();
        result = result * 37 + distanceToManeuver.hashCode();
        result = result * 37 + tripEstimate.hashCode();
        result = result * 37 + hasManeuverVoiceData.hashCode();
        result = result * 37 + (maneuverText != null ? maneuverText.hashCode() : 0);
        result = result * 37 + (drivingSide != null ? drivingSide.hashCode() : 0);
        result = result * 37 + (laneIndication != null ? laneIndication.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Required fields are appended unconditionally, so one left null by the raw constructor
      // prints as "null". The optional ones are skipped when absent.
      StringBuilder builder = new StringBuilder();
      builder.append(", maneuverType=").append(maneuverType);
      builder.append(", maneuverDirection=").append(maneuverDirection);
      builder.append(", upcomingStreetName=").append(upcomingStreetName);
      builder.append(", distanceToManeuver=").append(distanceToManeuver);
      builder.append(", tripEstimate=").append(tripEstimate);
      builder.append(", hasManeuverVoiceData=").append(hasManeuverVoiceData);
      if (maneuverText != null) builder.append(", maneuverText=").append(maneuverText);
      if (drivingSide != null) builder.append(", drivingSide=").append(drivingSide);
      if (laneIndication != null) builder.append(", laneIndication=").append(laneIndication);
      // Example: without optional fields the text begins "Status{maneuverType=TYPE_TURN,
      // maneuverDirection=..." and ends after hasManeuverVoiceData.
      return builder.replace(0, 2, "Status{").append('}').toString();
    }

    /**
     * Plain setters with no cross-field clearing. Any subset may be set, and the required-field
     * check waits until build().
     */
    public static final class Builder extends Message.Builder<Status, Builder> {
      public ManeuverType maneuverType;

      public ManeuverDirection maneuverDirection;

      public String upcomingStreetName;

      public Integer distanceToManeuver;

      public TripEstimate tripEstimate;

      public Boolean hasManeuverVoiceData;

      public String maneuverText;

      public DrivingSide drivingSide;

      public LaneIndication laneIndication;

      public Builder() {
      }

      /**
       * Type of the upcoming maneuver for the current step
       */
      public Builder maneuverType(ManeuverType maneuverType) {
        this.maneuverType = maneuverType;
        return this;
      }

      /**
       * Direction of the upcoming maneuver for the current step
       */
      public Builder maneuverDirection(ManeuverDirection maneuverDirection) {
        this.maneuverDirection = maneuverDirection;
        return this;
      }

      /**
       * The name of the upcoming street you will be on after the maneuver
       */
      public Builder upcomingStreetName(String upcomingStreetName) {
        this.upcomingStreetName = upcomingStreetName;
        return this;
      }

      /**
       * Remaining distance in meters *before* the *next* maneuver/navigational instruction
       */
      public Builder distanceToManeuver(Integer distanceToManeuver) {
        this.distanceToManeuver = distanceToManeuver;
        return this;
      }

      /**
       * The TripEstimate holds time/distance left on the trip from the current point to the destination WayPoint.
       */
      public Builder tripEstimate(TripEstimate tripEstimate) {
        this.tripEstimate = tripEstimate;
        return this;
      }

      /**
       * True if voice data exists for the *next* maneuver/navigational instruction
       */
      public Builder hasManeuverVoiceData(Boolean hasManeuverVoiceData) {
        this.hasManeuverVoiceData = hasManeuverVoiceData;
        return this;
      }

      /**
       * The text to show or speak in the UI
       */
      public Builder maneuverText(String maneuverText) {
        this.maneuverText = maneuverText;
        return this;
      }

      /**
       * The location of the next maneuver relative to the vehicle position
       */
      public Builder drivingSide(DrivingSide drivingSide) {
        this.drivingSide = drivingSide;
        return this;
      }

      /**
       * Specific instructions on which lane to choose at the upcoming maneuver
       */
      public Builder laneIndication(LaneIndication laneIndication) {
        this.laneIndication = laneIndication;
        return this;
      }

      @Override
      public Status build() {
        // Six of the nine fields are required. A message decoded without, for example, tag 4
        // reaches this check with distanceToManeuver null.
        if (maneuverType == null
            || maneuverDirection == null
            || upcomingStreetName == null
            || distanceToManeuver == null
            || tripEstimate == null
            || hasManeuverVoiceData == null) {
          // missingRequiredFields produces an exception that names each null field in these pairs.
          // Missing both distanceToManeuver and tripEstimate gets both named in one error.
          throw Internal.missingRequiredFields(maneuverType, "maneuverType",
              maneuverDirection, "maneuverDirection",
              upcomingStreetName, "upcomingStreetName",
              distanceToManeuver, "distanceToManeuver",
              tripEstimate, "tripEstimate",
              hasManeuverVoiceData, "hasManeuverVoiceData");
        }
        // Optional fields pass through as null when unset. They are not replaced by the DEFAULT_
        // constants.
        return new Status(maneuverType, maneuverDirection, upcomingStreetName, distanceToManeuver, tripEstimate, hasManeuverVoiceData, maneuverText, drivingSide, laneIndication, super.buildUnknownFields());
      }
    }

    /**
     * This is a separate Java type from RouteStep.ManeuverType, even though both map the same
     * names to 0 to 18. Moving a value between the two needs conversion through getValue/fromValue
     * or the name.
     */
    public enum ManeuverType implements WireEnum {
      TYPE_NONE(0),

      TYPE_DEPART(1),

      TYPE_TURN(2),

      TYPE_CONTINUE(3),

      TYPE_PASS_NAME_CHANGE(4),

      TYPE_MERGE(5),

      TYPE_TAKE_ON_RAMP(6),

      TYPE_TAKE_OFF_RAMP(7),

      TYPE_REACH_FORK(8),

      TYPE_REACH_END(9),

      TYPE_USE_LANE(10),

      TYPE_TAKE_ROUNDABOUT(11),

      TYPE_TAKE_ROTARY(12),

      TYPE_TURN_AT_ROUNDABOUT(13),

      TYPE_EXIT_ROUNDABOUT(14),

      TYPE_EXIT_ROTARY(15),

      TYPE_HEED_WARNING(16),

      TYPE_ARRIVE(17),

      TYPE_PASSWAYPOINT(18);

      public static final ProtoAdapter<ManeuverType> ADAPTER = new ProtoAdapter_ManeuverType();

      private final int value;

      private ManeuverType(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static ManeuverType fromValue(int value) {
        // Numbers outside 0 to 18, such as 19 or -1, return null, which the adapter reports as
        // EnumConstantNotFoundException.
        switch (value) {
          case 0: return TYPE_NONE;
          case 1: return TYPE_DEPART;
          case 2: return TYPE_TURN;
          case 3: return TYPE_CONTINUE;
          case 4: return TYPE_PASS_NAME_CHANGE;
          case 5: return TYPE_MERGE;
          case 6: return TYPE_TAKE_ON_RAMP;
          case 7: return TYPE_TAKE_OFF_RAMP;
          case 8: return TYPE_REACH_FORK;
          case 9: return TYPE_REACH_END;
          case 10: return TYPE_USE_LANE;
          case 11: return TYPE_TAKE_ROUNDABOUT;
          case 12: return TYPE_TAKE_ROTARY;
          case 13: return TYPE_TURN_AT_ROUNDABOUT;
          case 14: return TYPE_EXIT_ROUNDABOUT;
          case 15: return TYPE_EXIT_ROTARY;
          case 16: return TYPE_HEED_WARNING;
          case 17: return TYPE_ARRIVE;
          case 18: return TYPE_PASSWAYPOINT;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Varint codec that resolves incoming numbers through fromValue above.
       */
      private static final class ProtoAdapter_ManeuverType extends EnumAdapter<ManeuverType> {
        ProtoAdapter_ManeuverType() {
          super(ManeuverType.class);
        }

        @Override
        protected ManeuverType fromValue(int value) {
          return ManeuverType.fromValue(value);
        }
      }
    }

    /**
     * Nine directions numbered 0 to 8, with DIRECTION_NONE at 0, the protobuf default. This is
     * distinct from RouteStep.ManeuverDirection.
     */
    public enum ManeuverDirection implements WireEnum {
      DIRECTION_NONE(0),

      DIRECTION_SHARP_RIGHT(1),

      DIRECTION_RIGHT(2),

      DIRECTION_SLIGHT_RIGHT(3),

      DIRECTION_STRAIGHT_AHEAD(4),

      DIRECTION_SLIGHT_LEFT(5),

      DIRECTION_LEFT(6),

      DIRECTION_SHARP_LEFT(7),

      DIRECTION_UTURN(8);

      public static final ProtoAdapter<ManeuverDirection> ADAPTER = new ProtoAdapter_ManeuverDirection();

      private final int value;

      private ManeuverDirection(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static ManeuverDirection fromValue(int value) {
        // Any number above 8, or a negative one, returns null.
        switch (value) {
          case 0: return DIRECTION_NONE;
          case 1: return DIRECTION_SHARP_RIGHT;
          case 2: return DIRECTION_RIGHT;
          case 3: return DIRECTION_SLIGHT_RIGHT;
          case 4: return DIRECTION_STRAIGHT_AHEAD;
          case 5: return DIRECTION_SLIGHT_LEFT;
          case 6: return DIRECTION_LEFT;
          case 7: return DIRECTION_SHARP_LEFT;
          case 8: return DIRECTION_UTURN;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_ManeuverDirection extends EnumAdapter<ManeuverDirection> {
        ProtoAdapter_ManeuverDirection() {
          super(ManeuverDirection.class);
        }

        @Override
        protected ManeuverDirection fromValue(int value) {
          return ManeuverDirection.fromValue(value);
        }
      }
    }

    /**
     * Two-valued enum: 0 is left and 1 is right. Any other number decoded for drivingSide becomes
     * an unknown field, and the field stays null.
     */
    public enum DrivingSide implements WireEnum {
      DRIVINGSIDE_LEFT(0),

      DRIVINGSIDE_RIGHT(1);

      public static final ProtoAdapter<DrivingSide> ADAPTER = new ProtoAdapter_DrivingSide();

      private final int value;

      private DrivingSide(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static DrivingSide fromValue(int value) {
        switch (value) {
          case 0: return DRIVINGSIDE_LEFT;
          case 1: return DRIVINGSIDE_RIGHT;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_DrivingSide extends EnumAdapter<DrivingSide> {
        ProtoAdapter_DrivingSide() {
          super(DrivingSide.class);
        }

        @Override
        protected DrivingSide fromValue(int value) {
          return DrivingSide.fromValue(value);
        }
      }
    }

    /**
     * The zero value here is LANEINDICATION_SHARP_RIGHT rather than a "none" entry, which is why
     * DEFAULT_LANEINDICATION names it.
     */
    public enum LaneIndication implements WireEnum {
      LANEINDICATION_SHARP_RIGHT(0),

      LANEINDICATION_RIGHT(1),

      LANEINDICATION_SLIGHT_RIGHT(2),

      LANEINDICATION_STRAIGHT_AHEAD(3),

      LANEINDICATION_SLIGHT_LEFT(4),

      LANEINDICATION_LEFT(5),

      LANEINDICATION_SHARP_LEFT(6),

      LANEINDICATION_UTURN(7);

      public static final ProtoAdapter<LaneIndication> ADAPTER = new ProtoAdapter_LaneIndication();

      private final int value;

      private LaneIndication(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static LaneIndication fromValue(int value) {
        // Any number outside 0 to 7 returns null.
        switch (value) {
          case 0: return LANEINDICATION_SHARP_RIGHT;
          case 1: return LANEINDICATION_RIGHT;
          case 2: return LANEINDICATION_SLIGHT_RIGHT;
          case 3: return LANEINDICATION_STRAIGHT_AHEAD;
          case 4: return LANEINDICATION_SLIGHT_LEFT;
          case 5: return LANEINDICATION_LEFT;
          case 6: return LANEINDICATION_SHARP_LEFT;
          case 7: return LANEINDICATION_UTURN;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_LaneIndication extends EnumAdapter<LaneIndication> {
        ProtoAdapter_LaneIndication() {
          super(LaneIndication.class);
        }

        @Override
        protected LaneIndication fromValue(int value) {
          return LaneIndication.fromValue(value);
        }
      }
    }

    /**
     * Codec for Status, referenced by the envelope's tag 4 and by StatusResponse's tag 1.
     */
    private static final class ProtoAdapter_Status extends ProtoAdapter<Status> {
      ProtoAdapter_Status() {
        super(FieldEncoding.LENGTH_DELIMITED, Status.class);
      }

      @Override
      public int encodedSize(Status value) {
        // INT32 follows the protobuf rule that negative numbers take a 10-byte varint, so
        // distanceToManeuver = -1 costs 11 bytes with its key, while 250 costs 3. BOOL is 1 byte
        // plus its key.
        return ManeuverType.ADAPTER.encodedSizeWithTag(1, value.maneuverType)
            + ManeuverDirection.ADAPTER.encodedSizeWithTag(2, value.maneuverDirection)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.upcomingStreetName)
            + ProtoAdapter.INT32.encodedSizeWithTag(4, value.distanceToManeuver)
            + TripEstimate.ADAPTER.encodedSizeWithTag(5, value.tripEstimate)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.hasManeuverVoiceData)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.maneuverText)
            + DrivingSide.ADAPTER.encodedSizeWithTag(8, value.drivingSide)
            + LaneIndication.ADAPTER.encodedSizeWithTag(9, value.laneIndication)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Status value) throws IOException {
        // Required fields are written first in tag order. The null-skipping in encodeWithTag only
        // affects the optional fields 7 to 9 of a built Status.
        ManeuverType.ADAPTER.encodeWithTag(writer, 1, value.maneuverType);
        ManeuverDirection.ADAPTER.encodeWithTag(writer, 2, value.maneuverDirection);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.upcomingStreetName);
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.distanceToManeuver);
        TripEstimate.ADAPTER.encodeWithTag(writer, 5, value.tripEstimate);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.hasManeuverVoiceData);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.maneuverText);
        DrivingSide.ADAPTER.encodeWithTag(writer, 8, value.drivingSide);
        LaneIndication.ADAPTER.encodeWithTag(writer, 9, value.laneIndication);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Status decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                // If the number is unknown, it is kept as an unknown field and maneuverType stays
                // null. Because the field is required, the build() at the end then throws.
                builder.maneuverType(ManeuverType.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: {
              try {
                // Same handling as tag 1. An unrecognized direction makes the decode fail at
                // build() for a missing required field.
                builder.maneuverDirection(ManeuverDirection.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // A repeated tag 3 simply overwrites the earlier value; the last string read is kept.
            case 3: builder.upcomingStreetName(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.distanceToManeuver(ProtoAdapter.INT32.decode(reader)); break;
            case 5: builder.tripEstimate(TripEstimate.ADAPTER.decode(reader)); break;
            case 6: builder.hasManeuverVoiceData(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.maneuverText(ProtoAdapter.STRING.decode(reader)); break;
            case 8: {
              try {
                // drivingSide is optional, so an unknown number here is kept as an unknown field
                // and decoding still succeeds with drivingSide null.
                builder.drivingSide(DrivingSide.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 9: {
              try {
                // Like drivingSide, an unknown lane number leaves the field null and is preserved
                // for re-encoding.
                builder.laneIndication(LaneIndication.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              // Unrecognized tags are kept as raw values with their wire type.
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public Status redact(Status value) {
        Builder builder = value.newBuilder();
        // tripEstimate is required and non-null in any Status that came from build(), so it is
        // redacted without a null check. Enums and strings are left as they are.
        builder.tripEstimate = TripEstimate.ADAPTER.redact(builder.tripEstimate);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Contains the information that is received after a successful request with SetNavigationWayPoints
   */
  public static final class StatusUpdateResponse extends Message<StatusUpdateResponse, StatusUpdateResponse.Builder> {
    /**
     * Matches the zero serialVersionUID used by the other message classes in this file.
     */
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<StatusUpdateResponse> ADAPTER = new ProtoAdapter_StatusUpdateResponse();

    /**
     * Protobuf default only. The constructor and decode leave an absent contextId null.
     */
    public static final String DEFAULT_CONTEXTID = "";

    /**
     * Required. build() refuses a null RouteLeg, and equals and hashCode dereference it directly.
     */
    @WireField(
        tag = 1,
        adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$RouteLeg#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    public final RouteLeg routeLegProgress;

    /**
     * Will echo the same string requested in SetNavigationWayPoints or in
     * the requestNavigationUpdate if it was provided.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String contextId;

    /**
     * Passes empty unknown bytes. No null check is made here on routeLegProgress.
     */
    public StatusUpdateResponse(RouteLeg routeLegProgress, String contextId) {
      this(routeLegProgress, contextId, ByteString.EMPTY);
    }

    public StatusUpdateResponse(RouteLeg routeLegProgress, String contextId, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.routeLegProgress = routeLegProgress;
      this.contextId = contextId;
    }

    @Override
    public Builder newBuilder() {
      // Field-by-field copy into a fresh builder, plus the unknown bytes.
      Builder builder = new Builder();
      builder.routeLegProgress = routeLegProgress;
      builder.contextId = contextId;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof StatusUpdateResponse)) return false;
      StatusUpdateResponse o = (StatusUpdateResponse) other;
      // routeLegProgress uses plain equals because it is required. contextId may be null, so it
      // goes through Internal.equals.
      return unknownFields().equals(o.unknownFields())
          && routeLegProgress.equals(o.routeLegProgress)
          && Internal.equals(contextId, o.contextId);
    }

    @Override
    public int hashCode() {
      // Cached like the other messages. contextId adds 0 when null.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + routeLegProgress.hashCode();
        result = result * 37 + (contextId != null ? contextId.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", routeLegProgress=").append(routeLegProgress);
      if (contextId != null) builder.append(", contextId=").append(contextId);
      // Example: "StatusUpdateResponse{routeLegProgress=RouteLeg{...}, contextId=abc}". The
      // contextId part is omitted when it is null.
      return builder.replace(0, 2, "StatusUpdateResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<StatusUpdateResponse, Builder> {
      public RouteLeg routeLegProgress;

      public String contextId;

      public Builder() {
      }

      public Builder routeLegProgress(RouteLeg routeLegProgress) {
        this.routeLegProgress = routeLegProgress;
        return this;
      }

      /**
       * Will echo the same string requested in SetNavigationWayPoints or in
       * the requestNavigationUpdate if it was provided.
       */
      public Builder contextId(String contextId) {
        this.contextId = contextId;
        return this;
      }

      @Override
      public StatusUpdateResponse build() {
        // The only required field. A decode that never saw tag 1 fails here.
        if (routeLegProgress == null) {
          throw Internal.missingRequiredFields(routeLegProgress, "routeLegProgress");
        }
        return new StatusUpdateResponse(routeLegProgress, contextId, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_StatusUpdateResponse extends ProtoAdapter<StatusUpdateResponse> {
      ProtoAdapter_StatusUpdateResponse() {
        super(FieldEncoding.LENGTH_DELIMITED, StatusUpdateResponse.class);
      }

      @Override
      public int encodedSize(StatusUpdateResponse value) {
        // Only two fields, each contributing 0 when null, plus the unknown bytes.
        return RouteLeg.ADAPTER.encodedSizeWithTag(1, value.routeLegProgress)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contextId)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, StatusUpdateResponse value) throws IOException {
        // The nested RouteLeg is written length-prefixed under tag 1, before the optional
        // contextId.
        RouteLeg.ADAPTER.encodeWithTag(writer, 1, value.routeLegProgress);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contextId);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public StatusUpdateResponse decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A second tag 1 replaces the first RouteLeg rather than merging with it.
            case 1: builder.routeLegProgress(RouteLeg.ADAPTER.decode(reader)); break;
            case 2: builder.contextId(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public StatusUpdateResponse redact(StatusUpdateResponse value) {
        Builder builder = value.newBuilder();
        // The nested leg is redacted unconditionally, since a built response cannot hold a null
        // one.
        builder.routeLegProgress = RouteLeg.ADAPTER.redact(builder.routeLegProgress);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Progress along one leg: the current step, an optional upcoming step, trip estimate, voice
   * flag, remaining distance and optional instruction text. Tags 1, 3, 4 and 5 are required.
   */
  public static final class RouteLeg extends Message<RouteLeg, RouteLeg.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<RouteLeg> ADAPTER = new ProtoAdapter_RouteLeg();

    /**
     * Protobuf default only. An absent instructionText stays null.
     */
    public static final String DEFAULT_INSTRUCTIONTEXT = "";

    /**
     * Protobuf default only. hasManeuverVoiceData is required, so build() rejects it when missing
     * instead of using false.
     */
    public static final Boolean DEFAULT_HASMANEUVERVOICEDATA = false;

    /**
     * Protobuf default only. distanceRemaining is required, so a missing tag 5 fails build()
     * rather than becoming 0.
     */
    public static final Integer DEFAULT_DISTANCEREMAINING = 0;

    /**
     * Required step being driven. It shares the RouteStep type with upcomingStep, and only the tag
     * number tells them apart on the wire.
     */
    @WireField(
        tag = 1,
        adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$RouteStep#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    public final RouteStep currentStep;

    /**
     * Optional step after the current one. It may be null, and toString, equals, hashCode and
     * redact all guard for that.
     */
    @WireField(
        tag = 2,
        adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$RouteStep#ADAPTER"
    )
    public final RouteStep upcomingStep;

    /**
     * Required. It is redacted without a null check in redact below.
     */
    @WireField(
        tag = 3,
        adapter = "co.galvarix.blackcoral.TripEstimate#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    public final TripEstimate tripEstimate;

    /**
     * True if voice data exists for the *next* maneuver/navigational instruction
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
    )
    public final Boolean hasManeuverVoiceData;

    /**
     * Required INT32. A negative value is legal on the wire and costs a 10-byte varint.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer distanceRemaining;

    /**
     * Optional free text. It is left null when the tag is absent.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String instructionText;

    /**
     * Passes empty unknown bytes. The required fields are not checked here.
     */
    public RouteLeg(RouteStep currentStep, RouteStep upcomingStep, TripEstimate tripEstimate, Boolean hasManeuverVoiceData, Integer distanceRemaining, String instructionText) {
      this(currentStep, upcomingStep, tripEstimate, hasManeuverVoiceData, distanceRemaining, instructionText, ByteString.EMPTY);
    }

    public RouteLeg(RouteStep currentStep, RouteStep upcomingStep, TripEstimate tripEstimate, Boolean hasManeuverVoiceData, Integer distanceRemaining, String instructionText, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.currentStep = currentStep;
      this.upcomingStep = upcomingStep;
      this.tripEstimate = tripEstimate;
      this.hasManeuverVoiceData = hasManeuverVoiceData;
      this.distanceRemaining = distanceRemaining;
      this.instructionText = instructionText;
    }

    @Override
    public Builder newBuilder() {
      // Copies every field, including the optional ones, so rebuilding without changes gives an
      // equal message.
      Builder builder = new Builder();
      builder.currentStep = currentStep;
      builder.upcomingStep = upcomingStep;
      builder.tripEstimate = tripEstimate;
      builder.hasManeuverVoiceData = hasManeuverVoiceData;
      builder.distanceRemaining = distanceRemaining;
      builder.instructionText = instructionText;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RouteLeg)) return false;
      RouteLeg o = (RouteLeg) other;
      // Plain equals for the four required fields. upcomingStep and instructionText use
      // Internal.equals because either may be null.
      return unknownFields().equals(o.unknownFields())
          && currentStep.equals(o.currentStep)
          && Internal.equals(upcomingStep, o.upcomingStep)
          && tripEstimate.equals(o.tripEstimate)
          && hasManeuverVoiceData.equals(o.hasManeuverVoiceData)
          && distanceRemaining.equals(o.distanceRemaining)
          && Internal.equals(instructionText, o.instructionText);
    }

    @Override
    public int hashCode() {
      // Same cached scheme. The two optional fields add 0 when null.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + currentStep.hashCode();
        result = result * 37 + (upcomingStep != null ? upcomingStep.hashCode() : 0);
        result = result * 37 + tripEstimate.hashCode();
        result = result * 37 + hasManeuverVoiceData.hashCode();
        result = result * 37 + distanceRemaining.hashCode();
        result = result * 37 + (instructionText != null ? instructionText.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Required fields are always appended. upcomingStep and instructionText appear only when
      // set.
      StringBuilder builder = new StringBuilder();
      builder.append(", currentStep=").append(currentStep);
      if (upcomingStep != null) builder.append(", upcomingStep=").append(upcomingStep);
      builder.append(", tripEstimate=").append(tripEstimate);
      builder.append(", hasManeuverVoiceData=").append(hasManeuverVoiceData);
      builder.append(", distanceRemaining=").append(distanceRemaining);
      if (instructionText != null) builder.append(", instructionText=").append(instructionText);
      return builder.replace(0, 2, "RouteLeg{").append('}').toString();
    }

    /**
     * Plain setters with no cross-field rules. build() does the checking.
     */
    public static final class Builder extends Message.Builder<RouteLeg, Builder> {
      public RouteStep currentStep;

      public RouteStep upcomingStep;

      public TripEstimate tripEstimate;

      public Boolean hasManeuverVoiceData;

      public Integer distanceRemaining;

      public String instructionText;

      public Builder() {
      }

      public Builder currentStep(RouteStep currentStep) {
        this.currentStep = currentStep;
        return this;
      }

      public Builder upcomingStep(RouteStep upcomingStep) {
        this.upcomingStep = upcomingStep;
        return this;
      }

      public Builder tripEstimate(TripEstimate tripEstimate) {
        this.tripEstimate = tripEstimate;
        return this;
      }

      /**
       * True if voice data exists for the *next* maneuver/navigational instruction
       */
      public Builder hasManeuverVoiceData(Boolean hasManeuverVoiceData) {
        this.hasManeuverVoiceData = hasManeuverVoiceData;
        return this;
      }

      public Builder distanceRemaining(Integer distanceRemaining) {
        this.distanceRemaining = distanceRemaining;
        return this;
      }

      public Builder instructionText(String instructionText) {
        this.instructionText = instructionText;
        return this;
      }

      @Override
      public RouteLeg build() {
        // Four required fields. If any of them is null, for example because tag 3 never arrived,
        // build() throws with every missing name listed.
        if (currentStep == null
            || tripEstimate == null
            || hasManeuverVoiceData == null
            || distanceRemaining == null) {
          throw Internal.missingRequiredFields(currentStep, "currentStep",
              tripEstimate, "tripEstimate",
              hasManeuverVoiceData, "hasManeuverVoiceData",
              distanceRemaining, "distanceRemaining");
        }
        // upcomingStep and instructionText pass through as null when unset.
        return new RouteLeg(currentStep, upcomingStep, tripEstimate, hasManeuverVoiceData, distanceRemaining, instructionText, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RouteLeg extends ProtoAdapter<RouteLeg> {
      ProtoAdapter_RouteLeg() {
        super(FieldEncoding.LENGTH_DELIMITED, RouteLeg.class);
      }

      @Override
      public int encodedSize(RouteLeg value) {
        // Tags 1 and 2 use the same RouteStep adapter, and a null upcomingStep adds 0 to the size.
        return RouteStep.ADAPTER.encodedSizeWithTag(1, value.currentStep)
            + RouteStep.ADAPTER.encodedSizeWithTag(2, value.upcomingStep)
            + TripEstimate.ADAPTER.encodedSizeWithTag(3, value.tripEstimate)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.hasManeuverVoiceData)
            + ProtoAdapter.INT32.encodedSizeWithTag(5, value.distanceRemaining)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.instructionText)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RouteLeg value) throws IOException {
        // Steps are written current first, then upcoming, each as its own length-prefixed nested
        // message.
        RouteStep.ADAPTER.encodeWithTag(writer, 1, value.currentStep);
        RouteStep.ADAPTER.encodeWithTag(writer, 2, value.upcomingStep);
        TripEstimate.ADAPTER.encodeWithTag(writer, 3, value.tripEstimate);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.hasManeuverVoiceData);
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.distanceRemaining);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.instructionText);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RouteLeg decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Tags 1 and 2 decode with the same adapter into different fields. A repeated tag 1
            // replaces the earlier step without merging.
            case 1: builder.currentStep(RouteStep.ADAPTER.decode(reader)); break;
            case 2: builder.upcomingStep(RouteStep.ADAPTER.decode(reader)); break;
            case 3: builder.tripEstimate(TripEstimate.ADAPTER.decode(reader)); break;
            case 4: builder.hasManeuverVoiceData(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.distanceRemaining(ProtoAdapter.INT32.decode(reader)); break;
            case 6: builder.instructionText(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public RouteLeg redact(RouteLeg value) {
        Builder builder = value.newBuilder();
        // currentStep is required and redacted unconditionally. upcomingStep is redacted only when
        // present.
        builder.currentStep = RouteStep.ADAPTER.redact(builder.currentStep);
        if (builder.upcomingStep != null) builder.upcomingStep = RouteStep.ADAPTER.redact(builder.upcomingStep);
        builder.tripEstimate = TripEstimate.ADAPTER.redact(builder.tripEstimate);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Contains the information that is received after a successful request with LaunchNavigation
   */
  public static final class StatusResponse extends Message<StatusResponse, StatusResponse.Builder> {
    /**
     * Same zero serialVersionUID as the other messages.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Codec referenced by the envelope's tag 3.
     */
    public static final ProtoAdapter<StatusResponse> ADAPTER = new ProtoAdapter_StatusResponse();

    /**
     * Protobuf default only. An absent contextId stays null.
     */
    public static final String DEFAULT_CONTEXTID = "";

    /**
     * Records the proto deprecated option for this message. Encoding is unaffected.
     */
    public static final MessageOptions MESSAGE_OPTIONS = new MessageOptions.Builder().deprecated(true).build();

    /**
     * Required and nests the deprecated Status, so building one of these needs a complete Status
     * with its own six required fields.
     */
    @WireField(
        tag = 1,
        adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$Status#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    public final Status status;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String contextId;

    /**
     * Passes empty unknown bytes. status is not null-checked here.
     */
    public StatusResponse(Status status, String contextId) {
      this(status, contextId, ByteString.EMPTY);
    }

    public StatusResponse(Status status, String contextId, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
      this.contextId = contextId;
    }

    @Override
    public Builder newBuilder() {
      // Copies both fields and the unknown bytes into a fresh builder.
      Builder builder = new Builder();
      builder.status = status;
      builder.contextId = contextId;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof StatusResponse)) return false;
      StatusResponse o = (StatusResponse) other;
      // status is compared with plain equals, which relies on build() having rejected null.
      // contextId may be null.
      return unknownFields().equals(o.unknownFields())
          && status.equals(o.status)
          && Internal.equals(contextId, o.contextId);
    }

    @Override
    public int hashCode() {
      // Cached hash over unknown bytes, status and the optional contextId.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + status.hashCode();
        result = result * 37 + (contextId != null ? contextId.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Example: "StatusResponse{status=Status{...}}". contextId appears only when set.
      builder.append(", status=").append(status);
      if (contextId != null) builder.append(", contextId=").append(contextId);
      return builder.replace(0, 2, "StatusResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<StatusResponse, Builder> {
      public Status status;

      public String contextId;

      public Builder() {
      }

      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      public Builder contextId(String contextId) {
        this.contextId = contextId;
        return this;
      }

      @Override
      public StatusResponse build() {
        // A decode without tag 1 fails here. So does a nested Status decode with a missing
        // required field, even earlier, inside Status's own build().
        if (status == null) {
          throw Internal.missingRequiredFields(status, "status");
        }
        return new StatusResponse(status, contextId, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_StatusResponse extends ProtoAdapter<StatusResponse> {
      ProtoAdapter_StatusResponse() {
        super(FieldEncoding.LENGTH_DELIMITED, StatusResponse.class);
      }

      @Override
      public int encodedSize(StatusResponse value) {
        // Nested Status size plus the optional string, with 0 for a null contextId.
        return Status.ADAPTER.encodedSizeWithTag(1, value.status)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contextId)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, StatusResponse value) throws IOException {
        // Status is written length-prefixed under tag 1, before the optional contextId.
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contextId);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public StatusResponse decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 replaces the earlier Status.
            case 1: builder.status(Status.ADAPTER.decode(reader)); break;
            case 2: builder.contextId(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public StatusResponse redact(StatusResponse value) {
        Builder builder = value.newBuilder();
        // Delegates to Status's redact, which in turn redacts its tripEstimate and drops unknown
        // bytes.
        builder.status = Status.ADAPTER.redact(builder.status);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * One maneuver step: type, direction and street name are required; driving side, lane, exit
   * index, exit names and exit angle are optional. exitNames is a list that is never null once
   * built and may be empty.
   */
  public static final class RouteStep extends Message<RouteStep, RouteStep.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Codec referenced by both step fields of RouteLeg.
     */
    public static final ProtoAdapter<RouteStep> ADAPTER = new ProtoAdapter_RouteStep();

    /**
     * Protobuf default only. maneuverType is required, so build() rejects it when missing.
     */
    public static final ManeuverType DEFAULT_MANEUVERTYPE = ManeuverType.TYPE_NONE;

    /**
     * Protobuf default only. maneuverDirection is required.
     */
    public static final ManeuverDirection DEFAULT_MANEUVERDIRECTION = ManeuverDirection.DIRECTION_NONE;

    /**
     * Protobuf default only. streetName is required.
     */
    public static final String DEFAULT_STREETNAME = "";

    /**
     * Protobuf default only. An absent drivingSide stays null.
     */
    public static final DrivingSide DEFAULT_DRIVINGSIDE = DrivingSide.DRIVINGSIDE_LEFT;

    /**
     * Value 0 of this type's LaneIndication. It is not applied when the tag is absent.
     */
    public static final LaneIndication DEFAULT_LANEINDICATION = LaneIndication.LANEINDICATION_SHARP_RIGHT;

    /**
     * Protobuf default only. An absent exitIndex stays null rather than 0, so null and "first
     * exit" remain distinguishable.
     */
    public static final Integer DEFAULT_EXITINDEX = 0;

    /**
     * Protobuf default only. An absent exitAngle stays null.
     */
    public static final Double DEFAULT_EXITANGLE = 0.0d;

    /**
     * Required. It uses RouteStep's own ManeuverType enum, not Status's.
     */
    @WireField(
        tag = 1,
        adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$RouteStep$ManeuverType#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    public final ManeuverType maneuverType;

    /**
     * Required. It uses RouteStep's own ManeuverDirection enum.
     */
    @WireField(
        tag = 2,
        adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$RouteStep$ManeuverDirection#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    public final ManeuverDirection maneuverDirection;

    /**
     * Required street name, tag 3.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    public final String streetName;

    /**
     * Optional. An unknown wire number leaves it null and is kept as an unknown field.
     */
    @WireField(
        tag = 4,
        adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$RouteStep$DrivingSide#ADAPTER"
    )
    public final DrivingSide drivingSide;

    /**
     * Optional. Uses RouteStep's own LaneIndication, whose zero value is the sharp-right constant.
     */
    @WireField(
        tag = 5,
        adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$RouteStep$LaneIndication#ADAPTER"
    )
    public final LaneIndication laneIndication;

    /**
     * The zero-based index for an exit on a roundabout.
     * E.g. if you are going through the first exit on a roundabout (i.e. going right back near to
     * where you came from) then this will represent the first exit (index == 0).
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer exitIndex;

    /**
     * Repeated: each element is a separate tag-7 field on the wire, in list order.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> exitNames;

    /**
     * Optional DOUBLE, written as a fixed 8-byte value after its 1-byte key.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double exitAngle;

    /**
     * Passes empty unknown bytes. The three required fields are not checked here.
     */
    public RouteStep(ManeuverType maneuverType, ManeuverDirection maneuverDirection, String streetName, DrivingSide drivingSide, LaneIndication laneIndication, Integer exitIndex, List<String> exitNames, Double exitAngle) {
      this(maneuverType, maneuverDirection, streetName, drivingSide, laneIndication, exitIndex, exitNames, exitAngle, ByteString.EMPTY);
    }

    public RouteStep(ManeuverType maneuverType, ManeuverDirection maneuverDirection, String streetName, DrivingSide drivingSide, LaneIndication laneIndication, Integer exitIndex, List<String> exitNames, Double exitAngle, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.maneuverType = maneuverType;
      this.maneuverDirection = maneuverDirection;
      this.streetName = streetName;
      this.drivingSide = drivingSide;
      this.laneIndication = laneIndication;
      this.exitIndex = exitIndex;
      // The message keeps an immutable copy, so later changes to the list passed in, such as a
      // builder's list, do not reach the built message.
      this.exitNames = Internal.immutableCopyOf("exitNames", exitNames);
      this.exitAngle = exitAngle;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.maneuverType = maneuverType;
      builder.maneuverDirection = maneuverDirection;
      builder.streetName = streetName;
      builder.drivingSide = drivingSide;
      builder.laneIndication = laneIndication;
      builder.exitIndex = exitIndex;
      // Gives the builder its own mutable copy, so decode-style add() calls on it do not touch
      // this message's list.
      builder.exitNames = Internal.copyOf("exitNames", exitNames);
      builder.exitAngle = exitAngle;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RouteStep)) return false;
      RouteStep o = (RouteStep) other;
      // exitNames is compared directly because the constructor's copy makes it non-null. An empty
      // list and a list with names are unequal. The other optional fields use Internal.equals.
      return unknownFields().equals(o.unknownFields())
          && maneuverType.equals(o.maneuverType)
          && maneuverDirection.equals(o.maneuverDirection)
          && streetName.equals(o.streetName)
          && Internal.equals(drivingSide, o.drivingSide)
          && Internal.equals(laneIndication, o.laneIndication)
          && Internal.equals(exitIndex, o.exitIndex)
          && exitNames.equals(o.exitNames)
          && Internal.equals(exitAngle, o.exitAngle);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Cached scheme over nine inputs. exitNames contributes its list hash, which is 1 for an
        // empty list.
        result = unknownFields().hashCode();
        result = result * 37 + maneuverType.hashCode();
        result = result * 37 + maneuverDirection.hashCode();
        result = result * 37 + streetName.hashCode();
        result = result * 37 + (drivingSide != null ? drivingSide.hashCode() : 0);
        result = result * 37 + (laneIndication != null ? laneIndication.hashCode() : 0);
        result = result * 37 + (exitIndex != null ? exitIndex.hashCode() : 0);
        result = result * 37 + exitNames.hashCode();
        result = result * 37 + (exitAngle != null ? exitAngle.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Required fields are printed unconditionally. Optional ones are printed when non-null, and
      // exitNames when non-empty.
      StringBuilder builder = new StringBuilder();
      builder.append(", maneuverType=").append(maneuverType);
      builder.append(", maneuverDirection=").append(maneuverDirection);
      builder.append(", streetName=").append(streetName);
      if (drivingSide != null) builder.append(", drivingSide=").append(drivingSide);
      if (laneIndication != null) builder.append(", laneIndication=").append(laneIndication);
      if (exitIndex != null) builder.append(", exitIndex=").append(exitIndex);
      if (!exitNames.isEmpty()) builder.append(", exitNames=").append(exitNames);
      if (exitAngle != null) builder.append(", exitAngle=").append(exitAngle);
      return builder.replace(0, 2, "RouteStep{").append('}').toString();
    }

    /**
     * Builder whose exitNames starts as an empty mutable list rather than null.
     */
    public static final class Builder extends Message.Builder<RouteStep, Builder> {
      public ManeuverType maneuverType;

      public ManeuverDirection maneuverDirection;

      public String streetName;

      public DrivingSide drivingSide;

      public LaneIndication laneIndication;

      public Integer exitIndex;

      public List<String> exitNames;

      public Double exitAngle;

      public Builder() {
        // Pre-creating the list lets decode append tag-7 values with add() without a null check.
        exitNames = Internal.newMutableList();
      }

      public Builder maneuverType(ManeuverType maneuverType) {
        this.maneuverType = maneuverType;
        return this;
      }

      public Builder maneuverDirection(ManeuverDirection maneuverDirection) {
        this.maneuverDirection = maneuverDirection;
        return this;
      }

      public Builder streetName(String streetName) {
        this.streetName = streetName;
        return this;
      }

      public Builder drivingSide(DrivingSide drivingSide) {
        this.drivingSide = drivingSide;
        return this;
      }

      public Builder laneIndication(LaneIndication laneIndication) {
        this.laneIndication = laneIndication;
        return this;
      }

      /**
       * The zero-based index for an exit on a roundabout.
       * E.g. if you are going through the first exit on a roundabout (i.e. going right back near to
       * where you came from) then this will represent the first exit (index == 0).
       */
      public Builder exitIndex(Integer exitIndex) {
        this.exitIndex = exitIndex;
        return this;
      }

      public Builder exitNames(List<String> exitNames) {
        // Rejects a list containing a null element up front, before it can reach the built
        // message.
        Internal.checkElementsNotNull(exitNames);
        // Stores the caller's list reference and replaces any names accumulated so far. The copy
        // is made later, in the constructor called by build().
        this.exitNames = exitNames;
        return this;
      }

      public Builder exitAngle(Double exitAngle) {
        this.exitAngle = exitAngle;
        return this;
      }

      @Override
      public RouteStep build() {
        // Only the first three fields are required. A missing exitNames is not an issue, because
        // the list is never null here unless set that way.
        if (maneuverType == null
            || maneuverDirection == null
            || streetName == null) {
          throw Internal.missingRequiredFields(maneuverType, "maneuverType",
              maneuverDirection, "maneuverDirection",
              streetName, "streetName");
        }
        // The constructor copies exitNames, so reusing this builder afterwards does not alter the
        // built step.
        return new RouteStep(maneuverType, maneuverDirection, streetName, drivingSide, laneIndication, exitIndex, exitNames, exitAngle, super.buildUnknownFields());
      }
    }

    /**
     * Same names and numbers 0 to 18 as Status.ManeuverType, but a separate Java type. Values
     * cannot be assigned across the two without conversion.
     */
    public enum ManeuverType implements WireEnum {
      TYPE_NONE(0),

      TYPE_DEPART(1),

      TYPE_TURN(2),

      TYPE_CONTINUE(3),

      TYPE_PASS_NAME_CHANGE(4),

      TYPE_MERGE(5),

      TYPE_TAKE_ON_RAMP(6),

      TYPE_TAKE_OFF_RAMP(7),

      TYPE_REACH_FORK(8),

      TYPE_REACH_END(9),

      TYPE_USE_LANE(10),

      TYPE_TAKE_ROUNDABOUT(11),

      TYPE_TAKE_ROTARY(12),

      TYPE_TURN_AT_ROUNDABOUT(13),

      TYPE_EXIT_ROUNDABOUT(14),

      TYPE_EXIT_ROTARY(15),

      TYPE_HEED_WARNING(16),

      TYPE_ARRIVE(17),

      TYPE_PASSWAYPOINT(18);

      public static final ProtoAdapter<ManeuverType> ADAPTER = new ProtoAdapter_ManeuverType();

      private final int value;

      private ManeuverType(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static ManeuverType fromValue(int value) {
        // Numbers outside 0 to 18 return null, which makes the decode of tag 1 fall back to an
        // unknown field.
        switch (value) {
          case 0: return TYPE_NONE;
          case 1: return TYPE_DEPART;
          case 2: return TYPE_TURN;
          case 3: return TYPE_CONTINUE;
          case 4: return TYPE_PASS_NAME_CHANGE;
          case 5: return TYPE_MERGE;
          case 6: return TYPE_TAKE_ON_RAMP;
          case 7: return TYPE_TAKE_OFF_RAMP;
          case 8: return TYPE_REACH_FORK;
          case 9: return TYPE_REACH_END;
          case 10: return TYPE_USE_LANE;
          case 11: return TYPE_TAKE_ROUNDABOUT;
          case 12: return TYPE_TAKE_ROTARY;
          case 13: return TYPE_TURN_AT_ROUNDABOUT;
          case 14: return TYPE_EXIT_ROUNDABOUT;
          case 15: return TYPE_EXIT_ROTARY;
          case 16: return TYPE_HEED_WARNING;
          case 17: return TYPE_ARRIVE;
          case 18: return TYPE_PASSWAYPOINT;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_ManeuverType extends EnumAdapter<ManeuverType> {
        ProtoAdapter_ManeuverType() {
          super(ManeuverType.class);
        }

        @Override
        protected ManeuverType fromValue(int value) {
          return ManeuverType.fromValue(value);
        }
      }
    }

    /**
     * Directions 0 to 8, distinct from Status.ManeuverDirection.
     */
    public enum ManeuverDirection implements WireEnum {
      DIRECTION_NONE(0),

      DIRECTION_SHARP_RIGHT(1),

      DIRECTION_RIGHT(2),

      DIRECTION_SLIGHT_RIGHT(3),

      DIRECTION_STRAIGHT_AHEAD(4),

      DIRECTION_SLIGHT_LEFT(5),

      DIRECTION_LEFT(6),

      DIRECTION_SHARP_LEFT(7),

      DIRECTION_UTURN(8);

      public static final ProtoAdapter<ManeuverDirection> ADAPTER = new ProtoAdapter_ManeuverDirection();

      private final int value;

      private ManeuverDirection(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static ManeuverDirection fromValue(int value) {
        // Numbers outside 0 to 8 return null.
        switch (value) {
          case 0: return DIRECTION_NONE;
          case 1: return DIRECTION_SHARP_RIGHT;
          case 2: return DIRECTION_RIGHT;
          case 3: return DIRECTION_SLIGHT_RIGHT;
          case 4: return DIRECTION_STRAIGHT_AHEAD;
          case 5: return DIRECTION_SLIGHT_LEFT;
          case 6: return DIRECTION_LEFT;
          case 7: return DIRECTION_SHARP_LEFT;
          case 8: return DIRECTION_UTURN;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_ManeuverDirection extends EnumAdapter<ManeuverDirection> {
        ProtoAdapter_ManeuverDirection() {
          super(ManeuverDirection.class);
        }

        @Override
        protected ManeuverDirection fromValue(int value) {
          return ManeuverDirection.fromValue(value);
        }
      }
    }

    /**
     * Left is 0 and right is 1. Other numbers decode as unknown fields.
     */
    public enum DrivingSide implements WireEnum {
      DRIVINGSIDE_LEFT(0),

      DRIVINGSIDE_RIGHT(1);

      public static final ProtoAdapter<DrivingSide> ADAPTER = new ProtoAdapter_DrivingSide();

      private final int value;

      private DrivingSide(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static DrivingSide fromValue(int value) {
        // Only 0 and 1 resolve; anything else returns null.
        switch (value) {
          case 0: return DRIVINGSIDE_LEFT;
          case 1: return DRIVINGSIDE_RIGHT;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_DrivingSide extends EnumAdapter<DrivingSide> {
        ProtoAdapter_DrivingSide() {
          super(DrivingSide.class);
        }

        @Override
        protected DrivingSide fromValue(int value) {
          return DrivingSide.fromValue(value);
        }
      }
    }

    /**
     * Eight lane values numbered 0 to 7. SHARP_RIGHT sits at 0, which makes it the protobuf
     * default.
     */
    public enum LaneIndication implements WireEnum {
      LANEINDICATION_SHARP_RIGHT(0),

      LANEINDICATION_RIGHT(1),

      LANEINDICATION_SLIGHT_RIGHT(2),

      LANEINDICATION_STRAIGHT_AHEAD(3),

      LANEINDICATION_SLIGHT_LEFT(4),

      LANEINDICATION_LEFT(5),

      LANEINDICATION_SHARP_LEFT(6),

      LANEINDICATION_UTURN(7);

      public static final ProtoAdapter<LaneIndication> ADAPTER = new ProtoAdapter_LaneIndication();

      private final int value;

      private LaneIndication(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static LaneIndication fromValue(int value) {
        // Numbers outside 0 to 7 return null.
        switch (value) {
          case 0: return LANEINDICATION_SHARP_RIGHT;
          case 1: return LANEINDICATION_RIGHT;
          case 2: return LANEINDICATION_SLIGHT_RIGHT;
          case 3: return LANEINDICATION_STRAIGHT_AHEAD;
          case 4: return LANEINDICATION_SLIGHT_LEFT;
          case 5: return LANEINDICATION_LEFT;
          case 6: return LANEINDICATION_SHARP_LEFT;
          case 7: return LANEINDICATION_UTURN;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_LaneIndication extends EnumAdapter<LaneIndication> {
        ProtoAdapter_LaneIndication() {
          super(LaneIndication.class);
        }

        @Override
        protected LaneIndication fromValue(int value) {
          return LaneIndication.fromValue(value);
        }
      }
    }

    /**
     * LENGTH_DELIMITED codec used when a RouteStep is nested under RouteLeg tag 1 or 2.
     */
    private static final class ProtoAdapter_RouteStep extends ProtoAdapter<RouteStep> {
      ProtoAdapter_RouteStep() {
        super(FieldEncoding.LENGTH_DELIMITED, RouteStep.class);
      }

      @Override
      public int encodedSize(RouteStep value) {
        // asRepeated sums a key plus a length-prefixed string per element. Example: exitNames
        // ["A","B"] adds 3 + 3 = 6 bytes, and an empty list adds 0. UINT32 and DOUBLE terms are 0
        // when null.
        return ManeuverType.ADAPTER.encodedSizeWithTag(1, value.maneuverType)
            + ManeuverDirection.ADAPTER.encodedSizeWithTag(2, value.maneuverDirection)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.streetName)
            + DrivingSide.ADAPTER.encodedSizeWithTag(4, value.drivingSide)
            + LaneIndication.ADAPTER.encodedSizeWithTag(5, value.laneIndication)
            + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.exitIndex)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.exitNames)
            + ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.exitAngle)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RouteStep value) throws IOException {
        // Fields are written in tag order: required first, then optional ones when set, then the
        // list elements, then the unknown bytes.
        ManeuverType.ADAPTER.encodeWithTag(writer, 1, value.maneuverType);
        ManeuverDirection.ADAPTER.encodeWithTag(writer, 2, value.maneuverDirection);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.streetName);
        DrivingSide.ADAPTER.encodeWithTag(writer, 4, value.drivingSide);
        LaneIndication.ADAPTER.encodeWithTag(writer, 5, value.laneIndication);
        // exitIndex is written with the unsigned varint encoding, unlike the signed INT32 fields
        // elsewhere in this file.
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.exitIndex);
        // Writes one tag-7 entry per name, keeping list order. An empty list writes nothing.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.exitNames);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.exitAngle);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RouteStep decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                // An unknown maneuver number is stored as an unknown field and leaves maneuverType
                // null, so build() at the end throws for the missing required field.
                builder.maneuverType(ManeuverType.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: {
              try {
                // Same handling as tag 1 for the required direction: an unrecognized number ends
                // in a build() failure.
                builder.maneuverDirection(ManeuverDirection.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.streetName(ProtoAdapter.STRING.decode(reader)); break;
            case 4: {
              try {
                // Optional enum. An unknown number is preserved as an unknown field and decoding
                // continues.
                builder.drivingSide(DrivingSide.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 5: {
              try {
                // Optional enum. An unknown number is preserved, and laneIndication stays null.
                builder.laneIndication(LaneIndication.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 6: builder.exitIndex(ProtoAdapter.UINT32.decode(reader)); break;
            // Each tag-7 occurrence appends to the list, so names come out in stream order. Two
            // tag-7 fields "A" then "B" give ["A","B"].
            case 7: builder.exitNames.add(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.exitAngle(ProtoAdapter.DOUBLE.decode(reader)); break;
            default: {
              // Unrecognized tags are kept as raw values with their wire type.
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public RouteStep redact(RouteStep value) {
        // Steps have no nested messages to redact, so the only change is dropping the unknown
        // bytes. newBuilder gives the builder its own list copy.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Message with no declared fields. Setting it as the envelope's choice carries the meaning, and
   * an instance's only state is its unknown bytes.
   */
  public static final class Arrived extends Message<Arrived, Arrived.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Arrived> ADAPTER = new ProtoAdapter_Arrived();

    /**
     * Creates an empty marker. Encoded inside the envelope, it takes 2 bytes: key 18 for tag 2
     * with the length-delimited type, then length 0.
     */
    public Arrived() {
      this(ByteString.EMPTY);
    }

    public Arrived(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      // Any two Arrived instances with equal unknown bytes are equal, which includes all empty
      // ones.
      return other instanceof Arrived
          && unknownFields().equals(((Arrived) other).unknownFields());
    }

    @Override
    public int hashCode() {
      // Not cached, since the only input is the unknown-bytes hash.
      return unknownFields().hashCode();
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The buffer is empty, and replace clamps its end to 0, so the result is "Arrived{}".
      return builder.replace(0, 2, "Arrived{").append('}').toString();
    }

    /**
     * Builder with nothing to set apart from unknown fields inherited from the superclass.
     */
    public static final class Builder extends Message.Builder<Arrived, Builder> {
      public Builder() {
      }

      @Override
      public Arrived build() {
        return new Arrived(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Arrived extends ProtoAdapter<Arrived> {
      ProtoAdapter_Arrived() {
        super(FieldEncoding.LENGTH_DELIMITED, Arrived.class);
      }

      @Override
      public int encodedSize(Arrived value) {
        // The body size is just the preserved unknown bytes, 0 for a plain Arrived. The tag and
        // length are added by the enclosing message.
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Arrived value) throws IOException {
        // Writes only the preserved bytes. A plain Arrived therefore has an empty body.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Arrived decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Every tag is unknown to this type, so each field read is kept verbatim as an unknown
        // field.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public Arrived redact(Arrived value) {
        // Dropping the unknown bytes leaves an empty Arrived equal to new Arrived().
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Reroute state holding one required enum, status.
   */
  public static final class RerouteStatus extends Message<RerouteStatus, RerouteStatus.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<RerouteStatus> ADAPTER = new ProtoAdapter_RerouteStatus();

    /**
     * Protobuf default only. status is required, so build() rejects it when missing instead of
     * using REROUTE_STARTED.
     */
    public static final Reroute DEFAULT_STATUS = Reroute.REROUTE_STARTED;

    /**
     * Required. equals and hashCode dereference it without a null check.
     */
    @WireField(
        tag = 1,
        adapter = "co.galvarix.blackcoral.NavigationStatusUpdate$RerouteStatus$Reroute#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    public final Reroute status;

    /**
     * Passes empty unknown bytes. status is not null-checked here.
     */
    public RerouteStatus(Reroute status) {
      this(status, ByteString.EMPTY);
    }

    public RerouteStatus(Reroute status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
    }

    @Override
    public Builder newBuilder() {
      // Copies status and the unknown bytes into a fresh builder.
      Builder builder = new Builder();
      builder.status = status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RerouteStatus)) return false;
      RerouteStatus o = (RerouteStatus) other;
      // status is compared with plain equals, relying on build() having rejected null.
      return unknownFields().equals(o.unknownFields())
          && status.equals(o.status);
    }

    @Override
    public int hashCode() {
      // Cached hash from the unknown bytes and status.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + status.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Example: "RerouteStatus{status=REROUTE_SUCCEEDED}".
      builder.append(", status=").append(status);
      return builder.replace(0, 2, "RerouteStatus{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RerouteStatus, Builder> {
      public Reroute status;

      public Builder() {
      }

      public Builder status(Reroute status) {
        this.status = status;
        return this;
      }

      @Override
      public RerouteStatus build() {
        // A decode that saw no tag 1, or only an unrecognized number under it, arrives here with
        // status null and throws.
        if (status == null) {
          throw Internal.missingRequiredFields(status, "status");
        }
        return new RerouteStatus(status, super.buildUnknownFields());
      }
    }

    /**
     * Two-state enum: 0 means started and 1 means succeeded.
     */
    public enum Reroute implements WireEnum {
      REROUTE_STARTED(0),

      REROUTE_SUCCEEDED(1);

      public static final ProtoAdapter<Reroute> ADAPTER = new ProtoAdapter_Reroute();

      private final int value;

      private Reroute(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static Reroute fromValue(int value) {
        // Only 0 and 1 resolve; any other number returns null.
        switch (value) {
          case 0: return REROUTE_STARTED;
          case 1: return REROUTE_SUCCEEDED;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Varint codec that resolves incoming numbers through fromValue above.
       */
      private static final class ProtoAdapter_Reroute extends EnumAdapter<Reroute> {
        ProtoAdapter_Reroute() {
          super(Reroute.class);
        }

        @Override
        protected Reroute fromValue(int value) {
          return Reroute.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_RerouteStatus extends ProtoAdapter<RerouteStatus> {
      ProtoAdapter_RerouteStatus() {
        super(FieldEncoding.LENGTH_DELIMITED, RerouteStatus.class);
      }

      @Override
      public int encodedSize(RerouteStatus value) {
        // A set status is written even when its value is 0. Both constants cost 2 bytes: the key 8
        // for tag 1 as a varint, then the value. Unknown bytes are added after that.
        return Reroute.ADAPTER.encodedSizeWithTag(1, value.status)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RerouteStatus value) throws IOException {
        // Writes the single enum under tag 1, then the preserved unknown bytes.
        Reroute.ADAPTER.encodeWithTag(writer, 1, value.status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RerouteStatus decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                // An unknown number is preserved as an unknown field, but status stays null, so
                // build() below throws for the missing required field.
                builder.status(Reroute.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              // Unrecognized tags are kept as raw values with their wire type.
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public RerouteStatus redact(RerouteStatus value) {
        Builder builder = value.newBuilder();
        // Holds no nested messages, so redaction only drops the unknown bytes.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
