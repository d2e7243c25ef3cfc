package app.blessing.ui

// R8 merged these cases of Compose (layout nodes, text-field undo, tooling), constraintlayout, emoji2, androidx.core (AtomicFile, fonts), media3/ExoPlayer (codecs, data sources, wifi lock, events) internals and a library network observer into TypedHolder; nothing in this program constructs them, so they stay out of the build

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Trace
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.u1d54_2
import mapping.MappingSource
import mapping.Mappings
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.NoSuchElementException
import emoji.EmojiGlyph
import emoji.GlyphCallback
import emoji.GlyphSpan
import emoji.GlyphSpannable
import playback.PlaybackListener
import media.MediaEvent
import connectivity.AvailabilityCallback
import connectivity.AvailabilityUpdate
import connectivity.ConnectivityListener
import connectivity.ConnectivityMonitor
import connectivity.ConnectivityScope
import animation.AnimState
import animation.AnimVector
import animation.Animations
import metrics.DragThresholds
import runtime.GroupReader
import runtime.SnapshotState
import tooling.GroupInfoSource
import modifier.ModifierNode
import measure.MeasureRule
import node.DelegatingNode
import node.NodePhase
import node.NodeUtils
import node.PositionedNode
import node.TreeNode
import coroutines.LaunchedTask
import coroutines.TaskLauncher
import kotlinx.coroutines.CoroutineScope as TaskScope
import anchors.HorizontalAnchor
import codec.AsyncCodecAdapter
import codec.BufferEnqueuer
import codec.CodecAdapterFactory
import codec.CodecInfo
import codec.CodecListener
import codec.HandlerThreadSupplier
import collection.ObjectVector
import datasource.ContextDataSource
import datasource.ReadableSource
import datasource.SourceFactory
import density.ScreenDensity
import dispatch.TaggedTask
import executors.CallbackExecutor
import fontcallbacks.FontCallback
import fonts.FontFailureTask
import fonts.FontResult
import httpsource.HttpSourceFactory
import lists.ListOps
import parser.JsonArray
import parser.JsonNumber
import parser.JsonObject
import parser.JsonString
import pools.ObjectPool
import scroll.ScrollTask
import solver.GoalRow
import solver.GoalVariable
import statesupport.StateSupport
import stops.StopEntry
import undo.DeleteDirection
import undo.EditKind
import undo.UndoEdit
import undo.UndoHistory
import util.EventRunnable
import util.Logs
import util.SafeFileOutputStream

    SourceFactory, CodecAdapterFactory, ConnectivityMonitor {

    constructor(layoutNode: TreeNode, measurePolicy: MeasureRule) {
        this.tag = 10
        this.payload = layoutNode
        this.extra = androidx.compose.runtime.u2be_2.ˎ(measurePolicy)
    }

    constructor(edit: UndoEdit, history: UndoHistory) {
        this.tag = 5
        this.payload = history
        this.extra = androidx.compose.runtime.u2be_2.ˎ(edit)
    }

    constructor(row: GoalRow) {
        this.tag = 15
        this.extra = row
    }

    constructor(file: File) {
        this.tag = 18
        this.payload = file
        // The backup is the same path plus ".bak", e.g. "data.json" becomes "data.json.bak".
        this.extra = File("${file.path}.bak")
    }

    /**
     * Tag 25 stores only the application context and no HTTP factory. createDataSource needs the
     * factory, so it requires a holder built with another tag.
     */
    constructor(context: Context, tag: Int) {
        this.tag = tag
        if (tag != 25) {
            val factory = HttpSourceFactory()
            payload = context.applicationContext
            this.extra = factory
        } else {
            payload = context.applicationContext
        }
    }

    /**
     * The callback is registered inside the constructor, so updates can arrive as soon as it
     * returns. shutdown must unregister this same callback object, which is why it is kept in
     * extra.
     */
    constructor(manager: ConnectivityManager, listener: ConnectivityListener) {
        this.tag = 27
        this.payload = manager
        val callback = AvailabilityCallback(this, 0)
        this.extra = callback
        val build = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        manager.registerNetworkCallback(build, callback)
    }

    constructor(index: Int, target: JsonObject?) {
        this.tag = 14
        this.payload = target
        // Index 0 maps to "top" and 1 to "bottom". Anything else is logged and treated as "top".
        this.extra = if (index == 0) {
            "top"
        } else if (index != 1) {
            Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
            "top"
        } else {
            "bottom"
        }
    }

    constructor(handler: Handler?, listener: PlaybackListener?) {
        this.tag = 28
        // A handler must be given whenever a listener is, or this throws. Without a listener both
        // stay null and dispatch drops every event.
        this.payload = if (listener != null) handler!! else null
        this.extra = listener
    }

    constructor(info: MediaCodec.CryptoInfo) {
        this.tag = 21
        this.payload = info
        this.extra = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(source: MappingSource, intArray: IntArray) {
        this.tag = 19
        this.payload = Mappings.resolve(source)
        this.extra = intArray
    }

    /**
     * Tags 4, 7, 11, 12 and 13 get their own storage. Any other tag gets a stop list and 5 NaN
     * positions, as used by addStop.
     */
    constructor(tag: Int) {
        this.tag = tag
        if (tag != 4) {
            if (tag != 7) {
                if (tag != 11) {
                    if (tag != 12) {
                        if (tag != 13) {
                            payload = ArrayList<Any>()
                            val fs = FloatArray(5)
                            var index = 0
                            for (value in fs) {
                                fs[index++] = Float.NaN
                            }
                            extra = fs
                        } else {
                            payload = StateSupport(19)
                            extra = ObjectPool(16)
                        }
                    } else {
                        payload = ObjectVector(arrayOfNulls<Reference<*>>(16), 0)
                        extra = ReferenceQueue<Any>()
                    }
                } else {
                    payload = ObjectVector(arrayOfNulls<TreeNode>(16), 0)
                }
            } else {
                payload = LinkedHashMap<Any?, Any?>()
                extra = LinkedHashMap<Any?, Any?>()
            }
        } else {
            val converter = Animations.floatConverter
            val zero: Float = 0.0f
            extra = AnimState(
                converter,
                zero,
                converter.toVector.invoke(zero) as AnimVector?,
                Long.MIN_VALUE,
                Long.MIN_VALUE,
                false
            )
        }
    }

    override fun createDataSource(): ReadableSource {
        return ContextDataSource(payload as Context?, (extra as HttpSourceFactory).createDataSource())
    }

    override fun getResult(): GlyphSpannable? {
        return payload as GlyphSpannable?
    }

    override fun shutdown() {
        (payload as ConnectivityManager).unregisterNetworkCallback(extra as AvailabilityCallback)
    }

    override fun toString(): String {
        return if (tag != 15) {
            super.toString()
        } else {
            var str = "[ "
            if (payload as GoalVariable? != null) {
                // Only tag 15 uses this form. It reads strengths 0 to 8, so the array needs at
                // least 9 entries.
                for (i in 0..8) {
                    str = str + (payload as GoalVariable).strengths[i] + " "
                }
            }
            "$str] " + (payload as GoalVariable?)
        }
    }

    override fun groupInfo(key: Int?): List<Any?> {
        val list = (payload as GroupInfoSource).groupInfo(null)
        val reader = extra as GroupReader
        val parent = reader.parent
        // A negative parent means there is no enclosing group, so the source's list is returned
        // unchanged.
        if (parent < 0) return list
        return ListOps.append(
            list,
            com.facebook.appevents.u5d9_2.ᵔᵔ(reader, key, parent, reader.groupKey(parent, reader.groups))
        )
    }

    override fun onGlyph(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // Glyphs with bit 4 set get no span. Returning true keeps processing going.
        if ((glyph.flags and 4) > 0) {
            return true
        }

        // The spannable is made lazily on the first span. Spannable text is wrapped as is; other
        // text is copied into a SpannableString.
        if (payload == null) {
            payload = GlyphSpannable(if (text is Spannable) text else SpannableString(text))
        }

        val span = GlyphSpan(glyph)
        (payload as GlyphSpannable).setSpan(span, start, end, 33)

        return true
    }

    fun addStop(stop: StopEntry, position: Float) {
        val stops = payload as ArrayList<Any?>
        stops.add(stop)
        // Stops and positions are parallel: the position of stop i is at index i. When full, the
        // array grows to size + 2. Example: the 6th stop grows 5 slots to 8. Arrays.copyOf pads
        // with 0f, not the NaN the initial slots hold.
        if ((extra as FloatArray).size < stops.size) {
            extra = Arrays.copyOf(extra as FloatArray, stops.size + 2)
        }
        (extra as FloatArray)[stops.size - 1] = position
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: u1d54_2): AsyncCodecAdapter {
        val name = (configuration.ʻ as CodecInfo).name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$name")
            codec = MediaCodec.createByCodecName(name)
            val enqueuer = BufferEnqueuer(codec, (extra as HandlerThreadSupplier).get() as HandlerThread?)
            adapter = AsyncCodecAdapter(
                codec,
                (payload as HandlerThreadSupplier).get() as HandlerThread?,
                enqueuer,
                configuration.ˆ as CodecListener?
            )
            Trace.endSection()
            val surface = configuration.ʾ as Surface?
            val flags = if (surface == null && (configuration.ʻ as CodecInfo).detachedSurfaceSupported &&
                Build.VERSION.SDK_INT >= 35
            ) 8 else 0
            AsyncCodecAdapter.initialize(
                adapter,
                configuration.ʼ as MediaFormat?,
                surface,
                configuration.ʿ as MediaCrypto?,
                flags
            )
            return adapter
        } catch (e: Exception) {
            // If the failure came before the adapter existed, only the raw codec is released.
            // Afterwards the adapter's release is used instead. The exception is always rethrown.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    fun commitPending() {
        val state = extra as SnapshotState
        val snapshot = StateSupport.current()
        val observer = snapshot?.readObserver()
        // The pending edit is read without the current snapshot's read observer, so this read
        // subscribes nothing. The finally block restores the observer even if the read throws.
        val previous = StateSupport.enterUnobserved(snapshot)
        val value = try {
            state.value as UndoEdit?
        } finally {
            StateSupport.exitUnobserved(snapshot, previous, observer)
        }
        if (value != null) {
            val history = payload as UndoHistory
            val undoStack = history.undoStack
            val redoStack = history.redoStack
            redoStack.clear()
            // Drop the oldest entries until the new one fits
            while (true) {
                val size = undoStack.size
                // With capacity 100 and the redo stack just cleared, the undo stack is cut to 99
                // entries before the add, so it never holds more than 100. The oldest entries at
                // index 0 go first.
                if (redoStack.size + size > history.capacity - 1) {
                    if (undoStack.isEmpty()) {
                        // This is reached only when the stack is already empty and still too large
                        // for the limit, which needs a capacity below 1.
                        throw NoSuchElementException("List is empty.")
                    }
                    undoStack.removeAt(0)
                    continue
                }
                undoStack.add(value)
                break
            }
        }
        // The pending slot is cleared on every path, including when nothing was pending.
        state.value = null
    }

    fun measurePolicy(): MeasureRule {
        return (extra as SnapshotState).value as MeasureRule
    }

    fun linkTo(anchor: HorizontalAnchor, margin: Float, goneMargin: Float) {
        val index = anchor.index
        val anchorName = if (index == 0) {
            "top"
        } else if (index != 1) {
            Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
            "top"
        } else {
            "bottom"
        }
        val array = JsonArray(CharArray(0))
        array.add(JsonString.from(anchor.id.toString()))
        array.add(JsonString.from(anchorName))
        array.add(JsonNumber(margin))
        array.add(JsonNumber(goneMargin))
        (payload as JsonObject).put(extra as String?, array)
    }

    fun onFontResult(result: FontResult) {
        val executor = extra as CallbackExecutor
        val callback = payload as FontCallback?
        val status = result.status
        // Status 0 is success and delivers the typeface. Any other status goes to the failure task
        // with that status. Both run through the executor.
        if (status == 0) {
            val typeface = result.typeface
            executor.execute(TaggedTask(12, callback, typeface))
            return
        }
        executor.execute(FontFailureTask(status, 0, callback))
    }

    fun record(edit: UndoEdit) {
        val state = extra as SnapshotState
        val inserted = edit.insertedText
        val snapshot = StateSupport.current()
        val observer = snapshot?.readObserver()
        val previous = StateSupport.enterUnobserved(snapshot)
        val current = try {
            state.value as UndoEdit?
        } finally {
            StateSupport.exitUnobserved(snapshot, previous, observer)
        }
        // With no pending edit, the new one is only parked here; history is untouched until a
        // later edit fails to merge or commitPending runs.
        if (current == null) {
            state.value = edit
            return
        }
        val canMerge = current.canMerge
        val previousRemoved = current.removedText
        val previousInserted = current.insertedText
        val previousIndex = current.index
        val previousKind = current.kind
        // Merge with the pending edit when both are quick, same-kind edits that continue each other
        val merged: UndoEdit? = if (canMerge) {
            val nextCanMerge = edit.canMerge
            val removed = edit.removedText
            val index = edit.index
            if (nextCanMerge) {
                val time = edit.timestamp
                val previousTime = current.timestamp
                if (time >= previousTime && time - previousTime < 5000 && previousInserted != "\n" &&
                    previousInserted != "\r\n" && inserted != "\n" && inserted != "\r\n" &&
                    previousKind == edit.kind
                ) {
                    // Typing continues an insert when it starts where the last one ended. Example:
                    // "a" at index 3, then "b" at index 4 (1 + 3 == 4), gives "ab" at index 3.
                    if (previousKind == EditKind.Insert && previousInserted.length + previousIndex == index) {
                        UndoEdit(
                            current.index, "", SharedHelpers.concat(previousInserted, inserted),
                            current.selectionBefore, edit.selectionAfter, current.timestamp, false, 64
                        )
                    } else if (previousKind == EditKind.Delete &&
                        current.deleteDirection() == edit.deleteDirection() &&
                        (current.deleteDirection() == DeleteDirection.Start ||
                            current.deleteDirection() == DeleteDirection.End)
                    ) {
                        // Deleting backwards continues when the new range ends where the last
                        // began. Example: "c" removed at 5, then "b" at 4 (1 + 4 == 5), gives "bc"
                        // at index 4.
                        if (previousIndex == removed.length + index) {
                            UndoEdit(
                                edit.index, SharedHelpers.concat(removed, previousRemoved), "",
                                current.selectionBefore, edit.selectionAfter, current.timestamp, false, 64
                            )
                        } else {
                            val startIndex = current.index
                            // Deleting forwards continues at the same index, and the new text is
                            // appended after the earlier removal.
                            if (startIndex == index) {
                                UndoEdit(
                                    startIndex, SharedHelpers.concat(previousRemoved, removed), "",
                                    current.selectionBefore, edit.selectionAfter, current.timestamp, false, 64
                                )
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        if (merged != null) {
            state.value = merged
            return
        }
        // An edit that cannot merge first pushes the pending one into history, then becomes
        // pending itself.
        commitPending()
        state.value = edit
    }

    fun inputMethodManager(): InputMethodManager {
        var inputMethodManager = extra as InputMethodManager?
        if (inputMethodManager == null) {
            val systemService = (payload as View).context.getSystemService("input_method")
            inputMethodManager = systemService as InputMethodManager
            extra = inputMethodManager
        }
        return inputMethodManager
    }

    @Throws(IOException::class)
    fun startWrite(): SafeFileOutputStream {
        val backup = extra as File?
        val base = payload as File
        // If the base file exists and there is no backup yet, the base becomes the backup. If a
        // backup already exists, it is kept as the copy and the base is deleted. A failed rename
        // is only logged.
        if (base.exists()) {
            if (!backup!!.exists()) {
                if (!base.renameTo(backup)) {
                    Logs.warn("AtomicFile", "Couldn't rename file $base to backup file $backup")
                }
            } else {
                base.delete()
            }
        }

        try {
            return SafeFileOutputStream(base)
        } catch (e: FileNotFoundException) {
            val parentFile = base.parentFile
            // There is one retry after creating the parent directories. A missing parent or a
            // false result from mkdirs ends in IOException.
            if (parentFile == null || !parentFile.mkdirs()) {
                throw IOException("Couldn't create $base", e)
            }
            try {
                return SafeFileOutputStream(base)
            } catch (e2: FileNotFoundException) {
                throw IOException("Couldn't create $base", e2)
            }
        }
    }

    fun applyOffset(delta: Float, density: ScreenDensity, scope: TaskScope) {
        // Drags at or below the minimum threshold, converted to pixels, are ignored.
        if (delta <= density.toPx(DragThresholds.minimum)) {
            return
        }

        val snapshot = StateSupport.current()
        val observer = snapshot?.readObserver()
        val previous = StateSupport.enterUnobserved(snapshot)

        try {
            val floatValue = (((extra as AnimState).valueState as SnapshotState).value as Number).toFloat()
            (payload as LaunchedTask?)?.cancel(null)
            val animState = extra as AnimState
            // A running animation continues from its current value minus delta. Example: at 40
            // with delta 10 it restarts from 30. An idle one starts fresh at -delta.
            if (animState.isRunning) {
                extra = Animations.copy(animState, floatValue - delta, 0.0f, 30)
            } else {
                extra = AnimState(Animations.floatConverter, -delta, null, 60)
            }
            payload = TaskLauncher.launch(scope, null, null, ScrollTask(this, null, 12), 3)
        } finally {
            StateSupport.exitUnobserved(snapshot, previous, observer)
        }
    }

    fun updateWifiLock(enabled: Boolean, stayAwake: Boolean) {
        // The lock is created only on an enabling call. A disabling call with no lock returns
        // without creating one.
        if (enabled && extra as WifiManager.WifiLock? == null) {
            val wifiManager = (payload as Context).applicationContext.getSystemService("wifi") as WifiManager?
            if (wifiManager == null) {
                Logs.warn("WifiLockManager", "WifiManager is null, therefore not creating the WifiLock.")
                return
            }

            val created = wifiManager.createWifiLock(3, "ExoPlayer:WifiLockManager")
            extra = created
            // Reference counting is off, so one release undoes any number of acquires.
            created.setReferenceCounted(false)
        }

        val lock = extra as WifiManager.WifiLock?
        if (lock == null) {
            return
        }

        // The lock is held only while both flags are true; any other combination releases it.
        if (enabled && stayAwake) {
            lock.acquire()
            return
        }
        lock.release()
    }

    fun dispatch(event: MediaEvent) {
        val handler = payload as Handler?
        if (handler != null) {
            handler.post(EventRunnable(15, this, event))
        }
    }

    companion object {
        @JvmStatic
        fun updateAvailability(holder: TypedHolder, network: Network, available: Boolean) {
            val manager = holder.payload as ConnectivityManager
            val allNetworks = manager.allNetworks
            var anyAvailable = false
            for (candidate in allNetworks) {
                // The network that triggered the update is judged by the passed flag, not its
                // reported capabilities. Any other network counts if it has INTERNET capability.
                // One qualifying network is enough.
                val hasInternet = if (candidate == network) {
                    available
                } else {
                    val capabilities = manager.getNetworkCapabilities(candidate)
                    capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (hasInternet) {
                    anyAvailable = true
                    break
                }
            }
            TaskLauncher.launch(ConnectivityScope.instance, null, null, AvailabilityUpdate(anyAvailable, null), 3)
        }

        // Notifies position-aware modifier nodes of the node and then walks its children
        @JvmStatic
        fun dispatchPositioned(layoutNode: TreeNode) {
            // Positioned callbacks are skipped unless the node is idle, has no pending measure or
            // layout, is active and attached. needsPositionDispatch is still cleared and the
            // children are still visited.
            if (layoutNode.positionedNodeCount > 0) {
                val phase = layoutNode.delegate.phase
                if (phase == NodePhase.Idle && !layoutNode.isMeasurePending() && !layoutNode.isLayoutPending() &&
                    !layoutNode.isDeactivated && layoutNode.isAttached()
                ) {
                    val head = layoutNode.chain.head as ModifierNode
                    // Bit 0x100 marks position-aware nodes. The aggregate set lets the walk stop
                    // early once no later node in the chain carries the bit.
                    if ((head.aggregateKindSet and 0x100) != 0) {
                        var node: ModifierNode? = head
                        while (node != null) {
                            if ((node.kindSet and 0x100) != 0) {
                                var current: ModifierNode? = node
                                var stack: ObjectVector? = null
                                while (current != null) {
                                    if (current is PositionedNode) {
                                        val positioned = current as PositionedNode
                                        positioned.onPositioned(NodeUtils.requireCoordinates(positioned, 256))
                                    } else if ((current.kindSet and 0x100) != 0 && current is DelegatingNode) {
                                        var delegate: ModifierNode? = (current as DelegatingNode).firstDelegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                // A single matching delegate is followed in place.
                                                // With two or more, all go on a stack allocated only
                                                // then, with room for 16.
                                                if (++count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = ObjectVector(arrayOfNulls<ModifierNode>(16), 0)
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = NodeUtils.pop(stack)
                                }
                            }
                            if ((node.aggregateKindSet and 0x100) == 0) {
                                break
                            }
                            node = node.child
                        }
                    }
                }
            }
            layoutNode.needsPositionDispatch = false
            val children = layoutNode.childNodes()
            val content = children.content
            val size = children.size
            for (index in 0 until size) {
                dispatchPositioned(content[index] as TreeNode)
            }
        }

        @JvmStatic
        fun linkToWithDefaults(holder: TypedHolder, anchor: HorizontalAnchor, margin: Float, mask: Int) {
            // Bit 2 of the mask replaces the margin with 0; the gone margin is always 0. Example:
            // mask 2 gives linkTo(anchor, 0, 0).
            holder.linkTo(anchor, if ((mask and 2) != 0) 0f else margin, 0f)
        }
    }
