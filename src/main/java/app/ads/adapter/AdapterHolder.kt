package app.ads.adapter

import ads.MobileAdsController
import amen.blessed.app.bible.internal.database.bible.BibleDatabase_Impl
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.util.Log
import app.ads.adapter.BibleVerseQuery as StringIndexQuery
import app.ads.adapter.VerseLoader as RangeQuery
import app.ads.adapter.VerseQuery as StringPairQuery
import availability.AvailabilityListener
import availability.FixedValue
import checks.ProvidesChecks
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError
import com.vungle.mediation.VungleInterstitialAdapter
import com.google.firebase.FirebaseApp
import common.ParcelLists
import app.ads.adapter.ObjectAdapter
import driver.SupportSqlConnection
import androidx.sqlite.db.SupportSQLiteOpenHelper
import inject.ValueProvider
import lazylist.ItemContent
import lazylist.LazyItemSource
import app.ads.adapter.BibleVerseQuery
import app.ads.adapter.VerseLoader
import measure.MeasuredItem
import module.AppModule
import nativead.NativeAdBridge
import net.CallFuture
import net.RemoteCall as PendingCall
import net.ResponseCallback
import net.ValueHolder2
import observation.SnapshotScope
import query.StringHelpers
import app.bible.query.VerseQueryFunction
import sqlite.ImSessionApi
import sqlite.SqlConnection
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import strings.StringJoin
import tasks.IndexedTask
import ui.Callback
import ui.FontSize
import ui.FontSizeStep
import ui.ItemComposable

/**
 * What delegate holds depends on the interface in use; every method casts it to its own expected
 * type.
 */
class AdapterHolder(@JvmField var delegate: Any?) : VerseSource,
        com.vungle.ads.u2071_2, ResponseCallback, ValueProvider,
        MediaViewListener, Callback, ImSessionApi {

    constructor(openHelper: SupportSQLiteOpenHelper) : this(null) {
        delegate = openHelper
    }

    constructor() : this(null)

    override fun get(): Any? {
        val app = (delegate as AppModule).app as FirebaseApp?
        ProvidesChecks.checkNotNull(app)
        return app
    }

    /**
     * A click is reported as a click followed by an open. With no listener attached, the event is
     * dropped.
     */
    override fun onAdClicked(baseAd: BaseAd) {
        val adapter = delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.ˋ(adapter) != null) {
            VungleInterstitialAdapter.ˋ(adapter).onAdClicked(adapter)
            VungleInterstitialAdapter.ˋ(adapter).onAdOpened(adapter)
        }
    }

    override fun onAdEnd(baseAd: BaseAd) {}
    /**
     * Load failures are logged and then forwarded to the listener; play failures below are only
     * logged.
     */
    override fun onAdFailedToLoad(baseAd: BaseAd, error: VungleError) {
        val adError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
        val adapter = delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.ˋ(adapter) != null) {
            VungleInterstitialAdapter.ˋ(adapter).onAdFailedToLoad(adapter, adError)
        }
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, error: VungleError) {
        val adError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
    }

    override fun onAdImpression(baseAd: BaseAd) {}
    override fun onAdLeftApplication(baseAd: BaseAd) {
        val adapter = delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.ˋ(adapter) != null) {
            VungleInterstitialAdapter.ˋ(adapter).onAdLeftApplication(adapter)
        }
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        val adapter = delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.ˋ(adapter) != null) {
            VungleInterstitialAdapter.ˋ(adapter).onAdLoaded(adapter)
        }
    }

    override fun onAdStart(baseAd: BaseAd) {}

    override fun onComplete(p0: MediaView?) {
        // The callback may be null, in which case completion is not reported.
        val callback = (delegate as NativeAdBridge).nativeAdCallback
        callback?.onVideoComplete()
    }

    override fun onEnterFullscreen(p0: MediaView?) {}
    override fun onExitFullscreen(p0: MediaView?) {}
    override fun onFullscreenBackground(p0: MediaView?) {}
    override fun onFullscreenForeground(p0: MediaView?) {}
    override fun onPause(p0: MediaView?) {}
    override fun onPlay(p0: MediaView?) {}
    override fun onVolumeChange(mediaView: MediaView?, volume: Float) {}

    override fun open(fileName: String): SqlConnection {
        val helper: SupportSQLiteOpenHelper = delegate as SupportSQLiteOpenHelper
        val databaseName: String? = helper.databaseName
        // A null database name means the helper is in-memory, and only ":memory:" is accepted
        // then.
        if (null == databaseName) {
            if (fileName != ":memory:") {
                val message = StringJoin.concat(
                    "This driver is configured to open an in-memory database but a file-based named '",
                    fileName,
                    "' was requested."
                )
                throw IllegalArgumentException(message.toString())
            }
        } else if (databaseName != fileName) {
            // Names that differ only in their directory part refer to the same database.
            val baseName: String = StringHelpers.afterLast(
                '/',
                databaseName,
                databaseName
            )
            val requestedBaseName: String = StringHelpers.afterLast(
                '/',
                fileName,
                fileName
            )
            // For example, "/data/db/app.db" and "app.db" both reduce to "app.db" and are
            // accepted.
            if (baseName != requestedBaseName) {
                val message = "This driver is configured to open a database named '" +
                        helper.databaseName + "' but '" + fileName + "' was requested."
                throw IllegalArgumentException(message)
            }
        }

        // Every connection wraps the helper's writable database, including read-only use.
        return SupportSqlConnection(helper.writableDatabase)
    }

    fun checkAvailable(): MutableState<Boolean> {
        val manager = MobileAdsController.getInstance()
        // With status 1, a fixed true is returned and no listener is registered.
        if (manager.status() == 1) {
            return FixedValue(true)
        }
        // Starts false; the listener registered below is given this value so it can update it
        // later.
        val available: MutableState<Boolean> = androidx.compose.runtime.u2be_2.ˎ(false)
        manager.addListener(
            AvailabilityListener(
                available,
                this
            )
        )
        return available
    }

    override fun loadPassage(
        line: String,
        book: String,
        continuation: Any?
    ): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation, delegate as BibleDatabase_Impl, true,
            false, StringPairQuery(book, line, 6)
        )
    }

    override fun loadVerse(
        bookId: String,
        chapter: Int,
        continuation: Any?
    ): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation, delegate as BibleDatabase_Impl, true,
            false, StringIndexQuery(bookId, chapter, 18)
        )
    }

    @Throws(RemoteException::class)
    fun sendChildrenResult(path: Bundle?, id: String?, items: List<*>?) {
        val data = Bundle()
        // The notify options key is always null. When items is null, the list key is left out
        // rather than sent empty.
        data.putString("data_media_item_id", id)
        data.putBundle("data_options", path)
        data.putBundle("data_notify_children_changed_options", null)
        if (items != null) {
            data.putParcelableArrayList(
                "data_media_item_list",
                ParcelLists.copyParcelableList(
                    items,
                    MediaItem.CREATOR
                )
            )
        }

        // The message comes from the shared pool, and its what and arg1 codes must match what the
        // receiving side reads.
        val message = Message.obtain()
        message.what = 3
        message.arg1 = 2
        message.data = data

        (delegate as Messenger).send(message)
    }

    override fun loadHighlights(
        path: String,
        continuation: Any?
    ): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation, delegate as BibleDatabase_Impl, true, false,
            VerseQueryFunction(path, 13)
        )
    }

    override fun loadNotes(
        path: String,
        format: Int,
        continuation: Any?
    ): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation, delegate as BibleDatabase_Impl, true, false,
            StringIndexQuery(format, path, 19)
        )
    }

    override fun getFloor(): Boolean {
        return true
    }

    override fun loadVerseRange(
        bookName: String,
        chapter: Int,
        verse: Int,
        continuation: Any?
    ): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation, delegate as BibleDatabase_Impl, true, false,
            RangeQuery(chapter, verse, 6, bookName)
        )
    }

    override fun loadUserData(
        bookId: String,
        chapter: Int,
        continuation: Any?
    ): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation, delegate as BibleDatabase_Impl, true, false,
            StringIndexQuery(bookId, chapter, 20)
        )
    }

    override fun saveVerse(continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation,
            delegate as BibleDatabase_Impl,
            true,
            false,
            IndexedTask(14)
        )
    }

    /**
     * This and onError complete the future created by ValueHolder.adapt, once with a result or
     * once with the error.
     */
    override fun completeFuture(
        call: PendingCall?,
        result: ValueHolder2?
    ) {
        (delegate as CallFuture).complete(result)
    }

    override fun saveVerseForTranslation(
        path: String,
        continuation: Any?
    ): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation,
            delegate as BibleDatabase_Impl,
            true,
            false,
            VerseQueryFunction(path, 14)
        )
    }

    override fun runQuery(continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation,
            delegate as BibleDatabase_Impl,
            true,
            false,
            IndexedTask(13)
        )
    }

    override fun onError(
        call: PendingCall?,
        error: Throwable?
    ) {
        (delegate as CallFuture).completeExceptionally(error)
    }

    /**
     * The index must lie within the array, or ArrayIndexOutOfBoundsException is thrown.
     */
    override fun get(index: Int): FontSize {
        return (delegate as Array<FontSizeStep>)[index]
    }

    companion object {
        // Reads the current item content without registering a snapshot read, then creates the item.
        @JvmStatic
        fun createItem(holder: AdapterHolder, index: Int): MeasuredItem {
            val source = holder.delegate as LazyItemSource
            val snapshot = SnapshotScope.currentSnapshot()
            val observer = snapshot?.readObserver()
            // Reading the content here must not subscribe the caller to changes in it.
            val previous = SnapshotScope.enterNonObservable(snapshot)
            val content = try {
                (source.contentState as State<*>).value as ItemContent
            } finally {
                // Runs in finally so that observation is restored even if reading the content
                // throws; otherwise later reads would stay unobserved.
                SnapshotScope.exitNonObservable(snapshot, previous, observer)
            }
            return source.itemFactory.create(index, content.key, source.config, ItemComposable(index, content))
        }
    }
}
