package app.util4

/** A call is running; set before the call and replaced by its Success or ErrorResult. */
object SyncLoading : ResultModel<Nothing>()
