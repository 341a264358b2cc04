/*
 * Resolves a file id by trying providers in a fixed order: app icon, notification action icon,
 * notification icon, then fallback. A provider that cannot serve an id throws
 * FileNotFoundException. Only that exception moves on to the next provider, and any other
 * propagates at once. If the fallback also throws, its FileNotFoundException reaches the caller.
 */
package co.galvarix.kona_companion.filetransfer

import java.io.FileNotFoundException

internal class DispatchTransferFileProvider(private val appIconTransferFileProvider: ITransferFileProvider,
                                   private val notificationActionIconTransferFileProvider: ITransferFileProvider,
                                   private val fallbackTransferFileProvider: ITransferFileProvider,
                                   private val notificationIconTransferFileProvider: ITransferFileProvider
) : ITransferFileProvider {
    @Throws(FileNotFoundException::class)
    override fun getTransferFile(id: String): ITransferFile {
        // The order of attempts differs from the constructor order: the fallback is the third
        // parameter but is always tried last.
        return try {
            appIconTransferFileProvider.getTransferFile(id)
        } catch (e: FileNotFoundException) {
            try {
                notificationActionIconTransferFileProvider.getTransferFile(id)
            } catch (e: FileNotFoundException) {
                try {
                    notificationIconTransferFileProvider.getTransferFile(id)
                } catch (e: FileNotFoundException) {
                    fallbackTransferFileProvider.getTransferFile(id)
                }
            }
        }
    }
}
