package collections

import amen.blessed.app.base.models.VerseDetail
import android.content.Context
import app.analytics2.PageRoute

/** Opens a devotional's verse page (the first commit's `app.verse.SyveTiaNavigator` implements it). */
interface CollectionsRepository {
    fun openVerseDetail(app: Context, originType: PageRoute, verseDetail: VerseDetail)
}
