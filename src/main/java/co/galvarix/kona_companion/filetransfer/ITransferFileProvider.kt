package co.galvarix.kona_companion.filetransfer

import java.io.FileNotFoundException

/**
 * Provides [ITransferFile] files to send on demand.
 */
interface ITransferFileProvider {

    /**
     * Gets a new [ITransferFile] to be send to the requester.
     *
     * @param id The id of the requested file
     * @return A new [ITransferFile] instance
     */
    @Throws(FileNotFoundException::class)
    fun getTransferFile(id: String) : ITransferFile
}
