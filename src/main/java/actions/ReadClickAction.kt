/*
 * On a devotional card's read click, invoke first reports a click task event for the card's date,
 * then resolves the collections repository and opens the verse detail from the home today page
 * with the application context.
 */
package actions

import amen.blessed.app.base.models.VerseDetail
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.challenge.state.TodayTaskViewModel
import app.model.PrayerType
import app.model.TaskType
import collections.CollectionsRepository
import di.DependencyResolver
import java.time.LocalDate

/** A devotional card's read action: reports the click, then opens the devotional's verse page. */
class ReadClickAction(
    private val scope: TodayTaskViewModel,
    private val date: LocalDate,
    private val prayerType: PrayerType,
    private val verseDetail: VerseDetail,
) : () -> Unit {
    override fun invoke() {
        // Morning maps to MorningDevotional; every other prayer type maps to NightDevotional.
        val taskType = if (prayerType == PrayerType.Morning) TaskType.MorningDevotional else TaskType.NightDevotional
        TodayTaskViewModel.trackTaskEvent(date, taskType, "click")
        val repository = DependencyResolver(CollectionsRepository::class.java).resolve() as CollectionsRepository
        repository.openVerseDetail(BaseViewModel.getApp(), PageRoute.HomeTodayPage, verseDetail)
    }
}
