package app.country

// App cases 0 (the country list dialog with its focus and hover state: countrymapping.toCountryList,
// CountryPickerState.countryItems/focused/hovered and a CountryListDialog form that no file holds), 2
// (preview.BitmapPreview, which no file holds) and 3 (homescreen.HomeScreenContent and
// HomeScreenViewModel.isLargeScreen, which no file holds; the home route is drawn by homescreen.HomeScreen)
// stand in ComposeContentLambdaUnbuilt.kt, out of the build: nothing constructs this class, and what they
// call has no shape its callers show (the home screen's content is a whole screen).

import app.selvoro.SendButtonState
import com.cysarex.assistant.tools.BitmapModel
import app.transform.Country
import homescreen.HomeScreenViewModel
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
        // Cases 0, 2 and 3 stand in ComposeContentLambdaUnbuilt.kt (see the header); nothing constructs them.
        return Unit
    }
}
