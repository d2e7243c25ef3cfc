/*
 * Runs one of five coroutine bodies for a PrayerViewModel, chosen by caseId, as a resumable state
 * machine in which label records whether the body's single suspending call has been passed. Case 0
 * runs a SwitchingSuspendLambda on the unlock channel through runIn. Case 1 sends a ReportCall
 * through prayerLogic.scope and falls back to an empty PrayerReport when it fails. Case 2 runs
 * case 1 on Dispatchers.IO, and case 3 calls fetchPrayers(1). The remaining case resets loading
 * flags, tracks a push click, runs a TaskCoroutine on the main dispatcher and shows its result in
 * the summary dialog.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.prayer.ui3

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.bible.download.TaskCoroutine
import app.coroutine.SwitchingSuspendLambda
import app.model.PrayerSummaryState as PrayerReport
import app.prayer.remote.ReportCall
import app.api.BaseViewModel.Companion.resetLoadingFlags
import app.startup.CoroutineBuildersKt
import app.ui.compose3.BooleanState
import app.verse.unlock.VerseMediaUnlockConstants
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend lambda shared by several [PrayerViewModel] coroutines; [caseId] selects which body runs.
 */
class PrayerReportCoroutine(val prayerLogic: PrayerViewModel, completion: Continuation<Any?>?, val caseId: Int) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Is 0 before the body starts and 1 while it waits on its suspending call; any other value
     * makes invokeSuspend throw.
     */
    var label = 0

    /**
     * Builds a fresh instance with the same view model and case, so each invoke starts at label 0;
     * value is ignored, and any caseId other than 0 to 3 becomes 4, which still runs the else
     * branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseId) {
            0 -> PrayerReportCoroutine(prayerLogic, continuation, 0)
            1 -> PrayerReportCoroutine(prayerLogic, continuation, 1)
            2 -> PrayerReportCoroutine(prayerLogic, continuation, 2)
            3 -> PrayerReportCoroutine(prayerLogic, continuation, 3)
            else -> PrayerReportCoroutine(prayerLogic, continuation, 4)
        } as Continuation<Unit>
    }

    /**
     * Starts the fresh instance with a successful Unit result and returns either the body's result
     * or COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return when (caseId) {
            0 -> (create(scope, completion) as PrayerReportCoroutine).invokeSuspend(Result.success(Unit))
            1 -> (create(scope, completion) as PrayerReportCoroutine).invokeSuspend(Result.success(Unit))
            2 -> (create(scope, completion) as PrayerReportCoroutine).invokeSuspend(Result.success(Unit))
            3 -> (create(scope, completion) as PrayerReportCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as PrayerReportCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * At label 0 the body does its work up to the suspending call; when resumed at label 1, result
     * carries that call's outcome, which is rethrown on failure except in case 1.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseId) {
            0 -> {
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    val roomInfo = VerseMediaUnlockConstants.unlockChannel
                    val block = SwitchingSuspendLambda(prayerLogic, null, 21)
                    // Set before the call, so a resume after suspension takes the label 1 path.
                    label = 1
                    // When runIn completes without suspending, outcome stays Unit, so case 0
                    // returns Unit whatever runIn produced.
                    if (CoroutineBuildersKt.runIn(roomInfo, block, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                outcome
            }
            1 -> {
                // Any failure of the request leaves the report unset, so an empty one is returned
                var report: PrayerReport? = null
                // On resume this holds the response; at first entry it holds Unit until execute's
                // return replaces it.
                var outcome: Any? = result.getOrNull()
                run request@{
                    if (label != 0) {
                        if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            // A failed request on resume leaves the run block with report still
                            // null.
                            return@request
                        }
                    } else {
                        // Outside the try, so a failure delivered at first entry propagates
                        // instead of yielding an empty report.
                        result.throwOnFailure()
                        try {
                            val prayerApi = prayerLogic.scope
                            val call = ReportCall(2, 25, null)
                            label = 1
                            outcome = prayerApi.execute(call, this)
                            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            return@request
                        }
                    }
                    try {
                        // A null response leaves report null, and a value of another type makes
                        // the cast throw, which is swallowed with the same effect.
                        report = outcome as PrayerReport?
                    } catch (e: Throwable) {
                    }
                }
                // For example, a network error on resume and a non-report response both return a
                // newly constructed PrayerReport().
                report ?: PrayerReport()
            }
            2 -> {
                var outcome: Any? = result.getOrNull()
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    // Hands withContext a new case 1 instance with no completion, so the request
                    // runs on the IO dispatcher and the PrayerReport it returns becomes this
                    // body's result.
                    outcome = withContext(Dispatchers.IO, PrayerReportCoroutine(prayerLogic, null, 1), this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                outcome
            }
            3 -> {
                var outcome: Any? = result.getOrNull()
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    // The result of fetchPrayers is returned unchanged.
                    outcome = prayerLogic.fetchPrayers(1, this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                outcome
            }
            else -> {
                var outcome: Any? = result.getOrNull()
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // These run only at first entry, before the dispatcher switch, so a resume
                    // does not repeat them.
                    resetLoadingFlags(prayerLogic)
                    AnalyticsEvents.trackAppPushClick(PageRoute.PrayerPage.url, "prayer_report")
                    label = 1
                    // Dispatchers.Main.immediate runs the task without redispatching when already
                    // on the main thread.
                    outcome = withContext(Dispatchers.Main.immediate, TaskCoroutine(prayerLogic, false, 6)::invoke, this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Show the loaded report in the summary dialog
                val stateHolder = outcome as PrayerStateHolder
                // The casts require prayerSummaryState to hold a SummaryDialogViewState inside a
                // BooleanState; the holder is stored before visible is set to true.
                val summaryState = (prayerLogic.prayerSummaryState as BooleanState).value as SummaryDialogViewState
                (summaryState.summaryState as BooleanState).value = stateHolder
                (summaryState.visible as BooleanState).value = true
                // Called after both writes, so observers are notified once the dialog has its data
                // and is visible.
                prayerLogic.notifyChanged()
                Unit
            }
        }
    }
}
