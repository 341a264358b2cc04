package co.galvarix.prototype.task_list

import android.arch.lifecycle.ViewModel

import co.galvarix.blackcoral.CompanionNoteTaker
import co.galvarix.blackcoral.TaskSync
import co.galvarix.companion.R
import co.galvarix.system.ITimeFormatter

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

internal class TaskListViewModel(
        private val messageHandler: INoteTakerMessageHandler,
        private val timeformatter: ITimeFormatter
) : ViewModel() {
    private val _error: PublishSubject<Int> = PublishSubject.create()
    /**
     * This is the default until the first sync response replaces it with that response's
     * taskLimit.
     */
    private var taskListLimit = 100
    /**
     * Set only from sync responses, so tasks added locally since the last response are not counted
     * by canCallAdd.
     */
    private var taskListCount = 0
    private val taskSyncMessageListener = TaskSyncMessageListener()
    /**
     * Keeps the latest list, so a subscriber arriving after a response still receives it.
     */
    private val fetch: BehaviorSubject<List<TaskListItem>> = BehaviorSubject.create()

    init {
        messageHandler.apply {
            // The listener stays registered for the view model's lifetime; onCleared removes it so
            // the handler stops calling into it.
            taskSyncMessageListener = this@TaskListViewModel.taskSyncMessageListener
        }
    }

    val error = _error.hide()

    fun canCallAdd(): Boolean {
        if (taskListCount >= taskListLimit) {
            _error.onNext(R.string.task_list_limit_reached)
            return false
        }
        return true
    }

    fun syncTasks(tasks: List<TaskListItem>) {
        messageHandler.syncTasks(
                TaskSync(tasks.map { it.mapTaskListItemFrom(timeformatter) })
        )
    }

    fun taskStream(): Observable<List<TaskListItem>> = fetch.hide()

    fun fetchTasks() {
        messageHandler.requestTaskSync()
    }

    override fun onCleared() {
        super.onCleared()
        messageHandler.apply {
            taskSyncMessageListener = null
        }
    }

    private inner class TaskSyncMessageListener : INoteTakerMessageHandler.ITaskSyncMessageListener {
        override fun onMessage(message: CompanionNoteTaker) {
            // Messages without a task sync response are ignored.
            message.taskSyncResponse ?: return
            taskListLimit = message.taskSyncResponse.taskLimit
            fetch.onNext(message.taskSyncResponse.tasks.map { it.mapTaskFrom(timeformatter) })
            taskListCount = message.taskSyncResponse.tasks.size
        }
    }
}
