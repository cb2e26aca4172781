/*
 * Exposes source as a kind-0 FlowWrapper around a qr.b_2 built from it.
 */
package app.flow

import scope.Scope

class SourceFlow(scope: Scope, source: pr.i_2) {
    @JvmField
    val flow: FlowWrapper = FlowWrapper(qr.b_2(source, false), 0)
}
