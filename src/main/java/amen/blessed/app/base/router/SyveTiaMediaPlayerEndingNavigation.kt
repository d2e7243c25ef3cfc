/*
 * Parcelable argument wrapping one non-null VerseDetail; @JvmField exposes it as a public Java
 * field with no getter.
 */
package amen.blessed.app.base.router

import amen.blessed.app.base.models.VerseDetail
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SyveTiaMediaPlayerEndingNavigation(
    @JvmField val verseDetail: VerseDetail
) : Parcelable
