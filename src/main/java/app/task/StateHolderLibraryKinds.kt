package app.task

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Looper
import android.util.SparseArray
import android.view.MotionEvent
import android.widget.ImageView
import app.support3.ComponentFactory
import app.callback.TransactionTask
import app.chunks.ChunkHolder
import app.collect.CapacityMath
import app.collect.CompactMap
import app.collect.DuplicateEntry
import app.collect.EntryChecks
import app.collection.ObjectIntTable
import app.collection.ObjectIntTables
import app.collection.SmallArrayMap
import app.coroutine2.PositionMapper
import app.coroutine2.TransformedFieldState
import app.dispatch.TaskQueue
import app.dispatch4.SettingEntry
import app.format.TextConcat
import app.functions.ChatInvokable1
import app.functions.ChatInvokable4
import app.http.HttpProtocol
import app.preferences.EmptyHolder
import app.lazylist.IntervalSource
import app.layout.DefaultKey
import app.layout.IntervalEntry
import app.layout.Intervals
import app.links.LinkMasks
import app.media.LogTags
import app.media.PacketBuffer
import app.media.TimeAdjuster
import app.media.adjust
import app.media.limit
import app.media.moveTo
import app.media.resetData
import app.media.resetLimit
import androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult
import app.naming.AppName
import app.ranges.IndexRange
import app.res.Styleables
import app.resources.ResourceLoader
import kotlinx.serialization.descriptors.StructureKind
import app.strings.StringUtils
import app.support2.CommonUtils
import app.support4.MediaInput
import app.support4.SearchResult
import app.support4.TimestampSearcher
import app.tasks3.Requirements
import app.text.EditState
import app.timing.StreamTimestamps
import app.tint.TintSettings
import app.undo.UndoMode
import app.util.Preconditions
import app.vector.ObjectVector
import app.view.ViewAttributes
import app.widget.DrawableHelper
import app.widget.TintHelper
import com.google.android.gms.common.api.internal.LifecycleCallback
import com.google.android.gms.internal.common.zzg
import io.sentry.util.network.d_2
import java.net.ProtocolException
import java.util.ArrayList
import java.util.Collections
import kotlinx.serialization.descriptors.SerialDescriptor
import t2.X
import app.layout.content

/**
 * Multi-purpose holder; what [count], [primary] and [secondary] mean depends on [kind].
 */
/*
 * Left out of the build: StateHolder's library roles that can't be built, beside the built
 * StateHolder.kt: media3's TS timestamp searcher and position mapper (seek, reset, timeToPosition,
 * positionToTime), appcompat's tint and style-attribute helpers, androidx.collection map internals
 * (build, putEntry, putAllEntries, indexOfKey), lazy-layout intervals, text-edit state, and the
 * constructors over TaskQueue, TransformedFieldState, Requirements/AppName, StreamTimestamps and
 * SettingEntry - all through classes not identified in the served jars. toString's kind 2 (toPath)
 * and the companion's addEntryDefault (appendEntry) go with the members they call.
 */
class StateHolder : PositionMapper, TimestampSearcher {

    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var count: Int = 0

    @JvmField
    var secondary: Any? = null

    constructor(kind: Int, unused: Byte) {
        this.kind = kind
        when (kind) {
            15 -> primary = ObjectVector(arrayOfNulls<IntervalEntry>(16), 0)
            else -> {
                primary = Collections.synchronizedMap(SmallArrayMap<Any?, Any?>(0))
                count = 0
            }
        }
    }

    /**
     * count becomes the first index, and each key is stored in secondary at position - first. last
     * is clamped to the final item, so a range past the end yields fewer keys, and one starting
     * past the end yields none.
     */
    constructor(range: IndexRange, source: IntervalSource) {
        kind = 16
        val intervals = source.intervals
        val first = range.first
        if (first < 0) {
            Preconditions.throwPreconditionFailed("negative nearestRange.first")
        }
        val last = Math.min(range.last, intervals.count - 1)
        if (last < first) {
            primary = ObjectIntTables.EMPTY
            secondary = arrayOfNulls<Any>(0)
            count = 0
        } else {
            val size = last - first + 1
            secondary = arrayOfNulls<Any>(size)
            count = first
            val map = ObjectIntTable(size)
            val vector = intervals.primary as ObjectVector<*>
            if (first < 0 || first >= intervals.count) {
                Preconditions.throwIndexOutOfBounds(
                    StringUtils.wrapInt(first, "Index ", ", size ").append(intervals.count).toString()
                )
            }
            if (last < 0 || last >= intervals.count) {
                Preconditions.throwIndexOutOfBounds(
                    StringUtils.wrapInt(last, "Index ", ", size ").append(intervals.count).toString()
                )
            }
            if (last < first) {
                Preconditions.throwIllegalArgument(
                    "toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")"
                )
            }
            // Starts at the interval entry that contains first and stops once an entry begins
            // after last.
            var index = Intervals.binarySearch(first, vector)
            var start = (vector.content[index] as IntervalEntry).startIndex
            while (start <= last) {
                val entry = vector.content[index] as IntervalEntry
                val keyFactory = entry.content.b as ChatInvokable1?
                val entryStart = entry.startIndex
                var position = Math.max(first, entryStart)
                val end = Math.min(last, entry.size + entryStart - 1)
                if (position <= end) {
                    while (true) {
                        // The key factory receives the index local to its entry. A missing factory
                        // or a null key falls back to DefaultKey of the absolute position.
                        var key: Any? = keyFactory?.invoke(position - entryStart)
                        if (key == null) key = DefaultKey(position)
                        map.put(position, key)
                        (secondary as Array<Any?>)[position - count] = key
                        if (position == end) break
                        position++
                    }
                }
                start += entry.size
                index++
            }
            primary = map
        }
    }

    constructor(taskQueue: TaskQueue) {
        kind = 0
        primary = SparseArray<Any?>()
        secondary = taskQueue
        // -1 marks the findFloorValue cursor as not yet placed.
        count = -1
    }

    constructor(fieldState: TransformedFieldState) {
        kind = 4
        primary = fieldState
        secondary = ObjectVector(arrayOfNulls<ChatInvokable1>(16), 0)
    }

    constructor(requirements: Requirements, appName: AppName) {
        kind = 12
        secondary = requirements
        count = 0
        primary = appName
    }

    constructor(timestamps: StreamTimestamps) {
        kind = 17
        val holder = ChunkHolder(0)
        holder.factory = ComponentFactory(10)
        secondary = holder
        primary = timestamps
        count = 1
    }

    constructor(setting: SettingEntry) {
        kind = 6
        primary = setting
    }

    override fun timeToPosition(positionUs: Long): Long = (primary as TransformedFieldState).mapToTransformed(positionUs)

    override fun positionToTime(timeUs: Long): Long = (primary as TransformedFieldState).mapFromTransformed(timeUs)

    /**
     * Each entry starts where the previous one ended, and zero sizes add nothing. Example: sizes 3
     * then 5 give starts 0 and 3 and a count of 8.
     */
    fun addInterval(size: Int, content: d_2) {
        if (size < 0) {
            Preconditions.throwIllegalArgument("size should be >=0")
        }
        if (size == 0) {
            return
        }
        val entry = IntervalEntry(count, size, content)
        count += size
        (primary as ObjectVector<Any?>).add(entry)
    }

    fun applyImageTint() {
        val imageView = primary as ImageView
        val drawable = imageView.drawable
        // The drawable is passed to fixDrawable before any tint is applied, and the tint is
        // applied only when secondary holds settings.
        if (drawable != null) DrawableHelper.fixDrawable(drawable)
        if (drawable != null) {
            val tint = secondary as TintSettings?
            if (tint != null) {
                TintHelper.tintDrawable(drawable, tint, imageView.drawableState)
            }
        }
    }

    /**
     * Scans at most 112800 bytes (600 packets of 188 bytes) from the current position, peeked and
     * not consumed. A timestamp within 100000 us below the target returns that packet's offset at
     * once. A timestamp above the target returns the last packet seen below it. If none was seen
     * below, the first timestamp found is returned with offset type -1. If every timestamp is
     * below the target, the last one is returned with type -2.
     */
    override fun seek(input: MediaInput, targetTimeUs: Long): SearchResult {
        val initialPosition = input.position
        val scanLimit = Math.min(112800L, input.length - initialPosition).toInt()
        (secondary as PacketBuffer).resetLimit(scanLimit)
        input.peekFully((secondary as PacketBuffer).data, 0, scanLimit)

        var timePosInStream = -1L
        var syncByteOffsetBytes = -1L
        // -9223372036854775807 is the no-timestamp marker here; it is compared against both the
        // reader's result and this running value.
        var lastBeforeTimeUs = -9223372036854775807L

        val buffer = secondary as PacketBuffer
        val end = buffer.limit

        while (buffer.bytesLeft() >= 188) {
            val buf = buffer.data
            var syncByteOffset = buffer.position
            // 0x47 is the transport stream sync byte
            while (syncByteOffset < end && buf[syncByteOffset] != 71.toByte()) syncByteOffset++
            val syncByteEnd = syncByteOffset + 188
            // A sync byte with fewer than 188 bytes after it ends the scan, so a truncated
            // trailing packet is never read.
            if (syncByteEnd > end) break
            val pcrTimeUs = CommonUtils.readPcrTimestamp(buffer, syncByteOffset, this.count)
            if (pcrTimeUs != -9223372036854775807L) {
                val adjustedPcrTimeUs = (primary as TimeAdjuster).adjust(pcrTimeUs)
                when {
                    adjustedPcrTimeUs > targetTimeUs -> {
                        if (lastBeforeTimeUs == -9223372036854775807L) {
                            return SearchResult(adjustedPcrTimeUs, -1, initialPosition)
                        }
                        return SearchResult(-9223372036854775807L, 0, initialPosition + syncByteOffsetBytes)
                    }
                    adjustedPcrTimeUs + 100000L > targetTimeUs -> {
                        return SearchResult(-9223372036854775807L, 0, initialPosition + syncByteOffset)
                    }
                    else -> {
                        lastBeforeTimeUs = adjustedPcrTimeUs
                        syncByteOffsetBytes = syncByteOffset.toLong()
                    }
                }
            }
            buffer.moveTo(syncByteEnd)
            timePosInStream = syncByteEnd.toLong()
        }
        return if (lastBeforeTimeUs != -9223372036854775807L)
            SearchResult(lastBeforeTimeUs, -2, initialPosition + timePosInStream)
        else TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT
    }

    fun build(): CompactMap {
        val duplicate = secondary as DuplicateEntry?
        if (duplicate != null) throw duplicate.exception()
        // The call receives this holder and may set secondary, so the duplicate check runs again
        // after it.
        val map = CompactMap.create(count, primary as Array<Any?>, this)
        val duplicate2 = secondary as DuplicateEntry?
        if (duplicate2 != null) throw duplicate2.exception()
        return map
    }

    /**
     * count works as a nesting depth. Pending edits are replayed in order and committed only when
     * it reaches 0. Returns true while still nested.
     */
    fun decrementAndFlush(): Boolean {
        val pending = secondary as ObjectVector<*>
        count -= 1
        if (count == 0 && pending.size != 0) {
            val fieldState = primary as TransformedFieldState
            val textState = fieldState.textState
            val filter = fieldState.inputFilter
            val undoMode = UndoMode.MergeIfPossible
            textState.buffer.changes().clear()
            val buffer = textState.buffer
            val edits = pending.content
            val size = pending.size
            for (i in 0 until size) {
                (edits[i] as ChatInvokable1).invoke(buffer)
            }
            fieldState.onBufferEdited(buffer)
            EditState.commit(textState, filter, false, undoMode)
            pending.clear()
        }
        return count > 0
    }

    fun getChunkAt(index: Int): IntervalEntry {
        if (index < 0 || index >= count) {
            Preconditions.throwIndexOutOfBounds(StringUtils.wrapInt(index, "Index ", ", size ").append(count).toString())
        }
        // The last entry found is cached in secondary and reused while index stays within [start,
        // start + size).
        val cached = secondary as IntervalEntry?
        if (cached != null) {
            val start = cached.startIndex
            if (index < cached.size + start && start <= index) {
                return cached
            }
        }
        val vector = primary as ObjectVector<*>
        val position = Intervals.binarySearch(index, vector)
        val entry = vector.content[position] as IntervalEntry
        secondary = entry
        return entry
    }

    override fun reset() {
        val buffer = secondary as PacketBuffer
        val empty = LogTags.EMPTY_BYTES
        buffer.resetData(empty.size, empty)
    }

    fun indexOfKey(key: Any?): Int {
        val table = primary as ObjectIntTable
        val slot = table.findIndex(key)
        // Returns the absolute position stored for the key, or -1 when the key is absent.
        return if (slot >= 0) table.values[slot] else -1
    }

    /**
     * count is the index of the deepest element, so count + 1 elements are visited. Example
     * output: "$.items[2]".
     */
    fun toPath(): String {
        val sb = StringBuilder("$")
        val size = this.count + 1
        for (index in 0 until size) {
            val element = (primary as Array<Any?>)[index]
            when {
                element is SerialDescriptor -> {
                    if (element.kind == StructureKind.LIST) {
                        val i = (secondary as IntArray)[index]
                        if (i != -1) {
                            sb.append("[")
                            sb.append(i)
                            sb.append("]")
                        }
                    } else {
                        val i = (secondary as IntArray)[index]
                        if (i >= 0) {
                            sb.append(".")
                            sb.append(element.getElementName(i))
                        }
                    }
                }
                element === EmptyHolder.INSTANCE -> {}
                else -> {
                    sb.append("['")
                    sb.append(element)
                    sb.append("']")
                }
            }
        }
        return sb.toString()
    }

    /**
     * Appends an entry of three longs: two packed coordinate pairs, then a word holding flags
     * (bits 60-63), the distance to the next sibling (bits 50-59), the parent id (bits 25-49)
     * and the id (bits 0-24). The nearest earlier entry with the same parent gets its distance updated.
     */
    fun appendEntry(
        id: Int, x1: Int, y1: Int, x2: Int, y2: Int, parentId: Int,
        flag61: Boolean, flag62: Boolean, flag63: Boolean, searchStart: Int
    ) {
        // Each entry takes three longs, and count is the next free slot. Both arrays grow to the
        // same length, and the second one is used as the stack in shiftOffsets.
        val entries = primary as LongArray
        val start = count
        val end = start + 3
        count = end
        val length = entries.size
        if (length <= end) {
            val newLength = Math.max(length * 2, end)
            primary = entries.copyOf(newLength)
            secondary = (secondary as LongArray).copyOf(newLength)
        }
        val values = primary as LongArray
        // x goes in the high 32 bits and y in the low 32; y is masked so a negative y cannot fill
        // the high half. Example: x=3, y=-1 gives 0x00000003FFFFFFFF.
        values[start] = (x1.toLong() shl 32) or (y1.toLong() and 0xffffffffL)
        values[start + 1] = (x2.toLong() shl 32) or (y2.toLong() and 0xffffffffL)
        // Bit 60 is always set on a new entry, and its distance field starts at 0 because min(0,
        // 1023) is 0.
        val flags = ((if (flag63) 1L else 0L) shl 63) or ((if (flag62) 1L else 0L) shl 62) or
            ((if (flag61) 1L else 0L) shl 61) or (1L shl 60) or (Math.min(0, 1023).toLong() shl 50)
        val maskedParent = parentId and 0x1ffffff
        values[start + 2] = flags or (maskedParent.toLong() shl 25) or (id and 0x1ffffff).toLong()
        // Walks back three slots at a time from the previous entry, or from searchStart. The
        // nearest earlier entry whose id field equals parentId gets bits 50-59 set to the distance
        // in entries, capped at 1023. Example: a match at slot 0 for an entry at slot 9 stores 3.
        if (parentId >= 0) {
            var index = if (searchStart == -1) start - 3 else searchStart
            while (index >= 0) {
                val slot = index + 2
                val packed = values[slot]
                if ((packed.toInt() and 0x1ffffff) == maskedParent) {
                    val distance = (start - index) / 3
                    values[slot] = (packed and LinkMasks.WITHOUT_LENGTH) or (Math.min(distance, 1023).toLong() shl 50)
                    return
                }
                index -= 3
            }
        }
    }

    fun applyStyleAttributes(defStyleAttr: Int) {
        val imageView = primary as ImageView
        val context = imageView.context
        val attrs = Styleables.IMAGE_VIEW
        val styledAttrs = d_2.R(context, null, attrs, defStyleAttr)
        val rawStyleAttr = styledAttrs.c as TypedArray
        ViewAttributes.saveAttributeData(imageView, imageView.context, attrs, null, styledAttrs.c as TypedArray, defStyleAttr)
        try {
            var drawable: Drawable? = imageView.drawable
            if (drawable == null) {
                // The attribute at index 1 is read only when the view has no drawable yet, and -1
                // means no resource.
                val resourceId = rawStyleAttr.getResourceId(1, -1)
                if (resourceId != -1) {
                    drawable = ResourceLoader.loadDrawable(imageView.context, resourceId)
                    if (drawable != null) imageView.setImageDrawable(drawable)
                }
            }
            if (drawable != null) DrawableHelper.fixDrawable(drawable)
            if (rawStyleAttr.hasValue(2)) {
                imageView.imageTintList = styledAttrs.A(2)
            }
            if (rawStyleAttr.hasValue(3)) {
                imageView.setImageTintMode(DrawableHelper.parseTintMode(rawStyleAttr.getInt(3, -1), null))
            }
        } finally {
            // Runs even when loading the drawable or applying the tint throws.
            styledAttrs.X()
        }
    }

    fun putEntry(key: Any?, value: Any?) {
        // Keys go in even slots and values in the following odd slots, and count is the number of
        // pairs. Example: with count 3 the array needs 8 slots, and indices 6 and 7 are written.
        val capacity = (count + 1) * 2
        val a = primary as Array<Any?>
        if (capacity > a.size) primary = a.copyOf(CapacityMath.expandedCapacity(a.size, capacity))
        EntryChecks.checkNotNull(key, value)
        val entries = primary as Array<Any?>
        val current = count
        val i = current * 2
        entries[i] = key
        entries[i + 1] = value
        count = current + 1
    }

    fun putAllEntries(entries: Iterable<*>) {
        // Only a Collection is presized. Every element must be a Map.Entry, or the cast fails
        // while iterating.
        if (entries is Collection<*>) {
            val capacity = (entries.size + count) * 2
            val a = primary as Array<Any?>
            if (capacity > a.size) primary = a.copyOf(CapacityMath.expandedCapacity(a.size, capacity))
        }
        for ((k, v) in entries as Iterable<Map.Entry<Any?, Any?>>) {
            putEntry(k, v)
        }
    }

    /** Moves the entries reachable from [root] by adding the deltas to both packed coordinate pairs. */
    fun shiftOffsets(root: Long, highDelta: Int, lowDelta: Int) {
        // Each stack item is a packed word: id in bits 0-24, start slot in bits 25-49, length in
        // bits 50-59. A length of 1023 means scan up to count; otherwise scan length*3 slots from
        // the start.
        val values = primary as LongArray
        val stack = secondary as LongArray
        stack[0] = root
        var top = 1
        while (top > 0) {
            top--
            val item = stack[top]
            val id = item.toInt() and 0x1ffffff
            var index = (item shr 25).toInt() and 0x1ffffff
            val length = (item shr 50).toInt() and 0x3ff
            val end = if (length == 1023) count else length * 3 + index
            if (index < 0) break
            while (index < values.size - 2 && index < end) {
                val slot = index + 2
                val packed = values[slot]
                // Matches on the parent field, so only entries whose parent is the current id
                // move. Each 32-bit half wraps on overflow.
                if (((packed shr 25).toInt() and 0x1ffffff) == id) {
                    val first = values[index]
                    val secondIndex = index + 1
                    val second = values[secondIndex]
                    values[index] = ((first.toInt() + lowDelta).toLong() and 0xffffffffL) or
                        (((first shr 32).toInt() + highDelta).toLong() shl 32)
                    values[secondIndex] = ((second.toInt() + lowDelta).toLong() and 0xffffffffL) or
                        (((second shr 32).toInt() + highDelta).toLong() shl 32)
                    // Copies bit 63 into bit 60; the other bits stay as they were.
                    values[slot] = (((packed shr 63) and 1L) shl 60) or packed
                    // An entry with a nonzero distance field is pushed so that entries under it
                    // are searched, starting at the slot after it. The push reuses the slot that
                    // was just popped.
                    if (((packed shr 50).toInt() and 0x3ff) > 0) {
                        stack[top] = (LinkMasks.WITHOUT_START and packed) or (((index + 3) and 0x1ffffff).toLong() shl 25)
                        top++
                    }
                }
                index += 3
            }
        }
    }

    fun addLifecycleCallback(tag: String, callback: LifecycleCallback) {
        val callbacks = primary as MutableMap<String, Any?>
        if (callbacks.containsKey(tag)) {
            // 59 is the combined length of the two fixed text pieces.
            val capacity = tag.length + 59
            val message = TextConcat.join(
                StringBuilder(capacity), "LifecycleCallback with tag ", tag,
                " already added to this fragment."
            )
            throw IllegalArgumentException(message)
        }
        callbacks[tag] = callback
        // count is set to 1 by dispatchCreate. A callback added after that is posted to the main
        // looper with a task that also receives its tag.
        if (count > 0) {
            val mainLooper = Looper.getMainLooper()
            zzg(mainLooper).post(TransactionTask(this, callback, tag, 1, false))
        }
    }
    
    override fun toString(): String = when (kind) {
        2 -> toPath()
        else -> super.toString()
    }

    companion object {

        @JvmStatic
        fun addEntryDefault(
            holder: StateHolder, key: Int, value: Int, atEnd: Int,
            typeValue: Int, type: Int, valueType: Int,
            softCheck: Boolean, hardCheck: Boolean, xchange: Boolean, typeType: Int
        ) {
            holder.appendEntry(
                key, value, atEnd, typeValue, type,
                if ((typeType and 0x20) != 0) -1 else valueType,
                softCheck, hardCheck, xchange, -1
            )
        }

    }
}

