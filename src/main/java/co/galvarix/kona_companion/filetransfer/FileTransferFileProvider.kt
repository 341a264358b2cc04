/*
 * Turns a file id into a file through the file manager, opens an input stream on it and wraps
 * both, leaving closing to the caller.
 */
package co.galvarix.kona_companion.filetransfer

import co.galvarix.io.file.IFileManager

import java.io.FileNotFoundException

class FileTransferFileProvider(private val fileManager: IFileManager) : ITransferFileProvider {

    @Throws(FileNotFoundException::class)
    override fun getTransferFile(id: String): ITransferFile {
        val file = fileManager.createFile(id)
        val stream = fileManager.createFileInputStream(file)
        return FileTransferFile(file, stream)
    }
}
