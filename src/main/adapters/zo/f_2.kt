// kotlin.ranges.IntProgressionIterator (internal in the stdlib; its public supertype IntIterator
// stands for it) (c = hasNext)
package zo

typealias f_2 = IntIterator

val IntIterator.c: Boolean get() = hasNext()
