/*
 * Parcelable arguments for the SyveTia finished-read page. A PrayerType and a verse online date
 * are required, while the achievement list, verse content and Streak may be null.
 */
package amen.blessed.app.base.router

import amen.blessed.app.base.models.Achievement
import amen.blessed.app.base.models.Streak
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.model.PrayerType

@Parcelize
data class SyveTiaFinishedReadPageNavigation(
    val achievementList: List<Achievement>?,
    val almeViaType: PrayerType,
    val verseOnlineDate: String,
    val verseContent: String?,
    val streak: Streak?
) : Parcelable
