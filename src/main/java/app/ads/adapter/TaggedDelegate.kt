/*
 * Bundles many unrelated behaviours behind one untyped `delegate` field: each constructor fixes
 * `tag` and stores a delegate, and each method casts `delegate` to the one type it needs. A method
 * therefore works only on an instance built with a matching delegate; any other instance fails at
 * the cast. The behaviours include keyboard and focus handling for a View, JSON encoding, an
 * insertion-ordered entry cache, image memory-cache key derivation and lookup, recording loaded
 * ads, wrapping a Retrofit converter's result, two Task continuations, flow collection, and
 * forwarding queries to a Bible database. `resolveCacheKey` returns a `MemoryCache.Key`, the same
 * type `lookupMemoryCache` searches with. Its `coil#size` extra is the one the lookup compares.
 */
package app.ads.adapter

import amen.blessed.app.bible.internal.database.bible.BibleDatabase_Impl
import app.ads.adapter.BibleVerseQuery as StringIntQuery
import app.ads.adapter.VerseLoader
import app.ads.adapter.VerseLoader as RangeQuery
import app.ads.adapter.VerseQuery as StringPairQuery
import app.ads.adapter.VerseSource as BibleQueries
import app.prayer.blessing.PrayerTaskHost

import adregistry.AdRegistry
import adsdk.AdPlacement
import adsdk.AdReadyListener
import adunits.LoadedAd
import adviews.LoadedAdView

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import bitmaps.BitmapConfigs

import collectionutil.ListUtils
import collectionutil.MapUtils

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import flowops.CollectBlock
import flowops.FlowAbortedException
import flows.FlowSource

import helpers.RetryHelper
import helpers.TaggedRunnable
import holders.ObjectTriple

import imagecore.BitmapValue
import imagecore.CacheOwner
import imagecore.CachedImage
import imagecore.FetcherHolder
import imagecore.ImageUri
import imagecore.ImageUtils
import imagekey.CacheKeyer
import imageloading.LoaderSettings
import coil3.memory.MemoryCache
import imagememory.MemoryCacheHit
import imagememory.StrongEntry
import imagememory.WeakEntry
import imagerequest.BitmapExtras
import imagerequest.CacheMode
import imagerequest.ImageRequestHolder
import imagerequest.OptionsHolder
import imagerequest.RequestKeys
import coil3.size.Dimension
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size
import imaging.BitmapConfigSets

import java.io.IOException
import java.io.StringWriter
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import json.JsonEncoderContext
import json.JsonEncoderHolder

import kotlin.math.abs

import tasks.IndexedTask as NoArgQuery

import lru.LruStore

import okhttp3.ResponseBody

import pairs.ObjectPair

import paths.PathFactory

import records.CacheEntry

import reports.ReportHolder

import scopes.ScopeRunner

import settings.SettingsHolder

import storage.PathConstants

import app.bible.query.VerseQueryFunction as StringQuery


// Multi-purpose delegate: [tag] selects which behaviour an instance provides.
class TaggedDelegate : BibleQueries, SuccessContinuation<Any?, Any?>, retrofit2.Converter<ResponseBody, Any?>, AdReadyListener,
    Continuation<Any?, Any?> {

    /**
     * Picks the behaviour. `onAdLoaded` branches on 6 versus anything else, the `Int` constructor
     * on 17, and the Boolean/Int constructor on 18. The Context constructors fix it at 3 and the
     * cache-owner constructor at 20.
     */
    @JvmField
    val tag: Int

    /**
     * Holds a different type per behaviour, so every method casts it. A delegate of the wrong type
     * throws at the cast. A null delegate only passes the casts to nullable types in
     * `hideKeyboard` and `focusView`.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Generic form: the host is stored as given, and the caller must pass the tag that matches the
     * methods that will be called.
     */
    constructor(callbackHost: Any?, tag: Int) {
        this.tag = tag
        delegate = callbackHost
    }

    /**
     * Same as the next constructor with a null application id; `logEvent` later casts the delegate
     * back to the `u2ce_2` type built here.
     */
    constructor(context: Context) {
        this.tag = 3
        delegate = com.facebook.appevents.u2ce_2(context, null)
    }

    /**
     * Tag 3, with the delegate built from the context and application id.
     */
    constructor(context: Context, applicationId: String?) {
        this.tag = 3
        delegate = com.facebook.appevents.u2ce_2(context, applicationId)
    }

    /**
     * Tag 17 gets an insertion-ordered `LinkedHashMap`, the map `putIfAbsent` casts to; every
     * other tag gets an empty `HashSet`.
     */
    constructor(tag: Int) {
        this.tag = tag
        delegate = when (tag) {
            17 -> LinkedHashMap<Any?, Any?>()
            else -> HashSet<Any?>()
        }
    }

    // The flag is not used; the delegate stays unset.
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    /**
     * Tag 20, for the image cache methods, which read the memory cache and keyers from this owner;
     * `settings` is not stored.
     */
    constructor(state: CacheOwner, settings: LoaderSettings?) {
        tag = 20
        delegate = state
    }

    /**
     * Tag 18 gets a `RetryHelper` that receives this instance and the initial flag; any other tag
     * gets an `AtomicBoolean` holding `initial`.
     */
    constructor(initial: Boolean, tag: Int) {
        this.tag = tag
        delegate = when (tag) {
            18 -> RetryHelper(this, initial)
            else -> AtomicBoolean(initial)
        }
    }

    /**
     * Does nothing when no View is held. Otherwise it asks the input method service to hide the
     * keyboard for the View's window token, with flags 0.
     */
    fun hideKeyboard() {
        val v = delegate as View?
        if (v != null) {
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Encodes `value` with the holder's object encoders, value encoders, fallback encoder and
     * null-skipping setting. An `IOException` is swallowed, so the result is then whatever had
     * reached the writer, possibly an empty string.
     */
    fun toJsonString(value: Any?): String {
        val writer = StringWriter()
        try {
            val holder = delegate as JsonEncoderHolder
            val jw = JsonEncoderContext(
                writer,
                holder.objectEncoders,
                holder.valueEncoders,
                holder.fallbackEncoder,
                holder.ignoreNullValues
            )
            jw.add(value)
            jw.finish()
            // `finish` closes the JSON structure, and the flush pushes buffered output into the
            // `StringWriter` before it is read.
            jw.jsonWriter.flush()
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    /**
     * Stores the entry under its first key only, and never replaces an existing mapping. For
     * example, keys [5, 7] with 5 absent store the entry under 5, whatever 7 maps to. An entry
     * with no keys is ignored.
     */
    fun putIfAbsent(entity: CacheEntry) {
        val cache = delegate as LinkedHashMap<Long, Any?>
        if (entity.keys.isNotEmpty() && !cache.containsKey(entity.keys.first())) {
            val firstKey = entity.keys.first()
            cache[firstKey] = entity
        }
    }

    /**
     * Returns a cached image only if caching is enabled for the request, the key has a strong
     * entry or a live weak reference, the image is not a hardware bitmap the request forbids, and
     * its size suits the requested size, scale and precision. In every other case it returns null.
     */
    fun lookupMemoryCache(args: ImageRequestHolder, modelTag: MemoryCache.Key, pending_request_action: Size, zoomable_image_exit_duration_millis: Scale): MemoryCacheHit? {
        val requestOptions = args.options
        val requestParamsHolder = args.precision

        if (requestOptions.enabled) {
            val weakRef = (delegate as CacheOwner).memoryCache()
            val requestParamsHolder2: MemoryCacheHit? = if (weakRef != null) {
                // The strong and weak lookups and any removal happen under the cache lock, so they
                // see one consistent state.
                synchronized(weakRef.lock) {
                    // The strong LRU entry is checked first; weak references are consulted only
                    // when it is absent.
                    val strongEntry = ((weakRef.store.cache as LruStore).map as LinkedHashMap<Any?, Any?>)[modelTag] as StrongEntry?
                    var found: MemoryCacheHit? = if (strongEntry != null) {
                        MemoryCacheHit(strongEntry.image, strongEntry.extras)
                    } else {
                        null
                    }

                    if (found == null) {
                        val bitmapPool = weakRef.reuse
                        val list = (bitmapPool.list as LinkedHashMap<Any?, Any?>)[modelTag] as ArrayList<*>?
                        if (list != null) {
                            val size = list.size
                            // The first weak entry whose image has not been collected wins;
                            // cleared references yield null and the scan goes on.
                            for (index in 0 until size) {
                                val weakEntry = list[index] as WeakEntry
                                val image = weakEntry.imageRef.get() as CachedImage?
                                found = if (image != null) {
                                    MemoryCacheHit(image, weakEntry.extras)
                                } else {
                                    null
                                }
                                if (found != null) {
                                    break
                                }
                            }
                            // After the weak list has been scanned, the weak store is trimmed.
                            bitmapPool.trim()
                        }
                    }
                    // Entries whose image may not be shared are taken out of the cache.
                    if (found != null && !found.value.isFresh()) {
                        // This re-enters the lock already held above, which `synchronized` allows
                        // for the same thread.
                        synchronized(weakRef.lock) {
                            val lruStore = weakRef.store.cache as LruStore
                            val entity = (lruStore.map as LinkedHashMap<Any?, Any?>).remove(modelTag)
                            if (entity != null) {
                                // The store's tracked size is reduced by the removed entry's size
                                // before `onEvicted` is called with a null replacement. The weak
                                // list for the key is then dropped as well.
                                lruStore.size = lruStore.total() - lruStore.sizeOf(modelTag, entity)
                                lruStore.onEvicted(modelTag, entity, null)
                            }
                            (weakRef.reuse.list as LinkedHashMap<Any?, Any?>).remove(modelTag)
                        }
                    }
                    found
                }
            } else {
                null
            }
            if (requestParamsHolder2 != null) {
                val value2 = requestParamsHolder2.value
                val bitmapValue = if (value2 is BitmapValue) value2 else null
                var valid = true
                if (bitmapValue != null) {
                    val config: Bitmap.Config? = bitmapValue.bitmap.config
                    // A bitmap without a config counts as ARGB_8888. A hardware bitmap is rejected
                    // unless the request's `allowHardware` extra is true.
                    if (BitmapConfigs.isHardware(if (config == null) Bitmap.Config.ARGB_8888 else config) && !(ImageUtils.extra(args, BitmapExtras.allowHardware) as Boolean)) {
                        valid = false
                    }
                }
                if (valid) {
                    // A key that carries `coil#size` (see `resolveCacheKey`) matches only when the
                    // requested size's string form is identical, and no ratio test is done.
                    val tracerLane1 = modelTag.extras["coil#size"] as String?
                    if (tracerLane1 != null) {
                        if (tracerLane1 != pending_request_action.toString()) {
                            valid = false
                        }
                    } else {
                        val extras = requestParamsHolder2.extras["coil#is_sampled"]
                        val sampled = if (extras is Boolean) extras else null
                        // The ratio test runs when the cached image was sampled, or when a
                        // concrete size was requested and precision is not INEXACT.
                        if ((sampled ?: false) || pending_request_action != Size.ORIGINAL && requestParamsHolder != Precision.INEXACT) {
                            val width = value2.width
                            val height = value2.height
                            // Only bitmaps are also bounded by the request's max bitmap size;
                            // other images have no extra bound.
                            val bitmapWindow = if (value2 is BitmapValue) {
                                ImageUtils.extra(args, RequestKeys.maxBitmapSize) as Size
                            } else {
                                Size.ORIGINAL
                            }
                            val requestedWidth = pending_request_action.width
                            val maxWidth = bitmapWindow.width
                            // The target width is the smaller of the requested width and the
                            // maximum width. A non-pixel dimension counts as `Int.MAX_VALUE`,
                            // meaning unbounded.
                            val coerceAtMost = minOf(
                                if (requestedWidth is Dimension.Pixels) requestedWidth.px else Int.MAX_VALUE,
                                if (maxWidth is Dimension.Pixels) maxWidth.px else Int.MAX_VALUE
                            )
                            val requestedHeight = pending_request_action.height
                            val maxHeight = bitmapWindow.height
                            val coerceAtMost2 = minOf(
                                if (requestedHeight is Dimension.Pixels) requestedHeight.px else Int.MAX_VALUE,
                                if (maxHeight is Dimension.Pixels) maxHeight.px else Int.MAX_VALUE
                            )
                            // These are the scale factors from the cached image to the target, per
                            // dimension.
                            var repeatMode = coerceAtMost.toDouble() / width
                            val coerceAtLeast = coerceAtMost2.toDouble() / height
                            // Without a bounded target in both dimensions the scale falls back to FIT.
                            val scaleOrdinal = (if (coerceAtMost != Int.MAX_VALUE && coerceAtMost2 != Int.MAX_VALUE) {
                                zoomable_image_exit_duration_millis
                            } else {
                                Scale.FIT
                            }).ordinal
                            val difference: Int
                            if (scaleOrdinal != 0) {
                                if (scaleOrdinal != 1) {
                                    throw NoWhenBranchMatchedException()
                                }
                                if (repeatMode < coerceAtLeast) {
                                    // Under FIT, a 200x100 image for a 100x100 target gives
                                    // factors 0.5 and 1.0. The width factor 0.5 is kept, and the
                                    // difference is |100 - 200| = 100.
                                    difference = abs(coerceAtMost - width)
                                } else {
                                    difference = abs(coerceAtMost2 - height)
                                    repeatMode = coerceAtLeast
                                }
                            } else if (repeatMode > coerceAtLeast) {
                                difference = abs(coerceAtMost - width)
                            } else {
                                difference = abs(coerceAtMost2 - height)
                                repeatMode = coerceAtLeast
                            }
                            // A mismatch of at most one pixel in the deciding dimension is always
                            // accepted.
                            if (difference > 1) {
                                val precisionOrdinal = requestParamsHolder.ordinal
                                // Coil's Precision order is EXACT (0), then INEXACT (1). EXACT
                                // needs a factor of exactly 1.0, so the 0.5 above is rejected.
                                // INEXACT accepts any factor up to 1.0, meaning the cached image
                                // is at least as large as needed.
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    if (!(repeatMode <= 1.0)) {
                                        valid = false
                                    }
                                } else if (repeatMode != 1.0) {
                                    valid = false
                                }
                            }
                        }
                    }
                }
                if (valid) {
                    return requestParamsHolder2
                }
            }
        }
        return null
    }

    /**
     * Returns null when caching is disabled or no keyer produces a key. Otherwise it uses the
     * first non-null key from the keyers, in registration order.
     */
    fun resolveCacheKey(args: ImageRequestHolder, requestDataModel: Any?, requestParamsParameters: OptionsHolder, optionValue: FetcherHolder): MemoryCache.Key? {
        val cachePolicy = args.options
        val keyExtras = args.keyExtras
        if (cachePolicy != CacheMode.DISABLED) {
            val keyers = (delegate as CacheOwner).components.keyers
            val size = keyers.size
            var key: String? = null
            for (index in 0 until size) {
                val entry = keyers[index] as ObjectPair
                val keyer = entry.first as CacheKeyer?
                if ((entry.second as kotlin.jvm.internal.u2c6_2).ˉ(requestDataModel)) {
                    key = when ((keyer as CacheKeyer).kind) {
                        0 -> {
                            val uri = requestDataModel as ImageUri
                            // Resource URIs get the night-mode bits of `uiMode` (mask 0x30)
                            // appended. In night mode, for example, the key is the URI followed by
                            // ":32", so day and night variants are cached apart.
                            if (uri.scheme == "android.resource") {
                                val text = uri.toString()
                                val configuration: Configuration = requestParamsParameters.context.resources.configuration
                                val configs = BitmapConfigSets.supported
                                text + ":" + (configuration.uiMode and 0x30)
                            } else {
                                null
                            }
                        }
                        1 -> {
                            val uri = requestDataModel as ImageUri
                            val scheme = uri.scheme
                            // This branch handles only URIs that have a path and either no scheme
                            // or the `file` scheme.
                            if (scheme != null && scheme != "file" || uri.path == null) {
                                null
                            } else {
                                val configs = BitmapConfigSets.supported
                                // Asset files, and requests whose `addLastModified` option is off,
                                // yield no key from this keyer.
                                if (uri.scheme == "file" && ListUtils.firstOrNull(ImageUtils.pathSegments(uri)) == "android_asset" || !(ImageUtils.optionExtra(requestParamsParameters, RequestKeys.addLastModified) as Boolean)) {
                                    null
                                } else {
                                    val filePath = ImageUtils.filePath(uri)
                                    if (filePath != null) {
                                        val fileStore = requestParamsParameters.fileStore
                                        val separator = PathConstants.separator
                                        // The file's last-modified time is appended, so a changed
                                        // file produces a new key.
                                        val lastModified = fileStore.metadata(PathFactory.fromString(filePath)).lastModified as Long?
                                        "$uri-$lastModified"
                                    } else {
                                        null
                                    }
                                }
                            }
                        }
                        else -> (requestDataModel as ImageUri).data
                    }
                    if (key != null) {
                        break
                    }
                }
            }
            if (key == null) {
                return null
            }
            // When transformations are present, the size string is added as `coil#size`, which
            // makes `lookupMemoryCache` require an exact size match.
            if (!(ImageUtils.extra(args, RequestKeys.transformations) as List<*>).isEmpty()) {
                val mutableExtras = MapUtils.toMutableMap(keyExtras)
                mutableExtras.put("coil#size", requestParamsParameters.size.toString())
                return MemoryCache.Key(key, mutableExtras)
            }
            return MemoryCache.Key(key, keyExtras)
        }
        return null
    }

    /**
     * Records the loaded ad under its placement id, replacing any earlier ad for that id. Tag 6
     * stores a `LoadedAd` and every other tag a `LoadedAdView`.
     */
    override fun onAdLoaded() {
        when (tag) {
            6 -> {
                val request = delegate as ObjectTriple
                ((request.third as AdRegistry).loadedAds as ConcurrentHashMap<Any?, Any?>)
                    .put((request.second as AdPlacement).id, request.first as LoadedAd)
            }
            else -> {
                val request = delegate as ObjectTriple
                ((request.third as AdRegistry).loadedAds as ConcurrentHashMap<Any?, Any?>)
                    .put((request.second as AdPlacement).id, request.first as LoadedAdView)
            }
        }
    }

    override fun convert(downloadFile: ResponseBody): Any? {
        // The wrapped converter's result is returned inside an `Optional`, so a null conversion
        // becomes `Optional.empty()`.
        return Optional.ofNullable((delegate as retrofit2.Converter<ResponseBody, *>).convert(downloadFile))
    }

    /**
     * On failure it logs the task's exception and passes the literal `NO_RECAPTCHA` to the helper
     * in place of a token. On success it passes the task's `String` result.
     */
    override fun then(task: Task<Any?>): Any? {
        val helper = delegate as com.facebook.appevents.u2c8_2
        if (!task.isSuccessful) {
            // `checkNotNull` throws if a failed task carries no exception.
            android.util.Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - ${Preconditions.checkNotNull(task.exception).message}\n\n Failing open with a fake token.")
            return helper.ⁱⁱ("NO_RECAPTCHA")
        }
        val token = task.result as String
        return helper.ⁱⁱ(token)
    }

    /**
     * A null settings result is logged and ends in an already-completed task. Otherwise cached
     * reports are flushed, the sender is called with the current settings, and the completion
     * source is resolved.
     */
    override fun then(result: Any?): Task<Any?> {
        val payload = result as SettingsHolder?
        val notificationHost = delegate as PrayerTaskHost
        if (payload == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val reportSink = notificationHost.reporter as ReportHolder
        val flushed = notificationHost.reporter as ReportHolder
        ReportHolder.flush(reportSink)
        flushed.sender.send(null, flushed.settings.current)
        // `trySetResult` leaves an already-completed source unchanged instead of throwing.
        flushed.completion.trySetResult(null)
        return Tasks.forResult(null)
    }

    // Runs the collecting block; an abort raised for this instance ends it quietly.
    suspend fun executeSuspend(source: FlowSource) {
        try {
            // The collect block is given this instance as its owner, which is what the identity
            // check below compares against.
            ScopeRunner.runScoped(CollectBlock(this, source, null, 4))
        } catch (aborted: FlowAbortedException) {
            // Reference identity keeps aborts raised by other owners propagating to the caller.
            if (aborted.owner !== this) {
                throw aborted
            }
        }
    }

    fun logEvent(parameters: Bundle, event: String) {
        val sdkInstance = com.facebook.u1d54_2.ʻ
        // The event is forwarded to the delegate only when the `u2c6u2c6_2.ʽ()` check returns
        // true.
        if (com.facebook.u2c6u2c6_2.ʽ()) {
            (delegate as com.facebook.appevents.u2ce_2).ˉ(parameters, event)
        }
    }

    /**
     * For a text editor, or a View in edit mode, the View itself takes focus. Otherwise the
     * currently focused View in its hierarchy is used, falling back to the content root. The
     * runnable is posted only when that target has window focus.
     */
    fun focusView() {
        val view = delegate as View?
        if (view != null) {
            var target: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                target = view.rootView.findFocus()
            } else {
                view.requestFocus()
                target = view
            }
            if (target == null) {
                target = view.rootView.findViewById<View>(android.R.id.content)
            }
            if (target != null && target.hasWindowFocus()) {
                target.post(TaggedRunnable(target, 18))
            }
        }
    }

    /**
     * Every query method below runs through the same `u2cb_2.ʻˈ` call, passing the database
     * delegate, `true`, `false` and a query object. This one passes its two strings to the query
     * in reverse order.
     */
    override fun loadPassage(first: String, second: String, attachments: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            attachments,
            delegate as BibleDatabase_Impl,
            true,
            false,
            StringPairQuery(second, first, 0)
        )
    }

    /**
     * Uses the string/int query with selector 2, with arguments in parameter order.
     */
    override fun loadUserData(name: String, order: Int, body: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            body,
            delegate as BibleDatabase_Impl,
            true,
            false,
            StringIntQuery(name, order, 2)
        )
    }

    /**
     * Same query type as `loadUserData`, but with selector 0.
     */
    override fun loadVerse(name: String, order: Int, location: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            location,
            delegate as BibleDatabase_Impl,
            true,
            false,
            StringIntQuery(name, order, 0)
        )
    }

    /**
     * Unlike the two methods above, this passes `order` before `name`, with selector 1.
     */
    override fun loadNotes(name: String, order: Int, anchorInfo: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            anchorInfo,
            delegate as BibleDatabase_Impl,
            true,
            false,
            StringIntQuery(order, name, 1)
        )
    }

    /**
     * A single-string query with selector 1.
     */
    override fun loadHighlights(id: String, measured: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            measured,
            delegate as BibleDatabase_Impl,
            true,
            false,
            StringQuery(id, 1)
        )
    }

    /**
     * The range query takes offset and top first, then selector 0, then the title.
     */
    override fun loadVerseRange(title: String, offset: Int, top: Int, measured: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            measured,
            delegate as BibleDatabase_Impl,
            true,
            false,
            RangeQuery(offset, top, 0, title)
        )
    }

    /**
     * A query with no arguments, selector 1.
     */
    override fun saveVerse(indicator: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            indicator,
            delegate as BibleDatabase_Impl,
            true,
            false,
            NoArgQuery(1)
        )
    }

    /**
     * The single-string query type with selector 2.
     */
    override fun saveVerseForTranslation(title: String, location: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            location,
            delegate as BibleDatabase_Impl,
            true,
            false,
            StringQuery(title, 2)
        )
    }

    /**
     * The no-argument query with selector 2.
     */
    override fun runQuery(continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(
            continuation,
            delegate as BibleDatabase_Impl,
            true,
            false,
            NoArgQuery(2)
        )
    }

}
