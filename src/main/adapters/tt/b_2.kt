// timber.log.Timber.Tree under its R8 name, with its members' R8 names: g = isLoggable(priority), h = log.
package tt

import timber.log.Timber

abstract class b_2 : Timber.Tree() {
    open fun g(priority: Int): Boolean = true

    abstract fun h(priority: Int, tag: String?, logMessage: String, t: Throwable?)

    @Deprecated("Timber's own deprecation")
    override fun isLoggable(priority: Int): Boolean = g(priority)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) = h(priority, tag, message, t)
}
