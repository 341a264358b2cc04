/*
 * Bridges BCP messages both ways between a Flutter binary channel and the Kona Flutter message
 * handler. Bytes from Flutter are decoded into BlackCoral messages and passed to the handler,
 * while Companion messages from the handler are encoded and sent back over the same channel. The
 * constructor registers both listeners and close unregisters them, so the owner must call close
 * when the channel is done.
 */
package co.galvarix.kona_companion.method_channels

import co.galvarix.blackcoral.BlackCoral
import co.galvarix.blackcoral.Companion
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.messages.IFlutterMessageHandler
import io.flutter.plugin.common.BasicMessageChannel
import java.io.Closeable
import java.nio.ByteBuffer
import okio.Buffer
import timber.log.Timber

internal class BcpChannelHandler (
    private val konaDevice: IKonaDevice,
    private val channel: BasicMessageChannel<ByteBuffer>,
    private val messageHandler: IFlutterMessageHandler
) : Closeable {

    private val channelMessageHandler = ChannelMessageHandler()
    private val companionListener = CompanionListener()

    init {
        channel.setMessageHandler(channelMessageHandler)
        messageHandler.setFlutterMessageListener(companionListener)
    }

    override fun close() {
        channel.setMessageHandler(null)
        messageHandler.setFlutterMessageListener(null)
    }



    inner class ChannelMessageHandler : BasicMessageChannel.MessageHandler<ByteBuffer> {
        override fun onMessage(
            message: ByteBuffer?,
            reply: BasicMessageChannel.Reply<ByteBuffer>
        ) {
            // The reply is sent as null instead of being skipped, so the pending send on the
            // Flutter side still completes when nothing is forwarded.
            if (konaDevice.connectionStatus != IKonaDevice.ConnectionStatus.CONNECTED) {
                Timber.w("Kona is disconnected. Can't send BCP message.")
                reply.reply(null)
                return
            }
            if (message == null) {
                Timber.w("Received null bytes. Ignoring.")
                reply.reply(null)
                return
            }

            val buffer = okio.Buffer()
            buffer.write(message)
            val coral = BlackCoral.ADAPTER.decode(buffer)
            messageHandler.send(coral, null)
            // Unlike the null replies above, this empty buffer tells Flutter the message was
            // decoded and handed on.
            reply.reply(ByteBuffer.allocateDirect(0))
        }
    }

    inner class CompanionListener : IFlutterMessageHandler.IFlutterMessageListener {
        override fun onMessage(message: Companion, payloadData: okio.Buffer) {
            // Only messages without a payload are forwarded, because just the Companion message is
            // encoded and any payload bytes would be dropped.
            if (payloadData.size() > 0) {
                Timber.w("Sending messages with payload to Flutter is unsupported. Ignoring.")
                return
            }
            val bytes = Companion.ADAPTER.encode(message)
            val byteBuffer = ByteBuffer.allocateDirect(bytes.size).put(bytes)

            channel.send(byteBuffer)
        }
    }
}
