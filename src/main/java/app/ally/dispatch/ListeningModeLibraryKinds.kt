package app.ally.dispatch
import qa.F0
import qa.A0
import qa.g0
import gt.e
import ct.a
import s1.x

import app.userdb.AllyEntity
import app.userdb.UserBioEntity
import t2.g
import t2.s
import t2.k
import t2.z
import o3.h
import o3.i
import w4.b
import o3.d
import o3.a
import f5.b
import f5.a
import h4.a
import h4.h0

// The library kinds of ListeningMode that can't be built (1 to 4, 15 with its constructor, 17 to 19,
// 21, 22, 24, 26 to 28 and the else branch): Compose and other library lambdas that R8 merged into
// the class. No app file constructs them; the served libraries run their own copies, and what they
// inline (text Savers, lazy-layout and drawing internals) has no public call. The built kinds stand
// in ListeningMode.kt. Out of the build.
/**
 * One function object whose behavior is fixed by kind. Each branch casts its input to the type
 * that kind expects, so a mismatched input throws ClassCastException before any work is done.
 */
class ListeningMode(val kind: Int) : (Any?) -> Any? {

    // Always selects the no-op handler (kind 15).
    constructor(kind: Int, state: s1.k) : this(15)

    /**
     * The result type depends on kind. It may be Unit, a Boolean, a single row or null, a list, or
     * a restored value, so callers must know which kind they hold.
     */
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            1 -> {
                val entry = input as qs.i_2
                val companion = qs.g_2.g
                return kk.j_2.a(entry.a)
            }
            2 -> {
                // Accepts every qs.i_2 without inspecting it. Only the cast can fail.
                input as qs.i_2
                return true
            }
            3 -> {
                // Draws the content clipped to everything below the top edge.
                val scope = input as h4.f0_2
                val drawContext = scope.h0()
                val previousSize = drawContext.J()
                drawContext.z().g()
                try {
                    (drawContext.b as p1.a_2).x(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    scope.a()
                } finally {
                    // Restoring in finally with the size captured before the change means the clip
                    // set above never outlasts this call, even when the drawing step throws.
                    fe.w_2.s(drawContext, previousSize)
                }
                return Unit
            }
            4 -> {
                val initialValue = input as Float
                val converter = g1.d_2.j
                val animatable = g1.c_2(initialValue, converter)
                return r2.q_2(animatable)
            }
            15 -> {
                input as t1.r0_2
                return Unit
            }
            17 -> {
                val range = input as s4.q_2
                // Builds the text as "[" + b + ", " followed by c and a closing ')'. For example,
                // b = 2 and c = 5 give "[2, 5)".
                return fe.w_2.j(StringBuilder("[").append(range.b).append(", "), range.c, ')')
            }
            18 -> {
                // Restores four optional styles from their saved list form.
                val list = input as List<Any?>
                val first = list.get(0)
                @Suppress("UNCHECKED_CAST")
                val restore = s4.d0_2.h.c as (Any?) -> Any?
                val firstStyle = if (first == false || first == null) null else restore(first) as s4.f0_2
                val second = list.get(1)
                val secondStyle = if (second == false || second == null) null else restore(second) as s4.f0_2
                val third = list.get(2)
                val thirdStyle = if (third == false || third == null) null else restore(third) as s4.f0_2
                val fourth = list.get(3)
                val fourthStyle = if (fourth == false || fourth == null) null else restore(fourth) as s4.f0_2
                return s4.m0_2(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
            19 -> {
                val list = input as List<Any?>
                val savedItems = list.get(1)
                val saver = s4.d0_2.a
                @Suppress("UNCHECKED_CAST")
                val items = if (savedItems == false || savedItems == null) null else (saver.c as (Any?) -> Any?)(savedItems) as List<Nothing>
                val savedText = list.get(0)
                val text = if (savedText != null) savedText as String else null
                // The text is required, so a null at index 0 throws here.
                return s4.g_2(items, text!!)
            }
            21 -> {
                val list = input as List<Float>
                // The List<Float> cast checks nothing at runtime. Each entry is read as a Number,
                // so an Int or Double saved there converts as well.
                val first = (list.get(0) as Number).toFloat()
                val second = (list.get(1) as Number).toFloat()
                return d5.p_2(first, second)
            }
            22 -> {
                val list = input as List<Any>
                val companion = d5.q_2.c
                val savedFirst = list.get(0)
                val units = f5.o.b
                val restore = s4.d0_2.v.b
                savedFirst == false
                // Only null counts as absent here, and a saved false is handed to the restore
                // function. A null at either index makes the following !! throw.
                val firstLine = if (savedFirst != null) restore.invoke(savedFirst) as f5.o else null
                val firstValue = firstLine!!.a
                val savedRest = list.get(1)
                savedRest == false
                val restLine = if (savedRest != null) restore.invoke(savedRest) as f5.o else null
                val restValue = restLine!!.a
                return d5.q_2(firstValue, restValue)
            }
            24 -> {
                val value = input as Float
                return d5.a_2(value)
            }
            26 -> {
                // Restores color, offset and blur radius; a saved false color means the unspecified color.
                val list = input as List<Any>
                val companion = o3.l0_2.d
                val savedColor = list.get(0)
                val colorCompanion = o3.t_2.i
                savedColor == false
                val color = if (savedColor != null) {
                    // A saved false becomes o3.t_2.h. Any other value must be an Int and is
                    // converted through o3.a0_2.c.
                    if (savedColor == false) {
                        o3.t_2(o3.t_2.h)
                    } else {
                        o3.t_2(o3.a0_2.c(savedColor as Int))
                    }
                } else {
                    null
                }
                // A null color throws here, so index 0 must always be present.
                val colorValue = color!!.a
                val savedOffset = list.get(1)
                val offsetSaver = s4.d0_2.x
                savedOffset == false
                // The offset goes through the offset saver's restore function. A null at index 1
                // throws at the following !!.
                val offset = if (savedOffset != null) offsetSaver.b.invoke(savedOffset) as n3.b_2 else null
                val offsetValue = offset!!.a
                val savedBlur = list.get(2)
                // The blur radius must have been saved as a Float. An Int or a null here throws.
                val blur = if (savedBlur != null) savedBlur as Float else null
                return o3.l0_2(colorValue, offsetValue, blur!!.toFloat())
            }
            27 -> {
                val value = input as Int
                return d5.k(value)
            }
            28 -> {
                val list = input as List<Any?>
                val savedUrl = list.get(0)
                // The url is required and throws at the !! when null. The styles at index 1 are
                // optional, and false or null gives none.
                val url = if (savedUrl != null) savedUrl as String else null
                val savedStyles = list.get(1)
                val saver = s4.d0_2.i
                @Suppress("UNCHECKED_CAST")
                val styles = if (savedStyles == false || savedStyles == null) null else (saver.c as (Any?) -> Any?)(savedStyles) as s4.m0_2
                return s4.m_2(url!!, styles)
            }
            else -> {
                // Covers every kind not listed above, including negatives and values above 28, and
                // always expects an Int input.
                val value = input as Int
                return d5.m_2(value)
            }
        }
    }
}
