/*
 * Sets up the Dagger bindings for the messaging stack. A singleton WireMessageTransmitter over the
 * framed Bluetooth data transmitter feeds a singleton BlackCoralMessageTransmitter, which
 * ProtobufMessageHandler wraps. Every handler interface is then bound to a ProtobufMessageHandler,
 * so that one class implements all of them. Injecting any handler interface therefore needs the
 * whole chain, down to the IDataTransmitter named framedBluetooth.
 */
package co.galvarix.kona.messages;

import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.Companion;
import co.galvarix.io.IDataTransmitter;
import co.galvarix.io.IMessageTransmitter;
import co.galvarix.io.WireMessageTransmitter;
import co.galvarix.logger.ILogger;
import co.galvarix.navigation.INavigationMessageHandler;
import co.galvarix.prototype.task_list.INoteTakerMessageHandler;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class KonaMessagesModule {

    /**
     * Scoped as a singleton so that every user in the component shares one transmitter over the
     * framed Bluetooth link; Companion.ADAPTER is the Wire adapter for the incoming message type.
     */
    @Provides
    @Singleton
    IMessageTransmitter<BlackCoral, Companion> provideMessageTransmitter(@Named("framedBluetooth") IDataTransmitter dataTransmitter) {
        return new WireMessageTransmitter<>(dataTransmitter, Companion.ADAPTER);
    }

    /**
     * Also a singleton, because its listener list and handshake state provider are shared state.
     * Its constructor registers it as the transmitter's message listener, so a second instance
     * would call setMessageListener on the same transmitter again.
     */
    @Provides
    @Singleton
    IBlackCoralMessageTransmitter provideBlackCoralMessageTransmitter(IMessageTransmitter<BlackCoral, Companion> transmitter, ILogger logger) {
        return new BlackCoralMessageTransmitter(transmitter, logger);
    }

    /**
     * Unscoped, so Dagger calls this for each request. The handler bindings below may each receive
     * a separate ProtobufMessageHandler, all sharing the singleton BlackCoralMessageTransmitter.
     * State stored in one instance, such as a listener set through one interface, is not seen by
     * another instance.
     */
    @Provides
    ProtobufMessageHandler provideProtobufMessageHandler(IBlackCoralMessageTransmitter messageTransmitter) {
        return new ProtobufMessageHandler(messageTransmitter);
    }

    /**
     * Each binding below hands back the object it was given, typed as one interface, so callers
     * see only the methods of the handler they asked for.
     */
    @Provides
    IActivityMessageHandler provideActivityStateChangedMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    ICalendarMessageHandler provideCalendarMessageHandler(ProtobufMessageHandler messageHandler) {
        return messageHandler;
    }

    @Provides
    IDebugToolsMessageHandler provideDebugToolsMessageHandler(ProtobufMessageHandler messageHandler) {
        return messageHandler;
    }

    @Provides
    IExitPupilAlignmentMessageHandler provideExitPupilAlignmentMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    IExperienceLauncherMessageHandler provideExperienceLauncherMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    IExperimentalFeatureMessageHandler provideExperimentalFeatureMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    IFavouriteContactMessageHandler provideFavouriteContactMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    IFileTransferMessageHandler provideFileTransferMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    IFlutterMessageHandler provideFlutterMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    /**
     * Dagger keys this binding on the ILocationSharingControlMessageHandler return type, not on
     * the method name.
     */
    @Provides
    ILocationSharingControlMessageHandler provideGlympseMessageHandler(ProtobufMessageHandler messageHandler) {
        return messageHandler;
    }

    /**
     * Through this binding, ProtobufMessageHandler also takes the handshake role, whose listener
     * can serve as the IHandshakeStateProvider for BlackCoralMessageTransmitter.
     */
    @Provides
    IHandshakeMessageHandler provideHandshakeMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    IInputDeviceMessageHandler provideInputDeviceMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    IKonaDeviceMessageHandler provideKonaDeviceMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    ILocationMessageHandler provideLocationMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    /**
     * The navigation and note-taker handler interfaces come from other packages, yet they are
     * bound to the same ProtobufMessageHandler as the rest.
     */
    @Provides
    INavigationMessageHandler provideNavigationMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    INoteTakerMessageHandler provideNoteTakerMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    INotificationMessageHandler provideNotificationMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    INotificationSettingsMessageHandler provideNotificationSettingsMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    IRebootMessageHandler provideRebootMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    IRemotePingMessageHandler provideRemotePingMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    IScreenshotMessageHandler provideScreenshotMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    IServiceAuthorizationMessageHandler provideServiceAuthorizationMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    ISettingsMessageHandler provideSettingsMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    ISmsMessageHandler provideSmsMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    ISocketMessageHandler provideSocketMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    ISoftwareUpdateMessageHandler provideSoftwareUpdateMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    IStateMessageHandler provideStateMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    ISyncMessageHandler provideSyncMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    ITemplatedSettingsMessageHandler provideTemplatedSettingsMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    @Provides
    ITimeSyncMessageHandler provideTimeSyncMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }

    /**
     * A new handler interface must be implemented on ProtobufMessageHandler and given a matching
     * provider here; without the provider, Dagger fails at compile time wherever that interface is
     * injected.
     */
    @Provides
    IWebMessageHandler provideWebMessageHandler(ProtobufMessageHandler protobufMessageHandler) {
        return protobufMessageHandler;
    }
}
