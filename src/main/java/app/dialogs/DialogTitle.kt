package app.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialog.DialogTexts

/**
 * The title of a dialog (com.cysarex.assistant.ui.components.DialogTitleText) in the compiled call
 * form the decompiled callers use: text, modifier (null with bit 2 of [defaults]), composer, flags.
 */
fun DialogTitle(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    DialogTexts.title(text, modifier, composer, changed, defaults)
