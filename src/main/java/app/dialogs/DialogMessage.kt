package app.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialog.DialogTexts

/**
 * The body text of a dialog (com.cysarex.assistant.ui.components.DialogBodyText) in the compiled
 * call form the decompiled callers use: text, modifier (null with bit 2 of [defaults]), composer,
 * flags.
 */
fun DialogMessage(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    DialogTexts.message(text, modifier, composer, changed, defaults)
