/*
 * Prepares process-wide services before any screen opens. In attachBaseContext the key-value store
 * is set up and the base context is swapped for a locale-wrapped one. onCreate then starts the ad
 * and analytics SDKs, reports a user profile, registers activity and process lifecycle observers,
 * installs the crash monitor when its service resolves, and sets the image loader.
 * onConfigurationChanged later reapplies theme and language through the same theme and locale
 * singletons used at startup. When the language changes while the app is in the foreground, it
 * recreates the tracked activities.
 */
package amen.blessed.app

import amen.blessed.app.base.analytics.AnalyticsIdentity
import amen.blessed.app.base.analytics.AppAnalytics
import amen.blessed.app.base.analytics.AppStartPropertyPlugin as AppPropertyPlugin
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import bible.BibleVersionService
import coil3.SingletonImageLoader
import com.google.firebase.analytics.FirebaseAnalytics
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.tiktok.TikTokBusinessSdk
import app.launch.ActivityTracker as ActivityStack
import app.launch.GlobalState as AppLifecycleTracker
import app.launch.AppCoroutineScope.INSTANCE as AppScope
import app.launch.LocaleManager as LanguageManager
import app.launch.ThemeHelper as ThemeManager
import app.session.UserStore
import firebase.FirebaseTracker
import identity.DeviceIdentity
import imageloader.AppImageLoaderFactory
import java.io.File
import kotlinx.coroutines.launch
import com.didi.drouter.service.ServiceLoader
import monitor.AppMonitor
import monitor.MonitorCrashHandler
import monitor.MonitorSession
import notification.NotificationAccess
import notifications.BlessedApplicationNotifications
import org.json.JSONObject
import properties.SuperProperties
import service.CrashReportService
import tracker.ActivityTracker
import tracking.DeviceTracker
import tracking.TikTokInitCallback

class BlessedApplication : Application() {

    val notificationHelper = BlessedApplicationNotifications(14)

    override fun attachBaseContext(base: Context) {
        // MMKV keeps its files under files/preference
        val preferenceDir = base.filesDir.absolutePath + "/preference"
        val file = File(preferenceDir)
        // The directory is created before MMKV.initialize so the store has an existing root to
        // write into.
        if (!file.exists()) {
            file.mkdirs()
        }
        // Initializing here, not in onCreate, makes the store usable before content providers and
        // onCreate run, since attachBaseContext comes first in the application lifecycle.
        MMKV.initialize(base, preferenceDir, MMKVLogLevel.LevelWarning)
        // Resources fetched through this Application come from the wrapped context, not the raw
        // base.
        super.attachBaseContext(LanguageManager.wrapContextWithLocale(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
            // Theme and language are re-resolved from the new configuration; failures are ignored
            runCatching {
                // The new configuration is pushed into the application Resources before theme and
                // language are re-read from it.
                resources.updateConfiguration(newConfig, resources.displayMetrics)
                val newTheme = ThemeManager.resolveTheme(
                    ThemeManager.currentTheme, ThemeManager.isSystemDarkMode()
                )
                // State is updated, night mode reapplied and the theme emitted only when the
                // resolved theme differs. A change that leaves the theme alone, such as a
                // rotation, emits nothing.
                if (ThemeManager.getTheme() != newTheme) {
                    ThemeManager.themeState.value = newTheme
                    ThemeManager.applyNightMode()
                    AppScope.launch {
                        ThemeManager.executor.emit(newTheme)
                    }
                }
                // also returns the value it was called on, so oldCache keeps the language from
                // before the block while currentLanguage takes the detected one. If it was "en"
                // and detection yields "es", resetApiServerUrl becomes true.
                val oldCache = LanguageManager.currentLanguage.also {
                    LanguageManager.currentLanguage = LanguageManager.detectLanguage()
                    LanguageManager.setAppLocale(this, LanguageManager.currentLanguage)
                }
                val resetApiServerUrl = oldCache != LanguageManager.currentLanguage
                if (AppLifecycleTracker.isForeground && resetApiServerUrl) {
                    // toList iterates a copy, so recreation callbacks that change the list don't
                    // disturb the loop. Cleared weak references give null and are skipped.
                    ActivityStack.activities.toList().forEach { it.get()?.recreate() }
                }
            }
    }

    override fun onCreate() {
        super.onCreate()
        com.facebook.appevents.u2c8_2.ʼ = this
        val ttConfig = TikTokBusinessSdk.TTConfig(this)
            .setAppId("YOUR_APP_ID")
            .setTTAppId("YOUR_TIKTOK_APP_ID")
        ttConfig.setLogLevel(TikTokBusinessSdk.LogLevel.NONE)
        // The SDK is initialized with its callback before startTrack begins tracking.
        TikTokBusinessSdk.initializeSdk(ttConfig, TikTokInitCallback())
        TikTokBusinessSdk.startTrack()

        FirebaseAnalytics.getInstance(this).let {
            FirebaseTracker.firebaseAnalytics = it
            val bundle = Bundle().apply { putString("traffic_type", "external") }
            // Default event parameters make every Firebase event logged after this point carry
            // traffic_type.
            FirebaseTracker.firebaseAnalytics.setDefaultEventParameters(Bundle(bundle))
        }
        DeviceTracker.identity = DeviceIdentity(this)
        val saConfigOptions = SAConfigOptions("https://data-upload.example/sa?project=production")
        // All options are set on the config object before startWithConfigOptions reads it.
        saConfigOptions.setAutoTrackEventType(3)
            .enableLog(false)
            .enableTrackPush(false)
            .enableTrackPageLeave(false, false)
            .enableJavaScriptBridge(true)
            .registerPropertyPlugin(AppPropertyPlugin(this))
        SensorsDataAPI.startWithConfigOptions(this, saConfigOptions)
        // trackAppInstall and the dynamic super properties act on the shared instance that
        // startWithConfigOptions just created.
        SensorsDataAPI.sharedInstance().apply {
            trackAppInstall()
            registerDynamicSuperProperties(SuperProperties(15))
        }

        val user = UserStore.user.value
        // The identity is bound before profileSet so the profile below belongs to this user. The
        // user may be null, in which case profile_name is left out.
        AnalyticsIdentity.bindUserIdentity(user, false)
        // User profile properties reported to Sensors Data
        val map = JSONObject().apply {
            put(
                "notification_access",
                if (Build.VERSION.SDK_INT >= 33) {
                    ContextCompat.checkSelfPermission(
                        com.facebook.appevents.u2c8_2.ʼ, "android.permission.POST_NOTIFICATIONS"
                    ) == PackageManager.PERMISSION_GRANTED
                } else {
                    NotificationAccess(com.facebook.appevents.u2c8_2.ʼ)
                        .notificationManager.areNotificationsEnabled()
                }
            )
            put("is_premium", AppAnalytics.isPremium())
            ServiceLoader(BibleVersionService::class.java)
                .getService()
                .currentVersion()
                ?.let {
                    put("bible_version_in_use", it.code)
                }
            user
                ?.let {
                    // Blank names are dropped, so a display name of spaces adds no profile_name.
                    it.trimmedDisplayName
                        .takeUnless { name -> name.isBlank() }
                        ?.let { put("profile_name", it) }
                }
        }
        SensorsDataAPI.sharedInstance().profileSet(map)
        ActivityStack.activityFlow.run {
            // Removing before adding keeps this callback object registered once, even if this code
            // runs again.
            unregisterActivityLifecycleCallbacks(this)
            registerActivityLifecycleCallbacks(this)
        }
        // The monitor starts at most once per process, and only when its service is present
        ServiceLoader(CrashReportService::class.java).getService()
            ?.let {
                runCatching {
                    // getAndSet is atomic. Only the first caller reads false and initializes, and
                    // every later call sees true and skips.
                    if (!AppMonitor.started.getAndSet(true)) {
                        AppMonitor.init(this)
                        val session = MonitorSession()
                        ProcessLifecycleOwner.get().lifecycle.addObserver(session.lifecycleObserver)
                        registerActivityLifecycleCallbacks(ActivityTracker().callbacks)
                        val crashHandler = MonitorCrashHandler()
                        // The earlier default handler is stored on the crash handler before it
                        // replaces it, so it stays reachable.
                        crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
                        // Pending uploads run on the shared scope, so onCreate does not wait for
                        // them.
                        AppScope.launch {
                            AppMonitor.uploadPending(this@BlessedApplication)
                        }
                    }
                }
            }
        ThemeManager.applyNightMode()
        val observer = AppLifecycleTracker.pool
        ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
        // This observer feeds the foreground state that onConfigurationChanged reads before
        // recreating activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        SingletonImageLoader.setSafe(AppImageLoaderFactory())
    }
}
