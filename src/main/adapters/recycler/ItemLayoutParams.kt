// androidx.recyclerview.widget.RecyclerView.LayoutParams (decorInsets = the package-private mDecorInsets)
package recycler

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

typealias ItemLayoutParams = RecyclerView.LayoutParams

/**
 * Reads the non-public mDecorInsets field by reflection on every access and returns the Rect the
 * params hold, not a copy; a missing field throws NoSuchFieldException.
 */
val RecyclerView.LayoutParams.decorInsets: Rect
    get() = RecyclerView.LayoutParams::class.java.getDeclaredField("mDecorInsets").apply { isAccessible = true }.get(this) as Rect
