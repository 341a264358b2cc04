/*
 * Dagger module that supplies the method-channel handlers: one shared settings handler and a BCP
 * bridge initializer.
 */
package co.galvarix.kona_companion.method_channels

import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.messages.IFlutterMessageHandler
import co.galvarix.kona_companion.settings.ISimpleSettings
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class KCMethodChannelsModule {

    @Provides
    @Singleton
    internal fun provideNativeSettingsMethodCallHandler(simpleSettings: ISimpleSettings) = NativeSettingsMethodCallHandler(simpleSettings)

    /**
     * This provider is not scoped, so each injection gets a new initializer.
     */
    @Provides
    internal fun provideBcpChannelHandlerFactory(
        konaDevice: IKonaDevice,
        messageHandler: IFlutterMessageHandler
    ) = BcpChannelHandlerInitializer(konaDevice, messageHandler)
}
