package app.support3

import com.google.gson.internal.ObjectConstructor
import com.google.protobuf.Internal
import gs.s6_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import app.support4.c0_2
import app.support4.i0_2
import app.support4.s_2
import java.util.LinkedHashMap
import java.util.TreeSet
import io.sentry.j

/*
 * Built here: the roles that compile against the served libraries - gson's ObjectConstructor (construct),
 * protobuf's enum converter for LiveKit's AudioTrackFeature, media3's placeholder ExtractorOutput and
 * Sentry's class-availability check. The library roles that can't be built (Compose's internal
 * PlatformTypefaces, the LiveKit dagger providers' get() whose classes are unidentified, PostHog,
 * Tink and kotlin-reflect parts, the buffer pool) stand in ComponentFactoryLibraryKinds.kt, which
 * stays out of the build (README). The app only constructs this class (Koin, locks, holders).
 */
// [kind] selects the object created by get() and construct()
class ComponentFactory(@JvmField val kind: Int) : ObjectConstructor<Any>,
    Internal.ListAdapter.Converter<Int, s6_2>, s_2 {

    constructor(labeled: el.b_2, kind: Int) : this(kind)

    override fun convert(from: Int): s6_2 {
        // A number that s6_2.b cannot map gives UNRECOGNIZED, so the result is never null.
        return s6_2.forNumber(from) ?: s6_2.UNRECOGNIZED
    }

    override fun seekMap(c0_2: c0_2) {

    }

    override fun endTracks() {

    }

    override fun track(id: Int, type: Int): i0_2 {
        return j8.p_2()
    }

    override fun construct(): Any {
        return when (kind) {
            // A TreeSet with natural ordering needs mutually Comparable elements, otherwise add
            // throws ClassCastException. The LinkedHashMap keeps insertion order.
            5 -> TreeSet<Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    companion object {
        @JvmField
        var instance: ComponentFactory? = null

        @JvmStatic
        fun loadClass(logger: ILogger?, name: String): Class<*>? {
            // Class.forName also initializes the class, so a failing static initializer reaches
            // the Throwable branch. Every failure returns null, and nothing is logged when logger
            // is null.
            try {
                return Class.forName(name)
            } catch (e: ClassNotFoundException) {
                // A missing class is logged at INFO; link and initialization failures are logged
                // at ERROR with the throwable.
                logger?.j(
                    SentryLevel.INFO,
                    "Class not available: " + name
                )
            } catch (e: UnsatisfiedLinkError) {
                logger?.log(
                    SentryLevel.ERROR,
                    "Failed to load (UnsatisfiedLinkError) " + name,
                    e
                )
            } catch (e: Throwable) {
                logger?.log(
                    SentryLevel.ERROR,
                    "Failed to initialize $name",
                    e
                )
            }
            return null
        }

        @JvmStatic
        fun isClassAvailableWithOptions(
            options: SentryOptions?,
            className: String
        ): Boolean {
            // Null options mean a null logger, so the check still runs but logs nothing.
            return isClassAvailable(
                if (options != null) options.getLogger() else null,
                className
            )
        }

        @JvmStatic
        fun isClassAvailable(logger: ILogger?, className: String): Boolean {
            val clz: Class<*>? = loadClass(logger, className)
            return clz != null
        }

    }
}
