// androidx.compose.material3.TopAppBarColors: a = containerColor, b = scrolledContainerColor (packed)
package p2

import androidx.compose.material3.TopAppBarColors

typealias b7_2 = TopAppBarColors

/** containerColor */
val TopAppBarColors.a: Long get() = containerColor.value.toLong()

/** scrolledContainerColor */
val TopAppBarColors.b: Long get() = scrolledContainerColor.value.toLong()
