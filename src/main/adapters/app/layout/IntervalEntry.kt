// androidx.compose.foundation.lazy.layout.IntervalList.Interval (content = value)
package app.layout

import androidx.compose.foundation.lazy.layout.IntervalList

typealias IntervalEntry = IntervalList.Interval<Any?>

/**
 * Returns the interval's value untyped, whatever the interval's type parameter is.
 */
val IntervalList.Interval<*>.content: Any? get() = value
