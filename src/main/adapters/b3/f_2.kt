// androidx.compose.runtime.internal.ComposableLambda; f_2(block, tracked, key) builds a ComposableLambdaImpl
package b3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias f_2 = ComposableLambda

/**
 * ComposableLambdaImpl(key, tracked, block) through composableLambdaInstance. A block that is one already (a Kotlin
 * composable lambda the Compose compiler wrapped) is returned as it is: wrapped again, it could only be invoked with
 * no parameters, as Kotlin counts a ComposableLambda's arity 2.
 */
fun f_2(block: Any, tracked: Boolean, key: Int): ComposableLambda =
    block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block)

/** invoke(p1, p2, composer, changed) */
fun ComposableLambda.j(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, composer, changed)
