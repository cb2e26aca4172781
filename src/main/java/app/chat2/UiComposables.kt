/*
 * Composable lambda that renders one string in a style chosen by kind: a heading, a greeting, a
 * loading caption, bold labels with or without an icon, or a placeholder row. Kinds 0 to 10 have
 * their own branches, and any other value gets a bold 18sp onPrimary label; only kind 10 reads the
 * argument passed to invoke.
 */
package app.chat2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chatui.ChatTexts
import com.cysarex.assistant.R
import d5.c
import greeting.GreetingTexts
import lambdas.StringLambdas
import placeholder.PlaceholderItems
import theme.AppTypography

class UiComposables(
    val text: String,
    val kind: Int
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // Heading block: the text, drawn by ChatTexts.StyledText, sits between a 24dp gap
                // above and an 8dp gap below.
                Spacer(Modifier.height(24.dp))
                ChatTexts.StyledText(text)
                Spacer(Modifier.height(8.dp))
                return Unit
            }
            1 -> {
                // Passes the text on with null as the second argument.
                GreetingTexts.greetingText(text, null)
                return Unit
            }
            2 -> {
                // Spinner with a caption. Remembered on text, so the semantics setter is rebuilt
                // only when the caption changes; clearAndSetSemantics drops the spinner's and
                // caption's own semantics and exposes only what StringLambdas sets, as one node.
                val properties = remember(text) { StringLambdas(text, 14) }
                val modifier = Modifier.fillMaxWidth().clearAndSetSemantics(properties)
                Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(32.dp),
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    Text(
                        text = text,
                        modifier = Modifier.padding(top = 8.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = AppTypography.bodyTextStyle
                    )
                }
                return Unit
            }
            3 -> {
                // Kinds 3 to 6 share bold 22sp text, 8dp padding and 22sp line height: 3 is
                // centred in onPrimary, 4 and 5 are start-aligned in onPrimary, and 6 is centred
                // with no colour set, so it takes the inherited content colour.
                Text(
                    text = text,
                    modifier = Modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.fontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
                return Unit
            }
            4 -> {
                Text(
                    text = text,
                    modifier = Modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.fontFamily,
                    lineHeight = 22.sp
                )
                // Kind 4 adds an 8dp gap and a 24dp call icon tinted like the text; the null
                // contentDescription marks it as decorative for accessibility.
                Spacer(Modifier.width(8.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_call_ally),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.onPrimary
                )
                return Unit
            }
            5 -> {
                Text(
                    text = text,
                    modifier = Modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.fontFamily,
                    lineHeight = 22.sp
                )
                return Unit
            }
            6 -> {
                Text(
                    text = text,
                    modifier = Modifier.padding(8.dp),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.fontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
                return Unit
            }
            7 -> {
                // Smaller 18sp bold text, padded only vertically, with the decoration from
                // d5.l_2.c.
                Text(
                    text = text,
                    modifier = Modifier.padding(vertical = 8.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.fontFamily,
                    textDecoration = d5.l_2.c,
                    lineHeight = 22.sp
                )
                return Unit
            }
            8 -> {
                // Like kind 4, but in the primary colour, with weight 510 (just above Medium, 500)
                // and a message icon in place of the call icon.
                Text(
                    text = text,
                    modifier = Modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight(510),
                    fontFamily = AppTypography.fontFamily,
                    lineHeight = 22.sp
                )
                Spacer(Modifier.width(8.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_message_ally),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                return Unit
            }
            9 -> {
                // Only size, weight and line height are set: no padding, colour or alignment.
                Text(
                    text = text,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.fontFamily,
                    lineHeight = 20.sp
                )
                return Unit
            }
            10 -> {
                // Kind 10 needs a composable lambda here; anything else makes the cast throw.
                val content = scope as @Composable () -> Unit
                Row(horizontalArrangement = q1.h_2.f) {
                    // A 0dp box keeps the passed content in the composition without giving it room
                    // in the row.
                    Box(modifier = Modifier.size(0.dp)) {
                        content()
                    }
                    // Six placeholders, indices 0 to 5, each followed by an 8dp spacer, so the row
                    // ends with a trailing gap; the row's own arrangement comes from q1.h_2.f.
                    for (index in 0 until 6) {
                        PlaceholderItems.EmptyContent(index, text)
                        Spacer(Modifier.width(8.dp))
                    }
                }
                return Unit
            }
            else -> {
                // Reached by any kind outside 0 to 10, negatives included.
                Text(
                    text = text,
                    modifier = Modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.fontFamily
                )
                return Unit
            }
        }
    }
}
