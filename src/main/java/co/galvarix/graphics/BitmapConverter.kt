/*
 * Draws a Drawable into a new ARGB_8888 bitmap of the given size, and PNG-encodes bitmaps into an
 * in-memory okio Buffer.
 */
package co.galvarix.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import okio.Buffer

class BitmapConverter : IBitmapConverter {
    override fun convertToBitmap(drawable: Drawable, widthPixels: Int, heightPixels: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Makes the drawable fill the whole bitmap; otherwise it draws at its previous bounds.
        drawable.setBounds(0, 0, widthPixels, heightPixels)
        drawable.draw(canvas)
        return bitmap
    }

    override fun convertToPng(bitmap: Bitmap): Buffer {
        val pngBuffer = Buffer()
        // PNG is lossless, so the quality value 0 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, pngBuffer.outputStream())
        return pngBuffer
    }
}
