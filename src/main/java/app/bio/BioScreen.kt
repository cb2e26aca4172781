/*
 * Builds the bio editing screen. BioScreen reads the view model's four text fields, its
 * pending-save check and its UI state, then passes them to BioContent along with the view model's
 * update and save methods. BioContent keeps the info dialog's open flag and text in remembered
 * state and wraps the sheet in the unsaved-changes guard. It pops the back stack as soon as the
 * saved flag turns true. The composable lambda singletons at the end are each created once, keyed
 * by the hash code of their name string.
 */
package app.bio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.ScreenFunction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import app.edit.UnsavedChangesState
import app.util2.BackNavigationBar as UnsavedChangesGuard
import org.koin.androidx.compose.koinViewModel

@Composable
fun BioContent(
    navController: NavController,
    name: String,
    likes: String,
    dislikes: String,
    misc: String,
    showOverlay: Boolean,
    isVisible: Boolean,
    isEnabled: Boolean,
    onNameChanged: (String) -> Unit,
    onLikesChanged: (String) -> Unit,
    onDislikesChanged: (String) -> Unit,
    onMiscChanged: (String) -> Unit,
    onSaveChanges: () -> Unit
) {
    // Remembered so the dialog's open flag and text survive recomposition; both states are handed
    // down and written by the info buttons' callbacks.
    var showInfoDialog = androidx.compose.runtime.remember { mutableStateOf(false) }
    var infoTextToShow = androidx.compose.runtime.remember { mutableStateOf("") }
    val context = LocalContext.current
    // Keyed on isEnabled, so the effect restarts only when that flag changes, and a restart with
    // false does nothing.
    LaunchedEffect(isEnabled) {
        // Leave the screen once the changes have been saved
        if (isEnabled) navController.popBackStack()
    }
    // The guard receives the pending-save flag, the loading flag, the save callback and an empty
    // fourth callback, and its second argument pops the back stack. The content lambda gets
    // onBackRequested from the guard and routes it to the top bar. isVisible fills
    // BioSheetContent's showOverlay slot, so the loading flag is what drives the loading overlay.
    UnsavedChangesGuard(
        UnsavedChangesState(showOverlay, isVisible, onSaveChanges, {}),
        { navController.popBackStack() }
    ) { onBackRequested ->
        BioSheetContent(
            isVisible,
            name,
            onNameChanged,
            likes,
            onLikesChanged,
            dislikes,
            onDislikesChanged,
            misc,
            onMiscChanged,
            onSaveChanges,
            context,
            showInfoDialog,
            infoTextToShow,
            onBackRequested
        )
    }
}

/**
 * Values are passed on by position: nameField becomes name, surnameField becomes likes,
 * locationField becomes dislikes and aboutField becomes misc, each read through .value.
 */
@Composable
fun BioScreen(
    navController: NavController,
    viewModel: UserBioSettingsViewModel = koinViewModel()
) {
    val name = viewModel.nameField.value
    val userId = viewModel.surnameField.value
    val locale = viewModel.locationField.value
    val likesDislikes = viewModel.aboutField.value
    // This result reaches the guard as showOverlay, while isLoading below, passed as isVisible,
    // controls the loading container.
    val audioShowBio = viewModel.pendingSaves.hasPending()

    val isLoading = viewModel.uiState.isLoading
    val isSaved = viewModel.uiState.changesSaved

    BioContent(
        navController = navController,
        name = name,
        likes = userId,
        dislikes = locale,
        misc = likesDislikes,
        showOverlay = audioShowBio,
        isVisible = isLoading,
        isEnabled = isSaved,
        onNameChanged = viewModel::updateName,
        onLikesChanged = viewModel::updateLikes,
        onDislikesChanged = viewModel::updateDislikes,
        onMiscChanged = viewModel::updateMisc,
        onSaveChanges = viewModel::saveChanges
    )
}

// The screen's composable singletons under the names its compiled callers read (DialogContentLambda's
// top bar, PreferenceFormContent's info buttons): the top bar's "About you" title and back icon
// (ScreenFunction kinds 2 and 3) and the info icons of the name, likes, dislikes and other rows
// (kinds 4 to 7). The compiled group keys were not kept; each key here is its name's hash.
@JvmField
val titleContent: ComposableLambda = composableLambdaInstance("BioScreen.titleContent".hashCode(), false, ScreenFunction(2, 0))

@JvmField
val iconContent: ComposableLambda = composableLambdaInstance("BioScreen.iconContent".hashCode(), false, ScreenFunction(3, 0))

@JvmField
val styleLarge: ComposableLambda = composableLambdaInstance("BioScreen.styleLarge".hashCode(), false, ScreenFunction(4, 0))

@JvmField
val styleWide: ComposableLambda = composableLambdaInstance("BioScreen.styleWide".hashCode(), false, ScreenFunction(5, 0))

@JvmField
val styleCompact: ComposableLambda = composableLambdaInstance("BioScreen.styleCompact".hashCode(), false, ScreenFunction(6, 0))

/**
 * As with the others, tracked is false and the key is the name string's hashCode, so renaming a
 * string changes that lambda's group key.
 */
@JvmField
val styleAccent: ComposableLambda = composableLambdaInstance("BioScreen.styleAccent".hashCode(), false, ScreenFunction(7, 0))
