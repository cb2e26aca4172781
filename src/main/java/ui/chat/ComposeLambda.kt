/*
 * Runs one of several unrelated callbacks through a single three-argument function type, choosing
 * the body by kind and taking captured values from arg1 and arg2. Kinds 1, 2, 3, 7 and the
 * fallback are composable bodies: p1 is the Composer, p2 the changed bitmask and p0 goes unused,
 * and each body either emits its content or calls skipToGroupEnd. Kind 5 touches no composer; it
 * takes a conversation id, a mode and a message list from p0 to p2 and navigates. Each branch
 * casts its inputs to fixed types, so a caller passing another type gets a ClassCastException when
 * invoke runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ui.chat
import timber.log.a

import g1.c
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.cysarex.assistant.R
import com.cysarex.assistant.db.user_db.AllyUiModel
import timber.log.Timber
import app.core.DispatchFunction as ActionLambda
import ui.ally.AllyComposables
import ally.ui.OnboardingViewModel as AllyScreenModel
import app.country.ListValidator as ContentLambda
import ui.common.Modifiers
import ui.menu.MenuComposables
import app.solos.SettingsNavigationCallback as MenuItemAction
import ally.ui.AllyClickAction as SelectAllyAction
import ui.shared.SharedViewModel
import app.bio.StateUpdateLambda as StateAction
import ui.theme.AllyTypography
import t2.g
import t2.h
import t2.f
import t2.q
import t2.s
import t2.m
import p2.q
import p2.i1_2
import p2.q6_2
import p2.b4_2
import p2.p_2
import p2.l0_2
import p2.k0_2
import w4.a
import l1.a
import w4.b

/*
 * Kinds 0, 4 and 6 of this merged class stand in ComposeLambdaLibraryKinds.kt, out of the build:
 * kind 0 is Compose ui-text's typeface span for a paragraph (its font-family resolver state), kind 4
 * foundation's animated selection magnifier, kind 6 a foundation pointer-input modifier. Their
 * libraries run their own copies; the R8 classes they inline (a5.*, l2.*, a7.c_2, v9.r_2,
 * x1.n1_2) are library-internal, reached by no public call. The app's kinds stay here.
 */
// An ad-hoc lambda compiles to a nested classes. We give classes an unique id.
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Every branch yields Unit. In the composable branches the casts come before any composer
     * call, so a wrong argument type fails before anything is written to the slot table.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return when (kind) {
            1 -> {
                val searchState = arg1 as MutableState<Boolean>
                val icon = arg2 as (Composer, Int) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the changed bits masked by 0x11 equal 16 and the composer
                // permits skipping. For example, changed = 16 gives 16 and 0 and may skip, while
                // changed = 17 gives 17 and runs. When skipped, skipToGroupEnd keeps the earlier
                // output.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifiers.tagged(Modifier, "searchIcon")
                    // The handler is built only while the slot is empty, on first composition.
                    // With no key check, later recompositions reuse the StateAction made from the
                    // searchState seen then.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateAction(searchState, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    b4_2.g(
                        onClick as () -> Unit, modifier, false, null, null,
                        b3.k.c(1623728960, ContentLambda(1, icon), composer), composer, 1572870, 60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val navController = arg1 as NavController
                val expanded = arg2 as MutableState<Boolean>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = MenuComposables.itemText
                    // Only navController is checked, so a new expanded instance alone does not
                    // rebuild the click handler.
                    val navControllerChanged = composer.changedInstance(navController)
                    var onClick = composer.rememberedValue()
                    if (navControllerChanged || onClick === Composer.Empty) {
                        onClick = MenuItemAction(navController, expanded, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    p_2.b(text, onClick as () -> Unit, null, false, null, null, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val buildItems = arg1 as (l1.e_2) -> Unit
                val colors = arg2 as l1.c_2
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The l1.e_2 scope is created on first composition only and reused afterwards.
                    var scopeValue = composer.rememberedValue()
                    if (scopeValue === Composer.Empty) {
                        scopeValue = l1.e_2()
                        composer.updateRememberedValue(scopeValue)
                    }
                    val scope = scopeValue as l1.e_2
                    // Clearing the scope's list before buildItems refills it keeps items from
                    // piling up; without it, each recomposition would append another copy of every
                    // item.
                    scope.a.clear()
                    buildItems(scope)
                    // buildItems must finish first, so that the scope's a method receives colors
                    // together with the current items.
                    scope.a(colors, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val sharedViewModel = arg1 as SharedViewModel
                val navController = arg2 as NavController
                val conversationId = p0 as String
                val mode = p1 as String
                val messageList = p2 as List<Nothing>
                // Only the exact string "text" selects text mode; every other value, such as
                // "Text" or "audio", becomes "voice".
                val chatMode = if (mode == "text") "text" else "voice"
                // The message list is stored in sharedViewModel only for text mode, before
                // navigating; voice mode leaves the stored list as it was.
                if (mode == "text") {
                    sharedViewModel.messageList.value = messageList
                    Timber.a.a("SharedViewModel.setMessageList: " + sharedViewModel.messageList.value)
                }
                // Route fields are joined with "?". For example, id "42" in voice mode gives
                // "ChatScreen?voice?false?42?null"; the third and fifth fields are fixed.
                navController.navigate("ChatScreen?" + chatMode + "?false?" + conversationId + "?null")
                Unit
            }
            7 -> {
                val model = arg1 as AllyUiModel
                val onSelect = arg2 as (AllyUiModel) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val arrangement = q1.h_2.g
                    val columnModifier = q1.c_2.q(androidx.compose.foundation.layout.b_2.c, 16f)
                    val columnPolicy = q1.s_2.a(arrangement, h3.c_2.z0, composer, 6)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = h3.a_2.c(columnModifier, composer)
                    val factory = h4.g_2.b
                    // The column node is built by hand. startReusableNode creates a node while
                    // inserting and reuses the existing one otherwise. The t2.s_2 calls then hand
                    // that node its policy, composition locals, key hash and materialized
                    // modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    t2.s_2.A(columnPolicy, composer, h4.g_2.f)
                    t2.s_2.A(columnLocals, composer, h4.g_2.e)
                    t2.s_2.s(composer, columnKeyHash, h4.g_2.g)
                    t2.s_2.w(composer, h4.g_2.h)
                    t2.s_2.A(columnMaterialized, composer, h4.g_2.d)

                    // The row opens inside the still-open column. The endNode after the click
                    // button closes the row and the final endNode closes the column, so both texts
                    // sit in the column below the row.
                    val rowPolicy = q1.d1_2.a(arrangement, h3.c_2.x0, composer, 54)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = h3.a_2.c(androidx.compose.foundation.layout.b_2.a, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    t2.s_2.A(rowPolicy, composer, h4.g_2.f)
                    t2.s_2.A(rowLocals, composer, h4.g_2.e)
                    t2.s_2.s(composer, rowKeyHash, h4.g_2.g)
                    t2.s_2.w(composer, h4.g_2.h)
                    t2.s_2.A(rowMaterialized, composer, h4.g_2.d)
                    // The two branches use distinct replace-group keys, so switching isSelected
                    // swaps the group rather than reusing the other branch's slots. Only the
                    // selected icon gets a content description, from R.string.selected; the
                    // unselected one passes null.
                    if (model.isSelected) {
                        composer.startReplaceGroup(-1094051347)
                        val iconModifier = androidx.compose.foundation.layout.b_2.h(Modifier, 24f)
                        i1_2.a(
                            od.e_2.G(R.drawable.ic_selected, 0, composer),
                            oe.a_2.I(R.string.selected, composer), iconModifier, 0L, composer, 392, 8
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1093769464)
                        val iconModifier = androidx.compose.foundation.layout.b_2.h(Modifier, 24f)
                        i1_2.a(
                            od.e_2.G(R.drawable.ic_unselected, 0, composer), null, iconModifier, 0L,
                            composer, 440, 8
                        )
                        composer.endReplaceGroup()
                    }
                    // `or` evaluates both changed calls on every pass, keeping slot reads in the
                    // same order, where a short-circuiting || could skip the second. The handler
                    // is rebuilt when either value differs by equality.
                    val selectChanged = composer.changed(onSelect) or composer.changed(model)
                    var onClick = composer.rememberedValue()
                    if (selectChanged || onClick === Composer.Empty) {
                        onClick = SelectAllyAction(onSelect, model, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    b4_2.g(
                        onClick as () -> Unit, null, false, null, null, AllyComposables.iconButtonContent,
                        composer, 1572864, 62
                    )
                    composer.endNode()
                    q6_2.b(
                        model.allyName, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        AllyTypography.titleStyle, composer, 0, 12582912, 131070
                    )
                    val adjectives = model.adjectives
                    // The adjectives text takes its size from oe.a_2.y(18) and weight 400, the
                    // normal weight. Its color is read from the composition local l0_2.a, so it
                    // updates when that local changes.
                    val fontSize = oe.a_2.y(18)
                    val fontFamily = AllyTypography.fontFamily
                    val fontWeight = FontWeight(400)
                    q6_2.b(
                        adjectives, null, (composer.consume(l0_2.a) as k0_2).q, fontSize, fontWeight,
                        fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 14180352, 0, 261930
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Every kind not matched above, including any unknown value, lands here.
                val screenModel = arg1 as AllyScreenModel
                val onAction = arg2 as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // As in kind 7, `or` keeps both checks running. The handler is rebuilt when
                    // the screenModel instance or onAction changes.
                    val argsChanged = composer.changedInstance(screenModel) or composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (argsChanged || onClick === Composer.Empty) {
                        onClick = ActionLambda(22, screenModel, onAction)
                        composer.updateRememberedValue(onClick)
                    }
                    b4_2.n(
                        onClick as () -> Unit, null, false, null, null, null, AllyComposables.textButtonContent,
                        composer, 805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
