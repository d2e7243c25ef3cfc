/*
 * Wraps a single object in `target` and lets one class serve many unrelated callback and helper
 * roles, each method casting `target` to the type its role expects. The roles are: a latch
 * released by task listeners, IronSource init forwarding, install referrer handling, breadcrumb
 * logging, Bible database queries, submenu hover timing, audio attributes and state counters. An
 * instance is only usable for the roles its target fits, and calling a method for another role
 * throws ClassCastException. The companion object holds stateless helpers that build Crashlytics
 * request headers, report parameters and breadcrumb JSON.
 */
package app.ads.adapter

import amen.blessed.app.bible.internal.database.bible.BibleDatabase_Impl

import analytics.AnalyticsListener
import animation.AnimationTarget
import animation.SpringSpecs
import app.ads.adapter.BibleVerseQuery as KeyedQuery
import app.ads.adapter.VerseLoader as RangeQuery
import app.ads.adapter.VerseQuery as PairQuery
import audio.AudioEventTask
import audio.AudioRenderer

import android.content.Context
import android.media.AudioAttributes
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem

import billing.BillingConnector
import breadcrumbs.BreadcrumbLogger
import breadcrumbs.BreadcrumbWriteTask
import callbacks.Callback
import collectors.StateCollector

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.ads.mediation.ironsource.IronSourceMediationAdapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.ironsourceads.InitListener

import crumbs.BreadcrumbSink
import flows.ObservableState
import inject.InstanceProvider

import java.util.HashMap
import java.util.concurrent.CountDownLatch

import logging.CrashLogger
import media.AudioAttributesHolder
import menu.MenuEntry
import menu.MenuPopup
import app.ads.adapter.ValueHolder
import app.ads.adapter.VerseSource
import kotlinx.coroutines.Job
import network.HeaderRequest

import org.json.JSONException
import org.json.JSONObject

import popup.MenuHoverTask
import tasks.IndexedTask as PlainQuery
import settings.SettingsRequest
import shield.CrashGuard
import storage.ContextStore
import text.TextSearch
import app.bible.query.VerseQueryFunction
import transitions.AnimationFrame
import transitions.Animations
import transitions.FloatAnimator
import util.MediaLog

open class TargetAdapter : VerseSource, InitListener, BreadcrumbSink, AnalyticsListener,
    InstallReferrerStateListener, InstanceProvider, io.flutter.plugin.platform.u2ca_2,
    OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, androidx.appcompat.widget.u2bcu2c6_2, FloatAnimator {

    // The wrapped object; its type depends on the role this instance plays.
    @JvmField
    var target: Any? = null

    /**
     * Wraps a caller-supplied object, such as a database, popup, logger, URL string, referrer
     * client or observable state, which later methods cast to their expected type.
     */
    constructor(target: Any?) {
        this.target = target
    }

    // Creates the target for a role: 7 a latch, 15 an audio attributes builder, otherwise a map.
    constructor(i: Int, z: Boolean) {
        // For example, i = 7 gives a latch with count 1, so the first of onSuccess, onFailure or
        // onCanceled releases a waiting thread. Later calls leave the count at zero.
        target = when (i) {
            7 -> CountDownLatch(1)
            15 -> AudioAttributes.Builder()
            else -> HashMap<Any, Any>()
        }
    }

    /**
     * Leaves `target` null, which suits the breadcrumb role: logBreadcrumb does nothing until
     * registerAnalyticsReceiver stores a logger.
     */
    constructor()

    /**
     * Requires a Composer target whose hostContext is a Context, and builds a new ContextStore on
     * every call.
     */
    override fun get(): Any {
        val context = (target as Composer).hostContext as Context
        return ContextStore(context)
    }

    /**
     * Cancellation, failure and success all count down the same latch, so a waiter wakes whatever
     * the task outcome was.
     */
    override fun onCanceled() {
        val latch = target as CountDownLatch
        latch.countDown()
    }

    override fun onFailure(e: java.lang.Exception) {
        val latch = target as CountDownLatch
        latch.countDown()
    }

    /**
     * Passes only the IronSource error message string on to the mediation callback.
     */
    override fun onInitFailed(error: IronSourceError) {
        val callback = target as InitializationCompleteCallback
        callback.onInitializationFailed(error.errorMessage)
    }

    override fun onInitSuccess() {
        IronSourceMediationAdapter.ᐧ.set(true)
        val callback = target as InitializationCompleteCallback
        callback.onInitializationSucceeded()
    }

    /**
     * A disconnect is ignored; nothing here reconnects or retries.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(i: Int) {
        val client = target as InstallReferrerClient
        // When CrashGuard reports a crash state, the method returns before ending the connection.
        if (CrashGuard.isCrashing(this)) return
        try {
            when (i) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    var details: ReferrerDetails
                    try {
                        details = client.installReferrer
                    } catch (ignored: RemoteException) {
                        // Closes the connection and returns, and "is_referrer_updated" stays unset,
                        // so a later setup can read the referrer again.
                        try {
                            client.endConnection()
                        } catch (ignoredClose: java.lang.Exception) {
                        }
                        return
                    }
                    val referrerUrl = details.installReferrer
                    // Only referrers mentioning "fb" or "facebook" are stored. For example,
                    // "utm_source=facebook" is saved under "install_referrer", while
                    // "utm_source=google" is not, although both still mark the referrer as
                    // updated.
                    if (referrerUrl != null
                        && (TextSearch.contains(referrerUrl, "fb", false)
                                || TextSearch.contains(referrerUrl, "facebook", false))
                    ) {
                        val referrerTag = com.facebook.appevents.u2ce_2.ʽ
                        val context = com.facebook.u1d54_2.ʻ()
                        val sp = context.getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE
                        )
                        sp.edit().putString("install_referrer", referrerUrl).apply()
                    }
                    // The flag is written whether or not a URL was stored, so any successful read
                    // counts as processed.
                    val context = com.facebook.u1d54_2.ʻ()
                    val sp = context.getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE
                    )
                    sp.edit().putBoolean("is_referrer_updated", true).apply()
                }
                // An unsupported feature is treated as final, with the flag set and nothing
                // stored. Other codes, such as SERVICE_UNAVAILABLE, leave the flag unset.
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    val context = com.facebook.u1d54_2.ʻ()
                    val sp = context.getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE
                    )
                    sp.edit().putBoolean("is_referrer_updated", true).apply()
                }
            }
            // The connection is closed for every response code; a failure while closing is
            // ignored.
            try {
                client.endConnection()
            } catch (ignored: java.lang.Exception) {
            }
        } catch (th: Throwable) {
            // A throw before the endConnection call reaches this handler with the connection still
            // open.
            CrashGuard.handleCrash(this, th)
        }
    }

    override fun onSuccess(result: Any?) {
        val latch = target as CountDownLatch
        latch.countDown()
    }

    /**
     * Replaces whatever `target` held, which switches this instance into the breadcrumb role. The
     * debug message appears only when level 3 (DEBUG) is loggable for the tag.
     */
    override fun registerAnalyticsReceiver(analytics: BreadcrumbLogger) {
        target = analytics
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Each database query method passes the continuation, the database target, the flags true and
     * false, and a query object to the same helper, returning its result unchanged. Here the two
     * strings reach PairQuery in reverse order (s1, then s).
     */
    override fun loadPassage(s: String, s1: String, continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, PairQuery(s1, s, 2))
    }

    override fun loadVerse(s: String, i: Int, continuation: Any?): Any? {
        // loadVerse, loadUserData and loadNotes differ only in KeyedQuery arguments. loadNotes
        // passes the int before the string.
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, KeyedQuery(s, i, 6))
    }

    /**
     * Cancels only the pending hover tasks tagged with this menu, which are the ones י posts using
     * the menu as token.
     */
    override fun ʿ(menu: VerseSource, item: MenuItem) {
        val popup = target as MenuPopup
        popup.subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun loadHighlights(s: String, continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, VerseQueryFunction(s, 6))
    }

    /**
     * The spring is built from f2, while f is the start value. `target` must be an
     * AnimationTarget.
     */
    override fun animateFloat(job: Job, f: Float, f2: Float, callback: Callback, frame: AnimationFrame): Any? {
        val springSpec = SpringSpecs.springOf(28, 0.0f, f2.toFloat())
        return Animations.runAnimation(job, f.toFloat(), springSpec, target as AnimationTarget, callback, frame)
    }

    override fun loadNotes(s: String, i: Int, continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, KeyedQuery(i, s, 8))
    }

    /**
     * The nullable cast means a null target drops the event silently, while any other non-logger
     * target throws.
     */
    override fun logBreadcrumb(bundle: Bundle, s: String) {
        val analytics = target as BreadcrumbLogger?
        if (analytics != null) {
            try {
                // Analytics events are stored as breadcrumbs with a "$A$:" prefix.
                val serializeEvent = "\$A\$:" + serializeEvent(bundle, s)
                val session = analytics.session
                // The timestamp is stored as milliseconds since the session started, not as
                // wall-clock time.
                val elapsed = System.currentTimeMillis() - session.startTime
                // The write is handed to the session's disk write worker rather than performed
                // here.
                session.workers.diskWriteWorker.submit(BreadcrumbWriteTask(session, elapsed, serializeEvent, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun loadVerseRange(s: String, i: Int, i2: Int, continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, RangeQuery(i, i2, 2, s))
    }

    override fun loadUserData(s: String, i: Int, continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, KeyedQuery(s, i, 7))
    }

    fun createAudioAttributes(): AudioAttributesHolder {
        // Builds from whatever usages have been set on the builder, so `target` must be the
        // builder created by the role-15 constructor.
        return AudioAttributesHolder((target as AudioAttributes.Builder).build(), 0)
    }

    override fun saveVerse(continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, PlainQuery(5))
    }

    override fun י(menu: VerseSource, item: ValueHolder) {
        val popup = target as MenuPopup
        val handler = popup.subMenuHoverHandler
        // A null token removes every pending callback and message, so any earlier scheduled hover
        // from any menu is dropped first.
        handler.removeCallbacksAndMessages(null)
        val list = popup.showingMenus
        val size = list.size
        var indexOf = -1
        // Finds the menu by identity among the showing entries. For example, with [A, B, C]
        // showing and menu B, indexOf becomes 1 and nextEntry becomes C. For menu C, nextEntry
        // stays null.
        for (i in 0 until size) {
            if (menu === (list[i] as MenuEntry).menu) {
                indexOf = i
                break
            }
        }
        // A menu that is not currently showing schedules nothing.
        if (indexOf == -1) return

        var nextEntry: MenuEntry? = null
        if (indexOf + 1 < list.size) {
            nextEntry = list[indexOf + 1] as MenuEntry
        }

        // Handler.postAtTime measures time on the uptime clock, so the delay of 200 ms is added to
        // uptimeMillis.
        val j = SystemClock.uptimeMillis() + 200L
        // The menu is used as the token so ʿ can later cancel exactly this task.
        handler.postAtTime(MenuHoverTask(this, nextEntry, item, menu, 1), menu, j)
    }

    suspend fun collectFlow(collector: StateCollector) {
        val target = this.target as ObservableState
        target.collect(collector)
    }

    override fun saveVerseForTranslation(s: String, continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, VerseQueryFunction(s, 5))
    }

    override fun runQuery(continuation: Any?): Any? {
        return com.facebook.appevents.u2cb_2.ʻˈ(continuation, target as BibleDatabase_Impl, true, false, PlainQuery(6))
    }

    fun parseSettingsResponse(response: BillingConnector): JSONObject? {
        // The URL is used only in log messages.
        val url = target as String?
        val code = response.code
        val logger = CrashLogger.DEFAULT
        logger.debug("Settings response code was: $code")
        // Only codes 200–203 are parsed. For example, 204 or 404 goes to the failure branch and
        // returns null.
        if (code == 200 ||
            code == 201 ||
            code == 202 ||
            code == 203
        ) {
            val responseBody = response.body as String?
            return try {
                // A null or malformed body throws here and is caught below, so the caller gets
                // null rather than an exception.
                JSONObject(responseBody)
            } catch (e: java.lang.Exception) {
                logger.error("Failed to parse settings JSON from $url", e)
                logger.error("Settings response $responseBody", null)
                null
            }
        } else {
            val message = "Settings request failed; (status: " + code + ") from " + url
            // Level 6 is ERROR, so the failure is printed only when the logger allows errors.
            if (logger.canLog(6)) {
                Log.e("FirebaseCrashlytics", message, null)
            }
            return null
        }
    }

    // Bumps the change counter of every table whose id is in the set.
    fun notifyTablesChanged(tableIds: Set<Int>) {
        // An empty set returns early and avoids a pointless copy and swap.
        if (tableIds.isEmpty()) return
        val state = target as ObservableState
        // Retries until the swap succeeds. If another thread replaced the array in between, the
        // loop re-reads it and recomputes. For example, counts [3, 0, 5] with ids {0, 2} become
        // [4, 0, 6]; ids outside the array range are never visited.
        do {
            val value = state.value
            val counts = value as IntArray
            val size = counts.size
            // A new array is built so the old reference stays intact for the compare-and-swap
            // comparison.
            val copyOf = IntArray(size)
            for (i in 0 until size) {
                copyOf[i] = if (tableIds.contains(i)) counts[i] + 1 else counts[i]
            }
        } while (!state.compareAndSwap(value, copyOf))
    }

    fun onAudioSinkError(exception: Exception) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", exception)
        val dispatcher = (target as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(AudioEventTask(dispatcher, exception, 8))
        }
    }

    /**
     * Returns this so calls can be chained; applyUsage below discards the result.
     */
    fun setUsage2(i: Int): TargetAdapter {
        var effectiveUsage = i
        // Usage 16 is passed on as 12.
        if (i == 16) {
            effectiveUsage = 12
        }
        (target as AudioAttributes.Builder).setUsage(effectiveUsage)
        return this
    }

    fun applyUsage(i: Int) { setUsage2(i) }

    companion object {
        @JvmStatic
        fun addCrashlyticsHeaders(request: HeaderRequest, settings: SettingsRequest) {
            val str = settings.googleAppId
            if (str != null) {
                request.header("X-CRASHLYTICS-GOOGLE-APP-ID", str)
            }
            request.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            request.header("X-CRASHLYTICS-API-CLIENT-VERSION", "20.0.3")
            request.header("Accept", "application/json")
            val str2 = settings.deviceModel
            if (str2 != null) {
                request.header("X-CRASHLYTICS-DEVICE-MODEL", str2)
            }
            val str3 = settings.osBuildVersion
            if (str3 != null) {
                request.header("X-CRASHLYTICS-OS-BUILD-VERSION", str3)
            }
            val str4 = settings.osDisplayVersion
            if (str4 != null) {
                request.header("X-CRASHLYTICS-OS-DISPLAY-VERSION", str4)
            }
            val str5 = settings.installIdProvider.fetchInstallIds().installationId
            if (str5 != null) {
                request.header("X-CRASHLYTICS-INSTALLATION-ID", str5)
            }
        }

        @JvmStatic
        fun createReportParams(settings: SettingsRequest): HashMap<String, String> {
            val hashMap = HashMap<String, String>()
            hashMap["build_version"] = settings.buildVersion
            hashMap["display_version"] = settings.displayVersion
            hashMap["source"] = Integer.toString(settings.source)
            val str = settings.instanceId
            if (!TextUtils.isEmpty(str)) {
                hashMap["instance"] = str
            }
            return hashMap
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun serializeEvent(bundle: Bundle, s: String): String {
            val jSONObject = JSONObject()
            val jSONObject2 = JSONObject()
            for (str in bundle.keySet()) {
                jSONObject2.put(str, bundle.get(str))
            }
            jSONObject.put("name", s)
            jSONObject.put("parameters", jSONObject2)
            return jSONObject.toString()
        }
    }
}
