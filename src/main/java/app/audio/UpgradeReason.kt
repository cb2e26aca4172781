package app.audio

/**
 * Why the subscription plans screen is opened; the paywall shows one heading for each. [key] is
 * the reasonForSubscription value that the "SubscriptionPlansScreen?<key>" routes pass, and the
 * route body picks the reason whose key matches (UpgradeAllyPro when none does). No route passes a
 * key for ACTION_REQUEST_LIMIT or IMPORT_BINDINGS, so they have none.
 */
enum class UpgradeReason(val key: String?) {
    ACTION_REQUEST_LIMIT(null),
    COMMAND_LIMIT("add_ally_limit"),
    CONTEXT_SHORTCUT_LIMITER("upgrade_ally_pro"),
    IMPORT_BINDINGS(null),
    HISTORY("chat_history"),
    PERSONALITY_TRAITS("voice_style"),
    EDIT_SHORTCUT("edit_shortcut");

    /** The names the callers use for three of the reasons, by the key their routes pass. */
    companion object {
        /** "upgrade_ally_pro": the general upgrade, also the fallback for an unknown key. */
        @JvmField val UpgradeAllyPro: UpgradeReason = CONTEXT_SHORTCUT_LIMITER
        /** "voice_style": the ally editor's voice and personality settings. */
        @JvmField val voiceStyle: UpgradeReason = PERSONALITY_TRAITS
        /** "chat_history": conversation history. */
        @JvmField val chatHistory: UpgradeReason = HISTORY
    }
}
