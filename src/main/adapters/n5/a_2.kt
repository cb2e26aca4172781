// androidx.core.content.ContextCompat
package n5

import android.content.Context
import androidx.core.content.ContextCompat

object a_2 {
    @JvmStatic fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
