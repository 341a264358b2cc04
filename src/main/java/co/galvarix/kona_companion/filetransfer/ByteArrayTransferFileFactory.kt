/*
 * Builds in-memory transfer files by resizing an image to the requested pixel size, encoding it as
 * PNG and copying the bytes into a ByteArrayTransferFile. Drawables go through the bitmap
 * converter for both steps, while bitmaps are scaled by the platform.
 */
package co.galvarix.kona_companion.filetransfer

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import co.galvarix.graphics.IBitmapConverter

internal class ByteArrayTransferFileFactory(private val bitmapConverter: IBitmapConverter) : ITransferFileFactory {
    override fun createFromDrawable(originalDrawable: Drawable, widthPixels: Int, heightPixels: Int): ITransferFile {
        val converted = bitmapConverter.convertToBitmap(originalDrawable, widthPixels, heightPixels)
        val buf = bitmapConverter.convertToPng(converted)
        return ByteArrayTransferFile(buf.readByteArray())
    }

    override fun createFromBitmap(originalBitmap: Bitmap, widthPixels: Int, heightPixels: Int): ITransferFile {
        // Passing false turns off bilinear filtering, so scaling picks pixels without smoothing.
        val converted = Bitmap.createScaledBitmap(originalBitmap, widthPixels, heightPixels, false)
        val buf = bitmapConverter.convertToPng(converted)
        return ByteArrayTransferFile(buf.readByteArray())
    }
}
