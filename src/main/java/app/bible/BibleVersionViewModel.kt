package app.bible

import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute as TrackSource
import app.analytics2.AnalyticsEvents.trackPopDisplay as track
import app.api.internal.VersionSource
import app.bible.core.DispatchLambda
import app.bible.data.VersionListRequest
import app.coroutine.SwitchingSuspendLambda
import app.di.DependencyResolver
import app.launch.AppLanguage
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.launch.AppPreferences
import app.launch.LanguageSettings
import app.model.BibleVersion
import app.dialog2.LoadingDialogViewState
import app.ui.waitForMinimumLoading
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Base view model that loads the supported Bible versions and shows the version choice dialog.
 */
abstract class BibleVersionViewModel : WelcomeViewModel() {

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
    val versionDialogState = mutableStateOf(
        BibleVersionDialogViewState(
            visible = false,
            usedVersion = BibleVersion.KJV,
            selectedVersion = BibleVersion.KJV,
            enBibleList = emptyList(),
            ptBibleList = emptyList(),
            onSelectVersion = {},
            onSure = {},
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
            // The first commit's request set-up (DispatchLambda 12): the codes are stored (SuspendTask 3) and handed on filtered.
            scope.send(VersionListRequest(2) as Function2<Any?, Continuation<Any?>, Any?>, DispatchLambda(12, continuation, this))
        }

    suspend fun loadBibleVersions(source: TrackSource, isInitialChoice: Boolean) {
        val startTime = SystemClock.elapsedRealtime()
        LoadingDialogViewState.show(loadingDialogState)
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

        cancelJobs()
        // Suspends until the dialog's continuation is resumed.
        suspendCancellableCoroutine<Unit> { continuation ->
            pendingResult = continuation

            val scene = if (isInitialChoice) "initial_bible_choice" else "manual_switch"
            track(source, "bible_version_pop", scene)

            versionState = BibleVersionAnalytics(isInitialChoice, source)
            popSource = versionState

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

            versionDialogState.value = BibleVersionDialogViewState(
                visible = true,
                usedVersion = saved,
                selectedVersion = reliableDefault,
                enBibleList = classics,
                ptBibleList = moreVersions,
                onSelectVersion = ::onSelectVersion,
                onSure = ::onClickSure,
            )
            reload()
        }
    }

    /** The page started: while no version has been chosen yet, the version dialog asks for one. */
    open fun onStart() {
        if (preferences.selectedVersion() == null && pendingResult == null) {
            viewModelScope.launch { loadBibleVersions(PageRoute.BiblePage, true) }
        }
    }

    /** A version was picked in the dialog (not yet confirmed). */
    fun onSelectVersion(version: BibleVersion) {
        versionDialogState.value = versionDialogState.value.copy(selectedVersion = version)
    }

    /**
     * The dialog's confirmation, in the first commit's form (SwitchingSuspendLambda case 7): the dialog
     * closes and the waiting load goes on; the picked version is stored, reported and read from then on.
     */
    fun onClickSure() {
        SwitchingSuspendLambda(this, null, 7).invokeSuspend(Result.success(Unit))
    }

    /** Where the open dialog was shown from, until case 7 reports its answer once. */
    var popSource: BibleVersionAnalytics? = null

    /** The picked version is read from then on (case 7). */
    fun updateVersionState() {
        onBibleVersionChanged(versionDialogState.value.selectedVersion)
    }

    /** A switch to a version sold on its own (NIV, NVI: the `*_SWITCH` products case 7 fetches) reports the switch toast's display. */
    fun recordSpecialToastEvent(version: BibleVersion) {
        if (version == BibleVersion.NIV || version == BibleVersion.NVI) {
            AnalyticsEvents.trackPopDisplay(PageRoute.BiblePage, "bible_version_switch_toast", version.code)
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
