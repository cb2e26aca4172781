package app.sync

/**
 * Remembers the last audio preview the ally editor generated: its voice prompt and greeting and
 * the inputs that produced it. AudioPreviewGenerator asks [matches] before a request and calls
 * [cachePrompt] after a successful one.
 */
class SyncTracker {
    /** Null until a preview has been generated. */
    var voicePrompt: String? = null
        private set

    var greeting: String? = null
        private set

    private var inputs: List<String>? = null

    fun cachePrompt(
        voicePrompt: String,
        greeting: String,
        name: String,
        languageIso: String,
        personality: String,
        commStyle: String,
        language: String,
        voiceId: String,
    ) {
        this.voicePrompt = voicePrompt
        this.greeting = greeting
        inputs = listOf(name, languageIso, personality, commStyle, language, voiceId)
    }

    /** True when the last cached prompt was made from exactly these inputs. */
    fun matches(
        name: String,
        languageIso: String,
        personality: String,
        commStyle: String,
        language: String,
        voiceId: String,
    ): Boolean = inputs == listOf(name, languageIso, personality, commStyle, language, voiceId)
}
