// R8 merged these cases of Firebase (Crashlytics, Installations, transport), Lottie, Compose layout and ad-loading internals into ServiceWrapper; nothing in this program constructs them, so they stay out of the build
import android.net.Uri
import android.util.Log
import androidx.appcompat.widget.u2bdu2d1_2
import animation.KeyframeExecutor
import animation.ServiceWrapperExecutor
import animation.StaticKeyframeExecutor
import bible.BibleViewModel
import books.BookList
import app.bridge2.DelegateHolder
import checks.Failures
import clocks.ClockFactory
import com.google.android.gms.common.logging.Logger
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import common.BitmapFuture
import common.RefreshCallbacks
import factories.ConfigFactory
import factories.ContextFactory
import frames.Keyframe
import functions.ValueSupplier
import geometry.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Offset as PackedOffset
import imaging.ConstrainedLayoutRef
import instances.InstanceFactory
import layout.DepthComparator
import layout.Node
import layout.SortedNodeSet
import playback.PlaybackListener
import popup.IntentExtraReader
import refresh.TokenRefresher
import registry.RegistryFactory
import reporting.BlessingApiClient
import reporting.CrashController
import resume.ResumeCallback
import scheduling.SchedulerFactory
import scoping.ScopedProvider
import settings.AppSettings
import storage.StorageNameFactory
import storage.UploaderFactory
import store.EventStoreFactory
import tokens.TokenException
import transport.ExecutorFactory
import transport.TransportComponent
import workers.WorkInitializerFactory
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

    SuccessContinuation<Any?, Void?>, PlaybackListener, AdLoadListener, OnFailureListener, BibleViewModel,
    BookList, ResumeCallback {

    /**
     * Type 4: then() reads value as a BlessingApiClient.
     */
    constructor(client: BlessingApiClient, s: String) : this(null, 4) {
        value = client
    }

    constructor(type: Int) : this(null, type) {
        // Any type other than 10, 13 or 17 gets an empty HashSet.
        value = when (type) {
            10 -> ConstrainedLayoutRef(26, DelegateHolder(8), false)
            13 -> SortedNodeSet(DepthComparator.DEFAULT)
            17 -> CopyOnWriteArrayList<Any?>()
            else -> HashSet<Any?>()
        }
    }


    override fun onFailure(e: Exception) {
        // Failures other than TokenException are ignored and schedule no retry.
        if (e is TokenException) {
            val logger: Logger = TokenRefresher.logger
            logger.v("Failure to refresh token; scheduling refresh after failure")
            val refresher = (value as RefreshCallbacks).refresher as TokenRefresher
            val delay = refresher.refreshDelaySeconds.toInt()
            // Double the delay up to 960 seconds; unexpected values start over at 30 seconds.
            refresher.refreshDelaySeconds = when (delay) {
                // The delays step 30, 60, 120, 240, 480, 960 and then stay at 960.
                30, 60, 120, 240, 480 -> 2L * refresher.refreshDelaySeconds
                960 -> 960L
                else -> 30L
            }
            val currentTimeMillis = DefaultClock.getInstance().currentTimeMillis()
            // With a 60 second delay at time T, the next refresh is at T + 60000 ms.
            refresher.nextRefreshTimeMillis = (refresher.refreshDelaySeconds * 1000L) + currentTimeMillis
            logger.v("Scheduling refresh for " + refresher.nextRefreshTimeMillis)
            refresher.handler.postDelayed(refresher.refreshTask, refresher.refreshDelaySeconds * 1000L)
        }
    }

    override fun then(obj: Any?): Task<Void?> {
        // The cast of value happens before the null check, so a wrong value type fails even when
        // the settings are null.
        val appSettings = obj as AppSettings?
        val controller = (this.value as BlessingApiClient).controller
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            // Null settings yield an already completed task, and no reports are sent.
            return Tasks.forResult(null)
        }
        // The returned task finishes after both sends finish, and it fails if either one fails.
        return Tasks.whenAll(
            CrashController.sendPendingEvents(controller),
            controller.reportCoordinator.sendReports(null, controller.backgroundWorker.executor)
        )
    }

    override fun toString(): String {
        // Only type 13 delegates to its SortedNodeSet. Other types use the default Object text.
        return when (this.type) {
            13 -> {
                (this.value as SortedNodeSet).toString()
            }

            else -> {
                super.toString()
            }
        }
    }

    override fun measureSize(
        anchorBounds: Constraints,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupSize: Long
    ): Long {
        // The offset is packed with x high and y low, and is added to the anchor's left and top.
        val offset = ((this.value as ValueSupplier).invoke() as PackedOffset).packedValue
        // Only the horizontal axis follows layout direction. The vertical axis always passes true.
        // The low half is masked so that a negative y does not sign-extend over x.
        return (IntentExtraReader.placeAxis(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == LayoutDirection.Ltr
        ).toLong() shl 32) or (IntentExtraReader.placeAxis(
            anchorBounds.top + (offset and 0xFFFFFFFFL).toInt(),
            (popupSize and 0xFFFFFFFFL).toInt(),
            (windowSize and 0xFFFFFFFFL).toInt(),
            true
        ).toLong() and 0xFFFFFFFFL)
    }

    override fun createExecutor(): ServiceWrapperExecutor {
        val list = this.value as ArrayList<*>
        // This reads the first element, so an empty list throws here.
        if ((list[0] as Keyframe).isStatic()) {
            return StaticKeyframeExecutor(list, 1)
        }
        return KeyframeExecutor(list)
    }

    override fun getList(): List<*> {
        return value as ArrayList<*>
    }

    override fun isSingleItem(): Boolean {
        val list = value as ArrayList<*>
        // This is true only for exactly one keyframe, and only when that keyframe is static.
        return (list.size == 1) && (list[0] as Keyframe).isStatic()
    }

    fun addNode(node: Node) {
        // An unattached node is passed to Failures.illegalState before the set is touched.
        if (!node.isAttached()) {
            Failures.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (this.value as SortedNodeSet).add(node)
    }

    fun buildComponent(): TransportComponent {
        // value must be a non-null Context. Otherwise this throws IllegalStateException.
        val context = this.value as Context?
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val component = TransportComponent()
        component.executorProvider = ScopedProvider.of(ExecutorFactory.INSTANCE)
        val contextFactory = InstanceFactory(context, 5)
        component.contextFactory = contextFactory
        val creationContextFactory = ContextFactory(contextFactory, 8)
        component.registryProvider = ScopedProvider.of(RegistryFactory(19, contextFactory, creationContextFactory))
        // Fields are read back after they are assigned, so moving a read above its assignment
        // would read an unset field.
        val componentContext = component.contextFactory
        component.storageNameFactory = StorageNameFactory(componentContext, 1)
        val configProvider = ScopedProvider.of(ConfigFactory(componentContext, 7))
        val storageNameFactory = component.storageNameFactory
        // One event store provider instance is shared by every factory below that takes it.
        val eventStoreProvider = ScopedProvider.of(
            EventStoreFactory(
                storageNameFactory,
                false,
                configProvider,
                22
            )
        )
        component.eventStoreProvider = eventStoreProvider
        val clockFactory = ClockFactory(29)
        val schedulerContext = component.contextFactory
        val schedulerFactory = SchedulerFactory(
            schedulerContext,
            eventStoreProvider,
            clockFactory,
            21
        )
        val executorProvider = component.executorProvider
        val registryProvider = component.registryProvider
        val uploaderFactory = UploaderFactory(
            executorProvider,
            registryProvider,
            schedulerFactory,
            eventStoreProvider,
            eventStoreProvider
        )
        val migratorFactory = u2bdu2d1_2(
            schedulerContext,
            registryProvider,
            eventStoreProvider,
            schedulerFactory,
            executorProvider,
            eventStoreProvider,
            eventStoreProvider,
            3
        )
        val workInitializerFactory = WorkInitializerFactory(
            executorProvider,
            eventStoreProvider,
            schedulerFactory,
            eventStoreProvider
        )
        component.runtimeProvider = ScopedProvider.of(
            SchedulerFactory(
                uploaderFactory,
                migratorFactory,
                workInitializerFactory,
                19
            )
        )
        return component
    }

    fun removeNode(node: Node): Boolean {
        if (!node.isAttached()) {
            Failures.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        // Returns whether the node was present in the set.
        return (this.value as SortedNodeSet).remove(node)
    }

    override fun loadBitmapFromUri(p0: Uri): BitmapFuture {
        // value must be a ConstrainedLayoutRef, which type 10 creates.
        return (this.value as ConstrainedLayoutRef).loadBitmap(p0)
    }

    override fun decodeBitmapBytes(p0: ByteArray): BitmapFuture {
        return (this.value as ConstrainedLayoutRef).decodeBitmap(p0)
    }
