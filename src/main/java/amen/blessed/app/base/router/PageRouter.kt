/*
 * Turns app entry requests, either a deep-link url or ready-made navigation targets, into screen
 * navigation. handleDeepLink parses a blessedApp url into at most one MainPageNavigation and one
 * NewTaskPageNavigation, or launches a background coroutine for resumed reminders. It then hands
 * both targets to routeOrStart. routeOrStart navigates in place when the main activity is open and
 * no blocking screen is showing. Otherwise it parks the targets in pendingMainPage and
 * pendingNewTaskPage (only if nothing blocks) and starts StartupActivity. navigateTo maps each
 * NewTaskPageNavigation variant to a NavigationBuilder page, a PathHelper path or a coroutine on
 * the app scope.
 */
package amen.blessed.app.base.router

import amen.blessed.app.main.internal.terms.TermsOfServiceActivity
import amen.blessed.app.onboarding.internal.OnboardingActivity
import amen.blessed.app.prayer.internal.blessing.main.DailyBlessingActivity
import amen.blessed.app.prayer.internal.prayer.PrayerActivity
import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import amen.blessed.app.quiz.internal.home.logic.QuizHomePageNavigation
import amen.blessed.app.room.internal.editor.EditorRoomActivity
import amen.blessed.app.room.internal.faqs.FAQsActivity
import amen.blessed.app.room.internal.feedback.ChatroomFeedbackActivity
import amen.blessed.app.room.internal.room.LantaRenActivity
import amen.blessed.app.startup.internal.StartupActivity
import amen.blessed.app.verse.internal.media.SyveTiaMediaPlayerEndingActivity
import app.analytics2.PageRoute
import appstate.RouterState
import blessing.BlessingEntry
import com.facebook.appevents.u2c8_2
import syvetia.TodaySyveTiaCoroutine
import deeplink.ReminderPath
import di.DependencyResolver
import entry.OnboardingEntry
import entry.StartupEntry
import entry.TermsEntry
import event.EventLauncher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.navigation3.PathHelper
import navigation.NavigationBuilder
import prayer.PrayerEntry
import navigation.QuizNavigator
import room.RoomEntry
import navigation.NavigationRouter
import app.launch.ActivityTracker
import app.launch.AppCoroutineScope.INSTANCE as AppScope
import verse.DailyVerseEntry

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import kotlinx.coroutines.Dispatchers

/**
 * A singleton, so the pending fields and the flow are process-wide state shared by every caller.
 */
object PageRouter {

    /**
     * Resolved once, when the object is first initialized.
     */
    @JvmField
    val navigationRouter: NavigationRouter = DependencyResolver(NavigationRouter::class.java).resolve()
    /**
     * Built with default arguments, so there is no replay: values emitted while nobody collects
     * are lost. navigationFlow is the same mutable instance, not a read-only view.
     */
    val navigationChannel = MutableSharedFlow<Any>()
    val navigationFlow = navigationChannel

    // Navigation kept until the startup flow has brought up the main screen
    var pendingMainPage: MainPageNavigation? = null
    /**
     * Counterpart of pendingMainPage for new-task targets; set and cleared only inside
     * routeOrStart.
     */
    var pendingNewTaskPage: NewTaskPageNavigation? = null
    @JvmStatic
    @JvmOverloads
    fun routeOrStart(context: Context, mainPage: MainPageNavigation? = null, newTaskPage: NewTaskPageNavigation? = null) {
        // Both fields are cleared on every call, so a target parked by an earlier call cannot
        // outlive a newer request, even one with no targets.
        pendingMainPage = null
        pendingNewTaskPage = null
        // With both targets null, such as a plain launch or an unrecognised url, control falls
        // through to starting StartupActivity.
        val hasDeepLinkRequest = mainPage != null || newTaskPage != null
        if (hasDeepLinkRequest) {
            // From a widget the targets are dropped, not parked: the pending fields stay null and
            // only the startup screen opens.
            if (RouterState.isFromWidget.get()) {
                startStartupActivity(context)
                return
            }
            // Used as a class-name prefix below; the !! throws if the name is null.
            val packageName = u2c8_2.ʼ.packageName
            // A tracked activity whose class lies outside the app's package
            val foreignActivity = ActivityTracker.activities.firstOrNull { reference ->
                val name = reference.get()?.javaClass?.name
                // Unreleased references and blank names never count as foreign. A prefix match
                // means classes in any subpackage of the app count as the app's own.
                name != null && !name.isBlank() && !name.startsWith(packageName!!)
            }
            // Navigate in place only while none of these screens is open
            if (foreignActivity == null &&
                DependencyResolver(OnboardingEntry::class.java).resolve().let { listOf(OnboardingActivity::class.java).none { activityClass -> ActivityTracker.isActivityOpen(activityClass) } } &&
                DependencyResolver(DailyVerseEntry::class.java).resolve().let { !ActivityTracker.isActivityOpen(SyveTiaMediaPlayerEndingActivity::class.java) } &&
                DependencyResolver(TermsEntry::class.java).resolve().let { !ActivityTracker.isActivityOpen(TermsOfServiceActivity::class.java) } &&
                DependencyResolver(BlessingEntry::class.java).resolve().let { !ActivityTracker.isActivityOpen(DailyBlessingActivity::class.java) } &&
                DependencyResolver(RoomEntry::class.java).resolve().let {
                    listOf(LantaRenActivity::class.java, EditorRoomActivity::class.java, FAQsActivity::class.java, ChatroomFeedbackActivity::class.java)
                        .none { activityClass -> ActivityTracker.isActivityOpen(activityClass) }
                } &&
                DependencyResolver(PrayerEntry::class.java).resolve().let { listOf(PrayerActivity::class.java).none { activityClass -> ActivityTracker.isActivityOpen(activityClass) } } &&
                DependencyResolver(QuizNavigator::class.java).resolve().let { !ActivityTracker.isActivityOpen(QuizChallengeActivity::class.java) }) {
                // If both targets are set, only mainPage is used and newTaskPage is discarded.
                if (ActivityTracker.isMainActivityOpen) {
                    if (mainPage != null) {
                        // Each NavigationBuilder call in this file stores its payload under the
                        // payload class's name.
                        NavigationBuilder.of("MainPage").putSerializable(MainPageNavigation::class.java.name, mainPage).navigate()
                        return
                    }
                    if (newTaskPage != null) {
                        navigateTo(newTaskPage)
                    }
                    return
                }
                // Reached only when nothing blocks but the main activity is closed; startup then
                // finds these targets. When a blocking screen is open, nothing is parked and
                // startup opens with both fields null.
                pendingMainPage = mainPage
                pendingNewTaskPage = newTaskPage
            }
        }
        // Shared exit for a request with no targets, a blocked request and a parked request.
        startStartupActivity(context)
    }

    @JvmStatic
    fun handleDeepLink(context: Context, url: String) {
        // A blank url, or a scheme other than exactly "blessedApp", leaves both targets null, so
        // routeOrStart just starts StartupActivity.
        var mainPage: MainPageNavigation? = null
        var newTaskPage: NewTaskPageNavigation? = null
        val uri = url.takeUnless { it.isBlank() }?.let(Uri::parse)
        if (uri != null && uri.scheme == "blessedApp") {
            // Both when blocks switch on this same path, so one url can yield a main page and a
            // new-task page together. The chat reminder paths appear in both, split by isResume.
            val path = ReminderPath.build(uri.host, uri.path)
            mainPage = when (path) {
                "bible/selectBible" -> MainPageNavigation.Bible
                "bible/verseDetail" -> MainPageNavigation.Home
                "premium/main" -> MainPageNavigation.Explore
                "room/preview" -> MainPageNavigation.FellowshipPreviewLive("push")
                "main/fellowshipLive" -> MainPageNavigation.FellowshipLive("push")
                "chat/anchorBroadcastReminder" -> {
                    val roomId = uri.getQueryParameter("roomId")
                    val roomImage = uri.getQueryParameter("headPic")
                    val roomTitle = uri.getQueryParameter("title")
                    val roomSubtitle = uri.getQueryParameter("subtitle")
                    // toBooleanStrictOrNull accepts only "true" or "false" exactly; "True", "1" or
                    // a missing parameter give null.
                    val showType = uri.getQueryParameter("showType")?.toBooleanStrictOrNull()
                    val isResume = uri.getQueryParameter("isResume")?.toBooleanStrictOrNull()
                    // Resumed reminders with a room id run on the IO dispatcher and produce no
                    // main page. isResume false is handled in the second when; with null, neither
                    // block acts.
                    if (roomId != null && isResume == true) {
                        AppScope.launch(Dispatchers.IO) { chatAnchorBroadcastCoroutine(roomId, roomImage, roomTitle, roomSubtitle, showType) }
                    }
                    null
                }

                "chat/roomList", "chat/roomDetail", "chat/appStart" -> {
                    val showType = uri.getQueryParameter("showType")?.toBooleanStrictOrNull()
                    val isResume = uri.getQueryParameter("isResume")?.toBooleanStrictOrNull()
                    // Both flags must be true here; the "pop" source strings separate this popup
                    // case from the push case at the second block.
                    if (isResume == true && showType == true) {
                        val reminderTarget = ReminderTargetFactory.parseReminderTarget(
                            uri,
                            path,
                            "reserved_live_reminder_pop",
                            "reserved_advanced_reminder_pop",
                        )
                        // A null target means the reminder could not be parsed, so nothing is
                        // launched.
                        if (reminderTarget != null) {
                            AppScope.launch(Dispatchers.IO) { lantaRenReminderCoroutine(reminderTarget) }
                        }
                    }
                    null
                }

                else -> null
            }
            // Example: path "daily/devotion" with id=42 gives CyriRenDetail(42), while id=abc
            // fails toLongOrNull and gives no new-task page. "premium/planDetail" likewise drops a
            // non-numeric planId.
            newTaskPage = when (path) {
                "prayer/new" -> NewTaskPageNavigation.Prayer(isFromPush = true, autoOpenSummaryDialog = true)
                "prayer/list" -> NewTaskPageNavigation.Prayer(isFromPush = true, autoOpenSummaryDialog = false)
                "quiz/homePage" -> NewTaskPageNavigation.QuizIfAnswerNoExit(source = null)
                // A url still encoded once more (no "://" after the query's own decoding) is decoded again.
                "main/webView" -> uri.getQueryParameter("url").takeUnless { it.isNullOrBlank() }?.let { if ("://" in it) it else runCatching { Uri.decode(it) }.getOrNull() }?.takeIf { !it.isBlank() }?.let { url -> NewTaskPageNavigation.Web(url = url) }
                "user/achievementDetail" -> NewTaskPageNavigation.StartActivity("AchievementPage")
                "daily/devotion" -> uri.getQueryParameter("id")?.takeUnless { it.isNullOrEmpty() }?.toLongOrNull()?.let { NewTaskPageNavigation.CyriRenDetail(cyriRenId = it) }
                "premium/planDetail" -> uri.getQueryParameter("planId")?.toLongOrNull()?.let(NewTaskPageNavigation::PlanDetail)
                "room/detail" -> uri.getQueryParameter("id")?.takeUnless { it.isBlank() }?.let { NewTaskPageNavigation.LantaRen(roomId = it) }
                "message/reply" -> NewTaskPageNavigation.ReplyMessages
                "message/like" -> NewTaskPageNavigation.LikeMessages
                "message/conversation" -> uri.getQueryParameter("fromUserId")?.takeUnless { it.isNullOrEmpty() }?.let { NewTaskPageNavigation.Conversation(userId = it) }
                "chat/anchorBroadcastReminder" -> {
                    val roomId = uri.getQueryParameter("roomId")
                    val roomImage = uri.getQueryParameter("headPic")
                    val roomTitle = uri.getQueryParameter("title")
                    val roomSubtitle = uri.getQueryParameter("subtitle")
                    val showType = uri.getQueryParameter("showType")?.toBooleanStrictOrNull()
                    val isResume = uri.getQueryParameter("isResume")?.toBooleanStrictOrNull()
                    // Missing strings become empty and a missing or invalid showType counts as
                    // false, so only roomId and isResume=false are required.
                    if (roomId != null && isResume == false) NewTaskPageNavigation.ChatAnchorBroadcastReminder(
                        roomId = roomId,
                        headPic = roomImage.orEmpty(),
                        title = roomTitle.orEmpty(),
                        subtitle = roomSubtitle.orEmpty(),
                        showAppNotification = showType == true,
                    ) else null
                }

                "chat/roomList", "chat/roomDetail", "chat/appStart" -> {
                    val isResume = uri.getQueryParameter("isResume")?.toBooleanStrictOrNull()
                    // Only an explicit false qualifies; the parsed target is stamped with the
                    // current time as its creation time.
                    if (isResume == false) {
                        ReminderTargetFactory.parseReminderTarget(
                            uri,
                            path,
                            "reserved_live_reminder_push",
                            "reserved_advanced_reminder_push",
                        )?.let { NewTaskPageNavigation.LantaRenReminder(creationTime = System.currentTimeMillis(), target = it) }
                    } else null
                }

                else -> null
            }
        }
        // Called even when both targets are null, so every deep link at least brings up
        // StartupActivity.
        routeOrStart(context, mainPage = mainPage, newTaskPage = newTaskPage)
    }

    fun startStartupActivity(context: Context){
        DependencyResolver(StartupEntry::class.java).resolve()
        // makeMainActivity yields an ACTION_MAIN, CATEGORY_LAUNCHER intent aimed at
        // StartupActivity. NEW_TASK lets it start from a context that is not an activity.
        val intent = Intent.makeMainActivity(ComponentName(context, StartupActivity::class.java))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Performs a new-task target once a screen can navigate: routeOrStart calls it with the main
     * activity open. Suspending targets are launched on the app scope, so this returns before they
     * finish.
     */
    fun navigateTo(router: NewTaskPageNavigation) {
        when (router) {
            is NewTaskPageNavigation.Conversation -> {
                // A user id with any non-digit is ignored without navigating; otherwise it becomes
                // a Long, with empty name fields and AppPush as the route.
                if (TextUtils.isDigitsOnly(router.userId)) {
                    NavigationBuilder.of("ConversationPage").putSerializable(ConversationPageNavigation::class.java.name, ConversationPageNavigation(router.userId.toLong(), "", "", PageRoute.AppPush)).navigate()
                }
            }

            NewTaskPageNavigation.LikeMessages -> PathHelper.processPath("LikeMessagesPage")
            NewTaskPageNavigation.ReplyMessages -> PathHelper.processPath("ReplyMessagesPage")
            is NewTaskPageNavigation.ChatAnchorBroadcastReminder -> {
                // The launch's own CoroutineScope is handed to the coroutine together with the
                // target.
                AppScope.launch { chatAnchorReminderPushCoroutine(this, router) }
            }

            is NewTaskPageNavigation.LantaRenReminder -> {
                AppScope.launch { lantaRenTargetCoroutine(router) }
            }

            is NewTaskPageNavigation.CyriRenDetail -> {
                // Opens the same page as the CyriRen branch below, but keyed by the id class
                // instead of the date class.
                NavigationBuilder.of("CyriRenDetailPage").putSerializable(CyriRenDetailPageNavigation.CyriRenId::class.java.name, CyriRenDetailPageNavigation.CyriRenId(wallId = router.cyriRenId)).navigate()
            }

            is NewTaskPageNavigation.CyriRen -> {
                NavigationBuilder.of("CyriRenDetailPage").putSerializable(CyriRenDetailPageNavigation.Date::class.java.name, CyriRenDetailPageNavigation.Date(date = router.date)).navigate()
            }

            is NewTaskPageNavigation.LantaRen -> {
                AppScope.launch { lantaRenPushCoroutine(this, router) }
            }

            is NewTaskPageNavigation.Event -> {
                // Handing the event url to the resolved EventLauncher is the only step taken here.
                DependencyResolver(EventLauncher::class.java).resolve().open(router.eventWebUrl)
            }

            is NewTaskPageNavigation.PlanDetail -> {
                // The source is always Other here, whatever opened the plan.
                NavigationBuilder.of("PlanDetailPage").putSerializable(PlanDetailNavigation::class.java.name, PlanDetailNavigation(planId = router.planId, source = PageRoute.Other)).navigate()
            }

            is NewTaskPageNavigation.Prayer -> NavigationBuilder.of("PrayerHomePage").putSerializable(PrayerHomePageNavigation::class.java.name, PrayerHomePageNavigation(null, isFromPush = router.isFromPush, autoOpenSummaryDialog = router.autoOpenSummaryDialog)).navigate()
            is NewTaskPageNavigation.QuizIfAnswerNoExit -> {
                DependencyResolver(QuizNavigator::class.java).resolve()
                // Mirrors the check in routeOrStart: the quiz home opens only while no quiz
                // challenge is showing.
                if (!ActivityTracker.isActivityOpen(QuizChallengeActivity::class.java)) {
                    DependencyResolver(QuizNavigator::class.java).resolve()
                    // Deep links always reach this branch with a null source.
                    NavigationBuilder.of("QuizHomePage").putSerializable(QuizHomePageNavigation::class.java.name, QuizHomePageNavigation.Normal(router.source)).navigate()
                }
            }

            is NewTaskPageNavigation.RandomVerse -> {
                NavigationBuilder.of("BibleRandomVersePage").putSerializable(RandomVersePageNavigation::class.java.name, RandomVersePageNavigation(source = router.source, verse = router.verse)).navigate()
            }

            is NewTaskPageNavigation.StartActivity -> PathHelper.processPath(router.path)
            is NewTaskPageNavigation.Web -> NavigationBuilder.of("WebViewPage").putSerializable(WebViewPageNavigation::class.java.name, WebViewPageNavigation(WebViewPageNavigationAction.Common(router.url))).navigate()
            is NewTaskPageNavigation.TodaySyveTia -> {
                // The coroutine object is built and invoked inside the app scope, so it is not
                // tied to any screen's lifetime.
                AppScope.launch { TodaySyveTiaCoroutine(router.source, router.prayerType).invoke() }
            }

            is NewTaskPageNavigation.DailyBlessing -> {
                // The prepared navigation object is forwarded unchanged under its class name.
                NavigationBuilder.of("DailyBlessingPage").putSerializable(DailyBlessingPageNavigation::class.java.name, router.navigation).navigate()
            }
        }
    }
}
