// androidx.activity.result.ActivityResultLauncher (the code names it without a type argument)
package i

import androidx.activity.result.ActivityResultLauncher

typealias n_2 = ActivityResultLauncher<*>

@Suppress("UNCHECKED_CAST")
fun ActivityResultLauncher<*>.b0(input: Any?) = (this as ActivityResultLauncher<Any?>).launch(input)
