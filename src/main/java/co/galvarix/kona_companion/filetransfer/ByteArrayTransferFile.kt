/*
 * Wraps an in-memory byte array as a transfer file, reading its length, checksum and chunks
 * straight from that array. close has nothing to release.
 */
package co.galvarix.kona_companion.filetransfer

import co.galvarix.io.IChecksumCalculator

import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.IOException
import java.util.zip.Checksum

import kotlin.math.min

import okio.Buffer

internal class ByteArrayTransferFile(private val byteArray: ByteArray) : ITransferFile, Closeable {

    override val length: Long
        get() = byteArray.size.toLong()

    @Throws(IOException::class)
    override fun calculateChecksum(calculator: IChecksumCalculator, checksum: Checksum): Long {
        return calculator.calculateChecksum(ByteArrayInputStream(byteArray), checksum)
    }

    @Throws(IOException::class)
    override fun readChunk(startByte: Long, chunkLength: Long): Buffer {
        // This throws IllegalArgumentException, not the declared IOException, and a start exactly
        // at the length is also rejected.
        if(startByte >= length) {
            throw IllegalArgumentException("Starting byte of $startByte is greater than file size of $length");
        }
        // The last chunk is cut short: with 100 bytes, start 90 and chunk length 32, only 10 bytes
        // are written.
        val len = min(length - startByte, chunkLength)
        val s =  Buffer()
        s.write(byteArray, startByte.toInt(), len.toInt())
        return s
    }

    override fun close() {

    }
}
