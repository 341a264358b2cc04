/*
 * Serves notification action icons by parsing the file id into a drawable id, looking up that
 * drawable and having the factory build a square file. A failed parse or a missing drawable throws
 * FileNotFoundException.
 */
package co.galvarix.kona_companion.filetransfer

import co.galvarix.system.IApplicationInfoProvider

import java.io.FileNotFoundException

class NotificationActionIconTransferFileProvider(
    private val byteArrayTransferFileFactory: ITransferFileFactory,
    private val fileIdFactory: IFileIdFactory,
    private val applicationInfoProvider: IApplicationInfoProvider) : ITransferFileProvider {

    /**
     * Used as both width and height, so action icons are built at 17 by 17 pixels.
     */
    private val size = 17

    @Throws(FileNotFoundException::class)
    override fun getTransferFile(id: String): ITransferFile {
        val drawableId = fileIdFactory.getDrawableIdFromDrawableFileId(id) ?:
                throw FileNotFoundException("Could not get drawable id from drawable file id")

        val drawable= applicationInfoProvider.getDrawable(drawableId) ?:
                throw FileNotFoundException("Could not icon for notification action icon id")

        return byteArrayTransferFileFactory.createFromDrawable(drawable, size, size)
    }

}
