package app.tasks

/**
 * Something waiting on a Play services task that a listener completes with the task's failure.
 */
interface TaskCompleter {
    fun completeWithError(e: Exception)
}
