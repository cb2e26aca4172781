package app.logging

import app.chat.BaseChatService
import app.chat.getLogTag
import timber.log.Timber

/**
 * The chat services' log-tag step that R8 outlined from their error logs: the service's tag is
 * set on Timber for the next line, and the same tag is handed back as the prefix of the message
 * (BaseChatService logs the same way: Timber.tag(getLogTag()), then "${getLogTag()}:...").
 */
object LogTags {
    @JvmStatic
    fun tag(session: BaseChatService, forest: Timber.Forest): String {
        forest.tag(session.getLogTag())
        return session.getLogTag()
    }
}
