/*
 * Declares calls to send a TaskSync and request one, plus a nullable listener setter through which
 * incoming CompanionNoteTaker messages are delivered.
 */
package co.galvarix.prototype.task_list

import co.galvarix.blackcoral.CompanionNoteTaker
import co.galvarix.blackcoral.TaskSync

interface INoteTakerMessageHandler
{
    fun syncTasks(taskSync: TaskSync)
    fun requestTaskSync()
    fun setTaskSyncMessageListener(taskSyncMessageListener: ITaskSyncMessageListener?)

    interface ITaskSyncMessageListener
    {
        fun onMessage(message: CompanionNoteTaker)
    }
}
