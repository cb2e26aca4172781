package app.ui.dispatch
import timber.log.a
import n3.c

import android.graphics.drawable.Drawable

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope

import app.auth.flow.AuthEventHandler
import app.auth.flow.ErrorEvent
import app.auth.flow.LoadingState
import app.auth.flow.LoginPhoneViewModel
import app.auth.flow.LoginSuccessJob
import app.auth.flow.PhoneSignInViewModel

import app.effects.DisposeAction

import app.jobs.TextSubmitJob

import app.auth.FailureWithError
import app.result.Outcome
import app.result.ResultPayload
import app.result.Success

import app.session.ActiveSession
import app.session.SessionStatus
import app.session.SessionViewModel

import app.shortcuts.ShortcutDetailAction
import app.shortcuts.ShortcutDetailViewModel
import app.shortcuts.ShortcutListViewModel

import java.util.concurrent.ExecutorService

import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

import timber.log.Timber
import t2.i
import t2.g
import t2.h
import t2.e
import t2.f
import t2.s
import t2.k
import t2.m
import t2.z
import b3.j
import o3.b
import kr.c
import o3.a
import o3.c
import o3.d
import o3.f
import o3.g
import o3.s
import k3.a
import q3.h0
import q3.d
import canvasutil.z

// The library kinds of the merged class DispatchFunction that can't be built, kept as they were:
// kotlinx.serialization internals (2: a serializer's annotations into its descriptor builder; 11:
// the JSON tree encoder), Compose foundation text context menu nodes (4, 6 and the kind-6
// constructor), its DisposableEffect and saveable-registry lambdas (7, 8), the snapshot state
// observer's read recording (12), text-field, pointer and drag-and-drop node lambdas (20-22), the
// border modifier's cache builder (24), ScrollState's scroll consumer (25), and Room (23),
// lifecycle's MediatorLiveData source (28) and two unidentified library lambdas (13, 26). Each
// inlines private or internal members that no public call reaches; the served libraries run their
// own copies. The app's kinds and the library kinds that build stand in DispatchFunction.kt.
/**
 * Single-argument function whose body is selected by [kind]; [receiver] is the
 * value the selected body works on.
 */
class DispatchFunction(val receiver: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Builds a kind-6 function whose receiver is parent, so invoking it passes the node's B0 on to
     * parent.
     */
    constructor(parent: DispatchFunction, extra: bk.l_2) : this(parent, 6)

    /**
     * The body is picked by kind, and receiver and arg are cast to what that branch expects, so a
     * mismatched type throws ClassCastException. Any kind above 28 falls to the last branch, which
     * reads arg as an Int.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            2 -> {
                val serializer = receiver as cs.v_2
                val builder = arg as `as`.a_2
                @Suppress("UNCHECKED_CAST")
                builder.b = serializer.c as List<Annotation>
                Unit
            }
            4 -> {
                val node = receiver as d2.c_2
                val scope = arg as z1.a_2
                node.D0.invoke(scope, h4.l_2.h(node, LocalContext))
                Unit
            }
            6 -> {
                val block = receiver as DispatchFunction
                val node = arg as h4.x1_2
                // Only d2.a_2 nodes may carry this key; any other node throws, and a match always
                // returns true.
                if (node !is d2.a_2) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                block.invoke(node.B0)
                true
            }
            7 -> {
                val target = receiver as e2.c_2
                DisposeAction(target, 1)
            }
            8 -> {
                val registry = (receiver as e3.d_2).c
                // With no registry every arg is accepted.
                if (registry != null) registry.a(arg) else true
            }
            11 -> {
                val encoder = receiver as es.m_2
                val node = arg as JsonElement
                // Throws NoSuchElementException when a is empty; its last entry must be a String.
                encoder.L(encoder.a.last() as String, node)
                Unit
            }
            12 -> {
                val observer = receiver as f3.v_2
                // Holds the lock on g throughout; i and b must be non-null or this throws
                // NullPointerException.
                synchronized(observer.g) {
                    val scopeMap = observer.i!!
                    val currentScope = scopeMap.b!!
                    val token = scopeMap.d
                    var valueMap = scopeMap.c
                    // The value map is made lazily and registered under the current scope before
                    // arg is recorded into it.
                    if (valueMap == null) {
                        valueMap = d1.g0_2()
                        scopeMap.c = valueMap
                        scopeMap.f.m(currentScope, valueMap)
                    }
                    scopeMap.b(arg, token, currentScope, valueMap)
                }
                Unit
            }
            13 -> {
                val cache = receiver as gb.d_2
                cache.y0 = true
                Unit
            }
            20 -> {
                (receiver as h2.q0).a(arg as x4.g_2)
                Unit
            }
            21 -> {
                val node = receiver as h2.a1_2
                val coordinates = arg as f4.y_2
                // With no stored bounds, n3.c_2.e is used.
                var bounds = node.H0.y.value as n3.c_2?
                if (bounds == null) {
                    bounds = n3.c_2.e
                }
                val layoutCoordinates = node.F0.e()
                // Missing layout coordinates always throw.
                if (layoutCoordinates == null) {
                    p1.b_2.d("Required value was null.")
                    throw KotlinNothingValueException()
                }
                d2.j_2.e(bounds, layoutCoordinates, coordinates)
            }
            22 -> {
                val node = receiver as h2.e1_2
                val clipDescription = (arg as k3.d_2).a.clipDescription
                @Suppress("UNCHECKED_CAST")
                val mediaTypes = node.invoke() as Iterable<j1.a_2>
                // Accepted when any media type is the wildcard or matches the dragged clip
                mediaTypes.any { it == j1.a_2.c || clipDescription.hasMimeType(it.a) }
            }
            23 -> {
                val owner = receiver as ha.r_2
                owner.i = arg as ra.a_2
                Unit
            }
            24 -> {
                val node = receiver as i1.v_2
                val cacheScope = arg as l3.c_2
                val borderWidth = node.E0
                val result: ha.m_2
                // A border is built only when the scaled width is non-negative and the smaller
                // side is above zero; otherwise the result comes from h2.m0_2(7).
                if (cacheScope.density * borderWidth >= 0.0F && n3.e_2.c(cacheScope.a.d()) > 0.0F) {
                    val strokeWidthPx = if (f5.f_2.b(node.E0, 0.0F)) {
                        1.0F
                    } else {
                        // Rounded up to whole pixels, e.g. density 2.5 and width 1.5 give
                        // ceil(3.75) = 4.
                        ceil(cacheScope.density * node.E0)
                    }
                    val minDimension = n3.e_2.c(cacheScope.a.d())
                    val two = 2f
                    // The stroke is capped at half the smaller side, rounded up; with a smaller
                    // side of 5 the cap is 3, so a stroke of 4 becomes 3.
                    val strokeWidth = min(strokeWidthPx, ceil(minDimension / two))
                    val halfStroke = strokeWidth / two
                    // Width and height share one Long: float bits of x in the high 32 bits, y in
                    // the low 32. A stroke of 4 gives an offset of (2, 2).
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The rectangle shrinks by one full stroke so the stroke, centred on its edge,
                    // stays inside: 100x50 with a stroke of 4 gives 96x46.
                    val insetWidth = Float.fromBits((cacheScope.a.d() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((cacheScope.a.d() and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (insetWidth.toRawBits().toLong() shl 32) or
                        (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubledStroke = strokeWidth * two
                    // The stroke covers the whole shape, so it is filled instead of stroked
                    val fillArea = doubledStroke > n3.e_2.c(cacheScope.a.d())
                    val outline = node.G0.a(cacheScope.a.d(), cacheScope.a.layoutDirection, cacheScope)
                    if (outline is o3.f0_2) {
                        val brush = node.F0
                        val outlinePath = outline.f
                        if (fillArea) {
                            result = cacheScope.a(ak.k(17, outline, brush))
                        } else {
                            val config: Int
                            val colorFilter: o3.l_2?
                            if (brush != null) {
                                val tint = o3.t_2.b(1.0F, brush.a)
                                colorFilter = o3.l_2(tint, 5)
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val pathBounds = outlinePath.d()
                            val top = pathBounds.b
                            val left = pathBounds.a
                            if (node.D0 == null) {
                                node.D0 = i1.r_2()
                            }
                            val borderCache = node.D0!!
                            var borderPath = borderCache.d
                            if (borderPath == null) {
                                borderPath = o3.k.a()
                                borderCache.d = borderPath
                            }
                            borderPath.g()
                            o3.h_2.b(borderPath, pathBounds)
                            borderPath.f(borderPath, outlinePath, 0)
                            val bitmapRef = Ref.ObjectRef<o3.f_2>()
                            // Each side is rounded up so the bitmap covers the path bounds; left
                            // 0.5 and right 10.2 give a width of 10.
                            val bitmapWidth = ceil(pathBounds.c - left).toInt()
                            val bitmapSize = (ceil(pathBounds.d - top).toInt().toLong() and 0xffffffffL) or
                                (bitmapWidth.toLong() shl 32)
                            val drawCache = node.D0!!
                            val cachedBitmap = drawCache.a
                            val cachedCanvas = drawCache.b
                            val currentConfig = if (cachedBitmap != null) o3.c0_2(cachedBitmap.a()) else null
                            // A cached bitmap whose config value is 0 counts as matching any
                            // wanted config; otherwise the configs must be equal.
                            val configMatches = if (currentConfig == null || currentConfig.a != 0) {
                                val cachedConfig = if (cachedBitmap != null) o3.c0_2(cachedBitmap.a()) else null
                                !(cachedConfig == null || config != cachedConfig.a)
                            } else {
                                true
                            }
                            val imageBitmap: o3.f_2
                            val canvas: o3.b_2
                            // Reuse the cached bitmap only when it is large enough and has a matching config
                            if (cachedBitmap != null && cachedCanvas != null &&
                                !(Float.fromBits((cacheScope.a.d() shr 32).toInt()) > cachedBitmap.a.width) &&
                                !(Float.fromBits((cacheScope.a.d() and 0xffffffffL).toInt()) > cachedBitmap.a.height) &&
                                configMatches
                            ) {
                                imageBitmap = cachedBitmap
                                canvas = cachedCanvas
                            } else {
                                imageBitmap = o3.a0_2.f((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                                drawCache.a = imageBitmap
                                canvas = o3.a0_2.a(imageBitmap)
                                drawCache.b = canvas
                            }
                            var drawScope = drawCache.c
                            if (drawScope == null) {
                                drawScope = q3.b_2()
                                drawCache.c = drawScope
                            }
                            val drawContext = drawScope.b
                            val drawParams = drawScope.a
                            val drawSize = od.e_2.c0(bitmapSize)
                            val layoutDirection = cacheScope.a.layoutDirection
                            // The draw parameters are saved before they are pointed at the
                            // offscreen canvas and restored after drawing, so the shared drawScope
                            // can be reused.
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = cacheScope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = drawSize
                            canvas.g()
                            q3.d_2.s0(drawScope, o3.t_2.b, drawSize, 0.0F, 58)
                            // Shifts the path bounds' corner to the bitmap origin; the finally
                            // block shifts back even if drawing throws.
                            val translateX = -left
                            val translateY = -top
                            (drawContext.b as p1.a_2).N(translateX, translateY)
                            try {
                                q3.d_2.A(drawScope, outline.f, brush, 0.0F, q3.h_2(doubledStroke, 0.0F, 0, 0, null, 30), 52)
                                val scopeWidth = Float.fromBits((drawScope.d() shr 32).toInt())
                                val one = 1f
                                // Scales by (w + 1) / w about the centre, so the path grows by one
                                // pixel per axis; a width of 10 scales by 1.1.
                                val scaleX = (scopeWidth + one) / Float.fromBits((drawScope.d() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) + one) /
                                    Float.fromBits((drawScope.d() and 0xffffffffL).toInt())
                                val center = drawScope.w0()
                                // Size and canvas state are saved here and restored in the finally
                                // block, so the scale never outlives this draw.
                                val savedSize = drawContext.J()
                                drawContext.z().g()
                                try {
                                    (drawContext.b as p1.a_2).K(scaleX, scaleY, center)
                                    q3.d_2.A(drawScope, borderPath, brush, 0.0F, null, 28)
                                } finally {
                                    drawContext.z().s()
                                    drawContext.d0(savedSize)
                                }
                            } finally {
                                (drawContext.b as p1.a_2).N(-translateX, -translateY)
                            }
                            canvas.s()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            // Lets the platform prepare the bitmap for drawing before it is first
                            // used.
                            imageBitmap.a.prepareToDraw()
                            // The bitmap is handed to the draw result through a Ref holder.
                            bitmapRef.element = imageBitmap
                            result = cacheScope.a(i1.u_2(pathBounds, bitmapRef, bitmapSize, colorFilter, 0))
                        }
                    } else if (outline is o3.h0_2) {
                        val brush = node.F0
                        val roundRect = outline.f
                        // When mb.g_2.L holds, the round rect is stroked directly; otherwise a
                        // path is built and cached in D0.
                        if (mb.g_2.L(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = q3.h_2(strokeWidth, 0.0F, 0, 0, null, 30)
                            result = cacheScope.a(i1.t_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                        } else {
                            if (node.D0 == null) {
                                node.D0 = i1.r_2()
                            }
                            val borderCache = node.D0!!
                            var borderPath = borderCache.d
                            if (borderPath == null) {
                                borderPath = o3.k.a()
                                borderCache.d = borderPath
                            }
                            borderPath.g()
                            o3.h_2.c(borderPath, roundRect)
                            // In stroke mode an inner round rect, inset by strokeWidth with each
                            // corner radius from i1.p_2.m, is combined with the outer path using
                            // op 0.
                            if (!fillArea) {
                                val innerPath = o3.k.a()
                                val innerRight = roundRect.b() - strokeWidth
                                val innerBottom = roundRect.a() - strokeWidth
                                val topLeftRadius = i1.p_2.m(strokeWidth, roundRect.e)
                                val topRightRadius = i1.p_2.m(strokeWidth, roundRect.f)
                                val bottomLeftRadius = i1.p_2.m(strokeWidth, roundRect.h)
                                val bottomRightRadius = i1.p_2.m(strokeWidth, roundRect.g)
                                o3.h_2.c(
                                    innerPath,
                                    n3.d_2(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                                )
                                borderPath.f(borderPath, innerPath, 0)
                            }
                            result = cacheScope.a(ak.k(16, borderPath, brush))
                        }
                    } else {
                        if (outline !is o3.g0_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = node.F0
                        // Filling covers the whole size from the origin; stroking uses the
                        // half-stroke offset and the inset size.
                        val offset = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) cacheScope.a.d() else borderSize
                        val style: q3.e_2 = if (fillArea) q3.g_2.a else q3.h_2(strokeWidth, 0.0F, 0, 0, null, 30)
                        result = cacheScope.a(i1.s_2(brush, offset, rectSize, style))
                    }
                } else {
                    result = cacheScope.a(h2.m0_2(7))
                }
                result
            }
            25 -> {
                val scrollState = receiver as i1.x1_2
                val delta = arg as Float
                val position = scrollState.a
                // The leftover fraction from earlier deltas is added before clamping to the range
                // 0 to the bound from e. Example: position 10, delta 2.7, f 0.2 gives 12.9. That
                // is 2.9 consumed, the position moves by 3 to 13, and f becomes -0.1.
                val absolute = position.h() + delta + scrollState.f
                val clamped = mb.g_2.j(absolute, 0.0F, scrollState.e.h().toFloat())
                val unchanged = absolute == clamped
                val consumed = clamped - position.h()
                val rounded = Math.round(consumed)
                position.i(position.h() + rounded)
                // Keep the fractional remainder for the next delta
                scrollState.f = consumed - rounded
                // The full delta is reported while nothing was clamped; once clamped, only the
                // part that actually moved.
                if (!unchanged) consumed else delta
            }
            26 -> {
                // Returns the receiver; arg is ignored.
                receiver as z0.j_2
            }
            28 -> {
                val holder = receiver as k0.n_2
                holder.j(arg)
                Unit
            }
        }
    }
}
