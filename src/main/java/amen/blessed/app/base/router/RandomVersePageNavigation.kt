/*
 * Carries a page route source and a verse that may be null as one Parcelable page argument.
 */
package amen.blessed.app.base.router

import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import app.analytics2.PageRoute
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RandomVersePageNavigation(
    val source: PageRoute,
    val verse: AppWidgetRandomBibleVerse?,
) : Parcelable {

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int = 0
}
