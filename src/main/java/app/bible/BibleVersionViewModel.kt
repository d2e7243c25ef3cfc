package app.bible

import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.analytics.TrackSource
import app.analytics.track
import app.api.internal.VersionSource
import app.bible.data.VersionListRequest
import app.di.DependencyResolver
import app.launch.AppLanguage
import app.launch.AppPreferences
import app.launch.LanguageSettings
import app.model.BibleVersion
import app.ui.showLoading
import app.ui.waitForMinimumLoading
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.ArrayList
import kotlin.coroutines.resume

/**
 * Base view model that loads the supported Bible versions and shows the version choice dialog.
 */
internal abstract class BibleVersionViewModel : WelcomeViewModel() {

    /**
     * Assigned when the dialog opens; reading it before then throws.
     */
    lateinit var versionState: BibleVersionAnalytics

    /**
     * Set when the dialog opens; loadBibleVersions stays suspended until this is resumed.
     */
    var pendingResult: CancellableContinuation<Unit>? = null

    val preferences: VersionSource = DependencyResolver(VersionSource::class.java).resolve() as VersionSource

    /**
     * Hidden, with no-op callbacks, until loadBibleVersions fills it in.
     */
    val uiState = mutableStateOf(
        BibleVersionDialogViewState(
            show = false,
            saved = BibleVersion.KJV,
            current = BibleVersion.KJV,
            classics = emptyList(),
            moreVersions = emptyList(),
            onSelectVersion = {},
            onClickSure = {},
        )
    )

    init {
        viewModelScope.launch { onStart() }
    }

    /**
     * Resumes with null when the response has no codes or none match a local version.
     */
    suspend fun fetchVersions(): List<BibleVersion>? =
        suspendCancellableCoroutine { continuation ->
            api.request(VersionListRequest(2)) { codes: List<String>? ->
                continuation.resume(filterVersions(codes))
            }
        }

    suspend fun loadBibleVersions(source: TrackSource, isInitialChoice: Boolean) {
        val startTime = SystemClock.elapsedRealtime()
        showLoading(this)
        // The initial choice tries the saved list before the network, while a manual switch
        // fetches first and falls back to the saved list. If both are null, every version is
        // enabled.
        val supported = (if (isInitialChoice) {
            loadSavedVersions() ?: fetchVersions()
        } else {
            fetchVersions() ?: loadSavedVersions()
        }) ?: BibleVersion.entries.toList()

        val classics = listOf(
            BibleVersion.KJV,
            BibleVersion.ESV,
            BibleVersion.NIV,
            BibleVersion.HCSB,
            BibleVersion.NLT,
        ).map { BibleVersionItem(it, it in supported) }

        val moreVersions = listOf(
            BibleVersion.ARA,
            BibleVersion.NVI,
            BibleVersion.ACF,
        ).map { BibleVersionItem(it, it in supported) }

        // Only the initial choice waits for the minimum loading time.
        if (isInitialChoice) {
            withContext(Dispatchers.Main.immediate) {
                waitForMinimumLoading(startTime)
            }
        }

        // Suspends until the dialog's continuation is resumed.
        suspendCancellableCoroutine<Unit> { continuation ->
            pendingResult = continuation

            val scene = if (isInitialChoice) "initial_bible_choice" else "manual_switch"
            track(source, "bible_version_pop", scene)

            versionState = BibleVersionAnalytics(isInitialChoice, source)

            val saved = preferences.currentVersion()
            // A stored selection wins. Otherwise this takes the first supported version from the
            // current language's list, falling back to KJV or ARA even when that one is
            // unsupported.
            val reliableDefault = preferences.selectedVersion() ?: when {
                LanguageSettings.current == AppLanguage.English ->
                    listOf(
                        BibleVersion.KJV,
                        BibleVersion.ESV,
                        BibleVersion.NIV,
                        BibleVersion.HCSB,
                        BibleVersion.NLT,
                    ).firstOrNull { it in supported } ?: BibleVersion.KJV
                else ->
                    listOf(
                        BibleVersion.ARA,
                        BibleVersion.NVI,
                        BibleVersion.ACF,
                    ).firstOrNull { it in supported } ?: BibleVersion.ARA
            }

            uiState.value = BibleVersionDialogViewState(
                show = true,
                saved = saved,
                current = reliableDefault,
                classics = classics,
                moreVersions = moreVersions,
                onSelectVersion = ::onSelectVersion,
                onClickSure = ::onClickSure,
            )
            reload()
        }
    }

    companion object {

        /**
         * Maps version codes to local [BibleVersion] entries, ignoring case;
         * null when the codes are missing or nothing matches.
         */
        fun filterVersions(versionCodes: List<String>?): ArrayList<BibleVersion>? {
            if (versionCodes.isNullOrEmpty()) return null

            val filtered = ArrayList<BibleVersion>()
            // The result follows BibleVersion.entries order, and each entry appears at most once
            // even when codes repeat.
            BibleVersion.entries.forEach { entry ->
                if (versionCodes.any { code -> code.equals(entry.code, ignoreCase = true) }) {
                    filtered.add(entry)
                }
            }

            // Returns null rather than an empty list, so the callers' ?: fallbacks move on to the
            // next source.
            return if (filtered.isEmpty()) null else filtered
        }

        /** Load previously saved version codes from [AppPreferences]. */
        fun loadSavedVersions(): ArrayList<BibleVersion>? {
            val codes = AppPreferences.supportedBibleVersion?.versionList
            if (codes.isNullOrEmpty()) return null
            return filterVersions(codes)
        }
    }
}
