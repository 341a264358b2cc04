/*
 * Contract for drawing a Drawable at a given pixel size and PNG-encoding a Bitmap into an okio
 * Buffer.
 */
package co.galvarix.graphics

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import okio.Buffer

interface IBitmapConverter {
    fun convertToBitmap(drawable: Drawable,
                        widthPixels: Int, heightPixels: Int): Bitmap
    fun convertToPng(bitmap: Bitmap): Buffer
}
