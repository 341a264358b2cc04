/*
 * Shows a dialog with one text field, built fresh on each call, and passes the entered text to the
 * callback only when the add button is pressed; cancel dismisses without calling it.
 */
package co.galvarix.prototype.task_list

import android.content.Context
import android.support.annotation.StringRes
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.widget.EditText
import co.galvarix.companion.R

class AddTaskDialog(private val context: Context) {
    fun showDialogWith(@StringRes title: Int, complete: (message: String) -> Unit) {
        val dialogBuilder = AlertDialog.Builder(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_add_task, null)
        val message = dialogView.findViewById<EditText>(R.id.taskText)

        dialogBuilder.setTitle(title)
        dialogBuilder.setView(dialogView)

        // Text is read at click time; empty input still reaches complete.
        dialogBuilder.setPositiveButton(R.string.dialog_add, { _, _ ->
            complete(message.text.toString())
        })

        dialogBuilder.setNegativeButton(R.string.cancel, { dialog, _ ->
            dialog.cancel()
        }).show()
    }
}
