/*
 * Renders one ally as a card: the avatar and a selection mark along the top, and a title over a
 * coloured subtitle along the bottom. Every input comes in through the constructor as a read-only
 * property, and Content() only reads them. The class therefore keeps no state, and showing another
 * selection or other text means building a new instance.
 */
package ally.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysarex.assistant.R
import com.cysarex.assistant.db.user_db.AllyUiModel
import app.audio.CoilImageLoader
import com.cysarex.assistant.ui.theme.AppFontFamily
import com.cysarex.assistant.ui.theme.TitleTextStyle

class AllyItemCard(
    private val avatar: CoilImageLoader,
    private val ally: AllyUiModel,
    private val selected: Boolean,
    private val title: String,
    private val subtitle: String,
    private val subtitleColor: Color
) {

    @Composable
    fun Content() {
        // fillMaxSize with SpaceBetween pushes the avatar row to the top edge and the text column
        // to the bottom edge, and leaves whatever height the card has between them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Ally avatar with the selection indicator on the opposite side
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The row's SpaceBetween places this 64dp avatar at the start and the selection
                // mark at the far end.
                avatar.Image(ally.iconUrl, Modifier.size(64.dp), null)
                // Both branches draw a 24dp icon, so toggling selected swaps the image without
                // shifting anything in the layout.
                if (selected) {
                    Icon(
                        painter = painterResource(R.drawable.ic_selected),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable.ic_unselected),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = title,
                    style = TitleTextStyle
                )
                // Only the subtitle's colour comes from the caller; its 18sp size, normal weight
                // 400 and font family are fixed here, while the title takes its whole look from
                // TitleTextStyle.
                Text(
                    text = subtitle,
                    color = subtitleColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = AppFontFamily
                )
            }
        }
    }
}
