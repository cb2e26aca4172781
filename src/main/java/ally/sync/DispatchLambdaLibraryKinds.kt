package ally.sync

import android.graphics.Typeface
import android.net.Uri
import android.provider.Settings

import androidx.lifecycle.LifecycleOwner

import collections.HashMapStorage
import collections.LruMap

import composable.ComposableBlock

import core.ValuePair
import core.VoidResult

import coroutines.Launcher

import drawing.DrawHelpers

import app.compose.DisposeAction

import fonts.AsyncFontLoad
import fonts.AsyncTypefaceResult
import fonts.CacheEntry
import fonts.CacheKey
import fonts.DefaultFamily
import fonts.FontEntry
import fonts.ListFamily
import fonts.LoadedFamily
import fonts.NamedFamily
import fonts.PlatformTypefaces
import fonts.StaticTypefaceResult
import fonts.TypefaceRequest
import fonts.TypefaceResolver
import fonts.TypefaceResult
import fonts.Weight

import functions.ChatInvokable1

import graphics.PaintSource

import holders.ItemsHolder

import lazylist.ListScope
import lazylist.items

import navigation.NavigationHandle
import navigation.core
import navigation.lifecycleObserver
import navigation.lifecycleOwner

import node.ContentDrawer

import observe.ObservedValue

import rowhandlers.RowHandler

import rowitems.ItemContentLambda

import rows.RowContentLambda
import rows.RowTypeLambda

import selection.SelectionHandler

import app.bluetooth.SuspendTask

import textfield.PasswordSettingHost
import textfield.PasswordVisibilityObserver
import textfield.SelectionState

import typefacecache.TypefaceResultCache

import util.UiUtils
import fonts.HEAVY_LIMIT
import fonts.LIGHT_LIMIT

/**
 * The library kinds of the merged class DispatchLambda (DispatchLambda.kt builds the others). Left out:
 * 0 is navigation-runtime's NavController lifecycle-owner binding, 1 and 2 are Compose text's font
 * family resolver and typeface request cache, 3 is foundation's secure text field "show_password"
 * setting observer (platformAllowsRevealLastTyped); they read internal/private members of those
 * libraries (NavController's lifecycle observer, FontFamilyResolver's TypefaceRequest and caches,
 * ContentResolverForSecureTextField) that no public call reaches, and those libraries run their own copies.
 */
class DispatchLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : ChatInvokable1 {

    /**
     * Invoke the given function with the given argument.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val nav = this.receiver as NavigationHandle
                val owner = this.argument as LifecycleOwner
                val b = nav.core
                val x = b.lifecycleObserver
                // Rebinding happens only when the owner changes, so repeating the call with the
                // same owner never adds the observer a second time.
                if (owner != b.lifecycleOwner) {
                    val previousOwner = b.lifecycleOwner
                    // The observer is detached from the old owner before being attached to the new
                    // one, so it never receives events from two lifecycles at once.
                    if (previousOwner != null) {
                        previousOwner.lifecycle?.removeObserver(x)
                    }
                    b.lifecycleOwner = owner
                    owner.lifecycle.addObserver(x)
                }
                return DisposeResult()
            }
            1 -> {
                val b = this.receiver as TypefaceResolver
                val selector = this.argument as TypefaceRequest
                val onLoaded = p1 as ChatInvokable1
                val listLoader = b.listLoader
                val fontLoader = b.fontLoader
                val fallback = b.fallback
                // A ListFamily goes through weight matching and the font cache; every other family
                // skips that and is resolved by the platform path below.
                val family = selector.family
                var result: Any?
                if (family !is ListFamily) {
                    result = null
                } else {
                    var fonts: List<*> = family.fonts
                    val weight = selector.weight
                    val style = selector.style
                    // Exact weight match first, otherwise the nearest weight on the side the requested weight prefers.
                    var list = ArrayList<Any?>(fonts.size)
                    // Faces with exactly the requested weight and style are kept and the
                    // nearest-weight search is skipped. Example: faces at 400 and 700
                    // with a request for 700 keep only the 700 face.
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as FontEntry).weight == weight && font.style == style) {
                            list.add(font)
                        }
                    }
                    if (list.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as FontEntry).style == style) {
                                sameStyle.add(font)
                            }
                        }
                        if (sameStyle.isNotEmpty()) {
                            fonts = sameStyle
                        }
                        // Requests below LIGHT_LIMIT prefer the nearest lighter face. Requests
                        // above HEAVY_LIMIT prefer the nearest heavier one. Requests in between
                        // first search faces up to HEAVY_LIMIT, preferring heavier, and only then
                        // look above it.
                        val order = weight.compareTo(Weight.LIGHT_LIMIT)
                        val target = weight.weight
                        if (order < 0) {
                            var lighter: Weight? = null
                            var heavier: Weight? = null
                            // The scan tracks the heaviest weight below the target and the
                            // lightest weight above it; an equal weight ends the scan with both
                            // set to it.
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as FontEntry).weight
                                val value = candidate.weight
                                if (value < target) {
                                    if (lighter == null || value > lighter.weight) {
                                        lighter = candidate
                                    }
                                } else {
                                    if (value <= target) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || value < heavier.weight) {
                                        heavier = candidate
                                    }
                                }
                            }
                            // Lighter wins and heavier is only the fallback. Example: for a
                            // request of 300 in this range, faces at 200 and 500 give 200, while
                            // faces at 500 and 600 give 500.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            list = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as FontEntry).weight == lighter) {
                                    list.add(font)
                                }
                            }
                        } else {
                            val upperLimit = Weight.HEAVY_LIMIT
                            if (weight.compareTo(upperLimit) > 0) {
                                var lighter: Weight? = null
                                var heavier: Weight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight
                                    val value = candidate.weight
                                    if (value < target) {
                                        if (lighter == null || value > lighter.weight) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || value < heavier.weight) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                // This mirrors the light case: heavier wins and lighter is the
                                // fallback. Example: for a request of 850 in this range, faces at
                                // 800 and 900 give 900, while a single face at 800 gives 800.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                list = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight == lighter) {
                                        list.add(font)
                                    }
                                }
                            } else {
                                var lighter: Weight? = null
                                var heavier: Weight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight
                                    // Only faces at or below HEAVY_LIMIT take part in this first
                                    // pass.
                                    if (candidate.weight <= upperLimit.weight) {
                                        val value = candidate.weight
                                        if (value < target) {
                                            if (lighter == null || value > lighter.weight) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (value <= target) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || value < heavier.weight) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                list = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight == lighter) {
                                        list.add(font)
                                    }
                                }
                                // When no face at or below HEAVY_LIMIT matched, the faces at or
                                // above it are searched, again preferring the nearest heavier one.
                                if (list.isEmpty()) {
                                    val lowerBound = Weight.HEAVY_LIMIT
                                    var below: Weight? = null
                                    var above: Weight? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as FontEntry).weight
                                        if (lowerBound == null || candidate.weight >= lowerBound.weight) {
                                            val value = candidate.weight
                                            if (value < target) {
                                                if (below == null || value > below.weight) {
                                                    below = candidate
                                                }
                                            } else {
                                                if (value <= target) {
                                                    below = candidate
                                                    above = below
                                                    break
                                                }
                                                if (above == null || value < above.weight) {
                                                    above = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above
                                    }
                                    list = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as FontEntry).weight == below) {
                                            list.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val cache = listLoader.cache
                    val loaded: ValuePair
                    // Several faces may share the chosen weight, but only the first is loaded; an
                    // empty list goes straight to the fallback typeface.
                    if (list.size > 0) {
                        val font = list[0] as FontEntry
                        val value = run lookup@{
                            // The LRU result cache is checked before the miss cache. A hit in
                            // either returns its stored value, so a cached miss (null) skips
                            // loading and ends in the fallback.
                            synchronized(cache.lock) {
                                val key = CacheKey(font)
                                var entry = (cache.resultCache as LruMap<Any, Any>).get(key) as CacheEntry?
                                if (entry == null) {
                                    entry = (cache.missCache as HashMapStorage<Any, Any>).get(key) as CacheEntry?
                                }
                                if (entry != null) {
                                    return@lookup entry.value
                                }
                            }
                            // The blocking load runs outside the lock so other lookups are not
                            // held up. A load that throws yields the fallback typeface, which is
                            // not cached, so a later request loads the face again.
                            val fresh = try {
                                fontLoader.loadBlocking(font)
                            } catch (e: Exception) {
                                return@lookup null
                            }
                            val key = CacheKey(font)
                            synchronized(cache.lock) {
                                // A null load goes to the miss cache so later requests for the
                                // same face skip the load. Two callers missing at the same time
                                // can both load, and the later store replaces the earlier one.
                                if (fresh == null) {
                                    (cache.missCache as HashMapStorage<Any, Any>).set(key, CacheEntry(null))
                                } else {
                                    (cache.resultCache as LruMap<Any, Any>).put(key, CacheEntry(fresh))
                                }
                            }
                            fresh
                        }
                        val typeface = value ?: fallback.invoke(selector)
                        val synthesized = UiUtils.synthesize(selector.synthesis, typeface, font, selector.weight, selector.style)
                        loaded = ValuePair(null, synthesized)
                    } else {
                        val typeface = fallback.invoke(selector)
                        loaded = ValuePair(null, typeface)
                    }
                    val pending = loaded.first as List<*>?
                    val resolved = loaded.second
                    if (pending == null) {
                        result = StaticTypefaceResult(resolved, true)
                    } else {
                        val asyncLoad = AsyncFontLoad(pending, resolved, selector, listLoader.cache, onLoaded, fontLoader)
                        Launcher.launch(listLoader.scope, null, SuspendTask(asyncLoad, null, 12), 1)
                        result = AsyncTypefaceResult(asyncLoad)
                    }
                }
                if (result == null) {
                    // Null and DefaultFamily use the default platform face, NamedFamily is created
                    // by name, and LoadedFamily reuses its own platform typeface. Any other family
                    // ends in IllegalStateException.
                    val value = b.platform.typefaces as PlatformTypefaces
                    val requestedFamily = selector.family
                    val str = selector.style
                    val category = selector.weight
                    val staticResult = run resolve@{
                        val tf: Typeface
                        if (requestedFamily != null && requestedFamily !is DefaultFamily) {
                            if (requestedFamily is NamedFamily) {
                                // createNamed takes weight before style, while createDefault below
                                // takes style before weight.
                                tf = value.createNamed(requestedFamily, category, str)
                            } else {
                                if (requestedFamily !is LoadedFamily) {
                                    return@resolve null
                                }
                                tf = requestedFamily.typeface.platformTypeface as Typeface
                            }
                        } else {
                            tf = value.createDefault(str, category)
                        }
                        StaticTypefaceResult(tf, true)
                    }
                    if (staticResult == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = staticResult
                }
                return result
            }
            2 -> {
                val b = this.receiver as TypefaceResultCache
                val c0 = this.argument as TypefaceRequest
                val b1 = p1 as TypefaceResult
                synchronized(b.lock) {
                    // A result that is not cacheable removes any entry already stored for this
                    // request, so an older result is never served in its place.
                    if (b1.isCacheable()) {
                        (b.results as LruMap<Any, Any>).put(c0, b1)
                    } else {
                        (b.results as LruMap<Any, Any>).remove(c0)
                    }
                }
                return VoidResult.INSTANCE
            }
            3 -> {
                val nav = this.receiver as PasswordSettingHost
                val listener = this.argument as PasswordVisibilityObserver
                val showPassword: Uri = Settings.System.getUriFor("show_password")
                // With false, only changes to this exact setting URI notify the listener, not URIs
                // beneath it.
                nav.resolver.registerContentObserver(showPassword, false, listener)
                return DisposeAction(13, nav, listener)
            }
        }
        return null
    }
}
