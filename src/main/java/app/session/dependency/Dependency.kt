/*
 * Pairs a mutex with a subscriber that starts null and can be reassigned.
 */
package app.session.dependency

import qf.h_2
import wr.c_2

internal data class Dependency(
    val mutex: c_2,
    var subscriber: h_2? = null
)
