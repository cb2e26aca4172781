/*
 * Turns the VoiceInputUiState passed as the second argument into side effects during composition.
 * Depending on the state, it writes listeningModeState and textState, fills the three color refs
 * for ScanCallback2, or calls one of the three constructor callbacks. Every invocation repeats
 * these writes, so the states and refs hold the values from the latest call. The log line prints
 * the constructor's voiceInputUiState, not the argument.
 */
package app.ask.ui
import timber.log.a

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import material.ColorPalette
import material.ColorSchemeLocals
import p2.a
import p2.c
import p2.d
import p2.h
import p2.i
import timber.log.Timber
import t2.q
import t2.X
import t2.k

class VoiceInputAnimatedContent(
    private val voiceInputUiState: VoiceInputUiState,
    val primaryRef: Ref.ObjectRef<Any?>,
    val secondaryRef: Ref.ObjectRef<Any?>,
    val tertiaryRef: Ref.ObjectRef<Any?>,
    private val onScanning: () -> Unit,
    private val onErrorState: () -> Unit,
    private val onCalendarEvent: () -> Unit,
    val listeningModeState: MutableState<ListeningMode>,
    val textState: MutableState<String>,
) : (Any?, Any?, Any?, Any?) -> Any {

    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val state = p1 as VoiceInputUiState
        val q = p2 as Composer
        Timber.a.a(".VoiceInputScreen: voiceInputUiState: $voiceInputUiState")
        when (state) {
            Idle -> {
                q.X(811185795)
                q.q(false)
                listeningModeState.value = ListeningMode.Idle
            }

            is ScanCallback2 -> {
                q.X(811315437)

                // textState is cleared on every ScanCallback2, before the mode is copied.
                textState.value = ""
                listeningModeState.value = state.mode
                // The check reads the mode just copied from state. Ally picks palette colors a, h
                // and i, and any other mode picks a, c and d, so primaryRef gets a either way.
                if (listeningModeState.value == ListeningMode.Ally) {
                    q.X(811434818)

                    val colors = ColorSchemeLocals.a
                    primaryRef.element = (q.k(colors) as ColorPalette).a
                    secondaryRef.element = (q.k(colors) as ColorPalette).h
                    tertiaryRef.element = (q.k(colors) as ColorPalette).i

                    q.q(false)
                } else {
                    q.X(811694598)

                    val colors = ColorSchemeLocals.a
                    primaryRef.element = (q.k(colors) as ColorPalette).a
                    secondaryRef.element = (q.k(colors) as ColorPalette).c
                    tertiaryRef.element = (q.k(colors) as ColorPalette).d
                    q.q(false)
                }
                q.q(false)
            }

            Scanning -> {
                q.X(812010953)
                q.q(false)
                onScanning()
            }

            ErrorState -> {
                q.X(812128071)
                q.q(false)
                onErrorState()
            }

            CalendarEvent -> {
                q.X(812247111)
                q.q(false)
                onCalendarEvent()
            }

            else -> {
                // Any other state type throws NoWhenBranchMatchedException after its X and q
                // calls.
                q.X(-666569944)
                q.q(false)
                throw NoWhenBranchMatchedException()
            }
        }

        return Unit
    }
}
