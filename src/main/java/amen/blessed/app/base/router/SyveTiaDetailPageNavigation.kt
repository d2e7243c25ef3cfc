/*
 * Parcelable arguments for the SyveTia detail page, which pick its content either by a date string
 * or by a verse id.
 */
package amen.blessed.app.base.router

import app.analytics2.PageRoute
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.model.PrayerType

/**
 * Every variant must supply a PrayerType and a source PageRoute, so callers can read both without
 * knowing which variant they hold.
 */
sealed class SyveTiaDetailPageNavigation : Parcelable {
    abstract val prayerType: PrayerType
    abstract val source: PageRoute

    @Parcelize
    data class Date(val date: String, override val prayerType: PrayerType, override val source: PageRoute) :
        SyveTiaDetailPageNavigation(), Parcelable

    @Parcelize
    data class VerseId(val verseId: Long, override val prayerType: PrayerType, override val source: PageRoute) :
        SyveTiaDetailPageNavigation(), Parcelable
}
