// R8 merged these cases of Facebook app events, WorkManager, Firebase (Crashlytics, components), ExoPlayer, Compose pointer input and animation, AndroidX frame metrics and ad-SDK internals into DelegateHolder; nothing in this program constructs them, so they stay out of the build
import analytics.EventLogger
import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.u2c9u2c9_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import animation.AnimVector
import animation.VectorSpec
import collections.LongKeyMap
import com.google.android.gms.tasks.Task
import continuations.ContinuationAdapter
import crash.CrashGuard
import crashlytics.CrashController
import crashlytics.TaskAwait
import crashlytics.UncaughtExceptionTask
import executors.BlessingMessage
import executors.ConversationPinAction
import executors.FutureResult
import executors.TextFieldState
import handlers.EventHandler
import input.InputEvent
import androidx.compose.ui.input.pointer.InternalPointerEvent as u2ce_2
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeoutException
import app.ui.lambdas.StringBuilderFactory
import loaders.LoadTask
import loading.DataLoader
import media.ByteReader
import metrics.FrameMetricsListener
import pointer.PointerChange
import pointer.PointerSample
import pointer.PreviousPointer
import settings.SettingsProvider
import shared.UiStateFlow
import app.startup.WidgetBitmapUpdater
import spec.SpecHolder
import states.FinalState
import states.LoadState
import states.ProgressState
import states.ResetState
import text.StringJoin
import threads.ThreadChecks

    DataLoader, VectorSpec, StateCallback, EventHandler {
    // States 8, 12 and 13 of the constructor(state: Int) that DelegateHolder holds (14, 16 and the rest are there).
    constructor(state: Int) {
        when (state) {
            8 -> {
                val service = Executors.newSingleThreadExecutor()
                // A single-thread executor that is neither kind is wrapped in BlessingMessage, the
                // type that submitUri and submitBytes cast to.
                delegate = if (service is ConversationPinAction) service else if (service is ScheduledExecutorService) TextFieldState(service) else BlessingMessage(service)
            }
            12 -> {
                delegate = LongKeyMap(null)
            }
            13 -> {
                delegate = WidgetBitmapUpdater(3)
            }
        }
    }

    override fun isReady(): Boolean {
        // The cast only checks the delegate's type. This always returns false.
        delegate as SpecHolder
        return false
    }

    override fun measure(
        start: AnimVector,
        end: AnimVector,
        startVelocity: AnimVector,
    ): Long {
        return (delegate as SpecHolder).measure(start, end, startVelocity)
    }

    override fun interpolate(
        start: AnimVector,
        end: AnimVector,
        startVelocity: AnimVector,
    ): AnimVector {
        return (delegate as SpecHolder).interpolate(start, end, startVelocity)
    }

    @Synchronized
    fun flushEvents(events: com.facebook.appevents.u1d4e_2) {
        val isCrashing = CrashGuard.isCrashing(events)
        var entries: Set<*>? = null
        if (!isCrashing) {
            try {
                entries = events.ᐧ.entries
            } catch (e: Throwable) {
                CrashGuard.handle(events, e)
            }
        }
        // Events whose key gets no session are dropped. The session lookup also adds new sessions
        // to the map.
        for (entry in entries ?: return) {
            entry as Map.Entry<*, *>
            val session = getOrCreateSession(entry.key as com.facebook.appevents.u2bc)
            if (session != null) {
                for (event in entry.value as List<*>) {
                    session.ʻ(event as com.facebook.appevents.u2bf_2)
                }
            }
        }
    }

    @Synchronized
    fun getSessionFor(
        accessTokenAppIdPair: com.facebook.appevents.u2bc,
    ): com.facebook.appevents.u1d54_2? {
        return (delegate as HashMap<Any?, Any?>)[accessTokenAppIdPair] as com.facebook.appevents.u1d54_2?
    }

    override fun submitUri(uri: Uri): FutureResult {
        val executor = delegate as ConversationPinAction
        val task = LoadTask(uri, 6)
        return (executor as BlessingMessage).submitTask(task)
    }

    override fun submitBytes(data: ByteArray): FutureResult {
        val executor = delegate as ConversationPinAction
        val task = LoadTask(data, 5)
        return (executor as BlessingMessage).submitTask(task)
    }

    override fun applyAnimation(
        index: Long,
        start: AnimVector,
        end: AnimVector,
        startVelocity: AnimVector,
    ): AnimVector {
        return (delegate as SpecHolder).applyAnimation(index, start, end, startVelocity)
    }

    @Synchronized
    fun getTotalEventCount(): Int {
        var i = 0
        for (session in (delegate as HashMap<Any?, Any?>).values) {
            session as com.facebook.appevents.u1d54_2
            var size = 0
            // Each session is locked while its size is read. A session that CrashGuard reports or
            // whose read throws counts as 0.
            synchronized(session) {
                if (!CrashGuard.isCrashing(session)) {
                    try {
                        size = session.ʽ.size
                    } catch (e: Throwable) {
                        CrashGuard.handle(session, e)
                    }
                }
            }
            i += size
        }
        return i
    }

    @Synchronized
    fun getOrCreateSession(
        accessTokenAppIdPair: com.facebook.appevents.u2bc?,
    ): com.facebook.appevents.u1d54_2? {
        var session = (delegate as HashMap<Any?, Any?>)[accessTokenAppIdPair] as com.facebook.appevents.u1d54_2?
        if (session == null) {
            val context = com.facebook.u1d54_2.ʻ()
            val identifiers = com.facebook.internal.u2cb_2.ʼ(context)
            // No session is made or cached when no identifiers come back for the context, and the
            // caller then gets null.
            if (identifiers != null) {
                session = com.facebook.appevents.u1d54_2(identifiers, EventLogger.getAnonymousDeviceId(context))
            }
        }
        if (session == null) {
            return null
        }
        (delegate as HashMap<Any?, Any?>)[accessTokenAppIdPair] = session
        return session
    }

    @Synchronized
    fun getStateKeys(): MutableSet<Any?> {
        // This is the map's live key view: later map changes show in it, and removing a key
        // removes its entry. The lock covers only this call.
        return (delegate as HashMap<Any?, Any?>).keys
    }

    override fun transform(
        index: Long,
        start: AnimVector,
        end: AnimVector,
        startVelocity: AnimVector,
    ): AnimVector {
        return (delegate as SpecHolder).transform(index, start, end, startVelocity)
    }

    // Returns the stored id when it lies in 0..initialId, otherwise returns 0 and restarts the sequence at 1.
    fun nextJobSchedulerId(initialId: Int): Int {
        var id = 0
        // The lock is on the class, so the read and bump of the stored id are serialized across
        // every instance.
        synchronized(DelegateHolder::class.java) {
            val database = delegate as WorkDatabase
            database.beginTransaction()
            var jobSchedulerIdIn = 0
            try {
                val value = database.preferenceDao().getLongValue("next_job_scheduler_id")
                jobSchedulerIdIn = value?.toInt() ?: 0
                // Wraps to 0 instead of overflowing, so a stored Int.MAX_VALUE is followed by 0.
                val nextId = if (jobSchedulerIdIn == Int.MAX_VALUE) 0 else jobSchedulerIdIn + 1
                database.preferenceDao().insertPreference(Preference("next_job_scheduler_id", nextId.toLong()))
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            if (jobSchedulerIdIn >= 0 && jobSchedulerIdIn <= initialId) {
                id = jobSchedulerIdIn
            } else {
                (delegate as WorkDatabase).preferenceDao().insertPreference(Preference("next_job_scheduler_id", 1L))
            }
        }
        return id
    }

    fun handleUncaughtException(settingsProvider: SettingsProvider?, thread: Thread, e: Throwable) {
        val controller = delegate as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            ThreadChecks.checkBlockingThread()
            val currentTimeMillis = System.currentTimeMillis()
            val worker = controller.workers.common
            val exceptionTask = UncaughtExceptionTask(controller, currentTimeMillis, e, thread, settingsProvider)
            val task: Task<*>
            // Chains the handling onto the worker's pending task queue.
            synchronized(worker.taskLock) {
                // Appending to the worker's tail under its lock makes this run after the tasks
                // already queued, and later tasks then wait for it.
                task = worker.tail.continueWithTask(worker.executor, ContinuationAdapter(exceptionTask, 11))
                worker.tail = task
            }
            try {
                // Blocks the crashing thread until handling ends. A timeout or failure is only
                // logged and never rethrown.
                TaskAwait.await(task)
            } catch (e1: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    // Pairs each pointer with its previously seen state and remembers the pointers that are still down.
    fun buildTextEditing(
        event: InputEvent,
        view: AndroidComposeView,
    ): u2ce_2 {
        val previousPointers = delegate as LongKeyMap
        val list = event.pointers as List<*>
        val changes = LongKeyMap(list.size)
        val size = list.size
        for (i in 0 until size) {
            val sample = list[i] as PointerSample
            val id = sample.id
            val previous = previousPointers.get(id) as PreviousPointer?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer seen for the first time reuses its own uptime and position as the previous
            // values and counts as previously up.
            if (previous == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                previousPosition = view.ʽʽ(previous.screenPosition)
            }
            val changeId = sample.id
            changes.put(
                changeId,
                PointerChange(
                    changeId,
                    sample.uptime,
                    sample.position,
                    sample.down,
                    sample.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    sample.type,
                    sample.issuesEnterExit,
                    sample.historical,
                    sample.scrollDelta
                )
            )
            val down = sample.down
            // Pointers that are no longer down are forgotten, so their next sample is treated as
            // having no previous state.
            if (down) {
                previousPointers.put(id, PreviousPointer(sample.uptime, sample.screenPosition, down))
            } else {
                previousPointers.remove(id)
            }
        }
        return u2ce_2(changes, event)
    }

    fun unregisterActivity(activity: Activity) {
        val updater = delegate as WidgetBitmapUpdater
        val list = updater.activities as ArrayList<Any?>
        val size = list.size
        var i = 0
        // The loop bound is read once, so the break after the removal also keeps the index from
        // running past the shortened list. Only the first reference to this activity is removed,
        // and the frame-metrics listener is detached even when none matched.
        while (i < size) {
            val item = list[i]
            i++
            val reference = item as WeakReference<*>
            if (reference.get() === activity) {
                list.remove(reference)
                break
            }
        }
        activity.window.removeOnFrameMetricsAvailableListener(updater.frameMetricsListener as FrameMetricsListener)
    }

    companion object {
        // Builds a codec string such as "dvhe.05.06" from the profile and level bits.
        @JvmStatic
        fun parseCodecString(reader: ByteReader): DelegateHolder? {
            // The first two bytes are skipped without being read.
            reader.skipBytes(2)
            val firstByte = reader.readUnsignedByte()
            val profile = firstByte shr 1
            // The sixth level bit is the low bit of the first byte. For bytes 0x0A and 0x30,
            // profile is 5 and level is 0x30 shr 3 = 6, giving ".05" and ".06".
            val level = ((reader.readUnsignedByte() shr 3) and 0x1f) or ((firstByte and 1) shl 5)
            val codecStr: String
            if (profile == 4 || profile == 5 || profile == 7 || profile == 8) {
                codecStr = "dvhe"
            } else if (profile == 9) {
                codecStr = "dvav"
            } else if (profile == 10) {
                codecStr = "dav1"
            } else {
                // Profiles other than 4, 5, 7, 8, 9 and 10 give no codec string.
                return null
            }
            val codecs = StringJoin.appendAndBuild(
                level,
                if (level < 10) ".0" else ".",
                StringBuilderFactory.create(codecStr)
                    .append(if (profile < 10) ".0" else ".")
                    .append(profile)
            )
            return DelegateHolder(codecs)
        }
    }
