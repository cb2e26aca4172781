/*
 * Lists shortcuts and edits a single shortcut, as Compose UI over HomeButtonModel data.
 * ShortcutListScreen and EditShortcutScreen each take a passed view model or obtain one from the
 * ViewModelStoreOwner. Each turns that model's flows and fields into plain values and callbacks
 * and hands them down. The list path runs through ShortcutListScaffold into StateScreen.
 * ShortcutList, ShortcutRefreshableList and ShortcutItem draw rows, an empty message and a delete
 * confirmation. The edit path runs through EditShortcutScaffold and EditShortcutBody into
 * EditShortcutContent, whose form sends every edit back through view model method references.
 * Every composable packs per-parameter bits into a dirty mask for P, calls S when P returns false,
 * and finally stores a restart object built from its own arguments and the caller's changed.
 */
@file:JvmName("ShortcutComposablesKt")

package app.shortcuts
import jt.b

import android.content.Context
import androidx.compose.ui.Modifier
import platform.AndroidCompositionLocals_androidKt
import com.cysarex.assistant.R
import com.cysarex.assistant.db.home_db.HomeButtonModel
import p2.b3_2
import p2.b4_2
import p2.i1_2
import p2.q6_2
import p2.w4_2
import q1.d1_2
import q1.e1_2
import t2.k1_2
import t2.o1_2
import t2.q2_2
import t2.r2_2
import t2.M
import t2.i0
import t2.i
import t2.g
import t2.h
import t2.f
import t2.S
import t2.P
import t2.q
import t2.X
import t2.Z
import t2.s
import t2.k
import t2.m
import t2.b0
import t2.l
import t2.l0
import t2.U
import t2.r
import t2.z
import t2.T
import t2.d
import b3.j
import o3.d
import o3.e
import p2.a
import p2.n
import p2.o
import p2.p
import p2.q
import androidx.lifecycle.t
import h3.t0

/**
 * Top-level content holder built once from ScreenContentLambda with selector 17.
 * EditShortcutContent passes it as the content of the info button in the name row.
 */
@JvmField
val aboutAllyInfoIcon: b3.f_2 = b3.f_2(app.ui.ScreenContentLambda(17, 0.toByte()), false, 241314333)

/**
 * Same kind of holder with selector 18, used as the content of the info button in the prompt row.
 */
@JvmField
val shortcutPromptInfoIcon: b3.f_2 = b3.f_2(app.ui.ScreenContentLambda(18, 0.toByte()), false, 1480770630)

@JvmField
val dismissBackground: b3.f_2 = b3.f_2(app.ui.ComposeContentDispatcher(3), false, 1874562304)

/**
 * Title content given to ConfirmationDialog by ShortcutConfirmationDialog; the text content
 * declared below is passed right after it.
 */
@JvmField
val dialogTitleContent: b3.f_2 = b3.f_2(app.ui.ScreenContentLambda(19, 0.toByte()), false, 1359883671)

@JvmField
val dialogTextContent: b3.f_2 = b3.f_2(app.ui.ScreenContentLambda(20, 0.toByte()), false, 966884726)

/**
 * Shows the delete confirmation. Only onConfirm is checked here; the onDismiss slot (bits 4 to 6)
 * comes solely from the caller's changed, so every caller must fill it. ShortcutRefreshableList
 * passes 48 for it.
 */
fun ShortcutConfirmationDialog(
    onConfirm: Function0<Unit>,
    onDismiss: Function0<Unit>,
    composer: t2.q_2,
    changed: Int,
) {
    composer.Z(-990466288)
    val dirty = (if (composer.i(onConfirm)) 4 else 2) or changed
    // Worked case with changed 48 from ShortcutRefreshableList, which sets bit 4. If i(onConfirm)
    // is false, dirty and 0x13 is 2 + 16 = 18 and P's second argument is false. If it is true, the
    // result is 4 + 16 = 20 and the argument is true.
    if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
        // onDismiss is passed directly and also wrapped by DialogContentLambda(6) for the second
        // content slot. onConfirm is wrapped by DialogContentLambda(4). Title and text come from
        // the top-level holders above.
        ui.components.Dialogs.ConfirmationDialog(
            onDismiss,
            b3.k.c(2145881561, app.bio.DialogContentLambda(4, onConfirm), composer),
            b3.k.c(1752882616, app.bio.DialogContentLambda(6, onDismiss), composer),
            dialogTitleContent,
            dialogTextContent,
            composer,
            28086,
            0,
        )
    } else {
        composer.S()
    }
    // The restart object takes the original arguments and changed, not dirty, so its bits reflect
    // only what this function's caller passed. Every composable in this file ends with this same
    // pattern.
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = DialogRestartLambda(onConfirm, onDismiss, changed, 0)
    }
}

/**
 * Draws a box holding the ic_trash icon. The box gets color o3.t_2.e and shape w1.e_2.a(10f).
 * Having no parameters of its own, only changed feeds the P call.
 */
fun ShortcutDeleteBackground(changed: Int, composer: t2.q_2) {
    composer.Z(-414268964)
    if (composer.P(changed and 1, changed != 0)) {
        // Modifier steps are applied in order: fill from b_2.c, then i1.p_2.f with the color and
        // shape, then 16f on both axes through q1.c_2.r. Reordering them changes which steps the
        // color covers.
        val background: h3.r_2 = i1.p_2.f(androidx.compose.foundation.layout.b_2.c, o3.t_2.e, w1.e_2.a(10f))
        val padding = 16f
        val modifier: h3.r_2 = q1.c_2.r(background, padding, padding)
        val measurePolicy: f4.s0_2 = q1.n_2.d(h3.c_2.f, false)
        // Emit the layout node: create or reuse it, then apply policy, locals, key hash and modifier
        val compositeKeyHash = java.lang.Long.hashCode(composer.T)
        val localMap: k1_2 = composer.m()
        val materialized: h3.r_2 = h3.a_2.c(modifier, composer)
        val constructor: h4.f_2 = h4.g_2.b
        composer.b0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        t2.s_2.A(measurePolicy, composer, h4.g_2.f)
        t2.s_2.A(localMap, composer, h4.g_2.e)
        t2.s_2.s(composer, compositeKeyHash, h4.g_2.g)
        t2.s_2.w(composer, h4.g_2.h)
        t2.s_2.A(materialized, composer, h4.g_2.d)
        // The icon uses content description "Delete" and tint o3.t_2.d.
        i1_2.a(od.e_2.G(R.drawable.ic_trash, 0, composer), "Delete", null, o3.t_2.d, composer, 3128, 4)
        // Matches the b0 above. Every b0 in this file is followed, after its children, by exactly
        // one q(true), and every X key by one q(false). Keep these pairs balanced when adding or
        // removing branches.
        composer.q(true)
    } else {
        composer.S()
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = app.ui.ScreenContentLambda(changed) as (androidx.compose.runtime.Composer, Int) -> Unit
    }
}

/**
 * Builds the editor form. It holds a name field with an info button, mode and ally rows, and a
 * prompt field with an info button. Below these come a start-screen switch, a save button, and a
 * delete button for existing shortcuts. Two sheets and an info dialog are shown from remembered
 * flags. Edits leave only through the callbacks; the function itself keeps only the sheet, dialog
 * and message holders.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun EditShortcutContent(
    model: HomeButtonModel,
    name: String,
    prompt: String,
    chatMode: String,
    allyName: String,
    allyId: String,
    addToStartScreen: Boolean,
    isNewShortcut: Boolean,
    onNameChange: uo.j_2,
    onPromptChange: uo.j_2,
    onChatModeChange: uo.j_2,
    onAllySelected: uo.m_2,
    onStartScreenToggle: uo.j_2,
    onSave: Function0<Unit>,
    onDelete: uo.j_2,
    composer: t2.q_2,
    changed: Int,
) {
    composer.Z(424987541)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Slot layout: parameter k uses bits 3k-2 to 3k and receives its low value (2, 16, 128, …)
        // or double it from the check. This happens only when the caller left that slot at zero.
        // For example, model is slot 1 and adds 2 or 4; name is slot 2 and adds 16 or 32.
        dirty = (if (composer.g(model)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(name)) 32 else 16)
    }
    // These three locals equal the low values of slots 3 to 5. They are reused as the low values
    // for the third to fifth lambdas in dirtyFlags1.
    val defaultBit2 = 128
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(prompt)) 256 else 128)
    }
    val defaultBit3 = 1024
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(chatMode)) 2048 else 1024)
    }
    val defaultBit4 = 8192
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(allyName)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.g(allyId)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.h(addToStartScreen)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.h(isNewShortcut)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.i(onNameChange)) 67108864 else 33554432)
    }
    // onPromptChange is the tenth parameter, in bits 28 to 30, the last slot that fits in one Int.
    // The five later lambdas go into dirtyFlags1.
    val dirtyFlags =
        if ((changed and 0x30000000) == 0) dirty or (if (composer.i(onPromptChange)) 536870912 else 268435456) else dirty
    // dirtyFlags1 is built from the checks alone, with no caller bits. Bit 0 is therefore never
    // set, and each slot always holds its low value or double it.
    val dirtyFlags1 = (if (composer.i(onChatModeChange)) 4 else 2) or
        (if (composer.i(onAllySelected)) 32 else 16) or
        (if (composer.i(onStartScreenToggle)) 256 else defaultBit2) or
        (if (composer.i(onSave)) 2048 else defaultBit3) or
        (if (composer.i(onDelete)) 16384 else defaultBit4)
    // 0x12492493 picks bit 0 and the low bit of all ten slots; 306783378 is the same mask without
    // bit 0. The second argument is false only when every slot in both masks holds its low value
    // and bit 0 is clear. Any doubled value, for example 32 for name, makes it true.
    if (composer.P(dirtyFlags and 1, (dirtyFlags and 0x12492493) != 306783378 || (dirtyFlags1 and 0x2493) != 9362)) {
        // The Context is read on each pass and feeds the two info buttons and the save action. Its
        // own i check is part of each of their rebuild conditions.
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val chatModeSheetState: w4_2 = b3_2.f(0, 3, composer)
        val allySheetState: w4_2 = b3_2.f(6, 2, composer)
        // Four holders are set up here: flags for the chat-mode sheet, the ally sheet and the info
        // dialog, plus the info message. Each is built only when M returns the `empty` sentinel,
        // then handed to i0; any other value M returns is cast and used as is. Lambdas that
        // capture only these holders are likewise built only on the sentinel, with no dependency
        // check.
        var chatModeSheetValue = composer.M()
        val empty: t2.g_2 = t2.m_2.a
        if (chatModeSheetValue == empty) {
            chatModeSheetValue = t2.s_2.u(false)
            composer.i0(chatModeSheetValue)
        }
        val showChatModeSheet = chatModeSheetValue as t2.w0_2
        var allySheetValue = composer.M()
        if (allySheetValue == empty) {
            allySheetValue = t2.s_2.u(false)
            composer.i0(allySheetValue)
        }
        val showAllySheet = allySheetValue as t2.w0_2
        var infoDialogValue = composer.M()
        if (infoDialogValue == empty) {
            infoDialogValue = t2.s_2.u(false)
            composer.i0(infoDialogValue)
        }
        val showInfoDialog = infoDialogValue as t2.w0_2
        var infoMessageValue = composer.M()
        if (infoMessageValue == empty) {
            infoMessageValue = t2.s_2.u("")
            composer.i0(infoMessageValue)
        }
        val infoMessage = infoMessageValue as t2.w0_2
        // Background color is field n of the scheme read from local p2.l0_2.a. It is applied with
        // the rectangle shape before the fill and the remaining modifier steps.
        val backgroundColor = (composer.k(p2.l0_2.a) as p2.k0_2).n
        val rectangleShape: o3.j0_2 = o3.a0_2.b
        val modifierCompanion: h3.r_2 = h3.o.a
        val scrollModifier: h3.r_2 = i1.p_2.n(
            q1.c_2.k(
                i1.p_2.f(modifierCompanion, backgroundColor, rectangleShape)
                    .t0(androidx.compose.foundation.layout.b_2.c),
            ),
            i1.p_2.k(composer),
        )
        val smallSpacing = 16f
        val columnModifier: h3.r_2 = q1.c_2.q(scrollModifier, smallSpacing)
        val columnPolicy: q1.u_2 = q1.s_2.a(q1.h_2.c, h3.c_2.z0, composer, 0)
        val columnKeyHash = java.lang.Long.hashCode(composer.T)
        val columnLocalMap: k1_2 = composer.m()
        val columnMaterialized: h3.r_2 = h3.a_2.c(columnModifier, composer)
        val constructor: h4.f_2 = h4.g_2.b
        composer.b0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        val setMeasurePolicy: h4.e_2 = h4.g_2.f
        t2.s_2.A(columnPolicy, composer, setMeasurePolicy)
        val setLocalMap: h4.e_2 = h4.g_2.e
        t2.s_2.A(columnLocalMap, composer, setLocalMap)
        val setKeyHash: h4.e_2 = h4.g_2.g
        t2.s_2.s(composer, columnKeyHash, setKeyHash)
        val applyKeyHash: h4.d_2 = h4.g_2.h
        t2.s_2.w(composer, applyKeyHash)
        val setModifier: h4.e_2 = h4.g_2.d
        t2.s_2.A(columnMaterialized, composer, setModifier)
        val fillWidth: Modifier = androidx.compose.foundation.layout.b_2.a
        val spaceBetween: i2.i_2 = q1.h_2.g
        val centerVertically: h3.i_2 = h3.c_2.x0
        // Name row: the title text followed by the info button, arranged by q1.h_2.g and
        // h3.c_2.x0. The prompt row further down repeats this same policy setup.
        val nameRowPolicy: e1_2 = d1_2.a(spaceBetween, centerVertically, composer, 54)
        val nameRowKeyHash = java.lang.Long.hashCode(composer.T)
        val nameRowLocalMap: k1_2 = composer.m()
        val nameRowMaterialized: h3.r_2 = h3.a_2.c(fillWidth, composer)
        composer.b0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        t2.s_2.A(nameRowPolicy, composer, setMeasurePolicy)
        t2.s_2.A(nameRowLocalMap, composer, setLocalMap)
        l1.h_2.n(nameRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
        t2.s_2.A(nameRowMaterialized, composer, setModifier)
        ally.ui2.AssistantScreens.StyledText(oe.a_2.I(R.string.name_about_ally, composer), null, composer, 0, 2)
        val contextChanged = composer.i(context)
        var aboutAllyClick = composer.M()
        // Rebuilt when i(context) is true or nothing is stored. It takes the context and both info
        // holders. It differs from the prompt row's lambda only in its selector: 5 here, 4 there.
        if (contextChanged || aboutAllyClick == empty) {
            aboutAllyClick = app.bio.InfoTextUpdater(context, showInfoDialog as androidx.compose.runtime.MutableState<Boolean>, infoMessage as androidx.compose.runtime.MutableState<String>, 5)
            composer.i0(aboutAllyClick)
        }
        b4_2.g(aboutAllyClick as Function0<Unit>, null, false, null, null, aboutAllyInfoIcon, composer, 1572864, 62)
        composer.q(true)
        val namePlaceholder = oe.a_2.I(R.string.name_shortcuts_placeholder, composer)
        var nameKeyboardAction = composer.M()
        if (nameKeyboardAction == empty) {
            // A single LambdaDispatcher(16) fills all six arguments of x1.y0_2, so every keyboard
            // action of the name field runs the same callback. It takes only the selector, so it
            // is built once.
            nameKeyboardAction = app.callbacks.LambdaDispatcher(16)
            composer.i0(nameKeyboardAction)
        }
        val nameAction = nameKeyboardAction as uo.j_2
        val nameKeyboardActions = x1.y0_2(nameAction, nameAction, nameAction, nameAction, nameAction, nameAction)
        // name is the second argument both here and in FormTextField, and onNameChange is the
        // ninth in both. Their slots (0x70 and 0xe000000) therefore pass through without shifting.
        // The 6 fills the first slot.
        val nameFlags = dirtyFlags and 0x70
        ally.ui2.AssistantScreens.FormTextField(
            fillWidth, name, namePlaceholder, false, 0, 0.0f, nameKeyboardActions, null, onNameChange, composer,
            nameFlags or 6 or (dirtyFlags and 0xe000000), 184,
        )
        val largeSpacing = 32f
        q1.c_2.c(androidx.compose.foundation.layout.b_2.c(modifierCompanion, largeSpacing), composer)
        val chooseModeTitle = oe.a_2.I(R.string.choose_mode, composer)
        val modeGroupKey: Int
        val modeLabelRes: Int
        // Only the exact value "message" selects R.string.message. Any other mode, unknown ones
        // included, shows R.string.call. Each branch uses its own group key.
        if (chatMode == "message") {
            modeGroupKey = 736030271
            modeLabelRes = R.string.message
        } else {
            modeGroupKey = 736031996
            modeLabelRes = R.string.call
        }
        val modeLabel = fe.w_2.l(composer, modeGroupKey, modeLabelRes, composer, false)
        var openChatModeSheet = composer.M()
        if (openChatModeSheet == empty) {
            // Built once with selector 8 around the sheet flag. The dismiss lambda further down
            // wraps the same holder with selector 10.
            openChatModeSheet = app.bio.StateUpdateLambda(showChatModeSheet, 8)
            composer.i0(openChatModeSheet)
        }
        ally.ui2.AssistantScreens.SettingRow(
            null, chooseModeTitle, "", modeLabel, false, 0, openChatModeSheet as Function0<Unit>, composer, 1573248, 49,
        )
        val chooseAllyTitle = oe.a_2.I(R.string.choose_ally, composer)
        var openAllySheet = composer.M()
        if (openAllySheet == empty) {
            openAllySheet = app.bio.StateUpdateLambda(showAllySheet, 9)
            composer.i0(openAllySheet)
        }
        val onChooseAlly = openAllySheet as Function0<Unit>
        // Shifting by 3 moves every slot down one position. allyName sits in bits 13 to 15 and
        // lands in bits 10 to 12 (0x1c00), the fourth slot, matching allyName as SettingRow's
        // fourth argument. For example, 16384 becomes 2048.
        val shiftedFlags = dirtyFlags shr 3
        ally.ui2.AssistantScreens.SettingRow(
            null, chooseAllyTitle, "", allyName, false, 0, onChooseAlly, composer,
            (shiftedFlags and 0x1c00) or 0x180180, 49,
        )
        q1.c_2.c(androidx.compose.foundation.layout.b_2.c(modifierCompanion, largeSpacing), composer)
        val promptRowPolicy: e1_2 = d1_2.a(spaceBetween, centerVertically, composer, 54)
        val promptRowKeyHash = java.lang.Long.hashCode(composer.T)
        val promptRowLocalMap: k1_2 = composer.m()
        val promptRowMaterialized: h3.r_2 = h3.a_2.c(fillWidth, composer)
        composer.b0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        t2.s_2.A(promptRowPolicy, composer, setMeasurePolicy)
        t2.s_2.A(promptRowLocalMap, composer, setLocalMap)
        l1.h_2.n(promptRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
        t2.s_2.A(promptRowMaterialized, composer, setModifier)
        val promptTitle = oe.a_2.I(R.string.ask_this_shortcuts, composer)
        // For the literal 1.0f the condition is false, so r1.a_2.a is not called. It would be
        // reached only if the weight were set to zero or below. ShortcutItem has the same guard.
        if (!(1.0f > 0.0)) {
            r1.a_2.a("invalid weight; must be greater than zero")
        }
        ally.ui2.AssistantScreens.StyledText(promptTitle, q1.q0(1.0f, true), composer, 0, 0)
        val contextChangedForPrompt = composer.i(context)
        var promptInfoClick = composer.M()
        if (contextChangedForPrompt || promptInfoClick == empty) {
            promptInfoClick = app.bio.InfoTextUpdater(context, showInfoDialog as androidx.compose.runtime.MutableState<Boolean>, infoMessage as androidx.compose.runtime.MutableState<String>, 4)
            composer.i0(promptInfoClick)
        }
        b4_2.g(promptInfoClick as Function0<Unit>, null, false, null, null, shortcutPromptInfoIcon, composer, 1572864, 62)
        composer.q(true)
        q1.c_2.c(androidx.compose.foundation.layout.b_2.c(modifierCompanion, smallSpacing), composer)
        // The placeholder reuses R.string.ask_this_shortcuts, the same string as the prompt title
        // above.
        val promptPlaceholder = oe.a_2.I(R.string.ask_this_shortcuts, composer)
        var promptKeyboardAction = composer.M()
        if (promptKeyboardAction == empty) {
            promptKeyboardAction = app.callbacks.LambdaDispatcher(17)
            composer.i0(promptKeyboardAction)
        }
        val promptAction = promptKeyboardAction as uo.j_2
        // shiftedFlags moves prompt from bits 7 to 9 into the second slot and onPromptChange from
        // bits 28 to 30 into the ninth, matching FormTextField's argument order. For example, a
        // prompt value of 256 arrives as 32.
        ally.ui2.AssistantScreens.FormTextField(
            fillWidth, prompt, promptPlaceholder, false, 0, 0.0f,
            x1.y0_2(promptAction, promptAction, promptAction, promptAction, promptAction, promptAction),
            null, onPromptChange, composer,
            (shiftedFlags and 0x70) or 6 or (shiftedFlags and 0xe000000), 184,
        )
        q1.c_2.c(androidx.compose.foundation.layout.b_2.c(modifierCompanion, smallSpacing), composer)
        val startScreenTitle = oe.a_2.I(R.string.add_shortcut_startscreen, composer)
        // True only when the onStartScreenToggle slot of dirtyFlags1 (bits 7 to 9) holds 256, the
        // doubled value. ToggleChangeLambda is then rebuilt around the new callback; otherwise the
        // stored one is kept.
        val toggleChanged = (dirtyFlags1 and 0x380) == 256
        var toggleAction = composer.M()
        if (toggleChanged || toggleAction == empty) {
            toggleAction = ToggleChangeLambda(onStartScreenToggle, 0)
            composer.i0(toggleAction)
        }
        // addToStartScreen sits in bits 19 to 21. Shifting by 15 lands it in the second slot, its
        // argument position in SwitchRow; for example, 1048576 becomes 32.
        ally.ui2.AssistantScreens.SwitchRow(
            startScreenTitle, addToStartScreen, toggleAction as uo.j_2, composer,
            ((dirtyFlags shr 15) and 0x70) or 0x180,
        )
        q1.c_2.c(androidx.compose.foundation.layout.b_2.c(modifierCompanion, largeSpacing), composer)
        val saveLabel = oe.a_2.I(R.string.save_changes, composer)
        // The save lambda captures name, context and onSave. It is rebuilt when the name slot
        // holds 32, i(context) is true, or the onSave slot of dirtyFlags1 (bits 10 to 12) holds
        // 2048. Boolean or does not short-circuit, so i(context) runs on every pass.
        val saveChanged = (nameFlags == 32) or composer.i(context) or ((dirtyFlags1 and 0x1c00) == 2048)
        var saveAction = composer.M()
        if (saveChanged || saveAction == empty) {
            saveAction = app.ui.ActionLambda(name, context, onSave, 3, false)
            composer.i0(saveAction)
        }
        ui.components.Components.PrimaryButton(saveLabel, false, 0.0f, 0.0f, 0.0f, 0.0f, saveAction as Function0<Unit>, composer, 0, 62)
        // Delete appears only for an existing shortcut. Its lambda captures onDelete and model and
        // is rebuilt when the onDelete slot holds 16384 or the model slot holds 4.
        if (!isNewShortcut) {
            composer.X(1344468401)
            val deleteLabel = oe.a_2.I(R.string.delete_shortcut, composer)
            val deleteColor = o3.t_2.e
            val deleteChanged = ((dirtyFlags1 and 0xe000) == 16384) or ((dirtyFlags and 0xe) == 4)
            var deleteAction = composer.M()
            if (deleteChanged || deleteAction == empty) {
                deleteAction = app.home.buttons.ModelActionLambda(onDelete, model, 3)
                composer.i0(deleteAction)
            }
            ui.components.Components.ColoredTextButton(deleteLabel, deleteColor, false, deleteAction as Function0<Unit>, composer, 48, 4)
        } else {
            composer.X(1331767267)
        }
        composer.q(false)
        // The sheets and the info dialog are emitted inside the column only while their flags are
        // true. Each branch pair has its own X key and is followed by one q(false).
        if (showChatModeSheet.value as Boolean) {
            composer.X(1344751245)
            var dismissChatModeSheet = composer.M()
            if (dismissChatModeSheet == empty) {
                dismissChatModeSheet = app.bio.StateUpdateLambda(showChatModeSheet, 10)
                composer.i0(dismissChatModeSheet)
            }
            // The sheet content receives chatMode, onChatModeChange and the visibility holder. The
            // dismiss lambda is built separately around the same holder.
            b3_2.a(
                dismissChatModeSheet as Function0<Unit>, null, chatModeSheetState, 0.0f, false, null, 0L, 0L, 0.0f, 0L,
                null, null, null,
                b3.k.c(-1997180753, ModalSheetContent(chatMode, onChatModeChange as (String) -> Unit, showChatModeSheet as androidx.compose.runtime.MutableState<Boolean>), composer),
                composer, 6,
            )
        } else {
            composer.X(1331767267)
        }
        composer.q(false)
        // Same pattern for the ally sheet, using allyId, onAllySelected cast to a two-argument
        // function, and its own state from b3_2.f(6, 2).
        if (showAllySheet.value as Boolean) {
            composer.X(1345166180)
            var dismissAllySheet = composer.M()
            if (dismissAllySheet == empty) {
                dismissAllySheet = app.bio.StateUpdateLambda(showAllySheet, 6)
                composer.i0(dismissAllySheet)
            }
            b3_2.a(
                dismissAllySheet as Function0<Unit>, null, allySheetState, 0.0f, false, null, 0L, 0L, 0.0f, 0L,
                null, null, null,
                b3.k.c(-1863593842, BottomSheetContent(allyId, onAllySelected as (Any, Any) -> Unit, showAllySheet as androidx.compose.runtime.MutableState<Boolean>), composer),
                composer, 6,
            )
        } else {
            composer.X(1331767267)
        }
        composer.q(false)
        if (showInfoDialog.value as Boolean) {
            composer.X(1345654368)
            // The message is read from its holder on the pass that shows the dialog. Both
            // info-button lambdas received that same holder.
            val message = infoMessage.value as String
            var dismissInfoDialog = composer.M()
            if (dismissInfoDialog == empty) {
                dismissInfoDialog = app.bio.StateUpdateLambda(showInfoDialog, 7)
                composer.i0(dismissInfoDialog)
            }
            ui.components.Components.InfoDialog(message, dismissInfoDialog as Function0<Unit>, composer, 48)
        } else {
            composer.X(1331767267)
        }
        composer.q(false)
        // Matches the column's b0, so the rows, sheets and dialog above all sit inside the column.
        composer.q(true)
    } else {
        composer.S()
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = EditShortcutContentRestart(
            model, name, prompt, chatMode, allyName, allyId, addToStartScreen, isNewShortcut, onNameChange,
            onPromptChange, onChatModeChange, onAllySelected, onStartScreenToggle, onSave, onDelete, changed,
        )
    }
}

/**
 * Shows the your_shortcuts title and, under it, either a no_shortcuts_yet message or the
 * refreshable list. An empty list never reaches ShortcutRefreshableList.
 */
fun ShortcutList(
    shortcuts: List<*>,
    isRefreshing: Boolean,
    onRefresh: Function0<Unit>,
    onShortcutClick: uo.j_2,
    onDeleteShortcut: uo.j_2,
    composer: t2.q_2,
    changed: Int,
) {
    composer.Z(1947310864)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(shortcuts)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(isRefreshing)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onRefresh)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(onShortcutClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(onDeleteShortcut)) 16384 else 8192)
    }
    // 0x2493 covers bit 0 and the low bits of the five slots; 9362 is the same without bit 0.
    if (composer.P(dirty and 1, (dirty and 0x2493) != 9362)) {
        val fillWidth: Modifier = androidx.compose.foundation.layout.b_2.a
        val columnPolicy: q1.u_2 = q1.s_2.a(q1.h_2.c, h3.c_2.z0, composer, 0)
        val compositeKeyHash = java.lang.Long.hashCode(composer.T)
        val localMap: k1_2 = composer.m()
        val materialized: h3.r_2 = h3.a_2.c(fillWidth, composer)
        val constructor: h4.f_2 = h4.g_2.b
        composer.b0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        t2.s_2.A(columnPolicy, composer, h4.g_2.f)
        t2.s_2.A(localMap, composer, h4.g_2.e)
        t2.s_2.s(composer, compositeKeyHash, h4.g_2.g)
        t2.s_2.w(composer, h4.g_2.h)
        t2.s_2.A(materialized, composer, h4.g_2.d)
        ally.ui2.AssistantScreens.StyledText(oe.a_2.I(R.string.your_shortcuts, composer), q1.c_2.q(h3.o.a, 16f), composer, 48, 0)
        if (shortcuts.isEmpty()) {
            composer.X(692559824)
            // The empty message uses 32f through q1.c_2.s, font size 17, weight 400, and scheme
            // field o as its color.
            val emptyModifier: h3.r_2 = q1.c_2.s(fillWidth, 32f, 0.0f, 2)
            val emptyText = oe.a_2.I(R.string.no_shortcuts_yet, composer)
            val fontSize = oe.a_2.y(17)
            val fontFamily: w4.l_2 = app.theme.AppFonts.fontFamily
            val fontWeight = w4.r_2(400)
            val textColor = (composer.k(p2.l0_2.a) as p2.k0_2).o
            q6_2.b(
                emptyText, emptyModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                s4.o0_2(textColor, fontSize, fontWeight, fontFamily, 0L, 0, 0, 0L, 16777176), composer, 48, 0, 131068,
            )
            composer.q(false)
        } else {
            composer.X(693089304)
            // ShortcutRefreshableList takes a modifier first, so every slot moves up one. shl 3
            // moves shortcuts from bits 1 to 3 into bits 4 to 6, and 0x7fff0 keeps bits 4 to 18,
            // the five moved slots, dropping the shifted bit 0. For example, 4 becomes 32; the
            // callee fills the empty modifier slot itself.
            ShortcutRefreshableList(
                null, shortcuts, isRefreshing, onRefresh, onShortcutClick, onDeleteShortcut, composer,
                (dirty shl 3) and 0x7fff0,
            )
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.S()
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = ShortcutListRestart(shortcuts, isRefreshing, onRefresh, onShortcutClick, onDeleteShortcut, changed)
    }
}

/**
 * Keeps the id waiting for delete confirmation and shows the confirmation dialog while it is
 * non-null. The items are drawn inside r2.j_2.b together with the refresh state and callback.
 */
fun ShortcutRefreshableList(
    modifier: h3.r_2?,
    shortcuts: List<*>,
    isRefreshing: Boolean,
    onRefresh: Function0<Unit>,
    onShortcutClick: uo.j_2,
    onDeleteShortcut: uo.j_2,
    composer: t2.q_2,
    changed: Int,
) {
    composer.Z(157423121)
    // The modifier slot is forced to 6 without a check, so only the other five parameters are
    // compared.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(shortcuts)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(isRefreshing)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(onRefresh)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(onShortcutClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.i(onDeleteShortcut)) 131072 else 65536)
    }
    val usedModifier: h3.r_2?
    if (composer.P(dirty and 1, (0x12493 and dirty) != 74898)) {
        var pendingDeleteValue = composer.M()
        val empty: t2.g_2 = t2.m_2.a
        if (pendingDeleteValue == empty) {
            pendingDeleteValue = t2.s_2.u(null)
            composer.i0(pendingDeleteValue)
        }
        // Id of the shortcut waiting for delete confirmation, or null
        val pendingDeleteId = pendingDeleteValue as t2.w0_2
        if ((pendingDeleteId.value as String?) != null) {
            composer.X(-311724463)
            // The onDeleteShortcut slot lies in bits 16 to 18. A value of 131072 there rebuilds
            // ConfirmDeleteLambda, which captures both the pending-id holder and that callback.
            val deleteChanged = (0x70000 and dirty) == 131072
            var confirmAction = composer.M()
            if (deleteChanged || confirmAction == empty) {
                confirmAction = ConfirmDeleteLambda(pendingDeleteId, onDeleteShortcut, 0)
                composer.i0(confirmAction)
            }
            val onConfirm = confirmAction as Function0<Unit>
            var dismissAction = composer.M()
            if (dismissAction == empty) {
                // Built once with selector 11, since it captures only the holder.
                dismissAction = app.bio.StateUpdateLambda(pendingDeleteId, 11)
                composer.i0(dismissAction)
            }
            ShortcutConfirmationDialog(onConfirm, dismissAction as Function0<Unit>, composer, 48)
        } else {
            composer.X(-318888687)
        }
        composer.q(false)
        // The item content receives the same pendingDeleteId holder as the dialog above, linking
        // the rows to that confirmation.
        val listContent: b3.f_2 =
            b3.k.c(1275451767, ShortcutItemsContent(0, shortcuts, pendingDeleteId, onShortcutClick), composer)
        // dirty shr 6 moves isRefreshing from bits 7 to 9 into the first slot (0xe) and onRefresh
        // from bits 10 to 12 into the second (0x70). (dirty shl 6) and 0x380 moves the forced
        // modifier slot into the third, so 6 becomes 384.
        val shiftedFlags = dirty shr 6
        val modifierCompanion: h3.r_2 = h3.o.a
        r2.j_2.b(
            isRefreshing, onRefresh, modifierCompanion, null, null, null, listContent, composer,
            (shiftedFlags and 0x70) or ((shiftedFlags and 0xe) or 0x180000) or ((dirty shl 6) and 0x380),
        )
        // This branch always uses h3.o.a instead of the modifier argument, and that is what the
        // restart object receives. The argument is carried forward only when S runs.
        usedModifier = modifierCompanion
    } else {
        composer.S()
        usedModifier = modifier
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = RefreshableListRestart(
            usedModifier, shortcuts, isRefreshing, onRefresh, onShortcutClick, onDeleteShortcut, changed, 0,
        )
    }
}

/**
 * Resolves a ShortcutDetailViewModel and loads the shortcut for shortcutId. It reacts to isSaved
 * and maps the view model's fields and methods onto EditShortcutScaffold's parameters.
 */
fun EditShortcutScreen(
    navController: u9.a0_2,
    shortcutId: String?,
    viewModel: ShortcutDetailViewModel?,
    composer: t2.q_2,
    changed: Int,
) {
    composer.Z(1364910113)
    // navController and shortcutId are checked on every pass, whatever changed holds. 0x80 is the
    // low value of the viewModel slot, so that slot never counts as different. 0x93 with 146
    // covers bit 0 and these three slots.
    val dirty = changed or (if (composer.i(navController)) 4 else 2) or (if (composer.g(shortcutId)) 32 else 16) or 0x80
    val currentViewModel: ShortcutDetailViewModel?
    if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
        composer.U()
        val flags: Int
        val resolvedViewModel: ShortcutDetailViewModel
        // When bit 0 of changed is set and z() returns false, the passed viewModel is used, and !!
        // throws if it is null. Otherwise one is obtained through ha.w_2.L from the owner's t(),
        // extras and the injection scope. A missing owner throws IllegalStateException.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.S()
            // Clears the viewModel slot, bits 7 to 9, from the flags used below.
            flags = dirty and 0x380.inv()
            resolvedViewModel = viewModel!!
        } else {
            composer.X(-1614864554)
            val storeOwner: androidx.lifecycle.e1_2? = d7.a_2.a(composer)
            if (storeOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras: c7.c_2 = gi.a0_2.t(storeOwner)
            val injectionScope: jt.a_2 = vs.b_2.a(composer)
            val created: androidx.lifecycle.y0_2 = ha.w_2.L(
                kotlin.jvm.internal.d0_2.a.b(ShortcutDetailViewModel::class.java),
                storeOwner.t(),
                extras,
                injectionScope,
            )
            composer.q(false)
            resolvedViewModel = created as ShortcutDetailViewModel
            flags = dirty and 0x380.inv()
        }
        composer.r()
        currentViewModel = resolvedViewModel
        val uiStateHolder = d0.c_2.j(resolvedViewModel.uiState, composer, 0)
        var isNewValue = composer.M()
        val empty: t2.g_2 = t2.m_2.a
        if (isNewValue == empty) {
            // Computed once through kr.o.p0 from shortcutId, with null mapped to an empty string,
            // and then stored. There is no dependency check, so a later shortcutId does not
            // recompute it while the stored value remains.
            isNewValue = kr.o.p0(shortcutId ?: "")
            composer.i0(isNewValue)
        }
        val isNewShortcut = isNewValue as Boolean
        val saved: Boolean = resolvedViewModel.isSaved.value
        // The load effect is rebuilt when i(resolvedViewModel) is true or the shortcutId slot
        // holds 32. It is passed to t2.s_2.f with shortcutId as its key. Each run calls
        // getShortcut on a new ShortcutDetailAction.
        val loadChanged = composer.i(resolvedViewModel) or ((flags and 0x70) == 32)
        var loadEffect = composer.M()
        if (loadChanged || loadEffect == empty) {
            loadEffect = run { val load: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { ShortcutDetailAction(resolvedViewModel, shortcutId ?: "").getShortcut() }; load }
            composer.i0(loadEffect)
        }
        t2.s_2.f(shortcutId, composer, loadEffect as uo.m_2)
        var screenStateValue = composer.M()
        if (screenStateValue == empty) {
            // Built once from navController and the collected uiState holder; its value becomes
            // the UiState passed down.
            screenStateValue = t2.s_2.o(app.scope.DerivedStateLambda(7, navController, uiStateHolder))
            composer.i0(screenStateValue)
        }
        val screenState = screenStateValue as q2_2
        val savedChanged = composer.h(saved) or composer.i(resolvedViewModel) or composer.i(navController)
        var savedEffect = composer.M()
        if (savedChanged || savedEffect == empty) {
            // saved is read straight from isSaved.value. The coroutine captures saved, the view
            // model and navController and is rebuilt when any of those three checks is true. saved
            // is its t2.s_2.f key.
            savedEffect = ShortcutEditCoroutine(saved, resolvedViewModel, navController, null)
            composer.i0(savedEffect)
        }
        t2.s_2.f(saved, composer, savedEffect as uo.m_2)
        val uiState = screenState.value as ui.components.UiState
        val canSave = resolvedViewModel.formState.isValid()
        val name: String = resolvedViewModel.name.value
        // The prompt comes from currentPrompt(), while the neighbouring values are read from
        // fields.
        val prompt: String = resolvedViewModel.currentPrompt()
        val chatMode: String = resolvedViewModel.chatMode.value
        val allyName: String = resolvedViewModel.allyName.value
        val allyId: String = resolvedViewModel.allyId.value
        val addToStartScreen: Boolean = resolvedViewModel.addToStartScreen.value
        val nameRefChanged = composer.i(resolvedViewModel)
        var nameReference = composer.M()
        if (nameRefChanged || nameReference == empty) {
            // Each reference takes an arity, receiver, class, method name, JVM descriptor and a
            // selector. The descriptor fixes the argument types: updateName takes one String,
            // updateAlly two Strings, and updateStartScreenToggle a boolean. All are rebuilt when
            // i(resolvedViewModel) is true, so a different view model gets fresh references.
            nameReference = app.bio.ViewModelReference1(
                1, resolvedViewModel, ShortcutDetailViewModel::class.java, "updateName",
                "updateName(Ljava/lang/String;)V", 0, 9,
            )
            composer.i0(nameReference)
        }
        val onNameChange = nameReference as uo.j_2
        val promptRefChanged = composer.i(resolvedViewModel)
        var promptReference = composer.M()
        if (promptRefChanged || promptReference == empty) {
            promptReference = app.bio.ViewModelReference1(
                1, resolvedViewModel, ShortcutDetailViewModel::class.java, "updatePrompt",
                "updatePrompt(Ljava/lang/String;)V", 0, 10,
            )
            composer.i0(promptReference)
        }
        val onPromptChange = promptReference as uo.j_2
        val chatModeRefChanged = composer.i(resolvedViewModel)
        var chatModeReference = composer.M()
        if (chatModeRefChanged || chatModeReference == empty) {
            chatModeReference = app.bio.ViewModelReference1(
                1, resolvedViewModel, ShortcutDetailViewModel::class.java, "updateChatMode",
                "updateChatMode(Ljava/lang/String;)V", 0, 11,
            )
            composer.i0(chatModeReference)
        }
        val onChatModeChange = chatModeReference as uo.j_2
        val allyRefChanged = composer.i(resolvedViewModel)
        var allyReference = composer.M()
        if (allyRefChanged || allyReference == empty) {
            allyReference = ViewModelReference2(
                2, resolvedViewModel, ShortcutDetailViewModel::class.java, "updateAlly",
                "updateAlly(Ljava/lang/String;Ljava/lang/String;)V", 0, 0,
            )
            composer.i0(allyReference)
        }
        val onAllySelected = allyReference as uo.m_2
        val toggleRefChanged = composer.i(resolvedViewModel)
        var toggleReference = composer.M()
        if (toggleRefChanged || toggleReference == empty) {
            toggleReference = app.bio.ViewModelReference1(
                1, resolvedViewModel, ShortcutDetailViewModel::class.java, "updateStartScreenToggle",
                "updateStartScreenToggle(Z)V", 0, 12,
            )
            composer.i0(toggleReference)
        }
        val onStartScreenToggle = toggleReference as uo.j_2
        val saveRefChanged = composer.i(resolvedViewModel)
        var saveReference = composer.M()
        if (saveRefChanged || saveReference == empty) {
            // createOrUpdateShortcut takes no arguments, so onSave is a Function0. Both the top
            // bar and the form's save button receive it.
            saveReference = app.bio.ViewModelReference0(
                0, resolvedViewModel, ShortcutDetailViewModel::class.java, "createOrUpdateShortcut",
                "createOrUpdateShortcut()V", 0, 4,
            )
            composer.i0(saveReference)
        }
        val onSave = saveReference as Function0<Unit>
        val navChanged = composer.i(navController)
        var backAction = composer.M()
        if (navChanged || backAction == empty) {
            backAction = app.bio.NavigationLambda(navController, 5)
            composer.i0(backAction)
        }
        val onBack = backAction as Function0<Unit>
        val deleteChanged = composer.i(resolvedViewModel)
        var deleteAction = composer.M()
        if (deleteChanged || deleteAction == empty) {
            deleteAction = app.ui.dispatch.DispatchFunction(resolvedViewModel, 9)
            composer.i0(deleteAction)
        }
        EditShortcutScaffold(
            uiState, canSave, name, prompt, chatMode, allyName, allyId, addToStartScreen, isNewShortcut,
            onNameChange, onPromptChange, onChatModeChange, onAllySelected, onStartScreenToggle,
            onSave, onBack, deleteAction as uo.j_2, composer, 100663296,
        )
    } else {
        composer.S()
        currentViewModel = viewModel
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = app.compose.RestartLambda(changed, 4, navController, shortcutId, currentViewModel)
    }
}

/**
 * Places the editor inside EditScreenScaffold. The top-bar actions get canSave, a loading flag,
 * onSave and a fixed secondary action. The body is EditShortcutBody, carrying every field and
 * callback.
 */
fun EditShortcutScaffold(
    uiState: ui.components.UiState,
    canSave: Boolean,
    name: String,
    prompt: String,
    chatMode: String,
    allyName: String,
    allyId: String,
    addToStartScreen: Boolean,
    isNewShortcut: Boolean,
    onNameChange: uo.j_2,
    onPromptChange: uo.j_2,
    onChatModeChange: uo.j_2,
    onAllySelected: uo.m_2,
    onStartScreenToggle: uo.j_2,
    onSave: Function0<Unit>,
    onBack: Function0<Unit>,
    onDelete: uo.j_2,
    composer: t2.q_2,
    changed: Int,
) {
    composer.Z(998987834)
    // Each slot checked here is ORed onto changed directly, without first testing whether the
    // caller already set that slot.
    val stateFlags = changed or (if (composer.g(uiState)) 4 else 2) or (if (composer.h(canSave)) 32 else 16) or
        (if (composer.g(name)) 256 else 128) or (if (composer.g(prompt)) 2048 else 1024)
    val chatModeFlags = stateFlags or (if (composer.g(chatMode)) 16384 else 8192)
    val allyNameFlags = chatModeFlags or (if (composer.g(allyName)) 131072 else 65536)
    val dirty = allyNameFlags or (if (composer.g(allyId)) 1048576 else 524288) or
        (if (composer.h(addToStartScreen)) 8388608 else 4194304) or
        (if (composer.i(onNameChange)) 536870912 else 268435456)
    val dirty1 = (if (composer.i(onPromptChange)) 4 else 2) or (if (composer.i(onChatModeChange)) 32 else 16) or
        (if (composer.i(onAllySelected)) 256 else 128) or (if (composer.i(onStartScreenToggle)) 2048 else 1024) or
        (if (composer.i(onSave)) 16384 else 8192) or (if (composer.i(onBack)) 131072 else 65536) or
        (if (composer.i(onDelete)) 1048576 else 524288)
    if (composer.P(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x92493) != 599186)) {
        // Only LoadingState counts as loading for the top bar; error and success states both give
        // false.
        val isLoading = uiState is ui.components.LoadingState
        var secondaryAction = composer.M()
        if (secondaryAction == t2.m_2.a) {
            // Built once with selector 24 and no dependencies.
            secondaryAction = app.compose.LazyValueFactory(24)
            composer.i0(secondaryAction)
        }
        val onSecondaryAction = secondaryAction as Function0<Unit>
        // ((dirty1 shr 12) and 0x70) moves onBack from bits 16 to 18 into the second slot, its
        // position in EditScreenScaffold; for example, 131072 becomes 32.
        app.util2.EditScreens.EditScreenScaffold(
            ik.TopBarActions(canSave, isLoading, onSave, onSecondaryAction),
            onBack,
            b3.k.c(
                251151253,
                EditShortcutBody(
                    uiState, name, prompt, chatMode, allyName, allyId, addToStartScreen, isNewShortcut,
                    onNameChange, onPromptChange, onChatModeChange, onAllySelected, onStartScreenToggle, onSave,
                    onDelete,
                ),
                composer,
            ),
            composer,
            ((dirty1 shr 12) and 0x70) or 0x180,
        )
    } else {
        composer.S()
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = EditShortcutScaffoldRestart(
            uiState, canSave, name, prompt, chatMode, allyName, allyId, addToStartScreen, isNewShortcut,
            onNameChange, onPromptChange, onChatModeChange, onAllySelected, onStartScreenToggle, onSave, onBack,
            onDelete, changed,
        )
    }
}

/**
 * One list row: the title text with weight 1f followed by an ic_settings icon. The row uses scheme
 * field p as its color with shape w1.e_2.a(10f), and the whole row is passed to foundation's b_2.d
 * together with onClick.
 */
fun ShortcutItem(title: String, onClick: Function0<Unit>, composer: t2.q_2, changed: Int) {
    composer.Z(1313375934)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.g(title)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onClick)) 32 else 16)
    }
    if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
        val centerVertically: h3.i_2 = h3.c_2.x0
        val itemSize: h3.r_2 =
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.a, 60f)
        val colorSchemeLocal: r2_2 = p2.l0_2.a
        val itemModifier: h3.r_2 = q1.c_2.s(
            i1.p_2.f(itemSize, (composer.k(colorSchemeLocal) as p2.k0_2).p, w1.e_2.a(10f)),
            16f,
            0.0f,
            2,
        )
        var semanticsValue = composer.M()
        if (semanticsValue == t2.m_2.a) {
            // Built once with selector 19 and handed to p4.q_2.b along with true.
            semanticsValue = app.callbacks.LambdaDispatcher(19)
            composer.i0(semanticsValue)
        }
        val clickableModifier: h3.r_2 = androidx.compose.foundation.b_2.d(
            14,
            p4.q_2.b(itemModifier, true, semanticsValue as uo.j_2),
            null,
            onClick,
            true,
        )
        val rowPolicy: e1_2 = d1_2.a(q1.h_2.a, centerVertically, composer, 48)
        val compositeKeyHash = java.lang.Long.hashCode(composer.T)
        val localMap: k1_2 = composer.m()
        val materialized: h3.r_2 = h3.a_2.c(clickableModifier, composer)
        val constructor: h4.f_2 = h4.g_2.b
        composer.b0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        t2.s_2.A(rowPolicy, composer, h4.g_2.f)
        t2.s_2.A(localMap, composer, h4.g_2.e)
        t2.s_2.s(composer, compositeKeyHash, h4.g_2.g)
        t2.s_2.w(composer, h4.g_2.h)
        t2.s_2.A(materialized, composer, h4.g_2.d)
        if (!(1.0f > 0.0)) {
            r1.a_2.a("invalid weight; must be greater than zero")
        }
        val weight = q1.q0(1.0f, true)
        val fontSize = oe.a_2.y(16)
        val lineHeight = oe.a_2.y(22)
        val fontFamily: w4.l_2 = app.theme.AppFonts.fontFamily
        val fontWeight = w4.r_2(500)
        val textColor = (composer.k(colorSchemeLocal) as p2.k0_2).q
        // dirty and 0xe passes the title slot straight through, because title is also the text's
        // first argument.
        q6_2.b(
            title, weight, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
            s4.o0_2(textColor, fontSize, fontWeight, fontFamily, 0L, 0, 0, lineHeight, 16646104),
            composer, dirty and 0xe, 24576, 114684,
        )
        // The icon uses a 48f step through b_2.h, then 12f, with the description "Edit Shortcut"
        // and scheme field a as its tint.
        val iconModifier: h3.r_2 = q1.c_2.q(androidx.compose.foundation.layout.b_2.h(h3.o.a, 48f), 12f)
        i1_2.a(
            od.e_2.G(R.drawable.ic_settings, 0, composer), "Edit Shortcut", iconModifier,
            (composer.k(colorSchemeLocal) as p2.k0_2).a, composer, 440, 0,
        )
        composer.q(true)
    } else {
        composer.S()
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = ShortcutItemRestart(title, onClick, changed, 0)
    }
}

/**
 * Resolves a ShortcutListViewModel in the same way as EditShortcutScreen. It collects shortcutFlow
 * and uiState, keeps a refreshing flag, and wires navigation and view model actions into
 * ShortcutListScaffold.
 */
fun ShortcutListScreen(
    navController: u9.a0_2,
    viewModel: ShortcutListViewModel?,
    composer: t2.q_2,
    changed: Int,
) {
    composer.Z(-1789648505)
    // 0x10 is the viewModel slot's low value, so only navController is compared. 0x13 with 18
    // covers bit 0 and these two slots.
    val dirty = (if (composer.i(navController)) 4 else 2) or changed or 0x10
    val currentViewModel: ShortcutListViewModel?
    if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
        composer.U()
        val resolvedViewModel: ShortcutListViewModel
        if ((changed and 1) != 0 && !composer.z()) {
            composer.S()
            resolvedViewModel = viewModel!!
        } else {
            composer.X(-1614864554)
            val storeOwner: androidx.lifecycle.e1_2? = d7.a_2.a(composer)
            if (storeOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras: c7.c_2 = gi.a0_2.t(storeOwner)
            val injectionScope: jt.a_2 = vs.b_2.a(composer)
            val created: androidx.lifecycle.y0_2 = ha.w_2.L(
                kotlin.jvm.internal.d0_2.a.b(ShortcutListViewModel::class.java),
                storeOwner.t(),
                extras,
                injectionScope,
            )
            composer.q(false)
            resolvedViewModel = created as ShortcutListViewModel
        }
        composer.r()
        currentViewModel = resolvedViewModel
        // shortcutFlow is collected with go.u_2.a as its initial value.
        val shortcutsState = d0.c_2.h(resolvedViewModel.shortcutFlow, go.u_2.a, composer)
        val uiStateHolder = d0.c_2.j(resolvedViewModel.uiState, composer, 0)
        var refreshingValue = composer.M()
        val empty: t2.g_2 = t2.m_2.a
        if (refreshingValue == empty) {
            refreshingValue = t2.s_2.u(false)
            composer.i0(refreshingValue)
        }
        val refreshingState = refreshingValue as t2.w0_2
        var screenStateValue = composer.M()
        if (screenStateValue == empty) {
            // Built once from three inputs: the uiState holder, the collected shortcuts and the
            // refreshing flag. Each pass reads its current value.
            screenStateValue = t2.s_2.o(UiStateProvider(uiStateHolder, shortcutsState as androidx.compose.runtime.MutableState<Any?>, refreshingState, 0))
            composer.i0(screenStateValue)
        }
        val uiState = (screenStateValue as q2_2).value as ui.components.UiState
        // isRefreshing comes from the local holder, which starts as false, and is passed down
        // separately from uiState.
        val isRefreshing = refreshingState.value as Boolean
        val addNavChanged = composer.i(navController)
        var addAction = composer.M()
        if (addNavChanged || addAction == empty) {
            addAction = app.bio.NavigationLambda(navController, 7)
            composer.i0(addAction)
        }
        val onAddClick = addAction as Function0<Unit>
        val refreshChanged = composer.i(resolvedViewModel)
        var refreshAction = composer.M()
        if (refreshChanged || refreshAction == empty) {
            refreshAction = app.internal.ThunkFunction(resolvedViewModel, 13)
            composer.i0(refreshAction)
        }
        val onRefresh = refreshAction as Function0<Unit>
        val openNavChanged = composer.i(navController)
        var openAction = composer.M()
        if (openNavChanged || openAction == empty) {
            // This is the one click handler here that takes an argument; the two NavigationLambda
            // handlers use selector 7 for add and 6 for back.
            openAction = NavigationRoute(navController, 0)
            composer.i0(openAction)
        }
        val onShortcutClick = openAction as uo.j_2
        val deleteChanged = composer.i(resolvedViewModel)
        var deleteAction = composer.M()
        if (deleteChanged || deleteAction == empty) {
            deleteAction = app.ui.dispatch.DispatchFunction(resolvedViewModel, 10)
            composer.i0(deleteAction)
        }
        val onDeleteShortcut = deleteAction as uo.j_2
        val backNavChanged = composer.i(navController)
        var backAction = composer.M()
        if (backNavChanged || backAction == empty) {
            backAction = app.bio.NavigationLambda(navController, 6)
            composer.i0(backAction)
        }
        ShortcutListScaffold(
            uiState, isRefreshing, onAddClick, onRefresh, onShortcutClick, onDeleteShortcut,
            backAction as Function0<Unit>, composer, 0,
        )
    } else {
        composer.S()
        currentViewModel = viewModel
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = app.bio.ScreenRestartLambda(navController, currentViewModel, changed, 9)
    }
}

/**
 * Wraps the list in StateScreen with the head_shortcuts title and onBack. It adds an add-button
 * content from DialogContentLambda(5, onAddClick) and a ShortcutListBody carrying the refresh,
 * click and delete callbacks.
 */
fun ShortcutListScaffold(
    uiState: ui.components.UiState,
    isRefreshing: Boolean,
    onAddClick: Function0<Unit>,
    onRefresh: Function0<Unit>,
    onShortcutClick: uo.j_2,
    onDeleteShortcut: uo.j_2,
    onBack: Function0<Unit>,
    composer: t2.q_2,
    changed: Int,
) {
    composer.Z(-1963710209)
    val dirty = changed or (if (composer.g(uiState)) 4 else 2) or (if (composer.h(isRefreshing)) 32 else 16) or
        (if (composer.i(onAddClick)) 256 else 128) or (if (composer.i(onRefresh)) 2048 else 1024) or
        (if (composer.i(onShortcutClick)) 16384 else 8192) or (if (composer.i(onDeleteShortcut)) 131072 else 65536) or
        (if (composer.i(onBack)) 1048576 else 524288)
    // 0x92493 covers bit 0 and the low bits of all seven slots; 599186 is the same without bit 0.
    if (composer.P(dirty and 1, (0x92493 and dirty) != 599186)) {
        // Only uiState (0xe) and onBack (0x380000) pass their bits on. They are StateScreen's
        // first and seventh arguments, the same positions as here, so no shift is needed. The
        // other callbacks travel inside the content lambdas.
        ui.components.Components.StateScreen(
            uiState,
            oe.a_2.I(R.string.head_shortcuts, composer),
            null,
            true,
            0,
            0,
            onBack,
            b3.k.c(2109111972, app.bio.DialogContentLambda(5, onAddClick), composer),
            b3.k.c(1020696001, ShortcutListBody(isRefreshing, onRefresh, onShortcutClick, onDeleteShortcut), composer),
            null,
            null,
            composer,
            (dirty and 0xe) or 0x6c00c00 or (dirty and 0x380000),
            1588,
        )
    } else {
        composer.S()
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = ShortcutListScaffoldRestart(
            uiState, isRefreshing, onAddClick, onRefresh, onShortcutClick, onDeleteShortcut, onBack, changed,
        )
    }
}

/**
 * The shortcut editor's body that EditShortcutScaffold hands to EditScreenScaffold (written by
 * helper v6 from that one call): a loaded shortcut (UiStateSuccess carrying its HomeButtonModel,
 * see app.scope.DerivedStateLambda) shows the form, EditShortcutContent, with the fields and
 * callbacks it is given; loading and error show the screen components' loading indicator and
 * error message, as ScreenContent does for the other screens.
 */
class EditShortcutBody(
    val uiState: ui.components.UiState,
    val name: String,
    val prompt: String,
    val chatMode: String,
    val allyName: String,
    val allyId: String,
    val addToStartScreen: Boolean,
    val isNewShortcut: Boolean,
    val onNameChange: uo.j_2,
    val onPromptChange: uo.j_2,
    val onChatModeChange: uo.j_2,
    val onAllySelected: uo.m_2,
    val onStartScreenToggle: uo.j_2,
    val onSave: Function0<Unit>,
    val onDelete: uo.j_2,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * changed is not used; every call runs Content through app.compose.runComposable.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = app.compose.runComposable(composer) { Content() }

    @androidx.compose.runtime.Composable
    fun Content() {
        val state = uiState
        // Branches are tried in order. A success whose data is not a HomeButtonModel, or any other
        // state, draws nothing.
        when {
            state is ui.components.LoadingState ->
                ui.components.LoadingIndicator(androidx.compose.ui.res.stringResource(R.string.loading))
            state is ErrorState -> ui.components.ErrorMessage(state.message)
            // The success data becomes EditShortcutContent's model, which its delete lambda
            // captures. Passing changed 0 leaves every slot empty, so that function checks each
            // parameter itself.
            state is app.uistate.UiStateSuccess<*> && state.data is HomeButtonModel ->
                EditShortcutContent(
                    state.data as HomeButtonModel, name, prompt, chatMode, allyName, allyId, addToStartScreen,
                    isNewShortcut, onNameChange, onPromptChange, onChatModeChange, onAllySelected,
                    onStartScreenToggle, onSave, onDelete, androidx.compose.runtime.currentComposer, 0,
                )
        }
    }
}
