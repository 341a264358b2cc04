/*
 * Translates between app-level calls and the envelopes exchanged with a paired device over an
 * IBlackCoralMessageTransmitter. Most outgoing methods build a BlackCoral envelope with one
 * top-level field set, sometimes nested one level deeper, and hand it to the transmitter; raw
 * payloads such as socket bytes or file chunks travel as a separate okio Buffer next to the
 * envelope. Incoming Companion envelopes arrive through the two CompanionMessageListener
 * callbacks: before the handshake completes only a handshake response is expected, and afterwards
 * a long if/else chain picks the first non-null field and forwards its content to the matching
 * listener. Listeners are plain nullable fields replaced by their setters, and a message whose
 * listener is null is dropped. Private switch helpers convert protocol enums to app enums and
 * back, throwing IllegalArgumentException on unmapped values.
 */
package co.galvarix.kona.messages;

import co.galvarix.blackcoral.AcceptExitPupilAlignment;
import co.galvarix.blackcoral.Account;
import co.galvarix.blackcoral.AdjustExitPupilAlignment;
import co.galvarix.blackcoral.AppNotificationBlacklist;
import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.BlackCoralActivity;
import co.galvarix.blackcoral.BlackCoralExitPupilAlignment;
import co.galvarix.blackcoral.BlackCoralExternalAuthorization;
import co.galvarix.blackcoral.BlackCoralFavouriteContacts;
import co.galvarix.blackcoral.BlackCoralFeatures;
import co.galvarix.blackcoral.BlackCoralFileTransfer;
import co.galvarix.blackcoral.BlackCoralLocation;
import co.galvarix.blackcoral.BlackCoralLocationSharingControl;
import co.galvarix.blackcoral.BlackCoralNavigation;
import co.galvarix.blackcoral.BlackCoralNoteTaker;
import co.galvarix.blackcoral.BlackCoralSms;
import co.galvarix.blackcoral.BlackCoralSync;
import co.galvarix.blackcoral.BlackCoralTemplatedSettings;
import co.galvarix.blackcoral.BlackCoralUpdate;
import co.galvarix.blackcoral.Calendar;
import co.galvarix.blackcoral.CalendarData;
import co.galvarix.blackcoral.CalendarEvent;
import co.galvarix.blackcoral.CalendarSyncEnd;
import co.galvarix.blackcoral.CalendarSyncStart;
import co.galvarix.blackcoral.CancelInputDevicePairing;
import co.galvarix.blackcoral.CancelUpdate;
import co.galvarix.blackcoral.CaptureLogs;
import co.galvarix.blackcoral.CaptureScreenshot;
import co.galvarix.blackcoral.ChangeExitPupilAlignmentStep;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionExitPupilAlignment;
import co.galvarix.blackcoral.CompanionFeatures;
import co.galvarix.blackcoral.CompanionFileTransfer;
import co.galvarix.blackcoral.CompanionLocation;
import co.galvarix.blackcoral.CompanionNavigation;
import co.galvarix.blackcoral.CompanionUpdate;
import co.galvarix.blackcoral.CurrentTime;
import co.galvarix.blackcoral.DismissNotification;
import co.galvarix.blackcoral.ExitPupilAlignmentStopped;
import co.galvarix.blackcoral.FactoryReset;
import co.galvarix.blackcoral.FeatureSupportedByCompanion;
import co.galvarix.blackcoral.FileChunkResponse;
import co.galvarix.blackcoral.GetHostByNameResponse;
import co.galvarix.blackcoral.Handshake;
import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.blackcoral.InputDevicePairingStatusChanged;
import co.galvarix.blackcoral.InputDeviceStatus;
import co.galvarix.blackcoral.KonaDeviceInformation;
import co.galvarix.blackcoral.Location;
import co.galvarix.blackcoral.Notification;
import co.galvarix.blackcoral.NotificationDisplay;
import co.galvarix.blackcoral.ParameterEntry;
import co.galvarix.blackcoral.RefreshAuthTokenFailed;
import co.galvarix.blackcoral.RemotePing;
import co.galvarix.blackcoral.RequestTaskSync;
import co.galvarix.blackcoral.SendSmsResponse;
import co.galvarix.blackcoral.SetAuthToken;
import co.galvarix.blackcoral.Settings;
import co.galvarix.blackcoral.SocketCloseResponse;
import co.galvarix.blackcoral.SocketDataChunk;
import co.galvarix.blackcoral.SocketError;
import co.galvarix.blackcoral.SocketOpen;
import co.galvarix.blackcoral.SocketOpenResponse;
import co.galvarix.blackcoral.StartExitPupilAlignment;
import co.galvarix.blackcoral.StartExperience;
import co.galvarix.blackcoral.StartFileTransferResponse;
import co.galvarix.blackcoral.StartInputDevicePairing;
import co.galvarix.blackcoral.State;
import co.galvarix.blackcoral.StopExitPupilAlignment;
import co.galvarix.blackcoral.StopExperience;
import co.galvarix.blackcoral.TaskSync;
import co.galvarix.blackcoral.UnpairInputDevice;
import co.galvarix.blackcoral.UpdateAvailable;
import co.galvarix.blackcoral.UpdateStatus;
import co.galvarix.blackcoral.exitpupilalignment.Direction;
import co.galvarix.blackcoral.exitpupilalignment.Step;
import co.galvarix.kona.NotificationDisplayLevel;
import co.galvarix.kona.input.ConnectionStatus;
import co.galvarix.kona.input.PairingStatus;
import co.galvarix.navigation.INavigationMessageHandler;
import co.galvarix.prototype.task_list.INoteTakerMessageHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One object implements every handler interface listed here, so each caller can hold only the
 * narrow interface it needs while all of them share the single transmitter and the single set of
 * listener fields below. Incoming traffic for every interface is routed through the same
 * onMessageReceived chain, so adding a new message type means adding both a field here and a
 * branch there.
 */
public class ProtobufMessageHandler implements IBlackCoralMessageTransmitter.CompanionMessageListener,
                                               IHandshakeMessageHandler,
                                               INotificationMessageHandler,
                                               ITimeSyncMessageHandler,
                                               IInputDeviceMessageHandler,
                                               INotificationSettingsMessageHandler,
                                               ISocketMessageHandler,
                                               IRemotePingMessageHandler,
                                               IWebMessageHandler,
                                               IKonaDeviceMessageHandler,
                                               ISyncMessageHandler,
                                               IExperienceLauncherMessageHandler,
                                               ISettingsMessageHandler,
                                               IFileTransferMessageHandler,
                                               ISoftwareUpdateMessageHandler,
                                               IDebugToolsMessageHandler,
                                               IStateMessageHandler,
                                               ICalendarMessageHandler,
                                               ILocationMessageHandler,
                                               IExitPupilAlignmentMessageHandler,
                                               ISmsMessageHandler,
                                               IExperimentalFeatureMessageHandler,
                                               IServiceAuthorizationMessageHandler,
                                               ILocationSharingControlMessageHandler,
                                               IActivityMessageHandler,
                                               INavigationMessageHandler,
                                               IScreenshotMessageHandler,
                                               IFavouriteContactMessageHandler,
                                               IRebootMessageHandler,
                                               INoteTakerMessageHandler,
                                               ITemplatedSettingsMessageHandler,
                                               IFlutterMessageHandler
{
    // Assigned once in the constructor and used by every outgoing method; it is also the source of
    // incoming envelopes, because the constructor registers this object with it as a companion
    // message listener.
    private final IBlackCoralMessageTransmitter mTransmitter;
    // Each listener field starts as null and is replaced wholesale by its setter; the branch for
    // its message type in onMessageReceived checks the field and drops the message when it is
    // null, so messages arriving before a listener is set are not queued anywhere in this class.
    private INotificationMessageListener mNotificationListener;
    // Serves two branches: pairing and connection status changes, and the ringBatteryLevel part of
    // the battery branch.
    private IInputDeviceMessageListener mInputDeviceListener;
    private ISocketMessageListener mSocketMessageListener;
    // Serves three branches: deviceInfo inside sync, the konaBatteryLevel part of the battery
    // branch, and factoryResetResponse.
    private IKonaDeviceMessageListener mKonaDeviceMessageListener;
    private ILocationMessageListener mLocationMessageListener;
    private IExperienceLauncherMessageListener mExperienceLauncherMessageListener;
    // Receives the whole externalAuthorization message; replies go out through
    // send(BlackCoralExternalAuthorization).
    private IExternalAuthorizationListener mExternalAuthorizationListener;
    private IWebMessageListener mWebMessageListener;
    private IFileTransferMessageListener mFileTransferMessageListener;
    private ISoftwareUpdateMessageListener mSoftwareUpdateMessageListener;
    private IExitPupilAlignmentMessageListener mExitPupilAlignmentMessageListener;
    // Receives both sms and sendSms envelopes, through onMessage and onSendSms respectively.
    private ISmsMessageListener mSmsMessageListener;
    private ILocationSharingControlMessageListener mLocationSharingControlMessageListener;
    private INavigationMessageListener mNavigationMessageListener;
    // The only listener consulted by onMessageReceivedBeforeHandshakeCompleted; the same object is
    // also given to the transmitter as its handshake state provider.
    private IHandshakeMessageListener mHandshakeListener;
    private IRebootMessageListener mRebootMessageListener;
    // Receives only featureListResponse definitions from the features branch; other features
    // sub-fields are ignored.
    private IExperimentalFeatureMessageListener mExperimentalFeatureMessageListener;
    // Receives only the blob of a screenshot envelope, never the envelope fields themselves.
    private IScreenshotMessageListener mScreenshotMessageListener;
    private IActivityMessageListener mActivityMessageListener;
    private IFavouriteContactMessageListener mFavouriteContactMessageListener;
    // Receives noteTaker envelopes; its setter sits near the end of the class, next to the task
    // sync senders.
    private ITaskSyncMessageListener mTaskSyncMessageListener;
    private ITemplatedSettingsMessageListener mTemplatedSettingsMessageListener;
    // Fallback listener: it gets every envelope that matches none of the branches in
    // onMessageReceived, together with its blob.
    private IFlutterMessageListener mFlutterMessageListener;

    ProtobufMessageHandler(@NotNull IBlackCoralMessageTransmitter transmitter) {
        mTransmitter = transmitter;
        // The transmitter is given a WeakReference, so its reference alone does not keep this
        // handler alive; the owner must hold a strong reference, since a collected handler can
        // receive no callbacks. Registration happens while every listener field is still null, so
        // anything delivered before the setters run is dropped.
        mTransmitter.addCompanionMessageListener(new WeakReference<>(this));
    }

    @Override
    public void setExperimentalFeatureMessageListener(
            @Nullable IExperimentalFeatureMessageListener listener) {
        mExperimentalFeatureMessageListener = listener;
    }

    @Override
    public void setHandshakeMessageListener(@Nullable IHandshakeMessageListener listener) {
        mHandshakeListener = listener;
        // The listener doubles as the transmitter's handshake state provider, so replacing or
        // clearing it changes both roles at once; the field is assigned first so both always refer
        // to the same object.
        mTransmitter.setHandshakeStateProvider(mHandshakeListener);
    }

    // Like the other setters, this only replaces the field; passing null stops delivery of this
    // message group with no other side effect.
    @Override
    public void setNotificationMessageListener(@Nullable INotificationMessageListener listener) {
        mNotificationListener = listener;
    }

    @Override
    public void setInputDeviceMessageListener(@Nullable IInputDeviceMessageListener listener) {
        mInputDeviceListener = listener;
    }

    @Override
    public void setSocketMessageListener(@Nullable ISocketMessageListener listener) {
        mSocketMessageListener = listener;
    }

    @Override
    public void setKonaDeviceMessageListener(@Nullable IKonaDeviceMessageListener listener) {
        mKonaDeviceMessageListener = listener;
    }

    @Override
    public void setLocationListener(@Nullable ILocationMessageListener listener) {
        mLocationMessageListener = listener;
    }

    @Override
    public void setExperienceLauncherMessageListener(@Nullable IExperienceLauncherMessageListener listener) {
        mExperienceLauncherMessageListener = listener;
    }

    @Override
    public void setExternalAuthorizationListener(@Nullable IExternalAuthorizationListener listener) {
        mExternalAuthorizationListener = listener;
    }

    @Override
    public void setWebMessageListener(@Nullable IWebMessageListener listener) {
        mWebMessageListener = listener;
    }

    @Override
    public void setFileTransferListener(@Nullable IFileTransferMessageListener listener) {
        mFileTransferMessageListener = listener;
    }

    @Override
    public void setSoftwareUpdateListener(@Nullable ISoftwareUpdateMessageListener listener) {
        mSoftwareUpdateMessageListener = listener;
    }

    @Override
    public void setExitPupilAlignmentListener(@Nullable IExitPupilAlignmentMessageListener listener) {
        mExitPupilAlignmentMessageListener = listener;
    }

    @Override
    public void setSmsMessageListener(@Nullable ISmsMessageListener listener) {
        mSmsMessageListener = listener;
    }

    @Override
    public void setLocationSharingControlMessageListener(
            @Nullable ILocationSharingControlMessageListener listener) {
        mLocationSharingControlMessageListener = listener;
    }

    @Override
    public void setNavigationMessageListener(@Nullable INavigationMessageListener listener) {
        mNavigationMessageListener = listener;
    }

    @Override
    public void setRebootMessageListener(@Nullable IRebootMessageListener listener) {
        mRebootMessageListener = listener;
    }

    @Override
    public void setScreenshotMessageListener(@Nullable IScreenshotMessageListener listener) {
        mScreenshotMessageListener = listener;
    }

    @Override
    public void setActivityMessageListener(@Nullable IActivityMessageListener listener) {
        mActivityMessageListener = listener;
    }

    @Override
    public void setFavouriteContactMessageListener(@Nullable IFavouriteContactMessageListener
                                                           listener) {
        mFavouriteContactMessageListener = listener;
    }

    @Override
    public void setTemplatedSettingsMessageListener(@Nullable ITemplatedSettingsMessageListener listener) {
        mTemplatedSettingsMessageListener = listener;
    }

    @Override
    public void setFlutterMessageListener(@Nullable IFlutterMessageListener flutterMessageListener) {
        mFlutterMessageListener = flutterMessageListener;
    }

    @Override
    public void sendHandshake(int majorVersion, int minorVersion) {
        // The two version numbers are the only content; the device's answer comes back through
        // onMessageReceivedBeforeHandshakeCompleted as a handshakeResponse.
        Handshake handshake = new Handshake(majorVersion, minorVersion);
        BlackCoral message = new BlackCoral.Builder()
                .handshake(handshake)
                .build();

        // The only outgoing path that uses sendUnhandshakedMessage, since this message is what
        // establishes the handshake; every other method in the class goes through
        // sendHandshakedMessage.
        mTransmitter.sendUnhandshakedMessage(message);
    }

    @Override
    public void sendSyncMessage(boolean hasInternetConnectivity,
                                String account,
                                String host,
                                String authToken,
                                String companionId,
                                boolean soundOnRingClick,
                                boolean preferFahrenheit,
                                boolean isCalendarEnabled,
                                boolean autoDetectDriving) {
        // Location sharing is advertised as false on every call; no argument of this method
        // controls it.
        FeatureSupportedByCompanion featureSupportedByCompanion = new FeatureSupportedByCompanion
                .Builder()
                .locationSharing(false)
                .build();

        // An empty AppNotificationBlacklist is built and attached, so the sync always carries a
        // blacklist object with no entries added here, rather than leaving the field unset.
        Settings settings = new Settings.Builder()
                .cloudHost(host)
                .soundOnRingClick(soundOnRingClick)
                .preferFahrenheit(preferFahrenheit)
                .autoDetectDriving(autoDetectDriving)
                .appNotificationBlacklist(new AppNotificationBlacklist.Builder().build())
                .build();

        // The auth token and account are wrapped in their own message types, while companionId is
        // set as a plain string; these are the same values the one-field State senders further
        // down send individually.
        State state = new State.Builder()
                .isNetReachable(hasInternetConnectivity)
                .isCalendarEnabled(isCalendarEnabled)
                .setAuthToken(new SetAuthToken(authToken))
                .account(new Account(account))
                .companionId(companionId)
                .build();

        // Settings, state and feature flags are combined into one sync envelope, unlike the later
        // senders that each carry a single setting or state value.
        BlackCoralSync sync = new BlackCoralSync.Builder()
                .settings(settings)
                .state(state)
                .featureSupportedByCompanion(featureSupportedByCompanion)
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .sync(sync)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendNotification(@NotNull Notification notification) {
        BlackCoral message = new BlackCoral.Builder()
                .notification(notification)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void removeNotification(@NotNull String notificationId) {
        BlackCoral message = new BlackCoral.Builder()
                .dismissNotification(new DismissNotification(notificationId))
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void setNotificationDisplayLevel(NotificationDisplayLevel level) {
        // Only notificationDisplay is set on this Settings; toProtocolLevel runs first, so an
        // unmapped level throws IllegalArgumentException and a null level throws
        // NullPointerException from its switch, and in both cases nothing is sent.
        Settings settings = new Settings.Builder()
                .notificationDisplay(new NotificationDisplay(toProtocolLevel(level)))
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .settings(settings)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendCurrentTime(String currentTime, String timeZone) {
        // Time and time zone are passed through as strings without parsing, so their format is
        // whatever the caller supplies.
        CurrentTime time = new CurrentTime.Builder()
                .time(currentTime)
                .timeZone(timeZone)
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .currentTime(time)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void startInputDevicePairing() {
        // Pairing commands carry empty payload objects; the presence of the field is the whole
        // command. Results arrive later through the inputDevicePairingStatusChanged branch of
        // onMessageReceived.
        BlackCoral message = new BlackCoral.Builder()
                .startInputDevicePairing(new StartInputDevicePairing())
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void cancelInputDevicePairing() {
        BlackCoral message = new BlackCoral.Builder()
                .cancelInputDevicePairing(new CancelInputDevicePairing())
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void unpairInputDevice() {
        BlackCoral message = new BlackCoral.Builder()
                .unpairInputDevice(new UnpairInputDevice())
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void reportGetHostByNameResult(String host, ISocketMessageHandler.Status status, String addresses, Integer errorCode) {
        // The queried name goes into the name field and the resolved addresses into host, as one
        // string; errorCode is boxed so it can stay null.
        GetHostByNameResponse response = new GetHostByNameResponse.Builder()
                .name(host)
                .status(toProtocolStatus(status))
                .host(addresses)
                .errorCode(errorCode)
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .getHostByNameResponse(response)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void reportSocketOpenResult(int socketId, ISocketMessageHandler.Status status, Integer errorCode) {
        // socketId is written to streamId, the field the incoming socketOpen, socketClose,
        // socketDataChunk and socketError messages use to identify a stream.
        SocketOpenResponse response = new SocketOpenResponse.Builder()
                .streamId(socketId)
                .status(toProtocolStatus(status))
                .errorCode(errorCode)
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .socketOpenResponse(response)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void reportSocketCloseResult(int socketId, ISocketMessageHandler.Status status, Integer errorCode) {
        // Same shape as the open result: streamId, converted status and an optional boxed
        // errorCode.
        SocketCloseResponse response = new SocketCloseResponse.Builder()
                .streamId(socketId)
                .status(toProtocolStatus(status))
                .errorCode(errorCode)
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .socketCloseResponse(response)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void reportSocketError(int socketId, int errorCode) {
        // Unlike the open and close results, the error code here is a primitive int and therefore
        // always present.
        SocketError error = new SocketError(socketId, errorCode);

        BlackCoral message = new BlackCoral.Builder()
                .socketError(error)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendData(int socketId, Buffer data) {
        // The chunk message holds only the stream id; the bytes go to the transmitter as the
        // separate data buffer, mirroring the incoming socketDataChunk branch that passes its blob
        // to dataReceived.
        SocketDataChunk dataChunk = new SocketDataChunk(socketId);

        BlackCoral message = new BlackCoral.Builder()
                .socketDataChunk(dataChunk)
                .build();

        mTransmitter.sendHandshakedMessage(message, data);
    }

    @Override
    public void sendPing(String id) {
        // The id is the only content of the ping.
        BlackCoral message = new BlackCoral.Builder()
                .remotePing(new RemotePing(id))
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void setAuthToken(String authToken) {
        // Sends a State with only the token set. reportConnectivity, reportAccount,
        // reportCompanionId and sendCalendarPermissionsGranted use the same one-field State
        // pattern, while sendSyncMessage sets all of these together.
        State state = new State.Builder()
                .setAuthToken(new SetAuthToken(authToken))
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .state(state)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void reportConnectivity(boolean isNetReachable) {
        State state = new State.Builder()
                .isNetReachable(isNetReachable)
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .state(state)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void reportAccount(String account) {
        State state = new State.Builder()
                .account(new Account(account))
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .state(state)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendHost(String cloudHost) {
        // Settings with only cloudHost set, the same value sendSyncMessage places in its settings.
        BlackCoral message = new BlackCoral.Builder()
                .settings(new Settings.Builder()
                              .cloudHost(cloudHost)
                              .build())
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendRefreshTokenFailed() {
        // An empty marker message; the field being present is the whole signal.
        BlackCoral message = new BlackCoral.Builder()
                .refreshAuthTokenFailed(new RefreshAuthTokenFailed())
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void startExperience(String experienceId, Map<String, String> parameters) {
        // Each map entry becomes one ParameterEntry in the map's own iteration order; for example
        // a map holding only mode to demo produces a one-element list, and an empty map sends an
        // empty list.
        ArrayList<ParameterEntry> list = new ArrayList<>();

        for(String k : parameters.keySet()) {
            // keySet plus get pairs each key with its current value, so a key mapped to null
            // yields an entry whose value is null.
            list.add(new ParameterEntry(k, parameters.get(k)));
        }

        BlackCoral message = new BlackCoral.Builder()
                                           .startExperience(new StartExperience(experienceId, list))
                                           .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void stopExperience(String experienceId) {
        // Carries only the experience id, with no parameters.
        BlackCoral message = new BlackCoral.Builder()
                                           .stopExperience(new StopExperience(experienceId))
                                           .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void setSoundOnClick(boolean soundOnClick) {
        // The boolean argument goes into the soundOnRingClick field, the same field
        // sendSyncMessage sets; no other settings field is set.
        Settings settings = new Settings.Builder()
                .soundOnRingClick(soundOnClick)
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .settings(settings)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void send(Settings settings) {
        // Sends a Settings built by the caller unchanged, for combinations not covered by the
        // dedicated single-field senders.
        BlackCoral message = new BlackCoral.Builder()
                .settings(settings)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendStartFileTransferResponse(String id, FileTransferStatus status, Long length, Long checksum) {
        // The file transfer status is converted by the overload for FileTransferStatus, which maps
        // only OK, INVALID_REQUEST and ERROR and throws for any other value.
        StartFileTransferResponse response = new StartFileTransferResponse.Builder()
                .id(id)
                .status(toProtocolStatus(status))
                .length(length == null ? null : length.intValue())
                .checksum(checksum == null ? null : checksum.intValue())
                .build();

        // The response is nested inside BlackCoralFileTransfer rather than sitting at the top
        // level of the envelope.
        BlackCoral message = new BlackCoral.Builder()
                .fileTransfer(new BlackCoralFileTransfer.Builder()
                                  .startFileTransferResponse(response)
                                  .build())
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendFileChunkResponse(String id, long offset, FileTransferStatus status, Buffer data) {
        // The chunk bytes are not part of FileChunkResponse; they go as the data buffer. The
        // offset is cast to int, keeping its low 32 bits, the counterpart of toUnsignedLong on
        // incoming startByte; for example offset 3000000000 is sent as -1294967296.
        FileChunkResponse response = new FileChunkResponse(id, toProtocolStatus(status), (int) offset);

        BlackCoral message = new BlackCoral.Builder()
                .fileTransfer(new BlackCoralFileTransfer.Builder()
                                      .fileChunkResponse(response)
                                      .build())
                .build();

        mTransmitter.sendHandshakedMessage(message, data);
    }

    @Override
    public void sendUpdateAvailable(String fileId, String version, String updateRequirement) {
        // Nested inside BlackCoralUpdate; incoming updateStatus messages are reported per fileId
        // by the update branch of onMessageReceived.
        UpdateAvailable updateAvailable = new UpdateAvailable.Builder()
                .fileId(fileId)
                .version(version)
                .updateRequirement(updateRequirement)
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .update(new BlackCoralUpdate.Builder()
                                .updateAvailable(updateAvailable)
                                .build())
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendCancelUpdate() {
        // Empty CancelUpdate inside BlackCoralUpdate; the field's presence is the command.
        BlackCoral message = new BlackCoral.Builder()
                .update(new BlackCoralUpdate.Builder()
                                .cancelUpdate(new CancelUpdate())
                                .build())
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendFactoryReset() {
        // Built with no fields set; a factoryResetResponse arriving later is routed to the device
        // listener's onFactoryResetResponse.
        FactoryReset factoryReset = new FactoryReset.Builder().build();

        BlackCoral message = new BlackCoral.Builder()
                .factoryReset(factoryReset)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void captureLogs(String reportId) {
        // The report id is the only field set and is passed through as given.
        CaptureLogs captureLogs = new CaptureLogs.Builder()
                .reportId(reportId)
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .captureLogs(captureLogs)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void reportCompanionId(String id) {
        // One-field State carrying only the companion id, the same value sendSyncMessage includes
        // in its full state.
        State state = new State.Builder()
                .companionId(id)
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .state(state)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendCalendarSyncStart() {
        // Calendar data is sent as three kinds of message: a start marker here, one message per
        // event, and an end marker; each builds a Calendar with exactly one of syncStart, data or
        // syncEnd set.
        Calendar calendar = new Calendar.Builder()
                .syncStart(new CalendarSyncStart.Builder().build())
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .calendar(calendar)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendCalendarEvent(String identifier,
                                  String startDate,
                                  String endDate,
                                  String title,
                                  String location,
                                  int attendeeCount,
                                  List<String> attendeeEmails,
                                  boolean isAllDay) {
        // All eight arguments are copied one to one into the event; the dates stay strings, and
        // attendeeCount is sent as given rather than derived from the email list.
        CalendarEvent event = new CalendarEvent.Builder()
                .identifier(identifier)
                .startDate(startDate)
                .endDate(endDate)
                .title(title)
                .location(location)
                .attendeeCount(attendeeCount)
                .attendeeEmails(attendeeEmails)
                .isAllDay(isAllDay)
                .build();

        // Each call wraps its single event in a singleton list, so a calendar with n events takes
        // n calls, each producing its own envelope.
        CalendarData data = new CalendarData.Builder()
                .event(Collections.singletonList(event))
                .build();

        Calendar calendar = new Calendar.Builder()
                .data(data)
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .calendar(calendar)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendCalendarSyncEnd() {
        // End marker, the counterpart of sendCalendarSyncStart.
        Calendar calendar = new Calendar.Builder()
                .syncEnd(new CalendarSyncEnd.Builder().build())
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .calendar(calendar)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendCalendarPermissionsGranted() {
        // Only ever sets isCalendarEnabled to true; the one path here that can send false is
        // sendSyncMessage with its isCalendarEnabled argument.
        State state = new State.Builder()
                .isCalendarEnabled(true)
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .state(state)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendLocation(Location.Status status, Location.Position position) {
        // Status and position are already protocol types and pass through unchanged; incoming
        // subscribe, unsubscribe and getLocation requests are handled by the location branch of
        // onMessageReceived.
        Location location = new Location.Builder()
                .status(status)
                .position(position)
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .location(new BlackCoralLocation.Builder()
                                  .location(location)
                                  .build())
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendStartAlignment(int version) {
        // The five alignment senders each set one field of BlackCoralExitPupilAlignment: start,
        // stop, changeStep, adjust or accept. Incoming started, stopped, step and edge messages
        // are handled by the alignment branch of onMessageReceived, which reads a missing started
        // version as 0.
        BlackCoral coral = new BlackCoral.Builder()
                .exitPupilAlignment(new BlackCoralExitPupilAlignment.Builder()
                                            .start(new StartExitPupilAlignment(version))
                                            .build())
                .build();

        mTransmitter.sendHandshakedMessage(coral);
    }

    @Override
    public void sendStopAlignment() {
        // The stop command carries no data.
        BlackCoral coral = new BlackCoral.Builder()
                .exitPupilAlignment(new BlackCoralExitPupilAlignment.Builder()
                                            .stop(new StopExitPupilAlignment())
                                            .build())
                .build();

        mTransmitter.sendHandshakedMessage(coral);
    }

    @Override
    public void sendChangeAlignmentStep(Step step) {
        // The step is a protocol Step value and is sent unchanged inside
        // ChangeExitPupilAlignmentStep.
        BlackCoral coral = new BlackCoral.Builder()
                .exitPupilAlignment(new BlackCoralExitPupilAlignment.Builder()
                                            .changeStep(new ChangeExitPupilAlignmentStep
                                                                .Builder().step(step).build())
                                            .build())
                .build();

        mTransmitter.sendHandshakedMessage(coral);
    }

    @Override
    public void sendAlignmentAdjustment(Direction direction, float amount) {
        // The amount is stored in coarseFactor as given; no scaling or range check happens here.
        AdjustExitPupilAlignment adjust = new AdjustExitPupilAlignment.Builder()
                .direction(direction)
                .coarseFactor(amount)
                .build();

        BlackCoral coral = new BlackCoral.Builder()
                .exitPupilAlignment(new BlackCoralExitPupilAlignment.Builder()
                                            .adjust(adjust)
                                            .build())
                .build();

        mTransmitter.sendHandshakedMessage(coral);
    }

    @Override
    public void sendAcceptAlignment() {
        // The accept command carries no data.
        BlackCoral coral = new BlackCoral.Builder()
                .exitPupilAlignment(new BlackCoralExitPupilAlignment.Builder()
                                            .accept(new AcceptExitPupilAlignment())
                                            .build())
                .build();

        mTransmitter.sendHandshakedMessage(coral);
    }

    @Override
    public void send(BlackCoralSms sms) {
        // One of several send overloads; Java picks the overload from the argument's declared
        // type, so each envelope type ends up in its own top-level field.
        BlackCoral coral = new BlackCoral.Builder()
                .sms(sms)
                .build();

        mTransmitter.sendHandshakedMessage(coral);
    }

    @Override
    public void send(BlackCoralLocationSharingControl locationSharingControl) {
        // The caller's location sharing control message is placed in the envelope unchanged.
        BlackCoral message = new BlackCoral.Builder()
                .locationSharingControl(locationSharingControl)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendFeaturesRequest(BlackCoralFeatures features) {
        // Requests feature information; the answer is handled by the features branch, which
        // forwards only featureListResponse.
        BlackCoral message = new BlackCoral.Builder()
                .features(features)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendSendSmsResponse(SendSmsResponse.Result result, String contextId) {
        // Only result and contextId are set, both passed through as given; incoming send requests
        // reach the SMS listener through onSendSms.
        SendSmsResponse sendSmsResponse = new SendSmsResponse.Builder()
                .result(result)
                .contextId(contextId)
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .sendSmsResponse(sendSmsResponse)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void send(BlackCoralExternalAuthorization response) {
        // The caller's authorization message is forwarded unchanged as externalAuthorization.
        BlackCoral coral = new BlackCoral.Builder()
                .externalAuthorization(response)
                .build();

        mTransmitter.sendHandshakedMessage(coral);
    }

    @Override
    public void send(BlackCoralActivity activityRequest) {
        // The caller's activity message is placed in the envelope unchanged.
        BlackCoral message = new BlackCoral.Builder()
                .activity(activityRequest)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendNavigationResponse(BlackCoralNavigation response, Buffer blob) {
        BlackCoral coral = new BlackCoral.Builder()
                .navigation(response)
                .build();

        // Uses the one-argument transmitter call when blob is null and the two-argument call
        // otherwise, so a navigation reply without payload never passes a null buffer.
        if(blob == null) {
            mTransmitter.sendHandshakedMessage(coral);
        } else {
            mTransmitter.sendHandshakedMessage(coral, blob);
        }
    }

    @Override
    public void captureScreenshot(@Nullable String fileformat, boolean silent) {
        CaptureScreenshot.Builder builder = new CaptureScreenshot.Builder();

        // The file format is set only when non-null, leaving the builder default otherwise, while
        // silent is always set; incoming screenshot messages hand only their blob to
        // screenshotReceived.
        if (fileformat != null) {
            builder.fileformat(fileformat);
        }
        builder.silent(silent);
        CaptureScreenshot captureScreenshot = builder
                .build();

        BlackCoral message = new BlackCoral.Builder()
                .captureScreenshot(captureScreenshot)
                .build();

        mTransmitter.sendHandshakedMessage(message);
    }



    @Override
    public void onMessageReceivedBeforeHandshakeCompleted(Companion coral, Buffer blob) {
        // Without a handshake listener every pre-handshake message is discarded, the handshake
        // response included.
        if (mHandshakeListener == null) return;

        // Only a handshake response is expected before the handshake completes; any other envelope
        // is passed to the listener as its toString text.
        if(coral.handshakeResponse != null) {
            HandshakeResponse response = coral.handshakeResponse;

            // fromProtocol runs before the listener is called, so an unmapped result throws
            // IllegalArgumentException and the listener is not notified; all four version numbers
            // are forwarded as received.
            mHandshakeListener.onHandshakeResponse(fromProtocol(response.result),
                                                   response.softwareVersion,
                                                   response.protocolMajorVersion,
                                                   response.protocolMinorVersion,
                                                   response.requiredProtocolMajorVersion,
                                                   response.requiredProtocolMinorVersion);

        } else {
            mHandshakeListener.onUnexpectedMessageDuringHandshake(coral.toString());
        }
    }

    @Override
    public void sendFavouriteContact(@NotNull BlackCoralFavouriteContacts favouriteContacts) {
        // The caller's favourite contacts message is forwarded unchanged.
        BlackCoral message = new BlackCoral.Builder()
                .favouriteContacts(favouriteContacts)
                .build();
        mTransmitter.sendHandshakedMessage(message);
    }

    @Override
    public void sendTemplatedSettings(@NotNull BlackCoralTemplatedSettings settings) {
        // The caller's templated settings message is forwarded unchanged; incoming
        // templatedSettings go to mTemplatedSettingsMessageListener.
        BlackCoral coral = new BlackCoral.Builder()
                .templatedSettings(settings)
                .build();
        mTransmitter.sendHandshakedMessage(coral);
    }

    @Override
    public void send(@NotNull BlackCoral coral, @Nullable Buffer blob) {
        // Sends a fully built envelope as is; blob may be null and is passed straight to the
        // two-argument transmitter call.
        mTransmitter.sendHandshakedMessage(coral, blob);
    }

    // Dispatches on the first non-null top-level field in the order written, so if an envelope
    // carried several fields only the earliest branch runs. Each branch returns early when its
    // listener is null, and in that case nothing reaches the Flutter fallback, which only sees
    // envelopes matching none of the tests.
    @Override
    public void onMessageReceived(Companion coral, Buffer blob) {
        //SYNC
        if (coral.sync != null) {
            // Only deviceInfo inside sync is forwarded; a sync envelope without it, or with no
            // device listener, is ignored and does not fall through to later branches.
            if (coral.sync.deviceInfo != null && mKonaDeviceMessageListener != null) {
                KonaDeviceInformation deviceInformation = coral.sync.deviceInfo;
                mKonaDeviceMessageListener.onKonaDeviceInformation(deviceInformation.id,
                                                                   deviceInformation.softwareVersion,
                                                                   deviceInformation.hardwareVersion
                );
            }
        }
        //NOTIFICATION
        else if (coral.dismissNotification != null) {
            // dismissNotification is tested before notification, so an envelope carrying both only
            // dismisses.
            if (mNotificationListener == null) return;
            mNotificationListener.dismissSystemNotification(coral.dismissNotification.identifier);
        }
        else if (coral.notification != null) {
            if (mNotificationListener == null) return;
            mNotificationListener.onMessage(coral.notification);
        }
        //INPUT DEVICE
        else if (coral.inputDevicePairingStatusChanged != null) {
            if (mInputDeviceListener == null) return;
            // The protocol pairing status is converted first; an unmapped value throws
            // IllegalArgumentException before the listener is called.
            PairingStatus status = fromProtocolStatus(coral.inputDevicePairingStatusChanged.status);
            mInputDeviceListener.onPairingStatusChanged(status);
        }
        else if (coral.inputDeviceStatus != null) {
            if (mInputDeviceListener == null) return;
            // The connection status overload maps five values, DISCONNECTED through CONNECTED, and
            // throws for any other; the device name is passed alongside it unchanged.
            ConnectionStatus status = fromProtocolStatus(coral.inputDeviceStatus.status);
            mInputDeviceListener.onDeviceStatusChanged(coral.inputDeviceStatus.name, status);
        }
        //SOCKETS
        else if (coral.getHostByName != null) {
            if (mSocketMessageListener == null) return;
            // The device asks for name resolution here; the matching outgoing answer is
            // reportGetHostByNameResult.
            mSocketMessageListener.getHostAddressByName(coral.getHostByName.name);
        }
        else if (coral.socketOpen != null) {
            if (mSocketMessageListener == null) return;
            SocketOpen open = coral.socketOpen;
            // Stream id, host and port are passed through; reportSocketOpenResult is the matching
            // outgoing answer.
            mSocketMessageListener.openSocket(open.streamId, open.host, open.port);
        }
        else if (coral.socketClose != null) {
            if (mSocketMessageListener == null) return;
            mSocketMessageListener.closeSocket(coral.socketClose.streamId);
        }
        else if (coral.socketDataChunk != null) {
            if (mSocketMessageListener == null) return;
            // The socket bytes arrive as the separate blob, not inside SocketDataChunk, mirroring
            // sendData.
            mSocketMessageListener.dataReceived(coral.socketDataChunk.streamId, blob);
        }
        else if (coral.socketError != null) {
            if (mSocketMessageListener == null) return;
            // Both the stream id and error code come from the same SocketError message.
            mSocketMessageListener.socketEncounteredError(coral.socketError.streamId, coral.socketError.errorCode);
        }
        //BATTERY
        else if (coral.batteryState != null) {
            // This branch can notify two listeners without returning early: konaBatteryLevel goes
            // to the device listener and ringBatteryLevel to the input device listener, and each
            // is skipped on its own when its level or listener is null.
            if (coral.batteryState.konaBatteryLevel != null && mKonaDeviceMessageListener != null)
                mKonaDeviceMessageListener.onBatteryLevelChanged(coral.batteryState.konaBatteryLevel);
            if (coral.batteryState.ringBatteryLevel != null && mInputDeviceListener != null)
                mInputDeviceListener.onBatteryLevelChanged(coral.batteryState.ringBatteryLevel);
        }
        //EXPERIENCES
        else if (coral.launchableExperiences != null) {
            if (mExperienceLauncherMessageListener == null) return;
            // The experiences list is handed over as received.
            mExperienceLauncherMessageListener.onLaunchableExperiencesChanged(coral.launchableExperiences.experiences);
        }
        //WEB
        else if (coral.refreshAuthToken != null) {
            if (mWebMessageListener == null) return;
            // The request carries no data here; the listener is only told a refresh was asked for,
            // and sendRefreshTokenFailed or setAuthToken are the outgoing counterparts.
            mWebMessageListener.onRequestRefreshAuthToken();
        }
        //FILE TRANSFER
        else if (coral.fileTransfer != null) {
            if (mFileTransferMessageListener == null) return;
            CompanionFileTransfer transfer = coral.fileTransfer;

            // Within a file transfer envelope the first set sub-field wins, in the order start,
            // stop, chunk request; an envelope with none of them does nothing.
            if (transfer.startFileTransfer != null) {
                mFileTransferMessageListener.onStartFileTransfer(transfer.startFileTransfer.id);
            }
            else if (transfer.stopFileTransfer != null) {
                mFileTransferMessageListener.onStopFileTransfer(transfer.stopFileTransfer.id);
            }
            else if (transfer.fileChunkRequest != null) {
                // startByte and length are 32-bit fields read as unsigned, so a startByte of -1
                // becomes 4294967295 and every offset reaches the listener as a non-negative long.
                mFileTransferMessageListener.onFileChunkRequest(transfer.fileChunkRequest.id,
                                                                toUnsignedLong(transfer.fileChunkRequest.startByte),
                                                                toUnsignedLong(transfer.fileChunkRequest.length));
            }
        }
        //LOCATION
        else if (coral.location != null) {
            if (mLocationMessageListener == null) return;
            CompanionLocation loc = coral.location;

            // Location sub-fields are tested in the order subscribe, unsubscribe, getLocation;
            // only the subscribe request carries parameters, the minimum time delay and the
            // minimum distance.
            if (loc.subscribe != null) {
                mLocationMessageListener.subscribeLocationUpdates(loc.subscribe.minimumTimeDelay,
                                                                  loc.subscribe.minimumDistanceDisplacement);
            }
            else if (loc.unsubscribe != null) {
                mLocationMessageListener.unsubscribeLocationUpdates();
            }
            else if (loc.getLocation != null) {
                mLocationMessageListener.getCurrentLocation();
            }
        }
        //ALIGNMENT
        else if (coral.exitPupilAlignment != null) {
            if (mExitPupilAlignmentMessageListener == null) return;
            CompanionExitPupilAlignment alignment = coral.exitPupilAlignment;

            if (alignment.started != null) {
                // A missing started version is reported as 0.
                mExitPupilAlignmentMessageListener
                        .onAlignmentStarted(alignment.started.version != null ? alignment.started.version : 0);
            }
            else if (alignment.stopped != null) {
                ExitPupilAlignmentStopped.Result result = alignment.stopped.result;
                // The stop result is forwarded as the protocol enum without conversion, unlike the
                // input device statuses.
                mExitPupilAlignmentMessageListener.onAlignmentStopped(result);
            }
            else if (alignment.step != null) {
                Step step = alignment.step.step;
                mExitPupilAlignmentMessageListener.onAlignmentStepChanged(step);
            }
            else if (alignment.edge != null) {
                // Edge data is forwarded as received.
                mExitPupilAlignmentMessageListener.onAlignmentEdge(alignment.edge.edges);
            }
        }
        //AUTHORIZATION
        else if (coral.externalAuthorization != null) {
            if (mExternalAuthorizationListener == null) return;

            // The whole authorization message is forwarded, leaving interpretation to the
            // listener.
            mExternalAuthorizationListener.onMessage(coral.externalAuthorization);
        }
        //LOCATION SHARING
        else if (coral.locationSharingControl != null) {
            if (mLocationSharingControlMessageListener == null) return;

            mLocationSharingControlMessageListener.onMessage(coral.locationSharingControl);
        }
        //UPDATE
        else if (coral.update != null) {
            if (mSoftwareUpdateMessageListener == null) return;

            CompanionUpdate update = coral.update;

            // Only updateStatus is handled; other update sub-fields are ignored. The status
            // overload maps READY, STARTING, ERROR and CANCELLED and throws for anything else.
            if (update.updateStatus != null) {
                mSoftwareUpdateMessageListener
                        .onStatusChanged(update.updateStatus.fileId,
                                    fromProtocolStatus(update.updateStatus.status));
            }
        }
        //FACTORY RESET
        else if (coral.factoryResetResponse != null) {
            if (mKonaDeviceMessageListener == null) return;

            // No fields of the response are read; the listener is only told that one arrived.
            mKonaDeviceMessageListener.onFactoryResetResponse();
        }
        //SMS
        else if (coral.sms != null) {
            if (mSmsMessageListener == null) return;
            // sms is tested before sendSms; both reach the same listener, through different
            // callbacks.
            mSmsMessageListener.onMessage(coral.sms);
        }
        //SEND SMS
        else if (coral.sendSms != null) {
            if (mSmsMessageListener == null) return;
            mSmsMessageListener.onSendSms(coral.sendSms);
        }
        //FEATURES
        else if (coral.features != null) {
            if (mExperimentalFeatureMessageListener == null) return;
            CompanionFeatures features = coral.features;
            // Only featureListResponse is forwarded, as its feature definitions; other features
            // content is ignored.
            if (features.featureListResponse != null) {
                mExperimentalFeatureMessageListener.onFeaturesReceived(features.featureListResponse.featureDefinition);
            }
        }
        //NAVIGATION
        else if (coral.navigation != null) {
            CompanionNavigation navigation = coral.navigation;
            if (mNavigationMessageListener == null) return;

            // The whole navigation message is forwarded, but any blob that came with it is not
            // passed on.
            mNavigationMessageListener.onMessage(navigation);
        }
        //SCREENSHOT
        else if (coral.screenshot != null) {
            if (mScreenshotMessageListener == null) return;

            // Only the blob is forwarded; fields of the screenshot message are not read.
            mScreenshotMessageListener.screenshotReceived(blob);
        }
        //ACTIVITY
        else if (coral.activity != null) {
            if (mActivityMessageListener == null) return;

            mActivityMessageListener.onMessage(coral.activity);
        }
        //FAVOURITE CONTACTS
        else if (coral.favouriteContacts != null) {
            if (mFavouriteContactMessageListener == null) return;
            mFavouriteContactMessageListener.onMessage(coral.favouriteContacts);
        }
        //NOTE TAKER
        else if (coral.noteTaker != null) {
            if (mTaskSyncMessageListener == null) return;
            // noteTaker messages go to the listener set by setTaskSyncMessageListener.
            mTaskSyncMessageListener.onMessage(coral.noteTaker);
        }
        //INTENTIONAL REBOOT
        else if (coral.intentionalReboot != null) {
            if (mRebootMessageListener == null) return;
            // The whole reboot message is forwarded to the reboot listener.
            mRebootMessageListener.onMessage(coral.intentionalReboot);
        }
        //TEMPLATED SETTINGS
        else if (coral.templatedSettings != null) {
            if (mTemplatedSettingsMessageListener == null) return;
            mTemplatedSettingsMessageListener.onMessage(coral.templatedSettings);
        }
        //FLUTTER
        else {
            // Fallback for every envelope that matched none of the branches above, passing the
            // whole envelope and blob; without a Flutter listener such envelopes are dropped.
            if (mFlutterMessageListener != null)
                mFlutterMessageListener.onMessage(coral, blob);
        }
    }

    // Maps the three handshake results one to one; any other constant throws
    // IllegalArgumentException, and a null result throws NullPointerException from the switch.
    private IHandshakeMessageListener.HandshakeResult fromProtocol(HandshakeResponse.Result result) {
        switch (result) {
            case SUCCESS: return IHandshakeMessageListener.HandshakeResult.SUCCESS;
            case BLACK_CORAL_UPDATE_REQUIRED: return IHandshakeMessageListener.HandshakeResult.BLACK_CORAL_UPDATE_REQUIRED;
            case COMPANION_UPDATE_REQUIRED: return IHandshakeMessageListener.HandshakeResult.COMPANION_UPDATE_REQUIRED;
            default: throw new IllegalArgumentException("Unexpected result: " + result);
        }
    }

    // Maps the three display levels one to one for outgoing settings; the same throwing rule
    // applies to any other value.
    private NotificationDisplay.DisplayLevel toProtocolLevel(NotificationDisplayLevel level) {
        switch (level) {
            case REDUCED: return NotificationDisplay.DisplayLevel.REDUCED;
            case FULL: return NotificationDisplay.DisplayLevel.FULL;
            case AUDIO: return NotificationDisplay.DisplayLevel.AUDIO;
            default: throw new IllegalArgumentException("Unexpected level: " + level);
        }
    }

    // One of three fromProtocolStatus overloads; Java selects among them by the protocol enum
    // type, so one name serves pairing, connection and update statuses.
    private PairingStatus fromProtocolStatus(InputDevicePairingStatusChanged.PairingStatus status) {
        switch (status) {
            case NOT_PAIRED: return PairingStatus.NOT_PAIRED;
            case PAIRING: return PairingStatus.PAIRING;
            case PAIRED: return PairingStatus.PAIRED;
            default: throw new IllegalArgumentException("Unexpected status: " + status);
        }
    }

    // Five connection states map one to one onto the app's ConnectionStatus.
    private ConnectionStatus fromProtocolStatus(InputDeviceStatus.ConnectionStatus status) {
        switch (status) {
            case DISCONNECTED: return ConnectionStatus.DISCONNECTED;
            case SEARCHING: return ConnectionStatus.SEARCHING;
            case CONNECTING: return ConnectionStatus.CONNECTING;
            case REGISTERING: return ConnectionStatus.REGISTERING;
            case CONNECTED: return ConnectionStatus.CONNECTED;
            default: throw new IllegalArgumentException("Unexpected status: " + status);
        }
    }

    // Shared by the three socket result reports; only OK and ERROR are mapped.
    private co.galvarix.blackcoral.Status toProtocolStatus(ISocketMessageHandler.Status status) {
        switch (status) {
            case OK: return co.galvarix.blackcoral.Status.OK;
            case ERROR: return co.galvarix.blackcoral.Status.ERROR;
            default: throw new IllegalArgumentException("Unexpected status: " + status);
        }
    }

    // File transfer statuses have their own protocol enum, distinct from the socket Status, so
    // this overload is chosen by the FileTransferStatus parameter type.
    private co.galvarix.blackcoral.filetransfer.Status toProtocolStatus(FileTransferStatus status) {
        switch (status) {
            case OK: return co.galvarix.blackcoral.filetransfer.Status.OK;
            case INVALID_REQUEST: return co.galvarix.blackcoral.filetransfer.Status.INVALID_REQUEST;
            case ERROR: return co.galvarix.blackcoral.filetransfer.Status.ERROR;
            default: throw new IllegalArgumentException("Unexpected status: " + status);
        }
    }

    // Four update states map one to one; the result feeds onStatusChanged in the update branch.
    private ISoftwareUpdateMessageListener.Status fromProtocolStatus(UpdateStatus.Status status) {
        switch (status) {
            case READY: return ISoftwareUpdateMessageListener.Status.READY;
            case STARTING: return ISoftwareUpdateMessageListener.Status.STARTING;
            case ERROR: return ISoftwareUpdateMessageListener.Status.ERROR;
            case CANCELLED: return ISoftwareUpdateMessageListener.Status.CANCELLED;
            default: throw new IllegalArgumentException("Unexpected status: " + status);
        }
    }

    @Override
    public void requestTaskSync() {
        // An empty request inside a noteTaker envelope; incoming noteTaker messages are routed to
        // mTaskSyncMessageListener.
        BlackCoral coral = new BlackCoral.Builder()
                .noteTaker(new BlackCoralNoteTaker.Builder()
                        .requestTaskSync(new RequestTaskSync.Builder().build())
                        .build())
                .build();
        mTransmitter.sendHandshakedMessage(coral);
    }

    @Override
    public void syncTasks(TaskSync taskSync) {
        // The caller's TaskSync is sent unchanged as the taskSyncUpdate field of a noteTaker
        // envelope.
        BlackCoral coral = new BlackCoral.Builder()
                .noteTaker(new BlackCoralNoteTaker.Builder()
                        .taskSyncUpdate(taskSync)
                        .build())
                .build();
        mTransmitter.sendHandshakedMessage(coral);
    }

    @Override
    public void setTaskSyncMessageListener(@Nullable ITaskSyncMessageListener listener) {
        mTaskSyncMessageListener = listener;
    }

    private long toUnsignedLong(int value) {
        // Widens to long, then masks the low 32 bits to undo sign extension: 2147483647 stays
        // 2147483647, while -2147483648 becomes 2147483648 and -1 becomes 4294967295.
        return (long) value & 0xFFFFFFFFL;
    }

}
