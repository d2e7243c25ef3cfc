/*
 * Bundles today's devotional verse, its code, Bible version and prayer type, plus a read action
 * and an optional listen callback.
 */
package app.challenge.state

import amen.blessed.app.base.models.VerseDetail
import app.model.BibleVersion
import app.model.PrayerType
import app.ui.callbacks.ClickAction

data class TodayDevotionalDetail(
    val verseDetail: VerseDetail,
    val verseCode: String,
    val bibleVersion: BibleVersion,
    val prayerType: PrayerType,
    val isTodayVerse: Boolean,
    val onClickRead: ClickAction,
    val onClickListen: (() -> Unit)?,
)
