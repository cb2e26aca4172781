/*
 * Checks GeneratePreviewAction's two outcomes: whitespace-only text sets the blank-error state and
 * calls nothing, while real text calls the start callback and then the seven-argument preview
 * callback.
 */
package app.ally.ui

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ally editor's voice-preview button: a blank checked text shows the error instead of asking for a preview. */
class GeneratePreviewActionTest {
    @Test
    fun blankTextShowsTheErrorAndAFilledOneStartsThePreviewWithEveryField() {
        val calls = mutableListOf<Any>()
        val blankError = mutableStateOf(false)
        fun action(text: String) = GeneratePreviewAction(
            text, { calls.add("start") },
            { a: String, b: String, c: String, d: String, e: String, f: String, g: String ->
                calls.add(listOf(a, b, c, d, e, f, g))
            },
            "n", "d", "l", "a", "p", "c", blankError,
        )

        action(" \n")()
        assertEquals(true, blankError.value)
        assertEquals(emptyList<Any>(), calls)

        action("Hello there")()
        // The text lands third among the preview arguments, between "d" and "l", though it is
        // passed first to the action.
        assertEquals(listOf("start", listOf("n", "d", "Hello there", "l", "a", "p", "c")), calls)
    }
}
