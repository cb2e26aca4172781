package app.sort

import app.sort.h_2
import app.sort.q_2
import h4.d0_2
import io.sentry.i1_2
import io.sentry.y
import io.sentry.u
import io.sentry.a
import io.sentry.b
import java.io.File
import java.util.Collections
import ke.w0_2
import ke.x_2
import ke.z_2
import ke.a
import ke.b
import ke.e
import i7.j
import t1.v0_2
import tf.f0_2
import tf.q1_2
import t2.e
import t2.f

/*
 * Left out of the build: OrderingComparator's library orderings that can't be built, beside the
 * built OrderingComparator.kt (orderings 0, 1, 12, 13, 17, 25 and 27 stay there). 3, 6 and 7 are
 * media3 DefaultTrackSelector's private track-info orderings over Guava's ComparisonChain; 10 compares
 * Compose layout nodes through internal members; the others name library classes not identified in
 * the served jars (e8, f8, h9, j0, ng, og, pg, lg, p9, tf, t1, s1). Their libraries run their own copies.
 */
/** Compares values in one of several orderings, chosen by [kind]. */
class OrderingComparator(private val kind: Int) : Comparator<Any> {
    /**
     * kind is fixed at construction; each branch casts both arguments, so a value of another type
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            2 -> {
                val u1 = o1 as List<e8.i_2>
                val u2 = o2 as List<e8.i_2>

                // Only each list's first element is compared; an empty list throws
                // IndexOutOfBoundsException.
                u1[0].f.compareTo(u2[0].f)
            }
            3 -> {
                o1 as List<q_2>
                o2 as List<q_2>
                // Keys in order: largest element by ordering 6, then list size, then largest
                // element by ordering 7. Collections.max throws NoSuchElementException on an empty
                // list.
                x_2.f(
                    q_2.c(
                        Collections.max(o1, OrderingComparator(6)),
                        Collections.max(o2, OrderingComparator(6)),
                    )
                )
                    .a(o1.size, o2.size)
                    .b(
                        Collections.max(o1, OrderingComparator(7)),
                        Collections.max(o2, OrderingComparator(7)),
                        OrderingComparator(7),
                    )
                    .e()
            }
            4 -> {
                o1 as List<h_2>
                o2 as List<h_2>
                Collections.max(o1).c(Collections.max(o2))
            }
            5 -> {
                (o1 as List<e8.n_2>)[0].c((o2 as List<e8.n_2>)[0])
            }
            6 -> {
                q_2.c(o1 as q_2, o2 as q_2)
            }
            7 -> {
                o1 as q_2
                o2 as q_2
                // The order k is chosen from o1's flags alone and applied to both sides.
                val k: w0_2 = if (o1.e && o1.Y) e8.r_2.k else e8.r_2.k.a()

                z_2.a.b(o1.x0, o2.x0, k)
                    .b(o1.w0, o2.w0, k)
                    .e()
            }
            8 -> {
                val d1 = o1 as f8.r_2
                val d2 = o2 as f8.r_2
                d1.a - d2.a
            }
            9 -> {
                val d1 = o1 as f8.r_2
                val d2 = o2 as f8.r_2
                d1.c.compareTo(d2.c)
            }
            10 -> {
                val d1 = o1 as d0_2
                val d2 = o2 as d0_2
                if (d1.J() == app.ui.node.J()) {
                    val r = d1.G()
                    val l = app.ui.node.G()
                    r.compareTo(l)
                } else {
                    d1.J().compareTo(app.ui.node.J())
                }
            }
            11 -> {
                o1 as h9.d_2
                o2 as h9.d_2
                // Descending by b.
                o2.b.compareTo(o1.b)
            }
            14 -> {
                val g1 = o1 as j0.g_2
                val g2 = o2 as j0.g_2
                g1.a.compareTo(g2.a)
            }
            15 -> {
                val r1 = o1 as ng.a_2
                val r2 = o2 as ng.a_2

                r1.a.a(r2.a).let { if (it == 0) r1.b.compareTo(r2.b) else it }
            }
            16 -> {
                val p1 = o1 as ng.a_2
                val p2 = o2 as ng.a_2

                // Same keys as ordering 15 with the precedence reversed: b first, then a.
                p1.b.compareTo(p2.b).let { if (it == 0) p1.a.a(p2.a) else it }
            }
            18 -> {
                val a1 = o1 as og.a_2
                val a2 = o2 as og.a_2
                a1.d.a.compareTo(a2.d.a).let { if (it == 0) a1.b.compareTo(a2.b) else it }
            }
            19 -> {
                val i1 = o1 as pg.i_2
                val i2 = o2 as pg.i_2
                i1.a.compareTo(i2.a)
            }
            20 -> {
                val h1 = o1 as og.h_2
                val h2 = o2 as og.h_2
                h1.a(h2)
            }
            21 -> {
                val c3 = og.b_2.b(o1 as og.k)
                val c4 = og.b_2.b(o2 as og.k)
                c3.a(c4)
            }
            22 -> {
                val c1 = o1 as lg.i_2
                val c2 = o2 as lg.i_2
                c1.c.c(c2.c)
            }
            23 -> {
                val m1 = o1 as p9.d_2
                val m2 = o2 as p9.d_2
                m1.a.b.compareTo(m2.a.b)
            }
            24 -> {
                val t1 = o1 as p9.c_2
                val t2 = o2 as p9.c_2
                t1.b.compareTo(t2.b)
            }
            26 -> {
                val p1 = o1 as q1_2
                val p2 = o2 as q1_2
                (p1 as f0_2).a.compareTo((p2 as f0_2).a)
            }
            28 -> (o2 as v0_2).a.compareTo((o1 as v0_2).a)
            else -> (o1 as s1.l_2).a.compareTo((o2 as s1.l_2).a)
        }
    }
}
