package co.galvarix.prototype.task_list

import co.galvarix.blackcoral.Task
import co.galvarix.system.ITimeFormatter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Returns epoch milliseconds, or -1 when the text does not match the pattern, so callers must
 * treat -1 as unparsed.
 */
private fun parseTime(time: String): Long {
    var date: Date? = null
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    try {
        // The trailing 'Z' is matched as a literal, so UTC must be set here or the local zone
        // would shift the result.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        date = simpleDateFormat.parse(time)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return if (date != null) date.time else -1
}

fun mapTaskListItemFrom(task: TaskListItem, timeformatter: ITimeFormatter): Task {
    return Task.Builder()
            .id(task.id)
            .text(task.text)
            .creationTime(timeformatter.format(task.creationTime))
            .completionTime(task.completionTime?.let { completionTime -> timeformatter.format(completionTime) })
            .build()
}

fun mapTaskFrom(task: Task, timeformatter: ITimeFormatter): TaskListItem {
    return TaskListItem(task.id, task.text, parseTime(task.creationTime)).apply {
        // Completion time is copied only when present; otherwise the item keeps its default.
        task.completionTime?.apply {
            completionTime = parseTime(this)
        }
    }
}
