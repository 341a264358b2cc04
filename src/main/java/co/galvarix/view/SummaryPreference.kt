/*
 * Preference whose summary text can wrap to as many as ten lines when bound.
 */
package co.galvarix.view

import android.content.Context
import android.support.v7.preference.Preference
import android.support.v7.preference.PreferenceViewHolder
import android.util.AttributeSet
import android.widget.TextView

class SummaryPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                       defStyleAttr: Int = 0, defStyleRes: Int = 0) :
        Preference(context, attrs, defStyleAttr, defStyleRes) {

    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)

        // Needs a non-null holder whose layout has a summary TextView; otherwise the cast throws.
        val summary = holder?.findViewById(android.R.id.summary) as TextView
        summary.maxLines = 10
    }
}
