package app.country

// The app's kinds 3 and 9 (the former else body) of CountryActionHandler, kept out of the build
// (CountryActionHandler.kt holds the built kinds): nothing constructs kind 3, and kind 9 is made only by
// app.ui.compose.ScreenContentLambda's else body (kinds 15 and up), which nothing constructs; they need
// AssistantViewModel.removeLastImage, ObvaRenViewModel.items and app.speakingrateui.ObvaRenItemContent,
// which no file holds and whose shape no caller shows.

import android.content.Context
import android.net.Uri
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.assistant.AssistantViewModel
import app.focus.FocusController
import app.focus.FocusOwnerHandle
import app.focus.KeyboardHandle
import app.ui.ItemTypeLambda as ListContentType
import obvaren.ui.ObvaRenViewModel
import app.speakingrateui.ObvaRenItemContent
import app.text.diacriticsRegex
import app.transform.Country
import app.util.getCountryNameResId
import app.util2.loadBitmap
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
                3 -> {
                    val viewModel = stateA as AssistantViewModel
                    val context = stateB as Context
                    val loading = stateC as MutableState<Boolean>
                    val done = stateD as MutableState<Boolean>
                    // A null uri changes nothing, and loading and done keep their values.
                    val uri = p0 as Uri?
                    if (uri != null) {
                        val bitmap = loadBitmap(context, uri)
                        // Throws if the uri has no path.
                        viewModel.imageHolder.prepareBitmapModel(uri.path!!, bitmap)
                        viewModel.removeLastImage()

                        loading.value = false
                        done.value = true
                    }
                    Unit
                }
                else -> {
                    val viewModel = stateA as ObvaRenViewModel
                    val context = stateB as Context
                    val accessibilityManager = stateC as AccessibilityManager
                    val onValueChange = stateD as (Any?) -> Any
                    val scope = p0 as LazyListScope

                    val items = viewModel.items
                    scope.items(
                        count = items.size,
                        key = null,
                        contentType = ListContentType(7, items),
                        itemContent = ObvaRenItemContent(
                            items,
                            viewModel,
                            accessibilityManager,
                            context,
                            onValueChange,
                            1,
                        ),
                    )
                    Unit
                }
            }
        }
    }
