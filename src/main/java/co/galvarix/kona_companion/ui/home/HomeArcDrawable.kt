/*
 * Draws a background filled with R.color.ice and a large white filled circle whose top forms an
 * arc across the bounds. onBoundsChange rebuilds the stored path from the new width and height.
 * draw then paints the background and the stored path, so nothing is recomputed per frame. The
 * circle's size and position come from the arc angle.
 */
package co.galvarix.kona_companion.ui.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.support.annotation.IntRange
import android.support.v4.content.ContextCompat

import co.galvarix.companion.R

class HomeArcDrawable(private val context: Context): Drawable() {
    private val path: Path
    private val paint: Paint

    /**
     * Angle in radians, passed to cos and tan; a larger value gives a bigger radius and a lower
     * circle centre.
     */
    private var arc: Double = 1.1868238913561442

    private fun radius(bounds: Rect) : Double {
        return ((bounds.width() / 2.0f) / Math.cos(this.arc))
    }

    private fun opposite(bounds: Rect) : Double {
        return ((bounds.width() / 2.0f) * Math.tan(this.arc))
    }

    init {
        this.path = Path()
        this.paint = Paint(Paint.ANTI_ALIAS_FLAG)
        this.paint.style = Paint.Style.FILL
        this.paint.color = Color.WHITE
    }

    override fun draw(canvas: Canvas) {
        canvas.drawColor(ContextCompat.getColor(this.context, R.color.ice))
        canvas.drawPath(this.path, this.paint)
    }

    override fun onBoundsChange(bounds: Rect?) {
        super.onBoundsChange(bounds)
        // Cleared so a resize replaces the circle instead of adding one; with null bounds the path
        // stays empty.
        this.path.reset()
        bounds?.let { b ->
            val radius = radius(b).toFloat()

            // The centre sits at (width/2, height/3 + opposite) and radius² = (width/2)² +
            // opposite², so the circle meets the left and right edges exactly at y = height/3.
            val oval = RectF(-radius + b.width() / 2.0f, opposite(b).toFloat() + (b.height() / 3.0f) - radius,
                    b.width() / 2.0f + radius, opposite(b).toFloat() + (b.height() / 3.0f) + radius)

            // Starts at the leftmost point and sweeps almost a full turn; filling closes the open
            // path.
            this.path.arcTo(oval, 180.0f, 359.0f, false)
            this.path.fillType = Path.FillType.EVEN_ODD
        }
    }

    override fun setAlpha(@IntRange(from = 0L, to = 255L) alpha: Int) {
        this.paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        // Opaque because draw always fills the whole canvas with the background colour first.
        return PixelFormat.OPAQUE
    }

}
