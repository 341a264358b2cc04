/*
 * Shows a dialog with one text field that edits a single string preference. The field is prefilled
 * from the stored value. Tapping OK writes the typed text back with apply() and then runs the
 * complete callback. Cancel only closes the dialog.
 */
package co.galvarix.kona_companion.ui.device

import android.content.Context
import android.content.SharedPreferences
import android.support.annotation.StringRes
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import co.galvarix.companion.R

class FrameFilterDialog(private val context: Context,
                        internal val sharedPreferences: SharedPreferences) {

    /**
     * title and description are string resource ids. complete runs only from the OK button, after
     * the write has been queued, and never on cancel.
     */
    fun showDialogWith(@StringRes title: Int, @StringRes description: Int, complete: () -> Unit) {

        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_frame_filter, null)
        val text = view.findViewById<EditText>(R.id.frame)

        // Prefill with the previously saved filter
        view.findViewById<EditText>(R.id.frame).setText(sharedPreferences.getString(context.getString(R.string.key_device_selection_filter), ""))

        view.findViewById<TextView>(R.id.description).setText(description)

        builder.setTitle(title)
                .setView(view)
                .setPositiveButton(R.string.ok) { _, _ ->
                    sharedPreferences.edit().putString(builder.context.getString(R.string.key_device_selection_filter), text.text.toString()).apply()
                    complete()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }.show()
    }
}
