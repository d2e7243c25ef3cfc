package app.home

import amen.blessed.app.base.models.VerseDetail
import app.challenge.state.TodayDetail
import app.challenge.state.TodayDevotionalDetail
import app.model.BibleVersion
import app.model.PrayerType
import app.model.TaskType

// The home view model's calls under the names its code uses.

/** A version's short name, as the devotional card shows it. */
val BibleVersion.shortName: String get() = code

fun HomeViewModel.currentTodayDetail(): TodayDetail? = getTodayDetail()

fun HomeViewModel.onDailyTaskChanged(taskType: TaskType) = handleTaskType(taskType)

/** A devotional card's data: [metadata] is the verse reference with the version's short name. */
fun TodayDevotionalDetail(
    verseDetail: VerseDetail,
    metadata: CharSequence,
    bibleVersion: BibleVersion,
    prayerType: PrayerType,
    atAvailableDate: Boolean,
    onClickTask: () -> Unit,
    oneClickCompletion: (() -> Unit)?,
) = TodayDevotionalDetail(
    verseDetail = verseDetail,
    verseCode = metadata.toString(),
    bibleVersion = bibleVersion,
    prayerType = prayerType,
    isTodayVerse = atAvailableDate,
    onClickRead = onClickTask,
    onClickListen = oneClickCompletion,
)
