/*
 * Connects the list screen to a note-taker message handler. Outgoing lists are converted to Task
 * objects and sent as one TaskSync. Incoming sync responses are converted back to TaskListItem
 * lists and published on a replaying subject. The listener is attached at construction and
 * detached in onCleared. Each response also updates the limit and count that canCallAdd checks.
 */
package co.galvarix.prototype.task_list

import android.arch.lifecycle.ViewModel

import co.galvarix.blackcoral.CompanionNoteTaker
import co.galvarix.blackcoral.Task
import co.galvarix.blackcoral.TaskSync
import co.galvarix.companion.R
import co.galvarix.system.ITimeFormatter

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class TaskListViewModel(
        private val messageHandler: INoteTakerMessageHandler,
        private val timeformatter: ITimeFormatter
) : ViewModel() {
    private val _error: PublishSubject<Int> = PublishSubject.create()
    /**
     * Starts at 100 and is replaced by the limit carried in every sync response.
     */
    private var taskListLimit = 100
    /**
     * Size of the task list in the most recent sync response.
     */
    private var taskListCount = 0
    private val taskSyncMessageListener = TaskSyncMessageListener()
    /**
     * BehaviorSubject keeps the latest list, so each new subscriber gets it immediately.
     */
    private val fetch: BehaviorSubject<List<TaskListItem>> = BehaviorSubject.create()

    init {
        messageHandler.apply {
            setTaskSyncMessageListener(this@TaskListViewModel.taskSyncMessageListener)
        }
    }

    val error = _error.hide()

    fun canCallAdd(): Boolean {
        // Example: with a limit of 100 and 100 tasks in the last response, this returns false and
        // emits the limit message.
        if (taskListCount >= taskListLimit) {
            _error.onNext(R.string.task_list_limit_reached)
            return false
        }
        return true
    }

    fun syncTasks(tasks: List<TaskListItem>) {
        messageHandler.syncTasks(
                TaskSync(tasks.map { mapTaskListItemFrom(it, timeformatter) })
        )
    }

    fun taskStream(): Observable<List<TaskListItem>> = fetch.hide()

    fun fetchTasks() {
        messageHandler.requestTaskSync()
    }

    /**
     * Detaching the listener lets the handler drop its reference to this view model once the
     * screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        messageHandler.apply {
            setTaskSyncMessageListener(null)
        }
    }

    private inner class TaskSyncMessageListener : INoteTakerMessageHandler.ITaskSyncMessageListener {
        override fun onMessage(message: CompanionNoteTaker) {
            // Messages without a task sync response are ignored, leaving limit, count and list
            // unchanged.
            message.taskSyncResponse ?: return
            taskListLimit = message.taskSyncResponse.taskLimit
            fetch.onNext(message.taskSyncResponse.tasks.map { mapTaskFrom(it, timeformatter) })
            // Set after the emission, so a subscriber that reacts synchronously to onNext still
            // sees the previous count.
            taskListCount = message.taskSyncResponse.tasks.size
        }
    }
}

/**
 * Parses a UTC timestamp with milliseconds and a literal Z. It returns -1 when the text does not
 * match, for example when the milliseconds are missing. A new SimpleDateFormat per call avoids
 * sharing one, since that class is not thread-safe.
 */
private fun parseTime(time: String): Long {
    var date: Date? = null
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    try {
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        date = simpleDateFormat.parse(time)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return if (date != null) date.time else -1
}

/**
 * Both times go through the injected formatter, and a null completion time stays null in the Task.
 */
fun mapTaskListItemFrom(task: TaskListItem, timeformatter: ITimeFormatter): Task {
    return Task.Builder()
            .id(task.id)
            .text(task.text)
            .creationTime(timeformatter.format(task.creationTime))
            .completionTime(task.completionTime?.let { completionTime -> timeformatter.format(completionTime) })
            .build()
}

/**
 * Times are parsed with parseTime's fixed pattern, so a creation or completion time in any other
 * format becomes -1.
 */
fun mapTaskFrom(task: Task, timeformatter: ITimeFormatter): TaskListItem {
    return TaskListItem(task.id, task.text, parseTime(task.creationTime)).apply {
        task.completionTime?.apply {
            completionTime = parseTime(this)
        }
    }
}
