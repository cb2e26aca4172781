package app.ui
import jt.b

import app.analytics.AnalyticsLogger
import app.assistant.AssistantSession
import app.assistant.AssistantViewModel
import app.bio.BioSnapshot
import app.callbacks.LambdaDispatcher
import app.camera.CameraController
import app.camera.FrameProcessor
import app.dialog.DialogTexts
import app.history.ConversationDetailViewModel
import app.history.ConversationHistoryViewModel
import app.location.LocationProvider
import app.media.MediaPlayerController
import app.network.ConnectivityMonitor
import app.onboarding.OnboardingViewModel
import app.profile.ProfileSetupViewModel
import app.profile.ProfileViewModel
import app.settings.LanguageSettings
import app.settings.SettingsStore
import app.settings.VoiceSettings
import app.shortcuts.ShortcutComposables
import app.shortcuts.ShortcutFormSnapshot
import app.speech.SpeechInputManager
import app.speech.SpeechOutputManager
import app.speech.VoiceCatalog
import app.state.RestorableState
import app.text.TextNormalizer
import app.theme.AppTheme
import app.user.UserRepository
import app.voices.VoiceListViewModel
import com.cysarex.assistant.R
import com.cysarex.assistant.conversation_history.ConversationHistoryRepository
import t2.M
import t2.i0
import t2.S
import t2.P
import t2.k
import p2.d

// The library kind of the merged class ScreenFunction that can't be built, kept as it was: kind 15,
// Compose runtime-saveable's SaveableStateHolderImpl save-all, which walks the holder's internal
// MutableScatterMap of registries (keys, values and metadata arrays) and its entries' private
// registries; no public call reaches them, and the served library runs its own copy. The app's
// kinds stand in ScreenFunction.kt.
// Several lambda bodies in one class; [kind] picks the one that runs.
class ScreenFunction(val kind: Int, marker: Byte) : (Any?, Any?) -> Any? {

    // Instances made through this constructor always run case 22, whatever the argument.
    constructor(unused: Int) : this(22, 0)

    /**
     * Each case casts its arguments to the types it expects, so a call with the wrong pair throws
     * ClassCastException before doing anything.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any kind not listed below, including negatives and anything above 28, falls through to
        // the final branch.
        when (kind) {
            15 -> {
                // Each entry's b() is copied into saved, which is changed in place and then
                // returned.
                val holder = second as e3.d_2
                val saved = holder.a
                val entries = holder.b
                val keys = entries.b
                val values = entries.c
                val metadata = entries.a
                // The final metadata long is never read; with size 4, lastGroup is 2 and groups 0
                // to 2 are scanned.
                val lastGroup = metadata.size - 2
                // Walks the occupied slots of the hash map, eight metadata bytes per long.
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // True unless every byte of the word has its high bit set and its low bit
                        // clear; a word made only of such bytes is skipped whole.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // 8 for every group but the last, which gives 7: with lastGroup 2,
                            // groups 0 and 1 scan 8 slots and group 2 scans 7.
                            val slots = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slots) {
                                // A byte below 128, with its high bit clear, marks an occupied
                                // slot; other bytes are passed over.
                                if ((word and 0xffL) < 128L) {
                                    // Eight slots per group: group 2, slot 3 reads index 19.
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val state = (values[index] as e3.f_2).b()
                                    // An empty state removes the key instead of storing it, so
                                    // this loop never puts an empty state into saved.
                                    if (state.isEmpty()) {
                                        saved.remove(key)
                                    } else {
                                        saved.put(key, state)
                                    }
                                }
                                word = word shr 8
                            }
                            // Only the last group yields fewer than 8 slots, so this ends the walk
                            // after it; the check below covers a last group skipped by the test
                            // above.
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // An empty result is reported as null, not as the empty container.
                return if (saved.isEmpty()) null else saved
            }
        }
        return null
    }
}
