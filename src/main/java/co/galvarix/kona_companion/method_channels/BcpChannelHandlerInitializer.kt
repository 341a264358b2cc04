/*
 * Builds the BCP bridge for a given Flutter view and binds it to the injected Kona device and
 * message handler.
 */
package co.galvarix.kona_companion.method_channels

import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.messages.IFlutterMessageHandler
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryCodec
import io.flutter.view.FlutterView
import java.io.Closeable
import java.nio.ByteBuffer

internal class BcpChannelHandlerInitializer(
    private val konaDevice: IKonaDevice,
    private val messageHandler: IFlutterMessageHandler
){
    /**
     * Each call makes a new raw-bytes channel and handler. Close the returned Closeable to detach
     * both listeners.
     */
    fun setupChannelForView(view: FlutterView): Closeable {
        val channel =
            BasicMessageChannel<ByteBuffer>(view, BCP_CHANNEL_NAME, BinaryCodec.INSTANCE)

        return BcpChannelHandler(konaDevice, channel, messageHandler)
    }
}
