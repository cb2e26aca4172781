package app.chat2

/**
 * The conversation detail screen's state before its conversation is loaded: HistoryViewModel's
 * historyState starts at [INITIAL] (the name HistoryViewModel uses), which the detail screen shows
 * as Idle until the load publishes a [HistoryDetailsSuccess].
 */
class NavDestination private constructor() : HistoryDetailsState() {
    override fun toString(): String = "Initial"

    companion object {
        @JvmField
        val INITIAL = NavDestination()
    }
}
