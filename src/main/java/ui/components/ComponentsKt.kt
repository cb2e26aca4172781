/*
 * Reusable Compose pieces for the app's screens: buttons, dialogs, labels, an OTP entry field, an
 * animated image and screen hosts. The hosts nest. TopBarScaffold and LoadingContainer hand off to
 * ScaffoldContent, which puts content in a Material Scaffold and lays LoadingIndicator over it
 * while loading. ScreenContent hands off to UiStateScaffold, which picks the loading, error or
 * normal body from a UiState. OtpInputField takes the keyboard input itself but draws it through
 * OtpCharacter, one box per slot. The functions share no state; each keeps only what it remembers
 * or animates in its own composition.
 */
@file:JvmName("ComponentsKt")
package ui.components

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import app.shortcuts.ErrorState
import app.shortcuts.LoadingState
import app.shortcuts.UiState
import androidx.annotation.StringRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import com.cysarex.assistant.R
import com.cysarex.assistant.tools.BitmapModel
import com.cysarex.assistant.ui.screens.DistortionWave
import ui.theme.AppFontFamily

/**
 * Empty composable used as the default top and bottom bar, so a slot the caller leaves out draws
 * nothing.
 */
private val DefaultPlaceholder: @Composable () -> Unit = {}

/**
 * Displays a full-width primary button with configurable padding.
 *
 * @param btnText The text to be displayed on the button.
 * @param onClick The action to be performed when the button is clicked.
 */
@Composable
@JvmName("PaddedButton")
fun PaddedButton(
    btnText: String,
    enabled: Boolean = true,
    paddingTop: Dp = 0.dp,
    paddingBottom: Dp = 0.dp,
    paddingStart: Dp = 0.dp,
    paddingEnd: Dp = 0.dp,
    onClick: () -> Unit
) {
    // Padding comes after fillMaxWidth, so the four values inset the button within the full width;
    // with the 0.dp defaults it spans the parent edge to edge. The padding arguments go in start,
    // top, end, bottom order to match Modifier.padding, not the order the parameters are declared
    // in. When enabled is false the container turns inversePrimary.
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                paddingStart,
                paddingTop,
                paddingEnd,
                paddingBottom
            ),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            disabledContainerColor = MaterialTheme.colorScheme.inversePrimary
        )
    ) {
        Text(btnText)
    }
}

/**
 * Animates a 0..1 progress when [visible] changes and clips the content with it.
 */
@Composable
fun FadingContent(
    visible: Boolean,
    modifier: Modifier,
    durationMillis: Int,
    content: @Composable () -> Unit
) {
    // animateFloatAsState starts each new animation from wherever progress currently is. Toggling
    // visible at 0.5 therefore heads back toward the new target from 0.5, using a fresh tween of
    // durationMillis.
    val progress by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis)
    )
    // content() stays in composition whatever progress is, so its state survives while hidden;
    // only the clip built by RevealShape from progress changes from frame to frame.
    Box(modifier = modifier.clip(RevealShape(progress))) {
        content()
    }
}

/**
 * Scaffold with a back navigation top bar.
 */
@Composable
fun TopBarScaffold(
    title: String,
    isLoading: Boolean = false,
    onClickBack: () -> Unit,
    loadingMessage: String = stringResource(R.string.loading),
    @DrawableRes backIconRes: Int = R.drawable.ic_back,
    @StringRes backDescriptionRes: Int = R.string.back,
    bottomBar: @Composable () -> Unit = DefaultPlaceholder,
    content: @Composable () -> Unit
) {
    // The back icon is always present in this overload, and the loading overlay and bar placement
    // come from ScaffoldContent with its Scaffold path. The loadingMessage default is resolved
    // through stringResource during composition.
    ScaffoldContent(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClickBack) {
                    Icon(
                        painter = painterResource(backIconRes),
                        contentDescription = stringResource(backDescriptionRes)
                    )
                }
                Text(text = title, style = MaterialTheme.typography.titleLarge)
            }
        },
        bottomBar = bottomBar,
        isLoading = isLoading,
        loadingMessage = loadingMessage,
        content = { content() }
    )
}

/**
 * [TopBarScaffold] whose back button is shown only while [showBackButton] is true; without it the
 * top bar holds the title alone.
 */
@Composable
fun TopBarScaffold(
    title: String,
    showBackButton: Boolean,
    onClickBack: () -> Unit,
    content: @Composable () -> Unit
) {
    // The true branch reuses the first overload, so it gets that overload's default icon and
    // description. Neither branch passes isLoading, so no loading overlay is ever shown from here.
    if (showBackButton) {
        TopBarScaffold(title = title, onClickBack = onClickBack, content = content)
    } else {
        ScaffoldContent(
            topBar = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = title, style = MaterialTheme.typography.titleLarge)
                }
            },
            content = { content() }
        )
    }
}

/**
 * Screen scaffold with a back navigation top bar whose body follows [uiState].
 */
@Composable
fun ScreenContent(
    uiState: UiState,
    title: String,
    loadingMessage: String = stringResource(R.string.loading),
    showBack: Boolean = false,
    @DrawableRes backIconRes: Int = R.drawable.ic_back,
    @StringRes backDescriptionRes: Int = R.string.back,
    onClickBack: () -> Unit,
    bottomBar: @Composable () -> Unit = DefaultPlaceholder,
    content: @Composable () -> Unit,
    errorContent: @Composable (String?) -> Unit = { ErrorMessage(it) },
    loadingContent: @Composable () -> Unit = { LoadingIndicator(loadingMessage) }
) {
    // The back button appears only when showBack is true, and showBack defaults to false. The
    // default loadingContent captures loadingMessage, so a caller that supplies its own
    // loadingContent replaces the message along with it.
    UiStateScaffold(
        uiState = uiState,
        content = content,
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (showBack) {
                    IconButton(onClick = onClickBack) {
                        Icon(
                            painter = painterResource(backIconRes),
                            contentDescription = stringResource(backDescriptionRes)
                        )
                    }
                }
                Text(text = title, style = MaterialTheme.typography.titleLarge)
            }
        },
        bottomBar = bottomBar,
        loadingMessage = loadingMessage,
        errorContent = errorContent,
        loadingContent = loadingContent
    )
}

/**
 * Shows the content matching [uiState], inside a Scaffold unless [useScaffold] is false.
 */
@Composable
fun UiStateScaffold(
    uiState: UiState,
    useScaffold: Boolean = true,
    content: @Composable () -> Unit,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    loadingMessage: String,
    errorContent: @Composable (String?) -> Unit,
    loadingContent: @Composable () -> Unit
) {
    // Any UiState that is neither LoadingState nor ErrorState falls to content(). ErrorState's
    // message is passed through as it is, so a null reaches errorContent; the default ErrorMessage
    // turns null into a generic text.
    val stateContent: @Composable () -> Unit = {
        when (uiState) {
            is LoadingState -> loadingContent()
            is ErrorState -> errorContent(uiState.message)
            else -> content()
        }
    }
    // Scaffold's inner padding is applied so the body sits between the bars. On the else path
    // topBar and bottomBar are never composed, so passing them with useScaffold false has no
    // effect.
    if (useScaffold) {
        Scaffold(topBar = topBar, bottomBar = bottomBar) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                stateContent()
            }
        }
    } else {
        Box {
            stateContent()
        }
    }
}

/**
 * Scaffold host that overlays a loading indicator while [isLoading] is true.
 */
@Composable
fun ScaffoldContent(
    useScaffold: Boolean = true,
    topBar: @Composable () -> Unit = DefaultPlaceholder,
    bottomBar: @Composable () -> Unit = DefaultPlaceholder,
    isLoading: Boolean = false,
    loadingMessage: String = stringResource(R.string.loading),
    content: @Composable () -> Unit
) {
    // Children of a Box draw in order, so LoadingIndicator, added after content, sits above it.
    // The content stays composed underneath while isLoading is true.
    if (useScaffold) {
        Scaffold(topBar = topBar, bottomBar = bottomBar) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                content()
                if (isLoading) {
                    LoadingIndicator(loadingMessage = loadingMessage)
                }
            }
        }
    } else {
        // Without the Scaffold, topBar and bottomBar are dropped, and only content and the
        // optional overlay are drawn.
        Box {
            content()
            if (isLoading) {
                LoadingIndicator(loadingMessage = loadingMessage)
            }
        }
    }
}

/**
 * Shows a bitmap with an animated distortion driven by the given waves.
 */
@Composable
fun DistortedBitmap(
    bitmapModel: BitmapModel,
    modifier: Modifier = Modifier,
    waves: List<DistortionWave> = listOf(
        DistortionWave(4.0f, 0.02f, 1.0f),
        DistortionWave(6.0f, 0.02f, -1.0f)
    ),
    durationMillis: Int = 3000,
    height: Int = 150
) {
    // phase runs linearly from 0 to 1 over durationMillis and then back from 1 to 0, because the
    // repeat mode is Reverse. One full cycle therefore takes twice durationMillis, which is 6000
    // ms with the default of 3000.
    val transition = rememberInfiniteTransition()
    val phase by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    // height is a plain Int read as dp, so the default 150 gives a box 150.dp tall.
    Box(modifier = modifier.height(height.dp), contentAlignment = Alignment.Center) {
        val bitmap: Bitmap = bitmapModel.bitmap
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "Masked Image",
            modifier = Modifier
                .fillMaxSize()
                .clipToBounds()
                .graphicsLayer {
                    // The layer clip and the border below both build DistortionShape from the same
                    // phase and waves, so the border follows the outline the image is clipped to.
                    // The border modifier sits after graphicsLayer in the chain, so it is drawn
                    // inside that clipped layer; clipToBounds first keeps the cropped image within
                    // the box.
                    shape = DistortionShape(phase, waves)
                    clip = true
                }
                .border(8.dp, MaterialTheme.colorScheme.secondary, DistortionShape(phase, waves)),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Individual OTP character display.
 */
@Composable
fun OtpCharacter(index: Int, text: String) {
    // The slot whose index equals the text length is the next one to fill and gets the stronger
    // outline color. The char condition reduces to index < text.length. For text "12" with six
    // slots, slots 0 and 1 show '1' and '2', slot 2 is current and slots 3 to 5 are blank. When
    // the text fills every slot, no slot is current. clearAndSetSemantics strips each box's own
    // semantics, so accessibility reads the description set on the whole field instead.
    val isCurrent = text.length == index
    val char = if (index != text.length && index <= text.length) text[index].toString() else ""
    Text(
        text = char,
        modifier = Modifier
            .size(40.dp)
            .clearAndSetSemantics { }
            .border(
                1.dp,
                if (isCurrent) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.outlineVariant,
                RoundedCornerShape(8.dp)
            )
            .padding(2.dp),
        color = MaterialTheme.colorScheme.onBackground,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontSize = 30.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily
        )
    )
}

/**
 * Rounded label with a background color.
 */
@Composable
fun LabelText(
    text: String,
    backgroundColor: Color,
    textColor: Color
) {
    // The clip comes before the background, so the color fills the rounded shape. The padding
    // comes after, so it falls inside the colored area; there are 8.dp on the sides, 4.dp at the
    // bottom and none at the top.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(16.dp))
            .background(backgroundColor)
            .padding(start = 8.dp, end = 8.dp, bottom = 4.dp)
    ) {
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Centered error text; falls back to a generic message when [message] is null.
 */
@Composable
fun ErrorMessage(message: String?) {
    // The full-size Box centers the message wherever the error body is placed, for example inside
    // UiStateScaffold's padded Box.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = message ?: stringResource(R.string.error_unknown),
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Fullscreen loading overlay that blocks touches and shows a progress dialog.
 */
@Composable
fun LoadingIndicator(loadingMessage: String) {
    // The scrim is the theme scrim at 60% alpha. zIndex(1f) lifts this Box above siblings with the
    // default zIndex in the same parent, which is how it covers the content in ScaffoldContent.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.6f))
            .zIndex(1f)
            .pointerInput(Unit) {
                // Swallow taps so the content below cannot be used while loading.
                detectTapGestures { }
            },
        contentAlignment = Alignment.Center
    ) {
        // The empty onDismissRequest ignores back presses and outside taps. The dialog stays up
        // until the caller stops composing LoadingIndicator, for example by setting isLoading to
        // false.
        Dialog(onDismissRequest = {}) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator()
                Text(loadingMessage)
            }
        }
    }
}

/**
 * Full-width button with an icon and custom colors.
 */
@Composable
@JvmName("ColoredTextButton")
fun ColoredTextButton(
    btnText: String,
    @DrawableRes iconRes: Int,
    containerColor: Color,
    contentColor: Color,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The icon's contentDescription is null because the text next to it already labels the button.
    // Icon and text are laid out side by side in the button's content row.
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor
        )
    ) {
        Icon(painter = painterResource(iconRes), contentDescription = null)
        Text(text = btnText)
    }
}

/**
 * Full-width text button with a custom text color.
 */
@Composable
fun TextActionButton(
    btnText: String,
    textColor: Color,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Only the content color is overridden here; the disabled colors come from
    // ButtonDefaults.textButtonColors.
    TextButton(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(contentColor = textColor)
    ) {
        Text(text = btnText)
    }
}

/**
 * Clickable option card whose background changes while it is focused.
 */
@Composable
fun SelectableOption(
    modifier: Modifier,
    text: String,
    backgroundColor: Color,
    focusedBackgroundColor: Color,
    @DrawableRes iconRes: Int,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The icon gets more padding on top and the text more on the bottom, so together they form a
    // card with symmetric outer spacing.
    val iconModifier = Modifier
        .padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 4.dp)
        .height(58.dp)
    val textModifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 8.dp)
    // The interaction source is remembered so the same instance is handed to Card on every
    // recomposition. A new one each time would lose the focus events that collectIsFocusedAsState
    // observes.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val containerColor = if (isFocused) focusedBackgroundColor else backgroundColor
    // mergeDescendants makes the icon and text a single accessibility node. Since the icon has no
    // description, the text becomes the card's label.
    Card(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 4.dp)
            .semantics(mergeDescendants = true) { },
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        interactionSource = interactionSource
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = iconModifier
            )
            Text(text = text, modifier = textModifier)
        }
    }
}

/**
 * Dialog showing a message with a close button.
 */
@Composable
fun MessageDialog(message: String, onDismiss: () -> Unit) {
    // Both the system dismiss (back press or outside tap) and the close button call onDismiss. The
    // dialog closes only when the caller stops composing it.
    Dialog(onDismissRequest = { onDismiss() }) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(message, style = MaterialTheme.typography.bodyLarge)
                TextButton(onClick = onDismiss) {
                    Text(stringResource(R.string.close))
                }
            }
        }
    }
}

/**
 * Dialog asking the user to go to the allies screen.
 */
@Composable
fun GoToAlliesDialog(onDismiss: () -> Unit, onGoToAllies: () -> Unit) {
    // The go-to-allies button does not call onDismiss; onGoToAllies alone decides whether the
    // caller hides the dialog.
    Dialog(onDismissRequest = { onDismiss() }) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(stringResource(R.string.please_add_allies_first))
                TextButton(onClick = onGoToAllies) {
                    Text(stringResource(R.string.go_to_allies))
                }
                TextButton(onClick = onDismiss) {
                    Text(stringResource(R.string.cancel))
                }
            }
        }
    }
}

/**
 * Displays a full-width filled button with text.
 *
 * @param btnText The text to be displayed on the button.
 * @param onClick The action to be performed when the button is clicked.
 */
@Composable
fun FilledButton(btnText: String, enabled: Boolean, onClick: () -> Unit) {
    // Only horizontal padding is applied to the button; the 8.dp around the text enlarges the
    // button from inside.
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            disabledContainerColor = MaterialTheme.colorScheme.inversePrimary
        )
    ) {
        Text(text = btnText, modifier = Modifier.padding(8.dp))
    }
}

/**
 * Displays a rounded outlined button.
 *
 * @param btnText The text to be displayed on the button.
 * @param enabled Whether the button is enabled or not.
 * @param onClick The action to be performed when the button is clicked.
 */
@Composable
fun RoundedButton(
    btnText: String,
    enabled: Boolean = true,
    paddingTop: Dp = 8.dp,
    paddingBottom: Dp = 8.dp,
    paddingStart: Dp = 16.dp,
    paddingEnd: Dp = 16.dp,
    onClick: () -> Unit
) {
    // primary is read once so the border can derive its disabled variant at 12% alpha. The content
    // colors use 40% alpha when disabled.
    val primary = MaterialTheme.colorScheme.primary
    Button@ OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingStart, paddingTop, paddingEnd, paddingBottom),
        enabled = enabled,
        shape = RoundedCornerShape(50.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = MaterialTheme.colorScheme.primary,
            disabledContentColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.4f)
        ),
        border = BorderStroke(3.dp, if (enabled) primary else primary.copy(alpha = 0.12f))
    ) {
        Text(text = btnText)
    }
}

/**
 * Full-width rounded outlined button.
 */
@Composable
fun OutlinedActionButton(
    btnText: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The border uses full primary when enabled and primary at 12% alpha when disabled, matching
    // RoundedButton's border.
    val borderColor = if (enabled) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)
    }
    OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        enabled = enabled,
        shape = RoundedCornerShape(50.dp),
        border = BorderStroke(3.dp, borderColor)
    ) {
        Text(text = btnText)
    }
}

/**
 * OTP input field that renders one box per character.
 */
@Composable
fun OtpInputField(
    modifier: Modifier,
    otpText: String,
    otpCount: Int = 6,
    onOtpTextChange: (String) -> Unit,
) {
    // The context is captured here because the semantics block below is not composable, so
    // stringResource cannot be called inside it; context.getString is used there instead.
    val context: Context = LocalContext.current
    // With the key Unit this check runs once, when the field enters composition. Later values of
    // otpText are not checked against otpCount.
    LaunchedEffect(Unit) {
        require(otpText.length <= otpCount)
    }
    // The TextFieldValue is rebuilt from otpText with the selection at its end on every
    // recomposition, so the cursor always sits after the last character. Any change that would
    // make the text longer than otpCount is not passed on: with otpCount 6 and "123456", a seventh
    // digit is dropped and the parent keeps the old text.
    BasicTextField(
        value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
        onValueChange = {
            if (it.text.length <= otpCount) {
                onOtpTextChange(it.text)
            }
        },
        modifier = modifier.semantics(mergeDescendants = true) {
            contentDescription = context.getString(R.string.otp_field_description)
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = {
            Row(horizontalArrangement = Arrangement.Center) {
                // The decoration draws only the boxes and never calls the inner text field, so the
                // typed text is seen only through OtpCharacter.
                repeat(otpCount) { index ->
                    OtpCharacter(index, otpText)
                    // A spacer follows every box, including the last. With the default count the
                    // row is 6 × 40.dp + 6 × 8.dp = 288.dp wide.
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    )
}

/**
 * Full-width rounded outlined button drawn in the given color.
 */
@Composable
fun ActionLink(
    text: String,
    color: Color,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Only vertical padding is applied, so the button keeps the full parent width. The Text color
    // is set explicitly, so the label keeps the given color when the button is disabled.
    OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        enabled = enabled,
        shape = RoundedCornerShape(50.dp),
        border = BorderStroke(2.dp, color)
    ) {
        Text(text = text, color = color)
    }
}

/**
 * Renders a "pro" badge.
 */
@Composable
fun ProBadge() {
    // Same shape, padding and text style as LabelText, with a fixed background, white text and the
    // fixed word "pro".
    Box(
        modifier = Modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF4D70EF))
            .padding(start = 8.dp, end = 8.dp, bottom = 4.dp)
    ) {
        Text(
            text = "pro",
            color = Color.White,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Full-width filled button with a fixed container color.
 */
@Composable
fun SecondaryButton(
    btnText: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The container is Color.Red whether enabled or not; only the content color, which comes from
    // the ButtonDefaults default, changes when disabled.
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Red,
            disabledContainerColor = Color.Red
        )
    ) {
        Text(text = btnText)
    }
}

/**
 * Screen container that overlays a loading indicator showing [loadingText] while [isLoading] is
 * true; the same host as [ScaffoldContent], under the name the screens call.
 */
@Composable
fun LoadingContainer(
    useScaffold: Boolean = true,
    topBar: @Composable () -> Unit = DefaultPlaceholder,
    bottomBar: @Composable () -> Unit = DefaultPlaceholder,
    isLoading: Boolean = false,
    loadingText: String = stringResource(R.string.loading),
    content: @Composable () -> Unit
) {
    // A pure pass-through to ScaffoldContent; loadingText is passed on as loadingMessage, and
    // every other argument keeps its name.
    ScaffoldContent(
        useScaffold = useScaffold,
        topBar = topBar,
        bottomBar = bottomBar,
        isLoading = isLoading,
        loadingMessage = loadingText,
        content = content
    )
}
