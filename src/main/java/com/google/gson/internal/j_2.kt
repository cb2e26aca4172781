package com.google.gson.internal

import com.cysarex.assistant.db.home_db.HomeButtonModel
import io.sentry.rrweb.RRWebEvent

/**
 * Comparators merged into one class and chosen by kind. Kind 13 orders a replay recording's rrweb
 * events by their timestamp, kind 21 home buttons by their position (index), both ascending; no
 * other kind is used.
 */
class j_2(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        13 -> (a as RRWebEvent).timestamp.compareTo((b as RRWebEvent).timestamp)
        21 -> (a as HomeButtonModel).index.compareTo((b as HomeButtonModel).index)
        else -> throw IllegalArgumentException("Unknown comparator kind $kind")
    }
}
