package app.ads.adapter

import amen.blessed.app.bible.internal.database.bible.BibleDatabase_Impl
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.widget.EditText
import androidx.media3.common.Format
import app.ads.adapter.AdapterHolder as CompletingCallback
import app.ads.adapter.BibleVerseQuery as StringIndexQuery
import app.ads.adapter.VerseLoader as RangeQuery
import app.ads.adapter.VerseQuery as StringPairQuery
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.FirebaseApp
import components.ComponentFactory
import app.ads.adapter.ObjectAdapter
import di.InstanceSource
import inject.ValueProvider
import java.lang.reflect.Type
import app.ads.adapter.BibleVerseQuery
import app.ads.adapter.VerseLoader
import androidx.media3.common.MimeTypes
import net.CallFuture
import net.RemoteCall
import net.ResponseAdapter
import app.bible.query.VerseQueryFunction
import androidx.media3.exoplayer.RendererCapabilities
import rewards.RewardedAdSession
import support.ValueGetter
import tasks.IndexedTask
import app.util2.StringHashHelpers
import threading.HandlerFactory
import ui.ArcSegment
import units.PackedUnit
import units.UnitType

/**
 * Each method casts value to the type it needs, so an instance only supports the methods that
 * match what it was built with; any other call fails with ClassCastException.
 */
class ValueHolder : VerseSource, InstanceSource, ResponseAdapter,
    OnUserEarnedRewardListener, ValueGetter {
    @JvmField
    val kind: Int
    @JvmField
    var value: Any? = null

    /**
     * The flag is ignored and value stays null until it is assigned.
     */
    constructor(
        kind: Int,
        flag: Boolean
    ) {
        this.kind = kind
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 6 starts with an empty Bundle, 20 with a main-looper handler and 19 with null.
        // Every other kind starts with an empty list of capacity 2, which spreadInto relies on.
        when (kind) {
            6 -> value = Bundle()
            19 -> value = null
            20 -> value = HandlerFactory.createHandler(Looper.getMainLooper())
            else -> value = ArrayList<Any?>(2)
        }
    }

    /**
     * Kind 1 expects value to be another ValueHolder wrapping a FirebaseApp, and kind 2 returns
     * value unchanged. Any other kind treats value as a provider of a Context and throws rather
     * than return a null package name.
     */
    override fun get(): Any? {
        when (kind) {
            1 -> {
                val firebaseApp = (value as ValueHolder).value as FirebaseApp
                return ComponentFactory.create(firebaseApp)
            }
            2 -> return value
            else -> {
                val packageName = ((value as ValueProvider).get() as Context).packageName
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return packageName
            }
        }
    }

    override fun onUserEarnedReward(item: RewardItem) {
        (value as RewardedAdSession).listener.onUserEarnedReward()
    }

    // Appends the elements of an array, collection, iterable or iterator to the held list.
    fun spreadInto(source: Any?) {
        val arrayList = value as ArrayList<Any?>
        // A null source adds nothing.
        if (source != null) {
            if (source is Array<*>) {
                val values = source as Array<Any?>
                if (values.isNotEmpty()) {
                    // The list grows once before the bulk add; with 3 elements held and 5 added,
                    // capacity becomes at least 8.
                    arrayList.ensureCapacity(arrayList.size + values.size)
                    arrayList.addAll(listOf(*values))
                }
            } else {
                if (source is Collection<*>) {
                    arrayList.addAll(source)
                } else if (source is Iterable<*>) {
                    for (element in source) {
                        arrayList.add(element)
                    }
                } else {
                    if (source !is Iterator<*>) {
                        throw UnsupportedOperationException(
                            "Don't know how to spread " + source.javaClass.toString()
                        )
                    }
                    // The iterator is consumed here and is exhausted afterwards.
                    while (source.hasNext()) {
                        arrayList.add(source.next())
                    }
                }
            }
        }
    }

    override fun loadHighlights(
        path: String,
        continuation: Any?
    ): Any? {
        // Every database method passes the held database with the same two flags; only the query
        // object differs.
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation, value as BibleDatabase_Impl, true, false,
            VerseQueryFunction(path, 11)
        )
    }

    fun writeByte2(value: Byte) {
        (this.value as Parcel).writeByte(value)
    }

    override fun loadNotes(
        path: String,
        format: Int,
        continuation: Any?
    ): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation, value as BibleDatabase_Impl, true, false,
            StringIndexQuery(format, path, 16)
        )
    }

    override fun loadPassage(
        line: String,
        book: String,
        continuation: Any?
    ): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation, value as BibleDatabase_Impl, true, false,
            StringPairQuery(book, line, 5)
        )
    }

    override fun loadVerse(
        bookId: String,
        chapter: Int,
        continuation: Any?
    ): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation, value as BibleDatabase_Impl, true, false,
            StringIndexQuery(bookId, chapter, 15)
        )
    }

    override fun chapterReadState(): Type {
        return value as Type
    }

    fun writeFloat2(value: Float) {
        (this.value as Parcel).writeFloat(value)
    }

    override fun loadUserData(
        bookId: String,
        chapter: Int,
        continuation: Any?
    ): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation, value as BibleDatabase_Impl, true, false,
            StringIndexQuery(bookId, chapter, 17)
        )
    }

    override fun loadVerseRange(
        bookName: String,
        chapter: Int,
        verse: Int,
        continuation: Any?
    ): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation, value as BibleDatabase_Impl, true, false,
            RangeQuery(chapter, verse, 5, bookName)
        )
    }

    // Writes the unit type as one byte (0, 1 or 2) followed by the float value when a unit is set.
    fun writeCompactLong(value: Long) {
        val type = PackedUnit.type(value)
        var code = 0
        // Type 0 means no unit and is written as code 0.
        if (!UnitType.sameType(type, 0L)) {
            if (UnitType.sameType(type, 4294967296L)) {
                code = 1
            } else if (UnitType.sameType(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte2(code.toByte())
        // The byte is always written, but the float only when a unit is set, so a value takes 1
        // byte without a unit and 5 bytes with one.
        if (!UnitType.sameType(PackedUnit.type(value), 0L)) {
            writeFloat2(PackedUnit.value(value))
        }
    }

    override fun saveVerse(continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation,
            value as BibleDatabase_Impl,
            true,
            false,
            IndexedTask(11)
        )
    }

    override fun saveVerseForTranslation(
        path: String,
        continuation: Any?
    ): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation,
            value as BibleDatabase_Impl,
            true,
            false,
            VerseQueryFunction(path, 12)
        )
    }

    override fun runQuery(continuation: Any?): Any? {
        val database = value as BibleDatabase_Impl
        val argument = IndexedTask(12)
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, database, true, false, argument)
    }

    /**
     * The call runs asynchronously and the future is returned at once; the callback completes it
     * later.
     */
    override fun adapt(call: RemoteCall): Any {
        val future = CallFuture(call)
        call.enqueue(CompletingCallback(future))
        return future
    }

    companion object {
        @JvmStatic
        fun ofNonNull(instance: Any?): ValueHolder {
            if (instance == null) {
                throw NullPointerException("instance cannot be null")
            }
            return ValueHolder(instance, 2)
        }

        @JvmStatic
        fun getImageSupportFlags(track: Format): Int {
            val mimeType = track.sampleMimeType
            if (mimeType != null && MimeTypes.isImage(mimeType)) {
                val typeIndex = when (track.sampleMimeType) {
                    "image/avif" -> 0
                    "image/heic" -> 1
                    "image/heif" -> 2
                    "image/jpeg" -> 3
                    "image/webp" -> 4
                    "image/bmp" -> 5
                    "image/png" -> 6
                    else -> -1
                }
                when (typeIndex) {
                    0 -> if (Build.VERSION.SDK_INT >= 34) {
                        return RendererCapabilities.create(4, 0, 0, 0)
                    }
                    1, 2 -> if (Build.VERSION.SDK_INT >= 26) {
                        return RendererCapabilities.create(4, 0, 0, 0)
                    }
                    3, 4, 5, 6 -> return RendererCapabilities.create(4, 0, 0, 0)
                }
                return RendererCapabilities.create(1, 0, 0, 0)
            } else {
                return RendererCapabilities.create(0, 0, 0, 0)
            }
        }
    }

    // Builds one row of arc segments for each interval between consecutive times.
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) {
        kind = 10
        // There is one row per interval, so 3 times give 2 rows. points needs at least times.size
        // rows and modes at least times.size - 1 entries.
        val count = times.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(count)
        var lastMode = 1
        var mode = 1
        var index = 0

        while (index < count) {
            // Mode 0 maps to 3, and 1 and 2 are remembered. Mode 3 alternates from the last
            // remembered value: the first 3 gives 2, the next gives 1. An unknown mode keeps the
            // previous interval's mode.
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = points[index]
            val next = index + 1
            val end = points[next]
            val startTime = times[index]
            val endTime = times[next]
            // Values are read as x,y pairs, so 4 floats give 2 pairs.
            val pairCount = start.size % 2 + start.size / 2
            val row = arrayOfNulls<ArcSegment>(pairCount)

            // end must hold at least as many floats as start.
            for (pair in 0 until pairCount) {
                val x = pair * 2
                val y = x + 1
                row[pair] = ArcSegment(
                    mode, startTime, endTime, start[x], start[y],
                    end[x], end[y]
                )
            }

            segments[index] = row
            index = next
        }
        value = segments
    }

    constructor(paragraph: EditText) {
        kind = 15
        this.value = androidx.emoji2.viewsintegration.EmojiEditTextHelper(paragraph)
    }
}
