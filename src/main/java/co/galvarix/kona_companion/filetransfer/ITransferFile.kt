package co.galvarix.kona_companion.filetransfer

import co.galvarix.io.IChecksumCalculator

import java.io.Closeable
import java.io.IOException
import java.util.zip.Checksum

import okio.Buffer

/**
 * Handles the underlying resource to a transferable file. It is up to the implementer to determine what the file is.
 */
interface ITransferFile : Closeable {

    /**
     * Gets the original length of all the files data.
     *
     * @return Total length of the file in bytes
     */
    val length : Long

    /**
     * Calculates a checksum using the given checksum
     *
     * @param calculator A calculator to calculate the checksum
     * @param checksum A checksum to store the calculation in
     * @return The calculation of the checksum
     */
    @Throws(IOException::class)
    fun calculateChecksum(calculator: IChecksumCalculator, checksum: Checksum): Long

    /**
     * Read a chunk of data from the file at a given point for the given length.
     *
     * @param startByte Starting byte for the read relative to the beginning of the file
     * @param chunkLength Requested length of bytes to read
     * @return A [Buffer] containing the read data
     */
    @Throws(IOException::class)
    fun readChunk(startByte: Long, chunkLength: Long): Buffer
}
