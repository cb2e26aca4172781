/*
 * Renders one lazy-list row per call, choosing by kind a voice row (0), a home button (1), an ally
 * row (2) or a language row (any other kind), each built from items[index]. Every branch first
 * folds the scope and index change bits of changed into dirty and passes P two values from dirty.
 * It then either emits the row between X and q(false) or calls S. Row callbacks are kept through M
 * and i0 and rebuilt only when an input check is true or M returns t2.m_2.a.
 */
package app.ui

import androidx.lifecycle.y0_2
import app.ally.ui.SelectedAllyRow as AllyListItem
import app.ui.VoiceListCalls.VoiceListItem
import homescreen.HomeScreenViewModel
import app.home.components.HomeButton
import app.language.LanguageListCalls.LanguageListItem
import app.ui.NoOpSemanticsBlock
import app.ui.NoOpSemanticsBlock as LanguageNoOpSemanticsBlock
import language.LanguageSelectedAction
import language.LanguageSelectionViewModel
import app.util.ForwardingCallback
import com.cysarex.assistant.db.home_db.HomeButtonModel
import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.onboarding.api.LanguagesResponse
import com.cysarex.assistant.onboarding.api.VoiceListResponse
import p2.b4_2
import java.util.Locale
import t2.M
import t2.i0
import t2.i
import t2.g
import t2.e
import t2.f
import t2.S
import t2.P
import t2.q
import t2.X

// Lazy-list item content; kind selects which kind of list item is rendered.
class VoiceListItemFactory(
    val items: List<*>,
    val extra: Any?,
    val owner: Any?,
    val kind: Int,
) : (s1.c_2, Int, t2.q_2, Int) -> Unit {

    /**
     * Takes owner before extra and swaps them into the primary order, so here owner is a y0_2 and
     * extra a List.
     */
    constructor(
        items: List<*>,
        owner: y0_2,
        extra: List<*>,
        kind: Int
    ) : this(items, extra, owner, kind)

    override fun invoke(scope: s1.c_2, index: Int, composer: t2.q_2, changed: Int) {
        when (kind) {
            0 -> {
                val viewModel = owner as OnboardingViewModel
                // Change flags for the item scope (bits 1-2) and the index (bits 4-5).
                var dirty = changed
                // Scope bits are filled only when changed has none: 4 if g(scope) is true, else 2;
                // e.g. changed=0 with g false gives dirty=2.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(scope)) 4 else 2) or changed
                }
                // Index bits likewise get 32 or 16 from e(index), so both fields end up non-zero.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // Mask 0x93 keeps bits 0, 1, 4 and 7; the test is false only with bits 1, 4 and 7
                // set and bit 0 clear, e.g. changed=146 skips both fills and gives false.
                if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
                    val voice = items[index] as VoiceListResponse.Voice
                    // Keeps bits 1-6; the shl 9 and 0xe000 below keep only index bits 4-6, moved
                    // to 13-15, e.g. 0x20 becomes 0x4000.
                    val itemFlags = dirty and 0x7e
                    composer.X(-1051386732)
                    // Boolean or does not short-circuit, so i and g always run; the index part is
                    // true when bits 4-5 equal 32, or when bit 6 is set and e(index) is true: 0x20
                    // gives true, 0x10 false, 0x40 asks e(index).
                    val invalid = composer.i(viewModel) or
                        ((((dirty and 0x70) xor 0x30) > 32 && composer.e(index)) || (dirty and 0x30) == 32) or
                        composer.g(voice)
                    var onSelect = composer.M()
                    val empty = t2.m_2.a
                    if (invalid || onSelect === empty) {
                        onSelect = VoiceSelectedAction(viewModel, index, voice)
                        composer.i0(onSelect)
                    }
                    val viewModelChanged = composer.i(viewModel)
                    var onActivate = composer.M()
                    // Only viewModel feeds onActivate, so only i(viewModel) or the t2.m_2.a case
                    // rebuilds it; ActionDispatcher kind 0 parses the string as a Uri and queues
                    // it in the session.
                    if (viewModelChanged || onActivate === empty) {
                        onActivate = ActionDispatcher(viewModel, 0)
                        composer.i0(onActivate)
                    }
                    // A row counts as selected when nameInput equals its voice id, the value
                    // VoiceSelectedAction writes.
                    VoiceListItem(
                        voice,
                        onSelect as (VoiceListResponse.Voice) -> Unit,
                        onActivate as (String) -> Unit,
                        viewModel.nameInput.value == voice.id,
                        index,
                        (extra as List<*>).size,
                        composer,
                        (itemFlags shl 9) and 0xe000,
                    )
                    var divider = composer.M()
                    // The divider block is the constant NoOpSemanticsBlock, so it is stored only
                    // in the t2.m_2.a case.
                    if (divider === empty) {
                        divider = NoOpSemanticsBlock
                        composer.i0(divider)
                    }
                    b4_2.f(p4.q_2.a(h3.o.a, divider as (p4.b0_2) -> Unit), 0.0f, 0L, composer, 0, 6)
                    composer.q(false)
                } else {
                    composer.S()
                }
            }

            // No callbacks here; extra must be an h3.r_2 and owner a HomeScreenViewModel, both
            // passed straight to HomeButton.
            1 -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(scope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
                    val model = items[index] as HomeButtonModel
                    composer.X(-1030234621)
                    HomeButton(extra as h3.r_2, model, owner as HomeScreenViewModel, composer, 0)
                    composer.q(false)
                } else {
                    composer.S()
                }
            }

            2 -> {
                val onItemAction = owner as (String) -> Unit
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(scope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
                    val model = items[index] as AllyUiModel
                    composer.X(-674829309)
                    val onItemClick = extra as (AllyUiModel) -> Unit
                    // A ForwardingCallback of kind 2 around onItemAction is rebuilt when
                    // g(onItemAction) is true or M returned t2.m_2.a; onItemClick goes through
                    // unwrapped.
                    val actionChanged = composer.g(onItemAction)
                    var callback = composer.M()
                    if (actionChanged || callback === t2.m_2.a) {
                        callback = ForwardingCallback(onItemAction, 2)
                        composer.i0(callback)
                    }
                    AllyListItem(model, onItemClick, callback as (String) -> Unit, composer, 0)
                    composer.q(false)
                } else {
                    composer.S()
                }
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, with extra a List as in kind 0.
                val viewModel = owner as LanguageSelectionViewModel
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(scope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
                    val language = items[index] as LanguagesResponse.AllyLanguage
                    // Here shl 6 with mask 0x1c00 moves index bits 4-6 to 10-12, e.g. 0x20 becomes
                    // 0x800.
                    val itemFlags = dirty and 0x7e
                    composer.X(1844515103)
                    val invalid = composer.i(viewModel) or
                        ((((dirty and 0x70) xor 0x30) > 32 && composer.e(index)) || (dirty and 0x30) == 32) or
                        composer.g(language)
                    var onSelect = composer.M()
                    val empty = t2.m_2.a
                    if (invalid || onSelect === empty) {
                        onSelect = LanguageSelectedAction(viewModel, index, language)
                        composer.i0(onSelect)
                    }
                    // With no saved choice, the device language counts as selected.
                    LanguageListItem(
                        language,
                        onSelect as (LanguagesResponse.AllyLanguage) -> Unit,
                        if (viewModel.selectedLanguage.value.isEmpty()) {
                            Locale.getDefault().language == language.iso
                        } else {
                            viewModel.selectedLanguage.value == language.iso
                        },
                        index,
                        (extra as List<*>).size,
                        composer,
                        (itemFlags shl 6) and 0x1c00,
                    )
                    var divider = composer.M()
                    if (divider === empty) {
                        // An alias of NoOpSemanticsBlock, so voice and language rows store the
                        // same object.
                        divider = LanguageNoOpSemanticsBlock
                        composer.i0(divider)
                    }
                    b4_2.f(p4.q_2.a(h3.o.a, divider as (p4.b0_2) -> Unit), 0.0f, 0L, composer, 0, 6)
                    composer.q(false)
                } else {
                    composer.S()
                }
            }
        }
    }
}
