package app.task

import android.os.Bundle
import android.util.SparseArray
import android.view.MotionEvent
import android.widget.ImageView
import app.functions.ChatInvokable4
import app.http.HttpProtocol
import app.media.PacketBuffer
import app.media.TimeAdjuster
import com.google.android.gms.common.api.internal.LifecycleCallback
import java.net.ProtocolException
import java.util.ArrayList
import java.util.Collections

/**
 * Multi-purpose holder; what [count], [primary] and [secondary] mean depends on [kind].
 */
/*
 * Built here: the roles that compile against what is served - the constructors over plain values,
 * motion events, an ImageView, a PID with its timestamp adjuster, coded entries and a capacity,
 * findFloorValue, isChecked, updateFlag, toString, forEachEntry, the Play services lifecycle dispatch
 * and the companion's helpers. All of it is library code (media3, appcompat, androidx.collection,
 * OkHttp, Play services); no app file constructs this class. The
 * roles that can't be built stand in StateHolderLibraryKinds.kt, which stays out of the build (README):
 * they use library classes under names not identified in the served jars (media3's TS timestamp
 * search and position mapping, appcompat's tint and style helpers, androidx.collection internals,
 * lazy-layout intervals, text editing state).
 */
class StateHolder {

    /**
     * Fixed at construction and selects which role the instance plays, and so how the untyped
     * fields below are read; toString switches on it.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    /**
     * Reused by role: a slot cursor in findFloorValue, the entry limit in updateFlag and
     * forEachEntry, a port in kind 14, the status code in kind 11, and a created marker after
     * dispatchCreate.
     */
    @JvmField
    var count: Int = 0

    @JvmField
    var secondary: Any? = null

    constructor(unused: Char, kind: Int) {
        this.kind = kind
    }

    constructor(count: Int, kind: Int, primary: Any?, secondary: String?) {
        this.kind = kind
        this.primary = primary
        this.count = count
        this.secondary = secondary
    }

    /**
     * Fields are assigned before the emptiness check, so an empty list still throws
     * IllegalArgumentException from require.
     */
    constructor(changes: ArrayList<*>, count: Int, event: MotionEvent) {
        kind = 18
        primary = changes
        this.count = count
        secondary = event
        require(changes.isNotEmpty()) { "changes cannot be empty" }
    }

    constructor(imageView: ImageView) {
        kind = 7
        count = 0
        primary = imageView
    }

    /**
     * Kind 9 keeps the PID in count and starts each holder with its own fresh PacketBuffer.
     */
    constructor(pid: Int, timestampAdjuster: TimeAdjuster) {
        kind = 9
        count = pid
        primary = timestampAdjuster
        secondary = PacketBuffer()
    }

    constructor(code: Int, name: String?, count: Int, entries: ArrayList<*>?, payload: ByteArray?) {
        kind = 10
        this.count = count
        // A null list becomes the shared empty list; otherwise the list is wrapped read-only, so
        // callers cannot modify it through this holder.
        primary = if (entries == null) Collections.EMPTY_LIST else Collections.unmodifiableList(entries)
        secondary = payload
    }

    constructor(capacity: Int) {
        kind = 5
        // Two slots per unit of capacity, so capacity 4 gives an array of 8 nulls.
        primary = arrayOfNulls<Any>(capacity * 2)
        count = 0
    }

    /**
     * Walks a cursor kept in count back and forth to the largest key not above the given key. With
     * keys 0, 10, 20, cursor 0 and key 15, it steps forward to index 1 and returns the value
     * stored under 10.
     */
    fun findFloorValue(key: Int): Any? {
        val values = primary as SparseArray<Any?>
        if (count == -1) count = 0
        while (count > 0 && key < values.keyAt(count)) count -= 1
        while (count < values.size() - 1 && key >= values.keyAt(count + 1)) count += 1
        return values.valueAt(count)
    }

    /**
     * Maps count 2 to 2048 and count 3 to 512; any other count gives 0.
     */
    fun isChecked(): Int = when (count) { 2 -> 2048; 3 -> 512; else -> 0 }

    /**
     * Entries sit in groups of three longs, and the third long holds the id in its low 25 bits.
     * Only the first entry that matches is changed.
     */
    fun updateFlag(id: Int, enabled: Boolean) {
        val masked = id and 0x1ffffff
        val values = primary as LongArray
        val end = count
        var index = 0
        while (index < values.size - 2 && index < end) {
            val slot = index + 2
            val packed = values[slot]
            if ((packed.toInt() and 0x1ffffff) == masked) {
                val bit = if (enabled) 1L else 0L
                // The mask clears bits 63 and 60, and both are then set to the flag, so enabled
                // sets both bits and disabled leaves both clear, while all other bits are kept.
                values[slot] = (bit * Long.MIN_VALUE) or ((0x6fffffffffffffffL and packed) or (1152921504606846976L * bit))
                return
            }
            index += 3
        }
    }

    override fun toString(): String = when (kind) {
        11 -> {
            val reasonPhrase = secondary as String?
            StringBuilder().apply {
                // Any protocol other than HTTP_1_0 prints as HTTP/1.1; the reason phrase is left
                // out when it is null.
                append(if (primary as HttpProtocol == HttpProtocol.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1")
                append(' ').append(this@StateHolder.count)
                if (reasonPhrase != null) append(' ').append(reasonPhrase)
            }.toString()
        }
        14 -> StringBuilder().apply {
            append(primary as String).append("://")
            // A host holding a colon is bracketed, so an IPv6 literal stays apart from the port.
            if ((secondary as String).indexOf(':') != -1) {
                append('[').append(secondary as String).append(']')
            } else append(secondary as String)
            // A port of -1 falls back to the scheme's default. With https and -1 the effective
            // port is 443, which equals the default, so no port is appended.
            var effectivePort = this@StateHolder.count
            if (effectivePort == -1) {
                val portScheme = primary as String
                effectivePort = if (portScheme == "http") 80 else if (portScheme == "https") 443 else -1
            }
            val scheme = primary as String
            var defaultPort = -1
            if (scheme == "http") {
                defaultPort = 80
            } else if (scheme == "https") {
                defaultPort = 443
            }
            if (effectivePort != defaultPort) {
                append(':').append(effectivePort)
            }
        }.toString()
        else -> super.toString()
    }

    /**
     * Uses the same triple layout as updateFlag. The first two longs each pack two ints, high half
     * first, and the body gets all four ints for the first matching entry only.
     */
    fun forEachEntry(id: Int, body: ChatInvokable4) {
        val masked = id and 0x1ffffff
        val values = primary as LongArray
        val end = count
        var index = 0
        while (index < values.size - 2 && index < end) {
            if ((values[index + 2].toInt() and 0x1ffffff) == masked) {
                val startOff = values[index]
                // After this step index points at the second long of the triple.
                index++
                val endOff = values[index]
                body.invoke(
                    (startOff shr 32).toInt(), startOff.toInt(),
                    (endOff shr 32).toInt(), endOff.toInt()
                )
                return
            }
            index += 3
        }
    }

    /**
     * Setting count to 1 and keeping the bundle records that creation has happened. Each callback
     * receives the sub-bundle stored under its own key, or null when there is no saved state.
     */
    fun dispatchCreate(savedInstanceState: Bundle?) {
        count = 1
        secondary = savedInstanceState
        val callbacks = primary as Map<String, LifecycleCallback>
        for ((key, value) in callbacks.entries) {
            value.onCreate(if (savedInstanceState != null) savedInstanceState.getBundle(key) else null)
        }
    }

    /**
     * Each callback writes into a fresh bundle that is filed under its map key, which is the key
     * dispatchCreate later reads back; a null outState saves nothing.
     */
    fun dispatchSaveInstanceState(outState: Bundle?) {
        outState ?: return
        val callbacks = primary as Map<String, LifecycleCallback>
        for ((key, value) in callbacks.entries) {
            val bundle = Bundle()
            value.onSaveInstanceState(bundle)
            outState.putBundle(key, bundle)
        }
    }

    companion object {

        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(line: String): StateHolder {
            val codeStart: Int
            var protocol: HttpProtocol
            // For "HTTP/1.1 200 OK", the check for a space at index 8 passes, the digit at index 7
            // picks HTTP_1_1, and the code is read from index 9.
            if (line.startsWith("HTTP/1.")) {
                if (line.length < 9 || line[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $line")
                }
                codeStart = 9
                protocol = when (line[7].code - 48) {
                    0 -> HttpProtocol.HTTP_1_0
                    1 -> HttpProtocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $line")
                }
            } else if (line.startsWith("ICY ")) {
                // An "ICY " line such as "ICY 200 OK" is treated as HTTP_1_0, and its code starts
                // at index 4.
                codeStart = 4
                protocol = HttpProtocol.HTTP_1_0
            } else {
                throw ProtocolException("Unexpected status line: $line")
            }
            val codeEnd = codeStart + 3
            return if (line.length < codeEnd) {
                throw ProtocolException("Unexpected status line: $line")
            } else {
                val code = try {
                    Integer.parseInt(line.substring(codeStart, codeEnd))
                } catch (e: NumberFormatException) {
                    throw ProtocolException("Unexpected status line: $line")
                }
                // A line that ends right after the three digits gives an empty message. Otherwise
                // a space must follow the code, and the message starts after that space, so
                // "HTTP/1.1 200 OK" gives "OK".
                val message = if (line.length > codeEnd) {
                    if (line[codeEnd] != ' ') {
                        throw ProtocolException("Unexpected status line: $line")
                    }
                    line.substring(codeStart + 4)
                } else
                    ""
                StateHolder(code, 11, protocol, message)
            }
        }
    }
}
