/*
 * Provides a helper that collapses whitespace, used by the ally form comparison, and a dialog that
 * asks whether to keep unsaved changes. The dialog hands onSave, onDontSave and onCancel to
 * LoginScreenHelper.alertDialog through k.c-wrapped lambdas. It then stores a restart lambda in
 * endRestartGroup.
 */
package ally.ui2

import b3.k

import app.shortcuts.ActionLambda

import app.navigation.RestartDialogLambda


import kr.m_2
import kr.o
import kr.e

import t2.q_2

import ui.components.LoginScreenHelper

import app.bio.DialogContentLambda
import t2.i
import t2.e
import t2.S
import t2.P
import t2.Z
import t2.s
import t2.d

abstract class AllyUtils {

    companion object {
        val WHITESPACE_REGEX = m_2("\\s+")

        fun showUnsavedChangesDialog(
            onSave: Function0<Unit>,
            onDontSave: Function0<Unit>,
            onCancel: Function0<Unit>,
            composer: q_2,
            i: Int,
        ) {
            composer.Z(1220571139)
            // With i = 128 and both i calls false, this gives 2 or 16 or 128 = 146, and 146 and
            // 147 = 146, so P gets false and only S runs. With both calls true and i = 0, the
            // value is 36.
            val i1 = (if (composer.i(onSave)) 4 else 2) or i or if (composer.i(onDontSave)) 32 else 16
            if (composer.P(i1 and 1, i1 and 147 != 146)) {
                LoginScreenHelper.alertDialog(
                    onCancel,
                    k.c(
                        -1833145076,
                        DialogContentLambda(14, onSave),
                        composer,
                    ),
                    k.c(
                        -783275861,
                        ActionLambda(onDontSave, onCancel, 7),
                        composer,
                    ),
                    null,
                    AllyComposables.dialogContent,
                    composer,
                    25014,
                    8,
                )
            } else {
                composer.S()
            }
            // When s returns null, nothing is stored. Otherwise, d gets a lambda holding the same
            // three callbacks and i.
            val endRestartGroup = composer.s() ?: return
            endRestartGroup.d = RestartDialogLambda(onSave, onDontSave, onCancel, i, 2)
        }

        fun normalizeWhitespace(value: String): String = WHITESPACE_REGEX.e(o.N0(value).toString(), " ")
    }
}
