package fetchresult

/**
 * The outcome of a fetch that the onboarding's prebuilt-ally list waits on
 * (DataSyncPayloadBuilder.fetchPreBuiltAllies): [FetchSuccess] with what was fetched, or
 * [FetchFailure] with what went wrong.
 */
sealed class FetchResult

/** A fetch that returned [data] (for the prebuilt allies, the List<AllyUiModel> it stored). */
data class FetchSuccess(val data: Any?) : FetchResult()

/** A fetch that failed with [throwable]; its message, when there is one, is shown to the user. */
data class FetchFailure(val throwable: Throwable) : FetchResult()
