/*
 * Routes each d_2 event to at most one tracked child h_2 (C0) and to an optional i_2 (D0). T works
 * out the child again for every event. When the child changes, T calls q and then T on the side
 * that gains the event, and I0 on the side that loses it. I0 and P0 drop the tracked child.
 */
package k3

import h3.q_2
import h4.l_2
import h4.u_2
import h4.w1_2
import h4.x1_2
import kotlin.jvm.internal.Ref
import tf.t1_2
import t2.q
import t2.Z

class h_2(owner: aq.b_2? = null) : q_2(), x1_2, i_2, u_2 {
    var C0: h_2? = null
    var D0: i_2? = null
    val B0: uo.j_2? = owner
    var E0: Long = 0L

    override fun I0(event: d_2) {
        D0?.I0(event)
        C0?.I0(event)
        C0 = null
    }

    public override fun P0() {
        C0 = null
        D0 = null
    }

    override fun T(event: d_2) {
        val oldChild = C0
        // Keep the current child while the event stays inside it, otherwise look one up among the descendants
        val newChild: h_2? = if (oldChild != null && t1_2.R(oldChild, wo.a_2.w(event))) {
            oldChild
        } else if (a_3.A0) {
            val found: Ref.ObjectRef<x1_2?> = Ref.ObjectRef()
            l_2.B(this, f1.h_2(found, this, event, 6))
            found.element as h_2?
        } else {
            null
        }

        when {
            // The first two branches handle a child appearing or going away, with D0 on the other
            // side of the handoff.
            newChild != null && oldChild == null -> {
                newChild.q(event)
                newChild.T(event)
                D0?.I0(event)
            }
            newChild == null && oldChild != null -> {
                D0?.q(event)
                D0?.T(event)
                oldChild.I0(event)
            }
            newChild != oldChild -> {
                newChild?.q(event)
                newChild?.T(event)
                oldChild?.I0(event)
            }
            newChild != null -> {
                newChild.T(event)
            }
            else -> {
                D0?.T(event)
            }
        }

        this.C0 = newChild
    }

    override fun W(event: d_2) {
        // D0 is called when it is set. C0 is called only when D0 is null, because a Unit result
        // never triggers the elvis.
        D0?.W(event) ?: C0?.W(event)
    }

    override fun Z(event: d_2): Boolean =
        C0?.Z(event) ?: D0?.Z(event) ?: false

    override fun j(event: d_2) {
        val consumer = g_2(event, 0)
        val action = consumer.invoke(this)
        if (action != w1_2.ContinueTraversal) {
            return
        }

        l_2.B(this, consumer)
    }

    override fun k(): Any = f_2.a

    override fun m(value: Long) {
        E0 = value
    }

    override fun q(event: d_2) {
        D0?.q(event) ?: C0?.q(event)
    }
}
