/*
 * Decides which screen opens a verse. A verse that is online today and not yet completed opens the
 * Flutter "/personalPlan?source=syveTia" route, and its full content and three preference flags go
 * into an intent extra. Any other verse is pushed to the native SyveTiaDetailPage with only its
 * id, time of day and analytics screen. The Flutter router is looked up once, when the navigator
 * is created.
 */
package app.verse

import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.base.router.SyveTiaDetailPageNavigation
import amen.blessed.app.flutter.internal.models.FetchSyveTiaData
import amen.blessed.app.flutter.internal.models.SyveTiaDetailData
import app.analytics2.PageRoute
import android.content.Context
import collections.CollectionsRepository as DailyVerseNavigatorContract
import di.ServiceLocator
import app.flutter.launch.FlutterRouter
import app.launch.AppPreferences
import navigation.NavigationBuilder as AppRouter

class SyveTiaNavigator : DailyVerseNavigatorContract {

    /**
     * The cast throws ClassCastException if the service locator returns something other than a
     * FlutterRouter.
     */
    val viewModel = ServiceLocator(FlutterRouter::class.java).get() as FlutterRouter

    override fun openVerseDetail(
        context: Context,
        analyticsScreen: PageRoute,
        verseDetail: VerseDetail
    ) {
        // A verse that is already completed, or that is not online today, falls through to the
        // native page.
        if (verseDetail.isOnlineToday && !verseDetail.isCompleted()) {
            viewModel.open(context, "/personalPlan?source=syveTia") {
                // The page's bridge (fetchSyveTiaData, completeAmen) reads the verse under the full class name.
                it.putExtra(
                    FetchSyveTiaData::class.java.name,
                    FetchSyveTiaData(
                        SyveTiaDetailData(
                            verseDetail.id, verseDetail.picUrl, verseDetail.bookNo, verseDetail.bookNoAlias,
                            verseDetail.chapterNo, verseDetail.verseNo, verseDetail.verseContent, verseDetail.prayer,
                            verseDetail.shortInspiration, verseDetail.inspiration, verseDetail.getIsLiked(), verseDetail.type
                        ),
                        AppPreferences.inspirationAlwaysInDepth,
                        AppPreferences.inspirationAlwaysInDepthAlreadyChosen,
                        AppPreferences.haveReadTheCommentSectionOfSyveTia
                    )
                )
            }
        } else {
            // Unlike the Flutter branch, only the identifying fields and the analytics screen
            // travel here, not the verse content.
            val id = SyveTiaDetailPageNavigation.VerseId(
                verseDetail.id,
                verseDetail.timeOfDay,
                analyticsScreen
            )
            // As in the Flutter branch, the argument is stored under the full class name of its
            // type.
            AppRouter.push("SyveTiaDetailPage")
                .put(SyveTiaDetailPageNavigation.VerseId::class.java.name, id)
                .navigate()
        }
    }
}
