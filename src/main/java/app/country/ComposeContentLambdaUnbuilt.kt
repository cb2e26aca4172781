package app.country

// The app's cases 0, 2 and 3 of ComposeContentLambda, kept out of the build (ComposeContentLambda.kt
// holds the class with its constructors): nothing constructs this class; case 0 needs countrymapping.toCountryList,
// CountryPickerState.countryItems/focused/hovered and a CountryListDialog form no file holds, case 2
// preview.BitmapPreview, case 3 homescreen.HomeScreenContent and HomeScreenViewModel.isLargeScreen (a whole
// screen; the home route is drawn by homescreen.HomeScreen).

import handlers.ViewModelAction as ViewModelCallback
import app.selvoro.SendButtonState
import com.cysarex.assistant.tools.BitmapModel
import app.transform.Country
import countrymapping.toCountryList
import homescreen.HomeScreenViewModel
import homescreen.HomeScreenContent
import preview.BitmapPreview
import s4.o0_2
import app.solos.SolosViewModel
import t2.q_2
import t2.w0_2
import t2.M
import t2.i0
import t2.i
import t2.g
import t2.h
import t2.S
import t2.P

/**
 * Serves four composable bodies. Each constructor fixes caseIndex and packs its arguments into
 * context, data, scope and extra in the order invoke unpacks them. Case 1 stores dragTotal first
 * and dragStart last, unlike its parameter order.
 *
 * Case 1 (foundation's text-field selection drag, with its constructor) stands in
 * ComposeContentLambdaLibraryKinds.kt, which stays out of the build: it inlines the internal
 * TextFieldSelectionState and TextFieldState members of Compose foundation.
 */
class ComposeContentLambda private constructor(
    val caseIndex: Int,
    val enabled: Boolean,
    val context: Any?,
    val data: Any?,
    val scope: Any?,
    val extra: Any?,
) :
    Function2<Any?, Any?, Any> {

    constructor(
        picker: CountryPicker,
        country: Country,
        style: o0_2,
        enabled: Boolean,
        showDialog: w0_2
    ) : this(0, enabled, picker, country, style, showDialog)

    constructor(
        navController: u9.a0_2,
        paddingValues: f3.r_2,
        enabled: Boolean,
        viewModel: HomeScreenViewModel,
        solosViewModel: SolosViewModel
    ) : this(3, enabled, navController, paddingValues, viewModel, solosViewModel)

    constructor(
        enabled: Boolean,
        model: BitmapModel,
        sendButtonState: SendButtonState,
        transformUri: Function1<*, *>,
        viewVideoAction: Function1<*, *>
    ) : this(2, enabled, model, sendButtonState, transformUri, viewVideoAction)

    override fun invoke(o1: Any?, o2: Any?): Any {
        val empty = t2.m_2.a
        val result = Unit
        when (caseIndex) {
            0 -> {
                val picker = context as CountryPicker
                val model = data as Country
                val style = scope as o0_2
                val showDialog = extra as w0_2
                val composer = o1 as q_2
                val changed = o2 as Int
                // When P returns false the body is skipped and S is called instead. The second
                // argument is true unless the low two bits of changed equal 2.
                if (composer.P(1 and changed, (changed and 3) != 2)) {
                    // picker must be a CountryPickerState, or this cast throws.
                    val state = picker as CountryPickerState
                    val countries = toCountryList(state.countryItems())
                    val focused = state.focused.value
                    val hovered = state.hovered.value
                    // Uses or, not ||, so both h and g are called on every pass. The remembered
                    // action is rebuilt only when one reports a change or the slot still holds the
                    // empty marker.
                    val argsChanged = composer.h(enabled) or composer.g(showDialog)
                    var remembered = composer.M()
                    if (argsChanged || remembered === empty) {
                        remembered = DeferredAction(enabled, showDialog, 0)
                        composer.i0(remembered)
                    }
                    CountryListDialog(
                        countries,
                        model,
                        style,
                        remembered as Function0<*>,
                        null,
                        0.0f,
                        focused,
                        hovered,
                        composer,
                        0,
                        304
                    )
                } else {
                    composer.S()
                }
            }

            2 -> {
                val file = context as BitmapModel
                val thumbnails = data as SendButtonState
                val transformUri = scope as Function1<*, *>
                val viewVideoAction = extra as Function1<*, *>
                val composer = o1 as q_2
                val changed = o2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    BitmapPreview(
                        enabled,
                        file,
                        thumbnails,
                        transformUri,
                        viewVideoAction,
                        composer,
                        0
                    )
                } else {
                    composer.S()
                }
            }

            else -> {
                val navController = context as u9.a0_2
                val paddingValues = data as f3.r_2
                val viewModel = scope as HomeScreenViewModel
                val solosViewModel = extra as SolosViewModel
                val composer = o1 as q_2
                val changed = o2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val isLargeScreen = viewModel.isLargeScreen.value
                    val retry = composer.i(viewModel)
                    var remembered = composer.M()
                    // The callback is rebuilt only when i reports viewModel as changed or the slot
                    // is empty, so other recompositions reuse it.
                    if (retry || remembered === empty) {
                        remembered = ViewModelCallback(viewModel, 28)
                        composer.i0(remembered)
                    }
                    HomeScreenContent(
                        navController,
                        paddingValues,
                        enabled,
                        viewModel,
                        isLargeScreen,
                        solosViewModel,
                        remembered as Function0<*>,
                        composer,
                        0
                    )
                } else {
                    composer.S()
                }
            }
        }
        // Every case returns Unit.
        return result
    }
}
