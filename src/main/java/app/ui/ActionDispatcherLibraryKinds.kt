package app.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.net.Uri
import android.view.KeyEvent
import timber.log.Timber
import t2.h
import t2.e
import t2.k
import b3.j
import o3.a

/*
 * The library kinds of the merged class ActionDispatcher (ActionDispatcher.kt builds the app's
 * kinds 0 and 2 and the coroutines kind 7). Left out of the build: kind 1 and the no-argument
 * constructor are Compose UI's RequestDisallowInterceptTouchEvent (its PointerInteropFilter is
 * internal), 3, 6 and 9 are kotlin-reflect descriptor internals, 4 is an R8-renamed Nordic BLE
 * request callback, 5 is the text selection manager's copy-key handler, 8 is a Compose runtime
 * internal cancel and the else is a Compose UI layout node callback; no app file constructs them,
 * their libraries run their own copies, and no public call reaches what they inline.
 */
// Callback whose behaviour is chosen by kind; target is the object it acts on.
class ActionDispatcher(
    var target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kind 1 with no target: invoking only checks that obj is a Boolean and returns Unit.
     */
    constructor() : this(null, 1)

    override fun invoke(obj: Any?): Any? {
        // Each kind casts target and obj to its own types, so a mismatched pair throws
        // ClassCastException.
        when (kind) {
            1 -> {
                val value = obj as Boolean
                val listenerOwner = target as b4.a0_2?
                if (listenerOwner != null) {
                    listenerOwner.c = value
                }
                return Unit
            }
            3 -> {
                val name = obj as iq.f_2
                val module = (target as gp.h_2).k()
                val builtInsPackage = gp.n_2.k
                val memberScope = (module.y(builtInsPackage) as mp.w_2).g
                // This kind never returns null: a null scope, a missing name or a non-jp.e_2
                // classifier all throw.
                if (memberScope == null) {
                    gp.h_2.a(11)
                    throw NullPointerException()
                }
                val classifier = memberScope.a(name, rp.b_2.FROM_BUILTINS)
                    ?: throw AssertionError("Built-in class " + builtInsPackage.c(name) + " is not found")
                if (classifier !is jp.e_2) {
                    throw AssertionError("Must be a class descriptor $name, but was $classifier")
                }
                return classifier
            }
            4 -> {
                (target as no.nordicsemi.android.ble.e0_2).j()
                return Unit
            }
            5 -> {
                val event: KeyEvent = (obj as z3.b_2).a
                // Returns true only for COPY, after running target's b(). Any other key returns
                // false.
                if (x1.n_2.b.b(event) == x1.u0_2.COPY) {
                    (target as l2.c1_2).b()
                    return true
                } else {
                    return false
                }
            }
            6 -> {
                // obj is only type-checked; the result comes solely from target.
                obj as ar.g_2
                val mappingHelper = target as mp.a_2
                return mappingHelper.b.b.invoke() as zq.z_2
            }
            8 -> {
                (target as t2.h_2).cancel()
                return Unit
            }
            9 -> {
                // Null is rejected before the cast, so the error names the descriptor parameter.
                if (obj == null) {
                    throw IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils\$1\$1.invoke must not be null")
                }
                (target as tp.a_2).b.c(obj as jp.c_2)
                return Unit
            }
            else -> {
                // Any other kind, including negatives, lands here. Nothing happens unless node.k()
                // is true.
                val matrix = (obj as o3.e0_2).a
                val node = target as f4.y_2
                if (node.k()) {
                    f4.b0_2.h(node).c(node, matrix)
                }
                return Unit
            }
        }
    }
}
