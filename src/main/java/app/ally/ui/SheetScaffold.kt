/*
 * Builds a top bar and a body as keyed lambdas and hands both to Components.LoadingContainer,
 * along with enabled. The top bar wraps the back callback that arrives with each call in
 * BackRequestContent. The body wraps every other constructor value in SheetContent, passed in
 * constructor order. Only the back callback can change between calls; everything else is fixed
 * when the scaffold is built.
 */
package app.ally.ui

import android.content.Context
import app.bio.DialogContentLambda as BackRequestContent
import ui.components.Components
import app.ally.ui.AllySettingsContent as SheetContent
import t2.q_2
import t2.w0_2
import uo.r_2
import t2.i
import t2.S
import t2.P

class SheetScaffold(
    private val enabled: Boolean,
    private val sheetState: androidx.compose.runtime.MutableState<*>,
    private val onConfirm: () -> Unit,
    private val dismissible: Boolean,
    private val onCancel: () -> Unit,
    private val showSpinner: Boolean,
    private val onSecondaryClick: () -> Unit,
    private val primaryText: String,
    private val onTextChange: (String) -> Unit,
    private val secondaryText: String,
    private val title: String,
    private val subtitle: String,
    private val context: Context,
    private val description: String,
    private val onTitleChange: (String) -> Unit,
    private val hint: String,
    private val onFieldChange: (String) -> Unit,
    private val showHandle: Boolean,
    private val showBadge: Boolean,
    private val showDivider: Boolean,
    private val showIcon: Boolean,
    private val onRender: (String, String, String, String, String, String, String) -> Unit,
    private val contentDescription: String,
    private val actionLabel: String,
    private val onDismiss: () -> Unit,
    private val onClose: () -> Unit,
    private val bodyStyle: androidx.compose.runtime.MutableState<*>,
    private val labelStyle: androidx.compose.runtime.MutableState<*>,
    private val footerStyle: androidx.compose.runtime.MutableState<*>,
    private val titleStyle: androidx.compose.runtime.MutableState<*>,
    private val captionStyle: androidx.compose.runtime.MutableState<*>
) : (() -> Unit, q_2, Int) -> Unit {

    override fun invoke(onBackRequested: () -> Unit, composer: q_2, changed: Int) {
        var dirty = changed
        // If both bits under mask 6 are clear, dirty gains 4 or 2 depending on
        // composer.i(onBackRequested). For example, changed 16 with i returning false gives dirty
        // 18.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.i(onBackRequested)) 4 else 2
        }
        // Worked values: dirty 18 makes (dirty and 0x13) equal 18, so the second argument is
        // false. Dirty 20 gives 16 and dirty 2 gives 2, so both pass true.
        if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
            // The two lambdas are passed to b3.k.c with different integer keys, 543979274 here and
            // -812300666 for the body.
            val topBar = b3.k.c(543979274, BackRequestContent(18, onBackRequested), composer)
            val content = b3.k.c(
                -812300666,
                SheetContent(
                    sheetState, onConfirm, dismissible, onCancel, showSpinner, onSecondaryClick, primaryText,
                    onTextChange, secondaryText, title, subtitle, context, description, onTitleChange, hint,
                    onFieldChange, showHandle, showBadge, showDivider, showIcon, onRender, contentDescription,
                    actionLabel, onDismiss, onClose, bodyStyle, labelStyle, footerStyle, titleStyle, captionStyle
                ),
                composer
            )
            // enabled is the only constructor value given to LoadingContainer directly; topBar
            // goes in the second position and content in the sixth.
            Components.LoadingContainer(false, topBar, null, enabled, null, content, composer, 196656, 21)
        } else {
            composer.S()
        }
    }
}
