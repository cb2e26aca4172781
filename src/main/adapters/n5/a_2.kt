// androidx.core.content.ContextCompat
package n5

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Each call of obtainAndCheckReceiverPermission looks the method up again by name; if the library
 * lacks it, getDeclaredMethod throws NoSuchMethodException.
 */
object a_2 {
    /**
     * Passes both arguments on unchanged and returns ContextCompat's permission result code.
     */
    @JvmStatic fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
    /** ContextCompat.obtainAndCheckReceiverPermission(Context) is package-private: reached by reflection. */
    @JvmStatic fun obtainAndCheckReceiverPermission(context: Context): String =
        ContextCompat::class.java.getDeclaredMethod("obtainAndCheckReceiverPermission", Context::class.java)
            .apply { isAccessible = true }.invoke(null, context) as String
}
