/*
 * One task as the list screen holds it; times are epoch milliseconds.
 */
package co.galvarix.prototype.task_list

data class TaskListItem constructor(
        val id: String,
        val text: String,
        val creationTime: Long,
        var completionTime: Long? = null
)
