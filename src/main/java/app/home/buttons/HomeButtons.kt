/*
 * Lets the user reorder the home buttons, hide or show them, and then save. homeButtonsScreen
 * collects the button list and UI state from HomeScreenSettingsViewModel and passes them, with the
 * view model's handlers, to homeButtonsContent. That function splits the list into a visible
 * section above a hidden section. Each section draws one row per button through showButtonList and
 * showButtonRow, and a row only reports clicks through its callbacks. The list itself changes
 * inside the view model and comes back through the collected flow. When the state becomes Saved,
 * the screen pops back and resets the state.
 */
package app.home.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.ScreenFunction
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.scaffold.ScreenScaffold
import app.theme.buttonTextStyle
import app.topbar.TopBarConfig
import com.cysarex.assistant.R
import com.cysarex.assistant.db.home_db.HomeButtonModel
import org.koin.androidx.compose.koinViewModel
import app.core2.a0_2
import app.home.buttons.SettingsIdleState as Loading

@Composable
fun homeButtonsScreen(navController: a0_2, viewModel: HomeScreenSettingsViewModel = koinViewModel()) {
    // Starts from an empty list, so the first composition draws no rows before the flow emits;
    // each later emission recomposes the screen through the delegate.
    val homeButtonModelList: List<HomeButtonModel> by viewModel.buttons.collectAsState(initial = listOf())
    val uiState by viewModel.uiState.collectAsState()
    // Restarts each time uiState changes; on Saved it leaves the screen first and then calls
    // resetUiState so the view model does not stay in Saved.
    LaunchedEffect(uiState) {
        if (uiState is Saved) {
            navController.popBackStack()
            viewModel.resetUiState()
        }
    }
    // isValid is read from formState during composition and passed on as a plain Boolean, so it is
    // read again only when this function recomposes.
    homeButtonsContent(
        navController = navController,
        homeButtonModelList,
        uiState,
        viewModel.formState.isValid(),
        onMoveUp = viewModel::onMoveUp,
        onMoveDown = viewModel::onMoveDown,
        onChangeButtonVisibility = viewModel::changeButtonVisibility,
        onClickSave = viewModel::onClickSave,
        onDismissDialog = viewModel::resetUiState
    )
}

/**
 * Draws only from its arguments and sends every user action out through the callbacks, so it holds
 * no state of its own.
 */
@Composable
fun homeButtonsContent(
    navController: a0_2,
    homeButtonModelList: List<HomeButtonModel>,
    uiState: AllyListUiState,
    isValid: Boolean,
    onMoveUp: (HomeButtonModel) -> Unit,
    onMoveDown: (HomeButtonModel) -> Unit,
    onChangeButtonVisibility: (HomeButtonModel) -> Unit,
    onClickSave: () -> Unit,
    onDismissDialog: () -> Unit
) {
    // True while uiState is the type imported as Loading; TopBarConfig gets it together with
    // isValid and onClickSave, and the scaffold's back action pops the navigation stack.
    val isLoading = uiState is Loading
    ScreenScaffold(
        TopBarConfig(isValid, isLoading, onClickSave, {}),
        { navController.popBackStack() }
    ) {
        Column {
            showVisibleButtons(homeButtonModelList, onMoveUp, onMoveDown, onChangeButtonVisibility)
            showHiddenButtons(homeButtonModelList, onMoveUp, onMoveDown, onChangeButtonVisibility)
        }
        // The dialog's positive button calls the same onClickSave as the top bar, and its negative
        // button resets the state through onDismissDialog. Dismissing it any other way does
        // nothing, so the dialog stays until a button is pressed.
        if (uiState is ConfirmSave) {
            ShowConfirmDialog(
                onPositiveBtnClick = onClickSave,
                onNegativeBtnClick = { onDismissDialog() },
                onDismiss = {}
            )
        }
    }
}

/**
 * Gives each row its index and the list size so the row can tell whether it is first or last
 * within its own section, not within the whole button list.
 */
@Composable
fun showButtonList(
    buttonList: ArrayList<HomeButtonModel>,
    emptyListDrawable: Int,
    emptyListText: String,
    onMoveUp: (HomeButtonModel) -> Unit,
    onMoveDown: (HomeButtonModel) -> Unit,
    onChangeButtonVisibility: (HomeButtonModel) -> Unit
) {

    buttonList.forEachIndexed { index, homeButtonModel ->
        showButtonRow(
            index = index,
            size = buttonList.size,
            homeButtonModel = homeButtonModel,
            emptyListDrawable = emptyListDrawable,
            emptyListText = emptyListText,
            onMoveUp = onMoveUp,
            onMoveDown = onMoveDown,
            onChangeButtonVisibility = onChangeButtonVisibility
        )
    }

}

@Composable
fun showButtonRow(
    index: Int,
    size: Int,
    homeButtonModel: HomeButtonModel,
    emptyListDrawable: Int,
    emptyListText: String,
    onMoveUp: (HomeButtonModel) -> Unit,
    onMoveDown: (HomeButtonModel) -> Unit,
    onChangeButtonVisibility: (HomeButtonModel) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(8.dp)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            // Reads the whole row as one accessibility node
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = homeButtonModel.text,
            modifier = Modifier.padding(16.dp).weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = buttonTextStyle
        )
        // Disabled for index 0, so the top button of a section cannot move up; the four colors
        // give a transparent container and dim the disabled icon to half alpha.
        IconButton(
            onClick = { onMoveUp(homeButtonModel) },
            enabled = index != 0,
            colors = IconButtonColors(
                Color.Transparent,
                MaterialTheme.colorScheme.onSurface,
                Color.Transparent,
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
            )
        ) {
            Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
        }
        // Enabled only while index < size - 1: with size 3, indexes 0 and 1 can move down and
        // index 2 cannot, and a one-item section has both arrows disabled.
        IconButton(
            onClick = { onMoveDown(homeButtonModel) },
            enabled = index < size - 1,
            colors = IconButtonColors(
                Color.Transparent,
                MaterialTheme.colorScheme.onSurface,
                Color.Transparent,
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
            )
        ) {
            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
        }
        IconButton(
            onClick = { onChangeButtonVisibility(homeButtonModel) },
            modifier = Modifier
                .width(40.dp)
                .height(40.dp)
                .padding(8.dp),
            colors = IconButtonColors(
                Color.Transparent,
                MaterialTheme.colorScheme.onSurface,
                Color.Transparent,
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
            )
        ) {
            // The drawable and text passed as emptyListDrawable and emptyListText are this
            // toggle's icon and accessibility label; the visible section passes a cancel icon and
            // the hidden section an add icon.
            Icon(painter = painterResource(emptyListDrawable), contentDescription = emptyListText)
        }
    }
}

@Composable
fun showVisibleButtons(list: List<HomeButtonModel>,
                       onMoveUp: (HomeButtonModel) -> Unit,
                       onMoveDown: (HomeButtonModel) -> Unit,
                       onChangeButtonVisibility: (HomeButtonModel) -> Unit) {

    // Keeps the incoming order, so rows appear in the same relative order as in the full list.
    val labeledList = list.filter { it.visible }
    val emptyListText = stringResource(R.string.cont_hid_btn)
    showButtonList(
        buttonList = labeledList as ArrayList<HomeButtonModel>,
        emptyListDrawable = R.drawable.ic_cancel_circle_outline,
        emptyListText = emptyListText,
        onMoveUp = onMoveUp,
        onMoveDown = onMoveDown,
        onChangeButtonVisibility = onChangeButtonVisibility
    )
}

@Composable
fun showHiddenButtons(list: List<HomeButtonModel>,
                      onMoveUp: (HomeButtonModel) -> Unit,
                      onMoveDown: (HomeButtonModel) -> Unit,
                      onChangeButtonVisibility: (HomeButtonModel) -> Unit) {

    // The complement of the filter in showVisibleButtons, so each button appears in exactly one of
    // the two sections.
    val labeledList = list.filter { !it.visible }
    val emptyListText = stringResource(R.string.cont_show_btn)
    showButtonList(
        buttonList = labeledList as ArrayList<HomeButtonModel>,
        emptyListDrawable = R.drawable.ic_add_circle_outline,
        emptyListText = emptyListText,
        onMoveUp = onMoveUp,
        onMoveDown = onMoveDown,
        onChangeButtonVisibility = onChangeButtonVisibility
    )



}

// The screen's top bar singletons under the names DialogContentLambda (kinds 2 and 3) reads: the
// "Start screen" title and the back icon (ScreenFunction kinds 11 and 12). The compiled group keys
// were not kept; each key here is its name's hash.
@JvmField
val titleContent: ComposableLambda = composableLambdaInstance("HomeButtons.titleContent".hashCode(), false, ScreenFunction(11, 0))

@JvmField
val iconContent: ComposableLambda = composableLambdaInstance("HomeButtons.iconContent".hashCode(), false, ScreenFunction(12, 0))
