// androidx.emoji2.text.EmojiCompat (getInstance() = EmojiCompat.get())
package emoji

import androidx.emoji2.text.EmojiCompat

/**
 * Stateless; EmojiCompat must be initialized before getInstance is called.
 */
object EmojiLoader {
    @JvmStatic
    fun getInstance(): EmojiCompat = EmojiCompat.get()
}
