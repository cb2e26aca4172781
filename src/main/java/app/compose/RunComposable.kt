package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] with the composer a caller hands over. A class that stands for a composable lambda takes the
 * lambda's compiled type, (arguments, Composer, Int) -> Unit, and runs its composable body through this: with a
 * composable function type as its supertype the class is compiled without the generic invoke its callers reach,
 * and the first call ends in an AbstractMethodError.
 */
@Suppress("UNCHECKED_CAST")
fun runComposable(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
