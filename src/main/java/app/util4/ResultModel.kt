package app.util4

/**
 * The outcome of a repository or use-case call: Success carries the value, ErrorResult the
 * exception, and SyncIdle / SyncLoading mark a call not started or still running.
 */
abstract class ResultModel<out T>
