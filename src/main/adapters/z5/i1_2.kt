// androidx.core.view.WindowInsetsControllerCompat.Impl30 (package-private): the public constructor picks the same Impl by SDK level
package z5

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

fun i1_2(window: Window): WindowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
