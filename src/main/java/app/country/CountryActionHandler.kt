package app.country

// App kinds 3 (a picked gallery picture handed to the assistant: AssistantViewModel.removeLastImage,
// which no file holds) and 9, the former else body (the speaking-rate list rows: ObvaRenViewModel.items
// and app.speakingrateui.ObvaRenItemContent, which no file holds and whose shape no caller shows) stand
// in CountryActionHandlerUnbuilt.kt, out of the build: nothing constructs kind 3, and kind 9 is made only
// by app.ui.compose.ScreenContentLambda's else body (kinds 15 and up), which nothing constructs.

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import app.focus.FocusController
import app.focus.FocusOwnerHandle
import app.focus.KeyboardHandle
import obvaren.ui.ObvaRenViewModel
import app.text.diacriticsRegex
import app.transform.Country
import java.text.Normalizer

    /**
     * A single function object whose behaviour is chosen by kind. The meaning of stateA–stateD
     * depends on kind, and invoke casts them by position. Constructor argument order must
     * therefore match the casts in that branch.
     *
     * Kinds 1, 2, 4, 6, 7 and 8 stand in CountryActionHandlerLibraryKinds.kt, which stays out of the build:
     * library code that no app file constructs (animation-core's infinite-transition frame, foundation's
     * fling step, Firebase's heartbeat storage, Navigation's back-stack step and two unidentified library
     * listeners); they inline private members or come from libraries that are not served.
     */
    class CountryActionHandler : (Any?) -> Any? {
        private val kind: Int
        private val stateA: Any?
        private val stateB: Any?
        private val stateC: Any?
        private val stateD: Any?

        constructor(stateA: Any?, stateB: Any?, stateC: Any?, stateD: Any?, kind: Int) {
            this.kind = kind
            this.stateA = stateA
            this.stateB = stateB
            this.stateC = stateC
            this.stateD = stateD
        }

        /**
         * The query goes to stateC and the keyboard to stateD, matching branch 5.
         */
        constructor(onSubmit: (String) -> Unit, focusManager: FocusController, keyboard: KeyboardHandle, query: MutableState<String>) :
            this(onSubmit, focusManager, query, keyboard, 5)

        /**
         * Context goes to stateB and accessibilityManager to stateC, matching the else branch.
         */
        constructor(
            viewModel: ObvaRenViewModel,
            accessibilityManager: AccessibilityManager,
            context: Context,
            onValueChange: (Any?) -> Any,
        ) : this(viewModel, context, accessibilityManager, onValueChange, 9)

        override fun invoke(p0: Any?): Any? {
            return when (kind) {
                // The query is stored before filtering. A country matches if its translated name
                // (only when context is non-null), its name, its dial code or its code contains
                // the text, ignoring case. Only the names are NFD-decomposed and stripped of
                // diacritics; searchText is used exactly as typed.
                0 -> {
                    val countries = stateA as List<Country>
                    val context = stateB as Context?
                    val query = stateC as MutableState<String>
                    val filtered = stateD as MutableState<List<Country>>
                    val searchText = p0 as String
                    query.value = searchText

                    val filteredCountries = countries.filter { country ->
                        val translatedName = context?.let { java.util.Locale("", country.code).getDisplayCountry(it.resources.configuration.locales[0]) }
                        val matchesTranslatedName = if (translatedName != null) {
                            diacriticsRegex.replace(Normalizer.normalize(translatedName, Normalizer.Form.NFD), "")
                                .contains(searchText, ignoreCase = true)
                        } else {
                            false
                        }

                        matchesTranslatedName ||
                            diacriticsRegex.replace(Normalizer.normalize(country.name, Normalizer.Form.NFD), "")
                                .contains(searchText, ignoreCase = true) ||
                            country.dialCode.contains(searchText, ignoreCase = true) ||
                            country.code.contains(searchText, ignoreCase = true)
                    }
                    println(filteredCountries)
                    filtered.value = filteredCountries.toList()
                    Unit
                }
                5 -> {
                    val onSubmit = stateA as (String) -> Unit
                    val focusManager = stateB as FocusController
                    val query = stateC as MutableState<String>
                    val keyboard = stateD as KeyboardHandle

                    // The query is read before it is cleared.
                    onSubmit(query.value)
                    query.value = ""
                    focusManager.clearFocus()
                    keyboard.hide()
                    Unit
                }
                // Kinds 3 and 9 (the else body) stand in CountryActionHandlerUnbuilt.kt; see the header.
                else -> Unit
            }
        }
    }
