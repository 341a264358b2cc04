/*
 * Wraps a file and an input stream opened on it as a transferable file, and closing it closes the
 * stream. Length comes from the file and checksums from the calculator. Chunk reads move the
 * stream's channel, so each read sets its own start position.
 */
package co.galvarix.kona_companion.filetransfer

import co.galvarix.io.IChecksumCalculator

import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.zip.Checksum

import okio.Buffer

internal class FileTransferFile(
        private val file: File,
        private val stream: FileInputStream
) : ITransferFile, Closeable by stream {

    override val length: Long
        get() = file.length()

    @Throws(IOException::class)
    override fun calculateChecksum(calculator: IChecksumCalculator, checksum: Checksum): Long = calculator.calculateChecksum(stream, checksum)

    @Throws(IOException::class)
    override fun readChunk(startByte: Long, chunkLength: Long): Buffer {
        val channel = stream.channel
        val size = channel.size()
        // Throws IllegalArgumentException when the start is at or past the end; with a size of
        // 100, a start of 100 fails.
        require(startByte < size) { "Starting byte of $startByte is greater than file size of $size" }
        channel.position(startByte)
        return Buffer().apply {
            // An EOFException means fewer bytes remained than were asked for, so the bytes already
            // read are kept: start 90, length 20 in a 100-byte file returns 10 bytes.
            try {
                readFrom(stream, chunkLength)
            } catch (ignored: EOFException) {
            }
        }
    }
}
