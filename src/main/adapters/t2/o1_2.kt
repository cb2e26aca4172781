// androidx.compose.runtime.ScopeUpdateScope (composer.endRestartGroup() result); d = the restart block
package t2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

typealias o1_2 = ScopeUpdateScope

/** updateScope(block), written as an assignment; the real scope keeps its block private. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("ScopeUpdateScope.updateScope has no getter")
    set(block) = updateScope(block)
