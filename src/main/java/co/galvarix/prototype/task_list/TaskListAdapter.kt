/*
 * Binds a caller-supplied mutable list of tasks to checkbox rows in a RecyclerView, striking
 * through the text of completed ones. The list is changed in place by addTask, removeTask and the
 * checkbox handler; the first two notify the adapter, while a completion change only repaints the
 * bound row and calls markTaskDoneCallback. Completion is stored as a timestamp from timeProvider,
 * and null means not done.
 */
package co.galvarix.prototype.task_list

import android.content.Context
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import co.galvarix.companion.R
import co.galvarix.system.ICurrentTimeProvider

class TaskListAdapter(val taskListItems: MutableList<TaskListItem>,
                      val context: Context,
                      val timeProvider: ICurrentTimeProvider,
                      val markTaskDoneCallback: () -> Unit)
    : RecyclerView.Adapter<TaskListAdapter.TaskListViewHolder>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskListViewHolder
    {
        val view = LayoutInflater.from(context).inflate(R.layout.item_task_list, parent, false)
        return TaskListViewHolder(view)
    }

    override fun getItemCount(): Int = taskListItems.size

    override fun onBindViewHolder(holder: TaskListViewHolder, position: Int)
    {
        val taskListItem = taskListItems[position]
        holder.taskListText.text = taskListItem.text
        // A recycled holder still carries the previous item's listener
        holder.checkbox.setOnCheckedChangeListener(null)
        // Clearing the listener first keeps this assignment from firing markTaskDone and
        // overwriting the stored completion time.
        holder.checkbox.isChecked = taskListItem.completionTime != null
        // Strike-through is set or cleared explicitly because a recycled TextView keeps its
        // previous paint flags.
        if (holder.checkbox.isChecked) holder.taskListText.paintFlags = holder.taskListText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else holder.taskListText.paintFlags = holder.taskListText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        holder.checkbox.setOnCheckedChangeListener { _, b -> markTaskDone(holder, taskListItem, b) }
    }

    fun addTask(taskListItem: TaskListItem)
    {
        // New tasks go to the top at index 0, so every existing row shifts down by one.
        taskListItems.add(0, taskListItem)
        notifyItemInserted(0)
    }

    fun markTaskDone(holder: TaskListViewHolder, taskListItem: TaskListItem, done: Boolean)
    {
        if (done)
        {
            // Looks up by id rather than by reference; if no item matches, only the row styling
            // changes and the callback still fires.
            taskListItems.firstOrNull { it.id.equals(taskListItem.id)}?.apply { completionTime = timeProvider.getCurrentTimeMillis() }
            holder.taskListText.paintFlags = holder.taskListText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        else
        {
            taskListItems.firstOrNull { it.id == taskListItem.id }?.apply { completionTime = null }
            holder.taskListText.paintFlags = holder.taskListText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        markTaskDoneCallback.invoke()
    }

    fun removeTask(taskListItem: TaskListItem)
    {
        val index = taskListItems.indexOf(taskListItem)
        if (index == -1) return

        taskListItems.removeAt(index)
        notifyItemRemoved(index)
    }

    class TaskListViewHolder(view: View) : RecyclerView.ViewHolder(view)
    {
        val taskListText: TextView = view.findViewById(R.id.taskListText)
        val checkbox: CheckBox = view.findViewById(R.id.taskListCheckBox)
    }
}
