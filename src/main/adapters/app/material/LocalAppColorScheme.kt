// androidx.compose.material3's LocalColorScheme (ColorSchemeKt.getLocalColorScheme, p2.l0_2.a) under a readable name
package app.material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** LocalColorScheme: the ColorScheme the MaterialTheme provides. */
val LocalAppColorScheme: ProvidableCompositionLocal<ColorScheme> get() = p2.l0_2.a
