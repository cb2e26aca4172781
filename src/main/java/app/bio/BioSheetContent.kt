/*
 * Lays out the bio sheet inside a loading container. The top bar gets the back callback and the
 * loading overlay follows showOverlay. The form receives every field value with its change
 * callback, the save callback, the context and both dialog states.
 */
package app.bio

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import ui.components.LoadingContainer

@Composable
internal fun BioSheetContent(
    showOverlay: Boolean,
    name: String,
    onNameChanged: (String) -> Unit,
    likes: String,
    onLikesChanged: (String) -> Unit,
    dislikes: String,
    onDislikesChanged: (String) -> Unit,
    misc: String,
    onMiscChanged: (String) -> Unit,
    onSaveChanges: () -> Unit,
    context: Context,
    showInfoDialog: MutableState<Boolean>,
    infoTextToShow: MutableState<String>,
    onBackRequested: () -> Unit
) {
    // PreferenceFormContent returns a composable lambda, which is invoked directly with the
    // current composer and 0 as its changed flags.
    LoadingContainer(
        topBar = { BioTopBar(onBackRequested) },
        isLoading = showOverlay,
        content = {
            PreferenceFormContent(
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
                infoTextToShow
            ).invoke(currentComposer, 0)
        }
    )
}
