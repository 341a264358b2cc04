/*
 * Serves app icons as transfer files. The file id is parsed for a package name, then that
 * package's icon is fetched and rendered by the transfer file factory at 58 by 58 pixels. An id
 * that is not an app icon id and a package with no icon both raise FileNotFoundException, which is
 * the signal DispatchTransferFileProvider uses to try its next provider.
 */
package co.galvarix.kona_companion.filetransfer

import co.galvarix.system.IApplicationInfoProvider

import java.io.FileNotFoundException

internal class AppIconTransferFileProvider(private val appInfoProvider: IApplicationInfoProvider,
                                  private val byteArrayTransferFileFactory: ITransferFileFactory,
                                  private val fileIdFactory: IFileIdFactory
) : ITransferFileProvider {
    // Width and height, in pixels, of the transferred app icon.
    private val size = 58


    @Throws(FileNotFoundException::class)
    override fun getTransferFile(id: String): ITransferFile {
        val packageName = fileIdFactory.getPackageNameFromAppIconFileId(id) ?: throw FileNotFoundException("Could not get package name from file id")
        return appInfoProvider.getApplicationIcon(packageName)?.let {
            byteArrayTransferFileFactory.createFromDrawable(it, size, size)
        } ?: throw FileNotFoundException("Could not get app icon for package")
    }
}
