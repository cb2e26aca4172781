// androidx.camera.core.Logger (debug = d, error = e)
package logging

import androidx.camera.core.Logger

object Logger2 {
    @JvmStatic
    fun debug(tag: String, message: String) = Logger.d(tag, message)

    /**
     * Uses Logger.e's two-argument form when throwable is null, and otherwise the three-argument
     * form, which logs the throwable with the message.
     */
    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) =
        if (throwable == null) Logger.e(tag, message) else Logger.e(tag, message, throwable)
}
