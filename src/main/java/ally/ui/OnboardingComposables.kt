/*
 * Runs the onboarding flow in three steps: a welcome screen, an ally picker and an introduction
 * where the user gives a name. Each step has a thin route function that takes its
 * OnboardingViewModel from Koin and collects its flows. That function hands plain state and
 * callbacks to a content composable, which keeps that data out of the view model. Welcome and
 * introduction reveal their text with remembered visibility flags. LaunchedEffect blocks flip
 * those flags as the media player state changes, so what shows next depends on playback
 * completing. All text goes through the shared onboardingText style.
 */
@file:JvmName("OnboardingComposables")

package ally.ui

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import assistant.AssistantService
import buttons.SubmitButton
import com.cysarex.assistant.R
import com.cysarex.assistant.db.user_db.AllyUiModel
import common.ButtonState
import components.PaddedButton
import components.RoundedButton
import components.ScreenScaffold
import components.SecondaryRoundedButton
import input.AppTextField
import app.audio.AllyUiState
import app.audio.isCompleted
import app.audio.CoilImageLoader
import app.bio.ReferenceDispatcher
import app.bio.UserBioActionDispatcher
import app.assistant.tasks.ActionCoroutine
import app.solos.MultiCaseCoroutine
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import theme.AppFontFamily

@Composable
fun onboardingRootScreen(
    navController: NavController
) {
    // Koin scopes this view model to the current navigation destination, so each screen that calls
    // koinViewModel() here gets its own instance.
    val viewModel: OnboardingViewModel = koinViewModel()
    // Each new player state recomposes the screen and restarts the content's LaunchedEffect keyed
    // on this value.
    val mediaPlayerState by viewModel.repository.collectAsState()
    onboardingContent(
        mediaPlayerState = mediaPlayerState,
        playUrl = viewModel::openUrl,
        fetchPreBuiltAllyList = viewModel::loadAudioIfIdle,
        onClickStart = {
            viewModel.linkOpener.release()
            navController.navigate("OnboardingScreen2")
        },
        onClickLogin = { navController.navigate("LoginLandingScreen?onboarding_route") },
        onClickDevBtn = { navController.navigate("DevSettingsScreen") }
    )
}

@Composable
fun onboardingContent(
    mediaPlayerState: AllyUiState,
    playUrl: (String) -> Unit,
    fetchPreBuiltAllyList: () -> Unit,
    onClickStart: () -> Unit,
    onClickLogin: () -> Unit,
    onClickDevBtn: () -> Unit
) {
    // The six flags are remembered per composition, so the reveal sequence starts over whenever
    // this content leaves and re-enters composition.
    val showWelcome = remember { mutableStateOf(false) }
    val showIntro = remember { mutableStateOf(false) }
    val showButtons = remember { mutableStateOf(false) }
    val isAudioPlaying = remember { mutableStateOf(false) }
    val isFirstAudioCompleted = remember { mutableStateOf(false) }
    val isSecondAudioCompleted = remember { mutableStateOf(false) }

    // This effect re-runs on every new player state; the buttons appear only once playback reports
    // completion after the intro is visible. If playback never completes, Start and Login stay
    // hidden. A finished welcome clip starts the introduction (MultiCaseCoroutine kind 6).
    LaunchedEffect(mediaPlayerState) {
        MultiCaseCoroutine(6, playUrl, isSecondAudioCompleted, isFirstAudioCompleted, mediaPlayerState).run()
        if (mediaPlayerState.isCompleted && showIntro.value) {
            showButtons.value = true
        }
    }
    // The pre-built ally list is requested once, when this screen enters composition, and the
    // welcome title is revealed together with that request; then the welcome clip plays
    // (ActionCoroutine kind 14).
    LaunchedEffect(Unit) {
        ActionCoroutine(14, {
            fetchPreBuiltAllyList()
            showWelcome.value = true
        }, playUrl, isAudioPlaying).invoke(this)
    }
    // With no delay here, the subtitle and body start fading in as soon as the screen first
    // composes, so showIntro is already true before any playback can complete.
    LaunchedEffect(Unit) {
        showIntro.value = true
    }

    ScreenScaffold {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                AnimatedVisibility(
                    visible = showWelcome.value,
                    enter = fadeIn(tween(500)),
                    exit = fadeOut(tween(500))
                ) {
                    welcomeTitle()
                }
                AnimatedVisibility(
                    visible = showIntro.value,
                    enter = fadeIn(tween(500)),
                    exit = fadeOut(tween(500))
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        welcomeSubtitle()
                        onboardingBody()
                    }
                }
            }
            // The buttons are not part of the header column, so with SpaceBetween they sit at the
            // bottom once they appear.
            AnimatedVisibility(
                visible = showButtons.value,
                enter = fadeIn(tween(500)),
                exit = fadeOut(tween(500))
            ) {
                startButtons(
                    onClickStart = onClickStart,
                    onClickLogin = onClickLogin,
                    onClickDevBtn = onClickDevBtn,
                )
            }
        }
    }
}

@Composable
fun startButtons(
    onClickStart: () -> Unit,
    onClickLogin: () -> Unit,
    onClickDevBtn: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PaddedButton(
            text = stringResource(id = R.string.button_lets_start),
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp,
            onClick = onClickStart
        )
        // A zero-width transparent border leaves this button without a visible outline, so it
        // reads as plain text under the Start button.
        OutlinedButton(
            onClick = { onClickLogin() },
            enabled = true,
            border = BorderStroke(0.dp, Color.Transparent)
        ) {
            Text(text = stringResource(id = R.string.button_login))
        }
        // The label is a literal rather than a string resource, so it is not translated.
        TextButton(onClick = onClickDevBtn) {
            Text(text = "Dev")
        }
    }
}

@Composable
fun allyScreen(
    navController: NavController,
    imageLoader: CoilImageLoader = koinInject()
) {
    val context = LocalContext.current
    // Large font scales get a single-column list instead of pairs.
    val isLargeFont = LocalDensity.current.fontScale > 1.2
    val viewModel: OnboardingViewModel = koinViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keying on the lifecycle owner removes the old observer before a new one is added, so a new
    // owner never leaves two observers attached.
    DisposableEffect(lifecycleOwner) {
        val observer = AudioDownloadObserver(navController, context)
        viewModel.events.observe(lifecycleOwner, observer)
        onDispose { viewModel.events.removeObserver(observer) }
    }
    val allyList = viewModel.allyList.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    // Runs once on entry and reads the list as it is at that moment; a list that was already
    // loaded is not fetched again.
    LaunchedEffect(Unit) {
        if (allyList.value.isNullOrEmpty()) {
            viewModel.fetchPreBuiltAllyList()
        }
    }
    // isLargeFont goes into the editScreen parameter, so the font scale alone picks between the
    // single column and the paired rows.
    allyHomeScreen(
        isLargeFont,
        allyList.value,
        viewModel.getSelectedAlly(),
        uiState,
        imageLoader,
        ReferenceDispatcher(1, viewModel, OnboardingViewModel::class.java, "updateSelectedAlly", "updateSelectedAlly(Lcom/cysarex/assistant/db/user_db/AllyUiModel;)V", 0, 23) as (AllyUiModel) -> Unit,
        { viewModel.saveChanges(false) },
        UserBioActionDispatcher(0, viewModel, OnboardingViewModel::class.java, "retryFetchPreBuiltAllies", "retryFetchPreBuiltAllies()V", 0, 15) as () -> Unit,
        { viewModel.skipAllySelection() }
    )
}

@Composable
fun allyHomeScreen(
    editScreen: Boolean,
    allyList: List<AllyUiModel>?,
    selectedAlly: AllyUiModel?,
    mediaPlayerState: AllyPickerUiState,
    imageLoader: CoilImageLoader,
    onSelectChanged: (AllyUiModel) -> Unit,
    navigateAfterSavingAlly: () -> Unit,
    getPreBuiltAllyList: () -> Unit,
    navigateAfterSkipping: () -> Unit,
    mediaPlayerModifier: Modifier = Modifier
) {
    ScreenScaffold {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header line appears only once an ally is selected, so on first entry with
            // nothing chosen the list starts at the top.
            selectedAlly?.let { selectedAllyText(it.allyName) }
            // A load error shows above the list, and its retry icon calls the same fetch callback
            // the picker was given.
            mediaPlayerState.alliesError?.let { message ->
                errorCard(message, getPreBuiltAllyList, Modifier.padding(16.dp))
            }
            // weight(1f) lets the list take the height left between the header and the Save and
            // Skip buttons, so those buttons stay on screen.
            allyListSection(
                editScreen,
                allyList,
                selectedAlly,
                Modifier.weight(1f),
                imageLoader,
                onSelectChanged
            )
            // A failed save's message (no ally chosen), under the list as the compiled picker body shows it.
            mediaPlayerState.saveError?.let { errorText(it, Modifier.padding(horizontal = 16.dp)) }
            PaddedButton(
                text = stringResource(id = R.string.button_save),
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp,
                onClick = navigateAfterSavingAlly
            )
            TextButton(onClick = navigateAfterSkipping) {
                Text(text = stringResource(id = R.string.button_skip))
            }
        }
    }
}

@Composable
fun chatModeButtons(
    startVoiceChat: () -> Unit,
    startTextChat: () -> Unit
) {
    // Both buttons are passed true as their second argument, so they cannot be disabled from here.
    Column(Modifier.fillMaxWidth()) {
        RoundedButton(
            stringResource(id = R.string.button_talking),
            true,
            { startVoiceChat() }
        )
        SecondaryRoundedButton(
            stringResource(id = R.string.button_typing),
            true,
            { startTextChat() }
        )
    }
}

@Composable
fun assistantScreenContent(
    navController: NavController,
    assistantService: AssistantService = koinInject()
) {
    // Step 2's view model, which holds the chosen ally and its loaded intro clips.
    val viewModel: OnboardingViewModel = koinViewModel(viewModelStoreOwner = navController.getBackStackEntry("OnboardingScreen2"))
    val mediaPlayerState = viewModel.repository.collectAsState()
    ScreenScaffold {
        // The greeting and the name shown under the ally come from the view model's statusMessage
        // state, which the name callback updates.
        val userName by viewModel.statusMessage
        assistantIntroContent(
            mediaPlayerState = mediaPlayerState.value,
            selectedAlly = viewModel.getSelectedAlly(),
            audioUrls = viewModel.introAudioUrls,
            userName = userName,
            greetingText = stringResource(R.string.nice_to_meet, userName),
            onNameEntered = ReferenceDispatcher(1, viewModel, OnboardingViewModel::class.java, "updateUserName", "updateUserName(Ljava/lang/String;)V", 0, 24) as (String) -> Unit,
            playUrl = viewModel::openUrl,
            onRequestGreeting = assistantService::synthesizeSpeech,
            startVoiceChat = { navController.navigate("ChatScreen?voice?true?null?null") },
            startTextChat = { navController.navigate("ChatScreen?text?true?null?null") }
        )
    }
}

@Composable
fun assistantIntroContent(
    mediaPlayerState: AllyUiState,
    selectedAlly: AllyUiModel?,
    audioUrls: List<String>,
    userName: String,
    greetingText: String,
    onNameEntered: (String) -> Unit,
    playUrl: (String) -> Unit,
    onRequestGreeting: (Context, String, (Uri) -> Unit) -> Unit,
    startVoiceChat: () -> Unit,
    startTextChat: () -> Unit
) {
    val context = LocalContext.current
    // Uri.EMPTY means no greeting clip yet; the effects below check against it to tell whether the
    // user has submitted a name.
    val audioUri = remember { mutableStateOf(Uri.EMPTY) }
    val showSelectedAlly = remember { mutableStateOf(false) }
    val showIntro = remember { mutableStateOf(false) }
    val showNameField = remember { mutableStateOf(false) }
    val showGreeting = remember { mutableStateOf(false) }
    val showExperience = remember { mutableStateOf(false) }
    val showChatButtons = remember { mutableStateOf(false) }

    // Plays the first intro clip if the list has one; an empty list just shows the ally line with
    // no sound.
    LaunchedEffect(Unit) {
        showSelectedAlly.value = true
        audioUrls.firstOrNull()?.let(playUrl)
    }
    // At first composition audioUri is still EMPTY, so this always plays the second clip when
    // there is one and shows the name field. With fewer than two URLs the field still appears,
    // only without audio.
    LaunchedEffect(Unit) {
        showIntro.value = true
        if (audioUri.value == Uri.EMPTY) {
            audioUrls.getOrNull(1)?.let(playUrl)
            showNameField.value = true
        }
    }
    // Runs again only when a new Uri arrives. It hides the name field and plays the synthesized
    // greeting through the same player as the intro clips. A callback that returns a Uri equal to
    // the current one does not change the key, so that greeting is not replayed.
    LaunchedEffect(audioUri.value) {
        if (audioUri.value != Uri.EMPTY) {
            showNameField.value = false
            showGreeting.value = true
            showExperience.value = false
            showChatButtons.value = false
            playUrl(audioUri.value.toString())
        }
    }
    // The experience text and chat buttons appear only after a completion that comes after a
    // greeting Uri exists. Completion of an intro clip before any name is entered does nothing
    // here, because audioUri is still EMPTY.
    LaunchedEffect(mediaPlayerState) {
        if (mediaPlayerState.isCompleted && audioUri.value != Uri.EMPTY) {
            showNameField.value = false
            showGreeting.value = true
            showExperience.value = true
            showChatButtons.value = true
        }
    }

    // The outer column scrolls, so on small screens or with large fonts the name field and buttons
    // stay reachable below the text.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimatedVisibility(
                visible = showSelectedAlly.value,
                enter = fadeIn(tween(500)),
                exit = fadeOut(tween(500))
            ) {
                selectedAllyText(selectedAlly?.allyName.orEmpty())
            }
            Spacer(modifier = Modifier.height(48.dp))
            AnimatedVisibility(
                visible = showIntro.value,
                enter = fadeIn(tween(500)),
                exit = fadeOut(tween(500))
            ) {
                welcomeSubtitle()
            }
            Spacer(modifier = Modifier.height(48.dp))
            AnimatedVisibility(
                visible = showGreeting.value,
                enter = fadeIn(tween(500)),
                exit = fadeOut(tween(500))
            ) {
                niceToMeetText(userName)
            }
            Spacer(modifier = Modifier.height(48.dp))
            AnimatedVisibility(
                visible = showExperience.value,
                enter = fadeIn(tween(500)),
                exit = fadeOut(tween(500))
            ) {
                experienceText()
            }
        }
        AnimatedVisibility(
            visible = showNameField.value,
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500))
        ) {
            // This callback fires only on submit, not on each keystroke. Each submit stores the
            // name, asks for a new synthesized greeting and shows the greeting text at once. The
            // audio follows when the callback sets audioUri.
            nameField(onValueChange = { name ->
                onNameEntered(name)
                onRequestGreeting(context, context.getString(R.string.nice_to_meet, name)) { uri -> audioUri.value = uri }
                showGreeting.value = true
            })
        }
        AnimatedVisibility(
            visible = showChatButtons.value,
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500))
        ) {
            chatModeButtons(startVoiceChat, startTextChat)
        }
    }
}

@Composable
fun onboardingBody(modifier: Modifier = Modifier) {
    onboardingText(stringResource(id = R.string.onboarding_body_2))
}

@Composable
fun allyListSection(
    editScreen: Boolean,
    allyList: List<AllyUiModel>?,
    selectedAlly: AllyUiModel?,
    mediaPlayerModifier: Modifier,
    imageLoader: CoilImageLoader,
    onSelectChanged: (AllyUiModel) -> Unit,
) {
    // true gives one full-width card per row, false gives two cards per row.
    if (editScreen) {
        allyColumn(allyList, selectedAlly, mediaPlayerModifier, imageLoader, onSelectChanged)
    } else {
        allyPairRows(allyList, selectedAlly, mediaPlayerModifier, imageLoader, onSelectChanged)
    }
}

@Composable
fun allyPairRows(
    allyList: List<AllyUiModel>?,
    selectedAlly: AllyUiModel?,
    mediaPlayerModifier: Modifier,
    imageLoader: CoilImageLoader,
    onSelectChanged: (AllyUiModel) -> Unit,
) {
    // A null list draws nothing at all, not even the padded scroll container; an empty list draws
    // an empty container.
    if (allyList == null) return
    Column(
        modifier = mediaPlayerModifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // Steps through the list in pairs: the inner i++ skips the partner that was already drawn.
        // For 3 allies, row one shows indices 0 and 1 and i ends at 2. Row two shows index 2 plus
        // a half-width Spacer, and i reaches 3 and the loop stops.
        var i = 0
        while (i < allyList.size) {
            Row(modifier = Modifier.fillMaxWidth().weight(1f)) {
                allyCard(
                    modifier = Modifier.weight(0.5f),
                    name = allyList[i].allyName,
                    personality = allyList[i].adjectives,
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                    isSelected = (selectedAlly?.localId) == (allyList[i].localId),
                    allyUiModel = allyList[i],
                    imageLoader = imageLoader,
                    onClick = onSelectChanged
                )
                if (i + 1 < allyList.size) {
                    allyCard(
                        modifier = Modifier.weight(0.5f),
                        name = allyList[i + 1].allyName,
                        personality = allyList[i + 1].adjectives,
                        containerColor = MaterialTheme.colorScheme.primaryContainer,
                        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                        isSelected = (selectedAlly?.localId) == (allyList[i + 1].localId),
                        allyUiModel = allyList[i + 1],
                        imageLoader = imageLoader,
                        onClick = onSelectChanged
                    )
                    i++
                } else {
                    // The spacer takes the empty half, so a lone last card keeps the same width as
                    // the paired cards above it.
                    Spacer(modifier = Modifier.weight(0.5f))
                }
            }
            i++
        }
    }
}

@Composable
fun allyColumn(
    allyList: List<AllyUiModel>?,
    selectedAlly: AllyUiModel?,
    mediaPlayerModifier: Modifier,
    imageLoader: CoilImageLoader,
    onSelectChanged: (AllyUiModel) -> Unit,
) {
    Column(
        modifier = mediaPlayerModifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // A null list leaves the padded column empty here, unlike allyPairRows, which returns
        // before drawing anything.
        allyList?.forEach { ally ->
            allyCard(
                modifier = Modifier.fillMaxWidth(),
                name = ally.allyName,
                personality = ally.adjectives,
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                isSelected = (selectedAlly?.localId) == (ally.localId),
                allyUiModel = ally,
                imageLoader = imageLoader,
                onClick = onSelectChanged
            )
        }
    }
}

@Composable
@JvmName("allyCard")
fun allyCard(
    modifier: Modifier,
    name: String,
    personality: String,
    containerColor: Color,
    contentColor: Color,
    isSelected: Boolean,
    allyUiModel: AllyUiModel,
    imageLoader: CoilImageLoader,
    onClick: (AllyUiModel) -> Unit,
) {
    // The whole card is the touch target and passes back the full model rather than just the name.
    Card(
        onClick = { onClick(allyUiModel) },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 240.dp)
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .semantics(mergeDescendants = true) {},
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            contentColor = contentColor
        )
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = name,
                color = contentColor,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily
            )
            Text(
                text = personality,
                color = contentColor,
                textAlign = TextAlign.Center,
                fontFamily = AppFontFamily
            )
            // The check mark is the only visual sign of selection, since every card uses the same
            // container colors.
            if (isSelected) {
                Icon(
                    imageVector = Icons.Default.CheckCircle,
                    contentDescription = null,
                    tint = contentColor
                )
            }
        }
    }
}

@Composable
fun errorCard(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.errorContainer,
            contentColor = MaterialTheme.colorScheme.onErrorContainer
        )
    ) {
        // The message takes all the width the retry icon does not use, so long messages wrap
        // instead of pushing the icon off the card.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // errorText adds 8.dp of top padding after this 12.dp, so inside the card the message
            // has 20.dp above it and 12.dp on the other sides.
            errorText(message, Modifier.weight(1f).padding(12.dp))
            IconButton(onClick = onRetry) {
                Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
            }
        }
    }
}

@Composable
fun errorText(message: String, modifier: Modifier) {
    Text(
        text = message,
        modifier = modifier.padding(top = 8.dp),
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
fun subtitleText(text: String) {
    // The color is fixed to white rather than taken from the theme, so it is readable only on a
    // dark background.
    Text(
        text = text,
        modifier = Modifier.padding(8.dp),
        color = Color.White,
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFontFamily,
        lineHeight = 22.sp
    )
}

@Composable
fun onboardingText(text: String) {
    // The same onBackground color is set both as a parameter and in the style; the parameter wins,
    // and since they match, the result is the same.
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onBackground,
        style = TextStyle(
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center
        )
    )
}

@Composable
fun captionText(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onBackground,
        style = TextStyle(
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center
        )
    )
}

@Composable
fun welcomeTitle(modifier: Modifier = Modifier) {
    onboardingText(stringResource(R.string.welcome_1))
}

@Composable
fun selectedAllyText(selectedAlly: String, modifier: Modifier = Modifier) {
    onboardingText(stringResource(R.string.selected_ally, selectedAlly))
}

@Composable
fun welcomeSubtitle(modifier: Modifier = Modifier) {
    onboardingText(stringResource(R.string.welcome_2))
}

@Composable
fun niceToMeetText(userName: String, modifier: Modifier = Modifier) {
    // The exclamation mark is added to the name before formatting, so "Sam" is shown through the
    // resource as "Sam!".
    onboardingText(stringResource(R.string.nice_to_meet, "$userName!"))
}

@Composable
fun experienceText(modifier: Modifier = Modifier) {
    onboardingText(stringResource(R.string.experience_speak_type))
}

@Composable
fun nameField(
    onValueChange: (String) -> Unit
) {
    // The typed text is kept here and not in the caller, so it is lost when the field leaves
    // composition, for example when the greeting hides it.
    val name = remember { mutableStateOf("") }
    val buttonState = remember { mutableStateOf(ButtonState.DISABLED) }
    // Recomputes the button state after each change to the text; a value of only spaces counts as
    // blank and keeps the button disabled.
    LaunchedEffect(name.value) {
        buttonState.value = if (name.value.isBlank()) ButtonState.DISABLED else ButtonState.ENABLED
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppTextField(
            modifier = Modifier.weight(1f),
            value = name.value,
            label = stringResource(R.string.name_textfield),
            maxLines = 1,
            height = 48.dp,
            keyboardActions = KeyboardActions(onSend = {
                if (name.value.isNotBlank()) onValueChange(name.value)
            }),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            onValueChange = { name.value = it }
        )
        // Tapping the button passes the current text with no blank check of its own; it depends on
        // the button being disabled while the text is blank.
        SubmitButton(
            buttonState.value == ButtonState.ENABLED,
            { onValueChange(name.value) }
        )
    }
}
