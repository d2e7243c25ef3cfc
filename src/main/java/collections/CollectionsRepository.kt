package collections

import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.base.router.SyveTiaDetailPageNavigation
import android.content.Context
import app.analytics2.PageRoute
import app.model.PrayerType
import navigation.NavigationBuilder

/** Opens a devotional's verse page. */
interface CollectionsRepository {
    fun openVerseDetail(app: Context, originType: PageRoute, verseDetail: VerseDetail)
}

/** The verse page opens on the verse's id; verses of type 2 are the night prayer's. */
class CollectionsRepositoryImpl : CollectionsRepository {
    override fun openVerseDetail(app: Context, originType: PageRoute, verseDetail: VerseDetail) {
        val prayerType = if (verseDetail.type == 2) PrayerType.Night else PrayerType.Morning
        val navigation = SyveTiaDetailPageNavigation.VerseId(verseDetail.id, prayerType, originType)
        NavigationBuilder.build("SyveTiaDetailPage").put(SyveTiaDetailPageNavigation::class.java.name, navigation).go()
    }
}
