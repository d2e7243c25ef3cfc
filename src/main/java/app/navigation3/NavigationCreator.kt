/*
 * Rebuilds page-navigation objects from a Parcel for a single target class chosen by the integer
 * creatorType. createFromParcel switches on that integer and reads the class's constructor
 * arguments one by one from the parcel. Some are primitives, some are enum names, and some are
 * nested Parcelables read through their own creators. newArray switches on the same integer to
 * build typed arrays. Any creatorType outside 0 to 28 falls through to WebViewPageNavigation in
 * both methods, so the two when blocks must keep the same numbering.
 */
package app.navigation3

import amen.blessed.app.base.models.Achievement
import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.base.models.LantaRenDetail
import amen.blessed.app.base.router.AchievementTransparentPageNavigation
import amen.blessed.app.base.router.AppWidgetGuidePageNavigation
import amen.blessed.app.base.router.BibleDownloadPageNavigation
import amen.blessed.app.base.router.BibleSelectorPageNavigation
import amen.blessed.app.base.router.BillingAdPageNavigation
import amen.blessed.app.base.router.BillingPremiumPageNavigation
import amen.blessed.app.base.router.ChatSettingsPageNavigation
import amen.blessed.app.base.router.ChatroomFeedbackPageNavigation
import amen.blessed.app.base.router.ConversationPageNavigation
import amen.blessed.app.base.router.DailyBlessingDetailPageNavigation
import amen.blessed.app.base.router.DailyBlessingFeedbackPageNavigation
import amen.blessed.app.base.router.DailyBlessingPageNavigation
import amen.blessed.app.base.router.SyveTiaFinishedReadPageNavigation
import amen.blessed.app.base.router.SyveTiaMediaPlayerEndingNavigation
import amen.blessed.app.base.router.EditorRoomPageAction
import amen.blessed.app.base.router.EditorRoomPageNavigation
import amen.blessed.app.base.router.EditorSchedulePageNavigation
import amen.blessed.app.base.router.FollowersPageNavigation
import amen.blessed.app.base.router.FollowingPageNavigation
import amen.blessed.app.base.router.MyBalancePageNavigation
import amen.blessed.app.base.router.PersonalAchievementPageNavigation
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import amen.blessed.app.base.router.PlanCategoriesNavigation
import amen.blessed.app.base.router.PlanDetailNavigation
import amen.blessed.app.base.router.PrayerHomePageNavigation
import amen.blessed.app.base.router.RandomVersePageNavigation
import amen.blessed.app.base.router.StreakCalendarPageNavigation
import amen.blessed.app.base.router.StreakCheckPageNavigation
import amen.blessed.app.base.router.StreakGoalSettingPageNavigation
import amen.blessed.app.base.router.LantaRenPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction

import android.os.Parcel
import android.os.Parcelable

import app.analytics2.PageRoute
import app.model.PrayerType
import kotlinx.parcelize.parcelableCreator

/** Parcelable creator shared by the navigation classes; [creatorType] selects which one is built. */
class NavigationCreator(val creatorType: Int) : Parcelable.Creator<Any> {
    /**
     * A Parcel is read in sequence, so each branch must read its fields in exactly the order and
     * types they were written. Kotlin evaluates named arguments in the order they appear at the
     * call site, so reordering the arguments of any constructor call below changes the read order
     * and misaligns every later field.
     */
    override fun createFromParcel(source: Parcel): Any {
        return when (creatorType) {
            // PageRoute.valueOf throws IllegalArgumentException when the stored string is not a
            // constant name, and the !! throws when the string was written as null.
            0 -> AchievementTransparentPageNavigation(
                analyticsScreen = PageRoute.valueOf(source.readString()!!),
                achievementList = let {
                    // The list is stored as a count followed by that many Achievement records; a
                    // count of 0 yields an empty list, and a negative count makes the ArrayList
                    // constructor throw.
                    val size = source.readInt()
                    ArrayList<Achievement>(size).apply {
                        repeat(size) {
                            // Each Achievement.CREATOR call reads one record and leaves the parcel
                            // positioned at the next one, so the loop reads exactly `size` records
                            // and no more.
                            add(
                                Achievement.CREATOR.createFromParcel(source)
                            )
                        }
                    }
                },
            )

            1 -> AppWidgetGuidePageNavigation(
                source = source.readString()!!,
            )

            // Positional arguments: a string first, then an int.
            2 -> BibleDownloadPageNavigation(
                source.readString()!!,
                source.readInt(),
            )

            // The book arrives as a string, while the chapter and verse arrive as ints.
            3 -> BibleSelectorPageNavigation(
                bookNo = source.readString()!!,
                chapterNo = source.readInt(),
                verseNo = source.readInt(),
            )

            4 -> BillingAdPageNavigation(
                source = PageRoute.valueOf(source.readString()!!),
            )

            5 -> BillingPremiumPageNavigation(
                fromPage = PageRoute.valueOf(source.readString()!!),
            )

            6 -> ChatSettingsPageNavigation(
                userId = source.readLong(),
            )

            // Both ids are nullable, so a null written for either one comes back as null and no
            // check is made.
            7 -> ChatroomFeedbackPageNavigation(
                roomId = source.readString(),
                hostId = source.readString(),
            )

            // The user id is read as a long before the three strings; the route name comes last.
            8 -> ConversationPageNavigation(
                userId = source.readLong(),
                userName = source.readString()!!,
                userAvatar = source.readString()!!,
                source = PageRoute.valueOf(source.readString()!!),
            )

            9 -> DailyBlessingDetailPageNavigation(
                id = source.readLong(),
            )

            // The route is read first, then a required pop-condition string.
            10 -> DailyBlessingFeedbackPageNavigation(
                source = PageRoute.valueOf(source.readString()!!),
                popCondition = source.readString()!!,
            )

            // The order is year, month, day, as the writer puts them.
            11 -> DailyBlessingPageNavigation(
                year = source.readInt(),
                month = source.readInt(),
                day = source.readInt(),
            )

            // The list is prefixed by a presence int. If it is 0, the list is null and no count
            // follows. Otherwise a count and the records follow, for example 1, 2, Achievement,
            // Achievement for a two-item list.
            12 -> SyveTiaFinishedReadPageNavigation(
                achievementList = if (source.readInt() == 0) null else let {
                    val size1 = source.readInt()
                    ArrayList<Achievement>(size1).apply {
                        repeat(size1) {
                            add(
                                Achievement.CREATOR.createFromParcel(source)
                            )
                        }
                    }
                },
                almeViaType = PrayerType.valueOf(source.readString()!!),
                verseOnlineDate = source.readString()!!,
                verseContent = source.readString(),
                streak = if (source.readInt() == 0) null else Streak.CREATOR.createFromParcel(
                    source
                ),
            )

            // VerseDetail is read through the creator that kotlinx.parcelize generates for it,
            // then wrapped in the navigation object.
            13 -> parcelableCreator<VerseDetail>().createFromParcel(source).let {
                SyveTiaMediaPlayerEndingNavigation(
                    verseDetail = it
                )
            }

            // readParcelable reads a class name stored ahead of the object and resolves it with
            // this class loader; the !! turns a stored null into an exception.
            14 -> EditorRoomPageNavigation(
                action = source.readParcelable<EditorRoomPageAction>(EditorRoomPageNavigation::class.java.classLoader)!!
            )

            // Booleans are stored as ints, and any nonzero value counts as true. scheduleId uses a
            // presence int, so 0 gives null and 1 is followed by the long id.
            15 -> EditorSchedulePageNavigation(
                edit = source.readInt() != 0,
                scheduleId = if (source.readInt() == 0) null else source.readLong(),
                roomId = source.readString()!!,
                roomCover = source.readString(),
                roomTheme = source.readString(),
                description = source.readString(),
                greetings = source.readString(),
                startTimeMillis = source.readLong(),
                liveDurationMinute = source.readLong(),
            )

            // The target id is read as a long before the route name.
            16 -> FollowersPageNavigation(
                targetId = source.readLong(),
                source = PageRoute.valueOf(source.readString()!!),
            )

            // The long id comes first, then the required user name, then the route.
            17 -> FollowingPageNavigation(
                targetId = source.readLong(),
                targetUserName = source.readString()!!,
                source = PageRoute.valueOf(source.readString()!!),
            )

            18 -> MyBalancePageNavigation(
                source = PageRoute.valueOf(source.readString()!!),
            )

            // The user id comes first here and the name may be null, unlike case 20, which reads
            // the route first.
            19 -> PersonalAchievementPageNavigation(
                userId = source.readLong(),
                userName = source.readString(),
            )

            // The order is route, then long id, then nullable name; this differs from case 19.
            20 -> PersonalProfilePageNavigation(
                source = PageRoute.valueOf(source.readString()!!),
                userId = source.readLong(),
                fullName = source.readString(),
            )

            21 -> PlanCategoriesNavigation(
                source = PageRoute.valueOf(source.readString()!!),
            )

            // The route is read before the plan id.
            22 -> PlanDetailNavigation(
                source = PageRoute.valueOf(source.readString()!!),
                planId = source.readLong(),
            )

            // The route is optional, marked by a presence int. For example, the ints 0, 1, 0 give
            // a null source, isFromPush true and autoOpenSummaryDialog false.
            23 -> PrayerHomePageNavigation(
                source = if (source.readInt() == 0) null else PageRoute.valueOf(source.readString()!!),
                isFromPush = source.readInt() != 0,
                autoOpenSummaryDialog = source.readInt() != 0,
            )

            // The route is required, while the verse is preceded by a presence int and is null
            // when that int is 0.
            24 -> RandomVersePageNavigation(
                source = PageRoute.valueOf(source.readString()!!),
                verse = if (source.readInt() == 0) null else AppWidgetRandomBibleVerse.CREATOR.createFromParcel(
                    source
                ),
            )

            25 -> StreakCalendarPageNavigation(
                selectedDate = source.readString()!!,
            )

            // Unlike case 12, the streak here has no presence int and is always read as a full
            // Streak record.
            26 -> StreakCheckPageNavigation(
                source = source.readString()!!,
                streak = Streak.CREATOR.createFromParcel(source),
            )

            // Both counts are longs, read with the accrued streak count before the goal days.
            27 -> StreakGoalSettingPageNavigation(
                accrueStreakCount = source.readLong(),
                goalDays = source.readLong(),
            )

            // The room detail record is read before the source string and the two int-encoded
            // flags, so its creator must consume exactly its own bytes.
            28 -> LantaRenPageNavigation(
                roomDetail = LantaRenDetail.CREATOR.createFromParcel(source),
                source = source.readString()!!,
                screenRecorder = source.readInt() != 0,
                finishPageBackToRoomList = source.readInt() != 0,
            )

            else -> WebViewPageNavigation(
                source.readParcelable<WebViewPageNavigationAction>(WebViewPageNavigation::class.java.classLoader)!!
            )
        }
    }

    /**
     * Returns an array of `size` nulls typed to the class that the same creatorType builds, for
     * example creatorType 7 with size 3 gives three null ChatroomFeedbackPageNavigation slots. The
     * else branch matches the WebView fallback in createFromParcel.
     */
    override fun newArray(size: Int): Array<out Any?> = when (creatorType) {
        0 -> arrayOfNulls<AchievementTransparentPageNavigation>(size)
        1 -> arrayOfNulls<AppWidgetGuidePageNavigation>(size)
        2 -> arrayOfNulls<BibleDownloadPageNavigation>(size)
        3 -> arrayOfNulls<BibleSelectorPageNavigation>(size)
        4 -> arrayOfNulls<BillingAdPageNavigation>(size)
        5 -> arrayOfNulls<BillingPremiumPageNavigation>(size)
        6 -> arrayOfNulls<ChatSettingsPageNavigation>(size)
        7 -> arrayOfNulls<ChatroomFeedbackPageNavigation>(size)
        8 -> arrayOfNulls<ConversationPageNavigation>(size)
        9 -> arrayOfNulls<DailyBlessingDetailPageNavigation>(size)
        10 -> arrayOfNulls<DailyBlessingFeedbackPageNavigation>(size)
        11 -> arrayOfNulls<DailyBlessingPageNavigation>(size)
        12 -> arrayOfNulls<SyveTiaFinishedReadPageNavigation>(size)
        13 -> arrayOfNulls<SyveTiaMediaPlayerEndingNavigation>(size)
        14 -> arrayOfNulls<EditorRoomPageNavigation>(size)
        15 -> arrayOfNulls<EditorSchedulePageNavigation>(size)
        16 -> arrayOfNulls<FollowersPageNavigation>(size)
        17 -> arrayOfNulls<FollowingPageNavigation>(size)
        18 -> arrayOfNulls<MyBalancePageNavigation>(size)
        19 -> arrayOfNulls<PersonalAchievementPageNavigation>(size)
        20 -> arrayOfNulls<PersonalProfilePageNavigation>(size)
        21 -> arrayOfNulls<PlanCategoriesNavigation>(size)
        22 -> arrayOfNulls<PlanDetailNavigation>(size)
        23 -> arrayOfNulls<PrayerHomePageNavigation>(size)
        24 -> arrayOfNulls<RandomVersePageNavigation>(size)
        25 -> arrayOfNulls<StreakCalendarPageNavigation>(size)
        26 -> arrayOfNulls<StreakCheckPageNavigation>(size)
        27 -> arrayOfNulls<StreakGoalSettingPageNavigation>(size)
        // The last numbered type, 28, has to match case 28 in createFromParcel; a new type added
        // above needs a branch in both methods.
        28 -> arrayOfNulls<LantaRenPageNavigation>(size)
        else -> arrayOfNulls<WebViewPageNavigation>(size)
    }
}
