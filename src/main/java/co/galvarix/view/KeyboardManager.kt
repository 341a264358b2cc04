/*
 * Reports the soft keyboard state of an activity as a stream. Each subscription adds a global
 * layout listener to the content view and emits OPEN or CLOSED on every layout pass. Nothing is
 * emitted before the first pass. Disposing removes the listener, and distinctUntilChanged drops
 * repeated states.
 */
package co.galvarix.view

import android.graphics.Rect
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Observable
import javax.inject.Inject

class KeyboardManager @Inject constructor() {
    fun statusOf(activity: AppCompatActivity): Observable<KeyboardStatus> {
        return Observable.create<KeyboardStatus> { emitter ->
            val content = activity.findViewById<View>(android.R.id.content)
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                // keyboard counts as open when it hides more than 15% of the content view
                val rect = Rect()
                content.getWindowVisibleDisplayFrame(rect)
                val screenHeight = content.height
                // This is the part of the content below the visible frame. For example, content
                // 2000 px high with a visible bottom at 1400 gives 600, which is over 300, so the
                // state is OPEN.
                val keypadHeight = screenHeight - rect.bottom
                if (keypadHeight > screenHeight * 0.15) {
                    emitter.onNext(KeyboardStatus.OPEN)
                } else {
                    emitter.onNext(KeyboardStatus.CLOSED)
                }
            }
            content.viewTreeObserver.addOnGlobalLayoutListener(listener)

            emitter.setCancellable {
                content.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }.distinctUntilChanged()
    }
}
