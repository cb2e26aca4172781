package app.util

/** String joins shared by log messages (Java calls them as StringUtils.concat / concatTag). */
object StringUtils {
    /** "prefix" + "rest", e.g. a log text and the name it is about. */
    @JvmStatic
    fun concat(prefix: String, rest: String): String = prefix + rest

    /** The log tag followed by the message, e.g. "TextChatService" + ":Error while initializing Solos". */
    @JvmStatic
    fun concatTag(tag: String, message: String): String = tag + message
}
