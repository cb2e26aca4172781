package app.ui.content

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.cysarex.assistant.R

/**
 * Fixed button contents, as compiled composable lambdas (Function2 of composer and changed flags,
 * the form the decompiled callers pass). [icon] is the voice screen's mode-menu anchor
 * (PasswordFieldLambda kind 3): the outlined icon button whose click opens the menu of modes. The
 * icon is the app's ic_more_vert (a reading: the button only opens the menu, whose items carry the
 * texts).
 */
object ButtonContents {
    private val iconContent: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_more_vert), contentDescription = null)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val icon: Function2<Composer, Int, Unit> = (iconContent as Any) as Function2<Composer, Int, Unit>
}
