/*
 * Declares how to build transferable files from a drawable or a bitmap, given a width and height
 * in pixels.
 */
package co.galvarix.kona_companion.filetransfer

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

interface ITransferFileFactory {
    fun createFromDrawable(originalDrawable: Drawable, widthPixels: Int, heightPixels: Int): ITransferFile
    fun createFromBitmap(originalBitmap: Bitmap, widthPixels: Int, heightPixels: Int): ITransferFile
}
