/*
 * Keeps the list and its empty view in step with the adapter's item count. The adapter data
 * observer and the two setters all call checkIfEmpty. After each insert, removal, full change, new
 * adapter or new empty view, the list hides and the empty view shows while there are no items, and
 * the other way round once items exist.
 */
package co.galvarix.kona_companion.ui.friends

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View

/**
 * A RecyclerView that shows its empty view instead of itself while its adapter has no items.
 */
class EmptyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : RecyclerView(context, attrs, defStyle) {

    private var emptyView: View? = null

    /**
     * Only callbacks that can change the item count trigger a check; a range change or a move
     * keeps the count, so they are not overridden.
     */
    private val observer = object : AdapterDataObserver() {
        override fun onChanged() = checkIfEmpty()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = checkIfEmpty()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = checkIfEmpty()
    }

    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
        checkIfEmpty()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Unregister from the old adapter before super replaces this.adapter. Otherwise the
        // observer stays on the old adapter and keeps toggling visibility for a list that is no
        // longer shown.
        this.adapter?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        checkIfEmpty()
    }

    fun checkIfEmpty() {
        // Having no adapter counts as empty, so before setAdapter the list is hidden and the empty
        // view shown.
        val empty = (adapter?.itemCount ?: 0) == 0
        emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
        visibility = if (empty) View.GONE else View.VISIBLE
    }
}
