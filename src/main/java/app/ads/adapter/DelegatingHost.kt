/*
 * Adapts one untyped target object to many unrelated interfaces: each method casts target to the
 * type it needs and forwards to it, so a method only works on an instance whose target has that
 * type, and any other target fails with ClassCastException. The constructors pick the target:
 * given directly, built from a kind code, built as a dialog URI from an action and bundle, or
 * wrapped around a view. The Bible query methods all pass the caller's continuation, the target
 * database, the flags true and false, and a lookup object to the same helper. The WebView factory
 * getters wrap the target's results in proxies.
 */
package app.ads.adapter

import adcache.AdCache
import adload.AdLoadRequest
import adunit.AdLoadListener
import adunit.AdUnit
import amen.blessed.app.R
import amen.blessed.app.bible.internal.database.bible.BibleDatabase_Impl
import android.content.Context
import android.graphics.Region
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.profileinstaller.ProfileInstallReceiver
import app.ads.adapter.BibleVerseQuery as KeyNumberLookup
import app.ads.adapter.VerseLoader as RangeLookup
import app.ads.adapter.VerseQuery as PairLookup
import app.ads.adapter.VerseSource as BibleDao
import barcode.BarcodeEncoder
import bitmatrix.BitGrid
import checks.PreconditionErrors
import collection.RequestVector
import com.facebook.internal.u1d4eu1d4e_2
import com.facebook.u1d54_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import db.ComposeHelpers
import ean.Ean13Encoder
import fetch.ConfigFetchException
import fileutil.StreamUtils
import gaming.GamingDialogKinds
import history.HistoryEntry
import java.io.File
import java.io.FileInputStream
import java.util.EnumMap
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import loadedad.LoadedAd
import tasks.IndexedTask as FullLookup
import node.NodeOwner
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONObject
import pool.BoundedPool
import registry.Registry
import requests.Request
import app.bible.query.VerseQueryFunction as KeyLookup
import styleable.ActionBarAttrs
import support.DiagnosticsCallback
import viewcompat.ViewHostApi30
import webview.ProviderFactoryBridge

/**
 * Wraps a single target object and adapts it to several callback, factory and query interfaces.
 */
class DelegatingHost :
    BibleDao,
    AdLoadListener,
    BarcodeEncoder,
    Continuation<RecaptchaTasksClient, Task<String>>,
    ProviderFactoryBridge,
    DiagnosticsCallback {

    /**
     * Public and settable, so of() and the no-argument constructor can fill it in after
     * construction.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Kind codes: 5 gives a list, 9 an encoder, 12 a request vector with 16 empty slots, 14 a
     * Region, 18 a pool built with 10; any other kind gets a HashMap.
     */
    constructor(kind: Int) {
        when (kind) {
            5 -> target = ArrayList<Any?>()
            9 -> target = Ean13Encoder(0)
            12 -> target = RequestVector(arrayOfNulls<Request>(16), 0)
            14 -> target = Region()
            18 -> target = BoundedPool(10)
            else -> {
                Registry(0)
                target = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * A null bundle becomes an empty one. Actions that name a gaming dialog kind get a URI built
     * with the fb.gg host string and the path /dialog/<action>; others use a host and prefix from
     * the two helper calls.
     */
    constructor(action: String, params: Bundle?) {
        var bundle = params
        if (bundle == null) {
            bundle = Bundle()
        }
        val kinds = GamingDialogKinds.kinds(2)
        val names = ArrayList<String>(kinds.size)
        for (kind in kinds) {
            val name: String
            // Kind 1 maps to context_choose and kind 2 to join_tournament; any other kind throws
            // NullPointerException, so a dialog URI can only be built when the kinds list holds
            // nothing but these two.
            if (kind != 1) {
                if (kind != 2) {
                    throw NullPointerException()
                }
                name = "join_tournament"
            } else {
                name = "context_choose"
            }
            names.add(name)
        }
        val uri: Uri
        // Example: with the action join_tournament the path is /dialog/join_tournament under
        // fb.gg; an action such as share takes the other branch.
        if (names.contains(action)) {
            uri = u1d4eu1d4e_2.ʼ(bundle, String.format("%s", "fb.gg"), "/dialog/" + action)
        } else {
            uri = u1d4eu1d4e_2.ʼ(bundle, com.facebook.internal.u2cb_2.ʿ(), u1d54_2.ʾ() + "/dialog/" + action)
        }
        target = uri
    }

    /**
     * On API 30 and above the target is a ViewHostApi30 whose view is set again after
     * construction; below that it is a ViewHost, and both are given the same 14.
     */
    constructor(view: View) {
        if (Build.VERSION.SDK_INT >= 30) {
            val host = ViewHostApi30(view, 14)
            host.view = view
            target = host
        } else {
            target = ViewHost(view, 14)
        }
    }

    /**
     * Leaves target null until a caller such as of() sets it.
     */
    constructor()

    /** The menu dialog's visibility, when the target is that state (ActionCollector kind 13 hides it). */
    @Suppress("UNCHECKED_CAST")
    val menuDialogState: androidx.compose.runtime.MutableState<Boolean>
        get() = target as androidx.compose.runtime.MutableState<Boolean>

    /**
     * Each of the five factory getters casts target to the WebView provider factory, reads the
     * matching object and passes it with its boundary interface class to newProxyOrNull, returning
     * that result as is.
     */
    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface? {
        return ComposeHelpers.newProxyOrNull(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view),
        ) as WebViewProviderBoundaryInterface?
    }

    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface? {
        return ComposeHelpers.newProxyOrNull(
            DropDataContentProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).dropDataProvider,
        ) as DropDataContentProviderBoundaryInterface?
    }

    override fun getProfileStore(): ProfileStoreBoundaryInterface? {
        return ComposeHelpers.newProxyOrNull(
            ProfileStoreBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).profileStore,
        ) as ProfileStoreBoundaryInterface?
    }

    override fun getStatics(): StaticsBoundaryInterface? {
        return ComposeHelpers.newProxyOrNull(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics,
        ) as StaticsBoundaryInterface?
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface? {
        return ComposeHelpers.newProxyOrNull(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter,
        ) as WebkitToCompatConverterBoundaryInterface?
    }

    /**
     * Stores the loaded ad in the cache's concurrent map under its ad unit id, replacing any
     * earlier entry for that id; because ConcurrentHashMap rejects nulls, a null id or ad throws.
     */
    override fun onAdLoaded() {
        val request = target as AdLoadRequest
        @Suppress("UNCHECKED_CAST")
        ((request.cache as AdCache).ads as ConcurrentHashMap<Any?, Any?>)
            .put((request.adUnit as AdUnit).id, request.loadedAd as LoadedAd)
    }

    /**
     * On success the target action is run through the obtained client and that task is returned.
     * On failure, a config-fetch error is logged at INFO and turned into a successful empty-string
     * result, so callers see no error; any other exception becomes a failed task.
     */
    override fun then(task: Task<RecaptchaTasksClient>): Task<String> {
        if (task.isSuccessful) {
            return task.result.executeTask(target as RecaptchaAction)
        }
        val exception = Preconditions.checkNotNull(task.exception)
        if (exception is ConfigFetchException) {
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.message)
            }
            return Tasks.forResult("")
        }
        return Tasks.forException(exception)
    }

    override fun supportedFeatures(): Array<String>? {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun loadPassage(first: String, second: String, continuation: Any?): Any? {
        // Like every query method here, this needs the generated database implementation as target
        // and returns the helper's result unchanged.
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, PairLookup(second, first, 1))
    }

    override fun loadVerse(key: String, number: Int, continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, KeyNumberLookup(key, number, 3))
    }

    /** Cancels every pending request; each cancellation is expected to remove its request. */
    fun cancelAndRemoveAll(cause: CancellationException?) {
        val requests = target as RequestVector
        val size = requests.size
        // The continuations are copied out first because each cancel is expected to remove its
        // request, which would shift the vector if it were walked directly.
        val continuations = Array(size) { (requests.content[it] as Request).continuation }
        for (i in 0 until size) {
            continuations[i].cancel(cause)
        }
        // Any request still present after all the cancels counts as an illegal state and is
        // reported through throwIllegalState.
        if (requests.size == 0) {
            return
        }
        PreconditionErrors.throwIllegalState("uncancelled requests present")
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun loadHighlights(key: String, continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, KeyLookup(key, 3))
    }

    /**
     * Codes 1 to 8, 10 and 11 have names; 9 and unknown codes log an empty message. Codes 6 to 8
     * are logged as errors with data cast to Throwable, so data must be a Throwable or null there.
     * The code is always passed on to the receiver.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Here the number comes before the key, and the trailing code is 5, against 3 in loadVerse and
     * 4 in loadUserData.
     */
    override fun loadNotes(key: String, number: Int, continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, KeyNumberLookup(number, key, 5))
    }

    /** Fails when the target is not a [NodeOwner]. */
    fun requireTarget() {
        target as NodeOwner
    }

    override fun loadVerseRange(key: String, start: Int, end: Int, continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, RangeLookup(start, end, 1, key))
    }

    override fun loadUserData(key: String, index: Int, continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, KeyNumberLookup(key, index, 4))
    }

    /**
     * Any format other than 15 throws, naming the format in the message. A UPC-A code is an EAN-13
     * code with a leading zero, so the contents get a 0 prefix before the EAN-13 target encodes
     * them, e.g. 012345678905 becomes 0012345678905.
     */
    override fun encode(contents: String?, format: Int, hints: EnumMap<*, *>?): BitGrid? {
        if (format != 15) {
            throw IllegalArgumentException(
                "Can only encode UPC-A, but got " + BarcodeFormatNames.nameOf(format),
            )
        }
        return (target as Ean13Encoder).encode("0" + contents, 8, hints)
    }

    override fun saveVerse(continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, FullLookup(4))
    }

    /** Number of action buttons that fit the current screen configuration. */
    fun maxActionButtons(): Int {
        val configuration = (target as Context).resources.configuration
        val screenWidthDp = configuration.screenWidthDp
        val screenHeightDp = configuration.screenHeightDp
        // A width or smallest width over 600 dp gives 5. Example: a 411x731 dp portrait screen
        // passes this gate, but the same screen in landscape, 731 wide, gets 5.
        if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600 &&
            (screenWidthDp <= 960 || screenHeightDp <= 720) && (screenWidthDp <= 720 || screenHeightDp <= 960)
        ) {
            // Example: 320 wide gives 2 and 411 gives 3; 550 wide gives 4; 490 wide gives 3 only
            // when the height is at most 640, otherwise 4.
            if (screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480) &&
                (screenWidthDp <= 480 || screenHeightDp <= 640)
            ) {
                if (screenWidthDp >= 360) {
                    return 3
                }
                return 2
            }
            return 4
        }
        return 5
    }

    override fun saveVerseForTranslation(key: String, continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, KeyLookup(key, 4))
    }

    /** Height of the action bar tab container, capped when tabs are not embedded. */
    fun tabContainerHeight(): Int {
        val context = target as Context
        val array = context.obtainStyledAttributes(null, ActionBarAttrs.ACTION_BAR, R.attr.actionBarStyle, 0)
        // Reads index 13 of the action bar attributes, with 0 when it is unset.
        val layoutDimension = array.getLayoutDimension(13, 0)
        val resources = context.resources
        // When tabs are not embedded the height is capped, e.g. a layout value of 64 px with a
        // stacked maximum of 48 px gives 48.
        val height = if (!context.resources.getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            Math.min(layoutDimension, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height))
        } else {
            layoutDimension
        }
        // The array is recycled only after every value has been read from it.
        array.recycle()
        return height
    }

    override fun runQuery(continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, FullLookup(3))
    }

    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        // The stream stays null when the file is missing or cannot be opened, so the finally block
        // hands closeOrLog a null in those paths.
        var stream: FileInputStream? = null
        try {
            val file = target as File
            // A missing file returns null with only a verbose log; read and JSON parse failures
            // are caught below, logged as errors, and also return null.
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(file)
            return JSONObject(StreamUtils.streamToString(stream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            StreamUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
    }

    /** Adds the entry and keeps only the three most recent ones. */
    fun addRecent(entry: HistoryEntry) {
        @Suppress("UNCHECKED_CAST")
        val list = target as ArrayList<HistoryEntry>
        list.add(entry)
        // The oldest entries sit at index 0, so removing from the front keeps the newest; with [a,
        // b, c], adding d leaves [b, c, d].
        while (list.size > 3) {
            list.removeAt(0)
        }
    }

    /** Resumes every pending request and then clears them. */
    fun resumeAndRemoveAll() {
        val requests = target as RequestVector
        // Resumes in index order, each with Unit; unlike cancelAndRemoveAll, this walks the vector
        // in place and clears it itself after the loop.
        for (i in 0 until requests.size) {
            (requests.content[i] as Request).continuation.resumeWith(Result.success(Unit))
        }
        requests.clear()
    }

    fun setCacheControl(value: String) {
        @Suppress("UNCHECKED_CAST")
        val map = target as LinkedHashMap<String, List<String>>
        // The key is stored lowercased as cache-control, and any earlier values under it are
        // replaced by a one-element list.
        val key = "Cache-Control".lowercase(Locale.ROOT)
        map[key] = mutableListOf(value)
    }

    companion object {
        @JvmStatic
        fun of(context: Context): DelegatingHost {
            val host = DelegatingHost()
            host.target = context
            return host
        }

        /** True for the digits 0-9, '#' and '*'. */
        @JvmStatic
        fun isDialable(c: Int): Boolean {
            return 48 <= c && c <= 57 || c == 35 || c == 42
        }
    }
}
