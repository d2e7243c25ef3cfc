package app.dispatch6

// R8 merged these cases of Compose runtime, material3 (case 0), Glance, Room/SQLite, kotlinx-coroutines and Coil internals into SwitchTask; they are those libraries' own code, so they stay out of the build (README names each)

import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.Movie
import android.os.Bundle
import androidx.core.content.ContextCompat
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.Call
import app.coroutines.CancellableContImpl
import app.coroutines.CoroutineLauncher
import app.dbhelper.DatabaseHelper
import app.dbhelper.HelperSpec
import app.dbopen.OpenerRef
import app.deferred.SuspendLambdaImpl
import app.dispatch2.ClickLambda
import app.functions.TripleCallback
import app.geometry.PackedPoint
import app.graphics.BitmapConfigs
import app.handlers.IndexedHandler
import app.image.anim.AnimationListener
import app.image.cache.CacheBudget
import app.image.core.HolderRef
import app.image.core.ImageExtras
import app.image.gif.DecodeRequest
import app.image.gif.GifDrawable
import app.image.gif.GifKeys
import app.image.gif.ScaleType
import app.image.io.ImageSources
import app.image.loader.BudgetHolder
import app.image.loader.FactoryProvider
import app.image.memory.BudgetCache
import app.image.network.CallAdapter
import app.image.provider.ProviderRef
import app.image.request.ImageRequestKeys
import app.image.sizing.SizeCalculator
import app.image.source.DecodeResult
import app.image.source.ImageSource
import app.image.util.ListUtils
import app.lifecycle.LifecycleHost
import app.lifecycle.LifecycleObserverImpl
import app.observer.Entry
import app.observer.TaskRunner
import app.playback.Unit
import app.playback.ValuePair
import app.pointer.PendingHolder
import app.room.HelperRef
import app.runtime.FrameRecomposer
import app.runtime.FrameStatus
import app.runtime.SnapshotStateValue
import app.saving.BundleHolder
import app.saving.ChangeNode
import app.sql.RequestHolder
import app.sqlite.FactoryRef
import app.store.PreferenceStore
import app.functions.TripleCallback as SuspendBlock
import app.tasks.TimerLoop
import app.timer.TimerHolder
import app.widget.Holder
import app.widget.WidgetContext
import app.widget.WidgetStoreKeys

            0 -> {
                val job = captured as Job
                // onCancel runs only while the state value is false; a true state makes this a
                // no-op.
                if (!((job.state as SnapshotStateValue).value as Boolean)) {
                    job.onCancel?.invoke()
                }
                return Unit
            }
            2 -> {
                val recomposer = captured as FrameRecomposer
                // The continuation is taken and the status checked under the lock, but resumed
                // after the lock is released.
                val cont = synchronized(recomposer.lock) {
                    val taken = recomposer.takeFrameContinuation()
                    // At or below ShuttingDown the call throws instead of returning, so the
                    // waiting frame awaiter is cancelled rather than never resumed.
                    if ((recomposer.status.value as FrameStatus) <= FrameStatus.ShuttingDown) {
                        throw CoroutineLauncher.cancelled(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.closeCause
                        )
                    }
                    taken
                }
                if (cont != null) {
                    (cont as CancellableContImpl).resumeWith(Unit)
                }
                return Unit
            }
            3 -> {
                val node = captured as ChangeNode
                val owner = node.owner
                val value = node.value ?: throw IllegalArgumentException("Value should be initialized")
                return owner.compute(node, value)
            }
            5 -> {
                val runner = captured as TaskRunner
                // Repeats while hasPending() is true. synchronized is reentrant, so a callback
                // that calls back in on the same thread sees running set and skips straight to the
                // hasPending() check.
                do {
                    synchronized(runner.lock) {
                        if (!runner.running) {
                            runner.running = true
                            // The finally resets running, so a throwing callback does not block
                            // later passes.
                            try {
                                val changes = runner.changes
                                val content = changes.items
                                var i = 0
                                val n = changes.count
                                while (i < n) {
                                    val entry = content[i] as Entry
                                    val set = entry.set
                                    val callback = entry.callback
                                    val elements = set.elements
                                    val metadata = set.metadata
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // Each metadata byte below 0x80 marks an occupied slot; skip groups with none
                                            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                                // Full groups scan 8 slots and the last group scans
                                                // 7: when group equals lastGroup, (0).inv() ushr 31
                                                // is 1, giving 8 - 1 = 7; any earlier group gives a
                                                // negative difference whose inverse shifts to 0.
                                                val slotsInGroup = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotsInGroup) {
                                                    if ((word and 0xffL) < 128L) {
                                                        // Slot index is group * 8 + slot, so group 2, slot 3
                                                        // reads elements[19].
                                                        callback.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                // Only the last group is shorter than 8, so this
                                                // ends the scan after it.
                                                if (slotsInGroup != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // The set is cleared after its callbacks have run, so each
                                    // element is delivered once per pass.
                                    set.clear()
                                    i++
                                }
                            } finally {
                                runner.running = false
                            }
                        }
                    }
                } while (runner.hasPending())
                return Unit
            }
            9 -> {
                val widgetContext = captured as WidgetContext
                // The lock makes sure only one PreferenceStore is created and stored in
                // WidgetContext.manager. The old "GlanceAppWidgetManager" file is deleted only
                // when no manager exists yet.
                return synchronized(WidgetContext.lock) {
                    WidgetContext.manager ?: run {
                        com.facebook.appevents.u5d9_2.ʻـ(widgetContext.ctx, "GlanceAppWidgetManager")
                            .takeIf { it.exists() }
                            ?.also { it.delete() }
                        val context = widgetContext.ctx
                        (WidgetContext.factory.create(context, WidgetStoreKeys.keys[0]) as PreferenceStore)
                            .also { WidgetContext.manager = it }
                    }
                }
            }
            11 -> {
                val request = captured as RequestHolder
                val sql = request.text()
                val helper = request.helper as HelperRef
                // Both checks run before the database is opened, so a rejected call never opens
                // it.
                helper.checkNotMainThread()
                helper.checkNoSuspendingTransaction()
                return helper.openHelper().writableDatabase.execute(sql)
            }
            // SQLite's ":memory:" name gives a database with no file on disk.
            12 -> return (captured as FactoryRef).open(":memory:")
            13 -> {
                val opener = captured as OpenerRef
                return opener.ref.open(opener.path)
            }
            15 -> {
                val spec = captured as HelperSpec
                val callback = spec.callback
                val context = spec.context
                val name = spec.name
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only for a named database; a null name always
                // goes to the other branch.
                if (name != null && spec.noBackup) {
                    val noBackupDir = File(context.getNoBackupFilesDir(), name)
                    helper = DatabaseHelper(context, noBackupDir.absolutePath, IndexedHandler(19), callback)
                } else {
                    helper = DatabaseHelper(context, name, IndexedHandler(19), callback)
                }
                helper.setWriteAheadLoggingEnabled(spec.writeAheadLogging)
                return helper
            }
            18 -> {
                val context = (captured as BudgetHolder).context as Context
                // If the low-RAM check fails, the device is treated as not low-RAM.
                val isLowRam = try {
                    val am = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    am.isLowRamDevice
                } catch (e: Exception) {
                    false
                }
                // Low-RAM devices get 15% of the memory class; all others get 20%.
                val percentage = if (isLowRam) 0.15 else 0.2
                if (!(0.0 <= percentage) || !(percentage <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                val sizeOf = SizeCalculator(17)
                val defaultMemoryCacheSize = try {
                    val am = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    // The large memory class is used only when that application flag bit is set.
                    val memoryClass = if (context.getApplicationInfo().flags and 1_048_576 != 0) {
                        am.largeMemoryClass
                    } else {
                        am.memoryClass
                    }
                    memoryClass
                } catch (e: Exception) {
                    // If the lookup fails, 256 MB is assumed.
                    256
                }
                // Budget in bytes: 0.2 * 256 * 1_048_576 = 53_687_091; a low-RAM device with a
                // class of 128 gets 0.15 * 134_217_728 = 20_132_659.
                val maxSize = (percentage * (defaultMemoryCacheSize * 1_048_576L)).toLong()
                return BudgetCache(CacheBudget(maxSize, sizeOf), sizeOf)
            }
            19 -> return ImageSource.close(captured as ImageSource)
            20 -> {
                val request = captured as DecodeRequest
                val source = request.source
                val options = request.options
                val buffered = ImageSources.buffer(source, true)
                // use closes the buffered source even when decoding throws.
                val movie: Movie? = buffered.use { Movie.decodeStream(it.source().inputStream()) }
                // A null movie or one with zero width or height is treated as a failed decode.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }
                // RGB_565 is chosen only for an opaque movie when allowRgb565 is set. A hardware
                // config is never passed on and becomes ARGB_8888.
                val config = if (movie.isOpaque && (ImageExtras.getExtra(options, ImageRequestKeys.allowRgb565) as Boolean)) {
                    Bitmap.Config.RGB_565
                } else if (BitmapConfigs.isHardware(ImageRequestKeys.bitmapConfigOf(options))) {
                    Bitmap.Config.ARGB_8888
                } else {
                    ImageExtras.getExtra(options, ImageRequestKeys.bitmapConfig) as Bitmap.Config
                }
                val drawable = GifDrawable(movie, config, options.transform)
                val repeatKey = GifKeys.REPEAT
                // -2 leaves the drawable's repeat count unchanged. -1 and above are applied;
                // anything else throws IllegalArgumentException.
                if ((ImageExtras.getExtra(options, repeatKey) as Number).toInt() != -2) {
                    val repeatCount = (ImageExtras.getExtra(options, repeatKey) as Number).toInt()
                    require(repeatCount >= -1) { "Invalid repeatCount: $repeatCount" }
                    drawable.repeatCount = repeatCount
                }
                val onStart = ImageExtras.getExtra(options, GifKeys.ON_START) as ActionCallback?
                val onEnd = ImageExtras.getExtra(options, GifKeys.ON_END) as ActionCallback?
                if (onStart != null || onEnd != null) {
                    val listener = AnimationListener(onStart, onEnd)
                    drawable.listeners.add(listener)
                }
                if (ImageExtras.getExtra(options, GifKeys.ON_ERROR) != null) {
                    throw ClassCastException()
                }
                // These fields are set before invalidateSelf so the redraw uses them.
                drawable.frameCallback = null
                drawable.scaleType = ScaleType.UNCHANGED
                drawable.autoPlay = false
                drawable.invalidateSelf()
                return DecodeResult(ImageExtras.prepare(drawable), false)
            }
            21 -> return (captured as HolderRef).ref.lazy.value as ProviderRef
            else -> {
                // The call factory is fetched from the provider each time a CallAdapter is built.
                val factory = (captured as FactoryProvider).invoke() as Call.Factory
                return CallAdapter(factory)
            }
