package app.util4

/** No call has been made yet (the starting state of the flows that hold a ResultModel). */
object SyncIdle : ResultModel<Nothing>()
