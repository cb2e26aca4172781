// androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey (the DefaultLazyKey of an index)
package app.layout

import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey

fun DefaultKey(index: Int): Any = getDefaultLazyLayoutKey(index)
