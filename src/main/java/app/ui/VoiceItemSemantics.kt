/*
 * Applied to a b0_2 receiver for one voice row: it hands position to a, a text built from the
 * voice's name and language to y_2.f, and onSelect and onActivate, each wrapped with voice in
 * PreviewCallback, to y_2.c and a.
 */
package app.ui

import com.cysarex.assistant.onboarding.api.VoiceListResponse
import p4.b0_2
import p4.a

class VoiceItemSemantics(
    val position: Int,
    val voiceId: String,
    val voice: VoiceListResponse.Voice,
    val showLanguage: Boolean,
    val languageName: String,
    val onSelect: (VoiceListResponse.Voice) -> Unit,
    val onActivate: (String) -> Unit,
) : (b0_2) -> Unit {
    override fun invoke(receiver: b0_2) {
        receiver.a(p4.w_2.g, p4.e_2(position))
        p4.y_2.f(receiver, buildString {
            // A null name becomes empty; e.g. "Ava" with showLanguage and "English" gives "Ava,
            // English".
            append(voice.name.orEmpty())
            if (showLanguage) append(", $languageName")
        })

        p4.y_2.c(receiver, "select", PreviewCallback(onSelect, voice, 3) as () -> Boolean)
        // Single custom accessibility action carrying the given label.
        receiver.a(
            p4.o.x,
            listOf(
                p4.g_2(
                    voiceId,
                    PreviewCallback(onActivate, voice, 0) as () -> Boolean
                )
            )
        )
    }
}
