/*
 * Base home-screen view model that turns a loaded TodayDetail into devotional actions and, while
 * alive, listens for system time, time-zone and date changes. Subclasses supply reload,
 * getTodayDetail and loadPageData. openPrayerDetail and selectDevotionalType pick the morning or
 * night task from a PrayerType. createDevotionalState builds a detail whose read and listen
 * actions capture this model as their scope. The time receiver is registered in init and
 * unregistered in onCleared, so the two calls stay paired for each instance.
 */
package app.home

import actions.ReadClickAction
import amen.blessed.app.base.models.VerseDetail
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.challenge.state.TodayDetail
import app.challenge.state.TodayDevotionalDetail
import app.model.BibleVersion
import app.model.PrayerType
import app.model.TaskType
import app.navigation2.DailyBlessingNavigator
import app.cybeza.ActionRunner
import collections.CollectionsRepository
import com.facebook.internal.u2bf_2
import di.DependencyResolver
import java.time.LocalDate
import progress.ProgressStore

abstract class HomeViewModel : DailyBlessingNavigator() {


    /**
     * Resolved once when the model is built; openDevotionalDetail uses it to open the verse page.
     */
    private val devotionalApi = DependencyResolver(CollectionsRepository::class.java).resolve()
    /**
     * Returns early when no page is loaded or the chosen task gives no detail, as with Night when
     * the night task state is null.
     */
    fun openPrayerDetail(prayerType: PrayerType) {
        val taskInfo =
            getTodayDetail() ?: return
        val verseDetail = when (prayerType) {
            PrayerType.Morning -> taskInfo.morningDevotionalTaskState.devotionalDetail
            PrayerType.Night -> taskInfo.nightDevotionalTaskState?.devotionalDetail
        } ?: return
        openDevotionalDetail(verseDetail)
    }

    /**
     * The when is an expression with no else, so adding a PrayerType value fails compilation here
     * until it is mapped.
     */
    fun selectDevotionalType(prayerType: PrayerType) {
        val taskType = when (prayerType) {
            PrayerType.Morning -> TaskType.MorningDevotional
            PrayerType.Night -> TaskType.NightDevotional
        }
        handleTaskType(taskType)
    }

    abstract fun reload()

    /** The page on screen, or null while it loads or after a failed load. */
    abstract fun getTodayDetail(): TodayDetail?

    /** Shows a loaded page. */
    abstract suspend fun loadPageData(detail: TodayDetail)

    private val refreshEvents = kotlinx.coroutines.flow.MutableSharedFlow<Unit>()

    /**
     * Declared above the init block so it is already set when init registers it; Kotlin runs
     * initializers and init blocks in source order.
     */
    private val timeChangeReceiver = u2bf_2(this, 8)
    /**
     * Registers on the application context, not an activity, so the receiver outlives any screen
     * and only onCleared removes it.
     */
    init {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED) //设置了系统时间
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED) //设置了系统时区
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED) //系统日期改变了
        BaseViewModel.getApp().registerReceiver(timeChangeReceiver, intentFilter)
    }

    /**
     * Must run only after init registered the receiver; unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    override fun onCleared() {
        super.onCleared()
        BaseViewModel.getApp().unregisterReceiver(timeChangeReceiver)
    }

    /**
     * verseCode joins the reference and the version's short name with a space: reference John 3:16
     * with short name KJV gives John 3:16 KJV. onClickListen is null when the main audio or its
     * URL is missing or blank, so such a detail has no listen action.
     */
    fun createDevotionalState(
        date: LocalDate,
        isAvailable: Boolean,
        bibleVersion: BibleVersion,
        verseDetail: VerseDetail,
        prayerType: PrayerType
    ): TodayDevotionalDetail {
        val verseAudioUrl = verseDetail.mainAudio?.audioUrl
        return TodayDevotionalDetail(
            verseDetail = verseDetail,
            verseCode = "${verseDetail.verseReference} ${bibleVersion.shortName}",
            bibleVersion = bibleVersion,
            prayerType = prayerType,
            isTodayVerse = isAvailable,

            onClickRead = ReadClickAction(
                scope = this,
                date = date,
                prayerType = prayerType,
                verseDetail = verseDetail
            ),
            onClickListen = if (verseAudioUrl.isNullOrBlank()) null else ActionRunner(
                scope = this, date = date, verseDetail = verseDetail
            )
        )
    }

    /**
     * Passes on only the verse detail; the rest of the devotional detail is not used, and the
     * route is always the Today page.
     */
    private fun openDevotionalDetail(devotionalDetail: TodayDevotionalDetail) {
        devotionalApi.openVerseDetail(
            app = getApp(),
            originType = PageRoute.HomeTodayPage,
            verseDetail = devotionalDetail.verseDetail
        )
    }


    val progressStore = DependencyResolver(ProgressStore::class.java).resolve()

    /** The home interstitial; the home page offers none. */
    val interstitialAd: Any? = null

    companion object {
        /** The home interstitial closed over [activity]: the page loads its data again. */
        @JvmStatic
        fun onAdDismissed(viewModel: HomeViewModel, activity: Activity) = viewModel.reload()
    }
}
