// androidx.compose.foundation.text.KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend); the decompiled callers
// hold the actions as untyped Function1 values, so this constructor function takes them as such.
@file:JvmName("KeyboardActionsFactory")
package x1

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

@Suppress("UNCHECKED_CAST")
fun y0_2(
    onDone: Function1<*, *>?, onGo: Function1<*, *>?, onNext: Function1<*, *>?,
    onPrevious: Function1<*, *>?, onSearch: Function1<*, *>?, onSend: Function1<*, *>?,
): KeyboardActions = KeyboardActions(
    onDone as (KeyboardActionScope.() -> Unit)?, onGo as (KeyboardActionScope.() -> Unit)?,
    onNext as (KeyboardActionScope.() -> Unit)?, onPrevious as (KeyboardActionScope.() -> Unit)?,
    onSearch as (KeyboardActionScope.() -> Unit)?, onSend as (KeyboardActionScope.() -> Unit)?,
)
