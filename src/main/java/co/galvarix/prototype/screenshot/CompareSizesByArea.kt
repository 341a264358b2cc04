package co.galvarix.prototype.screenshot

import android.util.Size
import java.lang.Long.signum

/**
 * Compares two sizes by their area; the product is taken in long so large sizes do not overflow.
 */
class CompareSizesByArea : Comparator<Size> {
    override fun compare(lhs: Size, rhs: Size) = signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
}
