// Stand-in for DRouter's route and service tables (written by DRouter's Gradle plugin in a Gradle
// build): every @Router(path = ...) of the app, with the activity that shows it; and the services the
// app looks up, with their implementations. Classes are named, not referenced, and loaded when a page
// is started or a service is asked for.
package com.didi.drouter.store;

import java.util.HashMap;
import java.util.Map;

public final class RouterStore {
    private RouterStore() {}

    /**
     * The prefix is added to route classes only. Service names below are stored exactly as
     * written.
     */
    private static final String APP = "amen.blessed.app.";

    /** Page path to activity class name. */
    public static final Map<String, String> routes = new HashMap<>();

    /** Service interface name to implementation class name. */
    public static final Map<String, String> services = new HashMap<>();

    static {
        // Keys must equal the path given to DRouter.build exactly, because Request.start does a
        // plain map lookup. DRouter itself matches the request URI's scheme, host and path.
        String[] table = {
            "AboutPage", "settings.internal.about.AboutActivity",
            "AchievementPage", "achievement.internal.AchievementActivity",
            "AchievementTransparentPage", "achievement.internal.AchievementTransparentActivity",
            "AppWidgetGuidePage", "personal.internal.widget.AppWidgetGuideActivity",
            "BalanceHistoryPage", "room.internal.pay.history.BalanceHistoryActivity",
            "BibleBookmarksPage", "bible.internal.bookmarks.BibleBookmarksActivity",
            "BibleDownloadPage", "bible.internal.download.BibleDownloadActivity",
            "BibleHighlightsPage", "bible.internal.highlights.BibleHighlightsActivity",
            "BibleMyDownloadPage", "bible.internal.download.BibleMyDownloadActivity",
            "BibleNotesPage", "bible.internal.notes.BibleNotesActivity",
            "BibleRandomVersePage", "bible.internal.random.BibleRandomVerseActivity",
            "BibleSearchPage", "bible.internal.search.BibleSearchActivity",
            "BibleSelectorPage", "bible.internal.selector.BibleSelectorActivity",
            "BibleStudyProgressPage", "bible.internal.progress.BibleStudyProgressActivity",
            "BillingAdPage", "billing.internal.ad.BillingAdActivity",
            "BillingLuckyDrawPage", "billing.internal.luck.BillingLuckyDrawActivity",
            "BillingPremiumPage", "billing.internal.premium.BillingPremiumActivity",
            "ChatSettingsPage", "messages.internal.conversation.settings.ChatSettingsActivity",
            "ChatroomFeedbackPage", "room.internal.feedback.ChatroomFeedbackActivity",
            "CommentListPage", "comment.internal.MyCommentsActivity",
            "ConversationPage", "messages.internal.conversation.ConversationActivity",
            "CyriRenDetailPage", "verse.internal.cyriren.CyriRenDetailActivity",
            "DailyBlessingDetailPage", "prayer.internal.blessing.detail.DailyBlessingDetailActivity",
            "DailyBlessingFeedbackPage", "prayer.internal.blessing.feedback.DailyBlessingFeedbackActivity",
            "DailyBlessingPage", "prayer.internal.blessing.main.DailyBlessingActivity",
            "DarkModePage", "settings.internal.dark.DarkModeActivity",
            "EditorRoomPage", "room.internal.editor.EditorRoomActivity",
            "EditorSchedulePage", "room.internal.editor.EditorScheduleActivity",
            "EventsPage", "explore.internal.event.EventsActivity",
            "FAQsPage", "room.internal.faqs.FAQsActivity",
            "FollowersPage", "messages.internal.follow.FollowersActivity",
            "FollowingPage", "messages.internal.follow.FollowingActivity",
            "LantaRenPage", "room.internal.room.LantaRenActivity",
            "LikeMessagesPage", "messages.internal.like.LikeMessagesActivity",
            "LockScreenPage", "reminder.internal.lock.LockScreenActivity",
            "LoginPage", "account.internal.LoginActivity",
            "MainPage", "main.internal.MainActivity",
            "MediaPlayerPage", "player.internal.MediaPlayerActivity",
            "MyBalancePage", "room.internal.pay.balance.MyBalanceActivity",
            "NewFollowersPage", "messages.internal.follow.NewFollowersActivity",
            "OnboardingPage", "onboarding.internal.OnboardingActivity",
            "PersonalAchievementPage", "achievement.internal.PersonalAchievementActivity",
            "PersonalEditProfilePage", "personal.internal.profile.PersonalEditProfileActivity",
            "PersonalProfilePage", "personal.internal.home.PersonalProfileActivity",
            "PlanCategoriesPage", "plans.internal.PlanCategoriesActivity",
            "PlanDetailPage", "plans.internal.PlanDetailActivity",
            "PrayerDemandPage", "prayer.internal.prayer.PrayerDemandActivity",
            "PrayerHomePage", "prayer.internal.prayer.PrayerHomeActivity",
            "PrayerPage", "prayer.internal.prayer.PrayerActivity",
            "PrivacyPolicyPage", "main.internal.terms.PrivacyPolicyActivity",
            "QuizChallengeAnswersPage", "quiz.internal.answers.QuizChallengeAnswersActivity",
            "QuizChallengePage", "quiz.internal.challenge.QuizChallengeActivity",
            "QuizHomePage", "quiz.internal.home.QuizHomeActivity",
            "ReminderInitializationPage", "reminder.internal.initialization.ReminderInitializationActivity",
            "ReminderSettingPage", "reminder.internal.setting.ReminderSettingActivity",
            "ReplyMessagesPage", "messages.internal.reply.ReplyMessagesActivity",
            "SettingsPage", "settings.internal.setting.SettingActivity",
            "StartupPage", "startup.internal.StartupActivity",
            "StrangerConversationListPage", "messages.internal.stranger.StrangerConversationListActivity",
            "StreakCalendarPage", "streak.internal.calendar.StreakCalendarActivity",
            "StreakCheckPage", "streak.internal.check.StreakCheckActivity",
            "StreakGoalSettingPage", "streak.internal.setting.StreakGoalSettingActivity",
            "SystemOverlaysPermissionRequestGuidePage", "reminder.internal.lock.SystemOverlaysPermissionRequestGuideActivity",
            "SystemOverlaysPermissionRequestPage", "reminder.internal.lock.SystemOverlaysPermissionRequestActivity",
            "SyveTiaCollectionsPage", "verse.internal.collections.SyveTiaCollectionsActivity",
            "SyveTiaDetailPage", "verse.internal.detail.SyveTiaDetailActivity",
            "SyveTiaFinishedReadPage", "verse.internal.read.SyveTiaFinishedReadActivity",
            "SyveTiaMediaPlayerEndingPage", "verse.internal.media.SyveTiaMediaPlayerEndingActivity",
            "TermsOfServicePage", "main.internal.terms.TermsOfServiceActivity",
            "WebViewPage", "web.internal.WebViewActivity",
        };
        // Entries are read in pairs: an even index holds the page path and the next index holds
        // its class. For example, "AboutPage" maps to
        // amen.blessed.app.settings.internal.about.AboutActivity. The array must keep an even
        // length, or the last read runs past its end and the static initializer throws.
        for (int i = 0; i < table.length; i += 2) {
            routes.put(table[i], APP + table[i + 1]);
        }
        // Each interface name maps to one implementation, so a second put for the same key would
        // replace the first. Several interfaces may share one class, and ServiceLoader builds a
        // new instance for each lookup. DRouter can register several implementations of one
        // interface and choose among them by alias or priority.
        services.put("signin.SignInHandler", "auth.LoginServiceImpl");
        services.put("notification.NotificationHelper", "notifier.NotificationHelperImpl");
        services.put("bible.BibleVersionService", "bible.BibleVersionServiceImpl");
        services.put("service.CrashReportService", "service.CrashReportServiceImpl");
        // Services of the app's own modules, which DependencyResolver looks up.
        services.put("app.toast.ToastService", "app.toast.ToastServiceImpl");
        services.put("app.login.LoginStatusService", "app.login.LoginStatusServiceImpl");
        services.put("app.main.MainScreenProvider", "app.main.MainScreenProviderImpl");
        services.put("app.adstore.AdStateStore", "app.adstore.AdStateStoreImpl");
        services.put("app.adstore.AdConfigStore", "app.adstore.AdConfigStoreImpl");
        services.put("app.data.TermsRepository", "app.data.TermsRepositoryImpl");
        services.put("app.config.AgreementSettings", "app.config.AgreementSettingsImpl");
        services.put("app.onboarding.OnboardingService", "app.onboarding.OnboardingServiceImpl");
        services.put("app.overlay.OverlayPermissionService", "app.overlay.OverlayPermissionServiceImpl");
        services.put("app.billing3.RetainOfferService", "app.billing3.RetainOfferServiceImpl");
        services.put("app.billing3.BillingPageLauncher", "app.billing3.BillingPageLauncherImpl");
        services.put("app.startup.gate.StartupGate", "app.startup.gate.StartupGateImpl");
        services.put("app.ads2.AdLoaderBase", "app.welvevan.AppOpenStateHolder");
        // The main page and the modules it looks up.
        services.put("hometoday.HomeTodayPageHelper", "hometoday.HomeTodayPageHelperImpl");
        services.put("bible.BiblePageHelper", "bible.BiblePageHelperImpl");
        services.put("explore.ExplorePageHelper", "explore.ExplorePageHelperImpl");
        services.put("me.MePageHelper", "me.MePageHelperImpl");
        services.put("message.MessagePageHelper", "message.MessagePageHelperImpl");
        services.put("live.FellowshipLiveHelper", "fellowship.FellowshipLiveHelperImpl");
        services.put("live.ChatroomHelper", "fellowship.ChatroomHelperImpl");
        services.put("store.MainStore", "store.MainStoreImpl");
        services.put("tracking.AnalyticsHelper", "tracking.AnalyticsHelperImpl");
        services.put("cleanup.PageCleaner", "cleanup.PageCleanerImpl");
        services.put("services.AppOpenAdService", "services.AppOpenAdServiceImpl");
        services.put("services.TermsService", "services.TermsServiceImpl");
        services.put("startup.LaunchService", "startup.LaunchServiceImpl");
        services.put("goal.SaveGoalResult", "goal.SaveGoalResultImpl");
        services.put("reminderapi.AlarmNotificationSource", "app.reminder.AlarmNotificationCheck");
        services.put("notification.PermanentNotificationSource", "notification.PermanentNotificationSourceImpl");
        // The today page and the modules it looks up.
        services.put("repository.TaskRepository", "repository.TaskRepositoryImpl");
        services.put("reading.ReadingCalculator", "reading.ReadingCalculatorImpl");
        services.put("store.SettingsStore", "store.SettingsStoreImpl");
        services.put("sync.SyncService", "syncing.SyncServiceImpl");
        services.put("service.StartupService", "startup.StartupServiceImpl");
        services.put("user.UserInfoService", "account.UserInfoManager");
        services.put("app.data.DataSource", "app.data.DataSourceImpl");
        services.put("collections.CollectionsRepository", "app.verse.SyveTiaNavigator");
        services.put("progress.ProgressStore", "progress.ProgressStoreImpl");
        services.put("propertyapi.PropertyApi", "propertyimpl.DefaultPropertyApi");
        services.put("event.EventLauncher", "event.EventLauncher");
        services.put("premium.PremiumNavigator", "app.premium.nav.PremiumPageLauncher");
        services.put("modules.ModuleBinding", "app.messaging.PlaceholderImpl");
        services.put("purchase.PurchaseViewModel", "purchase.PurchaseViewModelImpl");
        services.put("app.billing.viewmodel.BillingViewModel", "app.screen.BillingScreen");
        services.put("app.billing.viewmodel.BillingActionViewModel", "app.screen.FeedbackInputData");
        services.put("bible.BibleApi", "bible.BibleApiImpl");
        services.put("app.streak.service.StreakCheckService", "app.component.StreakCheckHelper");
        services.put("appwidget.AppWidgetService", "widget.WidgetHelper");
        services.put("service.ImService", "app.conversation.impl.ConversationServiceImpl");
        services.put("mood.AppHelpers", "app.verse.unlock.EmojiMoods");
        services.put("navigation.NavigationRouter", "homewidget.WidgetSession");
        services.put("app.reminder.ReminderUpdater", "app.reminder.ReminderUpdaterImpl");
        services.put("goal.StreakGoalModule", "goal.StreakGoalModuleImpl");
        services.put("achievement.popup.AchievementPopUpViewModel", "achievement.popup.AchievementPopUpViewModel");
        services.put("viewmodel.ViewModel2", "viewmodel.ViewModel2Impl");
        services.put("listeners.ListenerManager", "viewmodel.BibleViewModel");
        services.put("app.services.BlessingStats", "app.services.BlessingStatsImpl");
        services.put("playback.PlaybackClient", "playback.PlaybackClientImpl");
        services.put("app.donation2.BillingClientCoroutine", "app.config.BillingClientCoroutineImpl");
        services.put("app.verse.unlock.EmojiMoods", "app.verse.unlock.EmojiMoods");
        services.put("app.component.StreakCheckHelper", "app.component.StreakCheckHelper");
        services.put("services.BlessingService", "services.BlessingServiceImpl");
        services.put("repository.StreakRepository", "repository.StreakRepository");
        services.put("app.bible.BibleService", "app.bible.BibleServiceImpl");
        services.put("app.events.SharedFlowHolder", "app.verse.VerseDefaults");
        services.put("app.publish.CommentPublisher", "app.publish.CommentPublisherImpl");
        services.put("app.player.PlayerService", "app.player.PlayerServiceImpl");
        services.put("app.verse.SyveTiaService", "app.verse.SyveTiaServiceImpl");
        services.put("app.syvetia.SyveTiaProgressService", "app.syvetia.impl.SyveTiaProgressServiceImpl");
        services.put("amen.blessed.app.prayer.internal.blessing.main.logic.BlessingVerseService", "amen.blessed.app.prayer.internal.blessing.main.logic.BlessingVerseServiceImpl");
        services.put("app.api.internal.VersionSource", "app.api.internal.VersionSourceImpl");
        services.put("launch.StartupNavigator", "launch.StartupNavigatorImpl");
        services.put("app.contract.ReminderContract", "app.reminder.ReminderManager");
        services.put("reminderapi.ReminderSource", "app.reminder.ReminderManager");
        services.put("app.reminder.ReminderManager", "app.reminder.ReminderManager");
        services.put("app.contract.PickerContract", "app.reminder.TimePickerDialog");
        services.put("reminderapi.PermissionDialogHost", "app.reminder.ChallengeRetryContent");
        services.put("reminderapi.PermanentNotificationSource", "app.reminder.FeatureEnabledCheck");
        services.put("retain.RetainDialogController", "retain.RetainDialogControllerImpl");
        services.put("app.account.AccountService", "app.account.AccountServiceImpl");
        services.put("app.planplayback.PlanPlaybackService", "app.planplayback.PlanPlaybackService");
        services.put("app.playback.PlaybackPolicy", "app.gate.PlaybackGate");
        services.put("unlock.VerseMediaUnlockApi", "app.verse.unlock.VerseMediaUnlockConstants");
        services.put("app.handlers.ClickHandlerReference", "app.handlers.ClickHandlerReference");
        services.put("wallet.BalanceStore", "repository.BalanceStoreImpl");
        services.put("analytics.BillingRepository", "analytics.BillingRepository");
        services.put("lantaren.CurrentRoomApi", "lantaren.CurrentRoomApiImpl");
        services.put("analytics.LantaRenLauncher", "analytics.LantaRenLauncher");
        services.put("analytics.LantaRenEntryCard", "analytics.LantaRenEntryCard");
        services.put("analytics.RoomPanel", "analytics.RoomPanel");
        services.put("app.locator.ServiceLocator", "app.session.SessionProvider");
        services.put("service.LoginService", "auth.LoginServiceImpl");
        services.put("app.schedule.ScheduleRegistry", "analytics.ScheduleReminderRegistry");
        services.put("analytics.ScheduleReminderRegistry", "analytics.ScheduleReminderRegistry");
        services.put("data.ChatRepository", "data.ChatRepository");
        services.put("data.ChatLiveStore", "data.ChatLiveStore");
        services.put("app.live.LiveService", "app.live.LiveService");
        services.put("app.audience.BillViewModel", "app.audience.BillViewModel");
        services.put("data.BookList", "data.BookList");
        services.put("identity.UserIdentityApi", "identity.UserIdentityApiImpl");
        services.put("app.reward.RewardEventService", "app.reward.RewardEventServiceImpl");
        services.put("billing.BillingManager", "billingimpl.BillingManagerImpl");
        services.put("app.flutter.FlutterRouterService", "app.flutter.launch.FlutterRouter");
        services.put("app.flutter.launch.FlutterRouter", "app.flutter.launch.FlutterRouter");
        services.put("verse.DailyVerseStore", "verse.DailyVerseStore");
        services.put("navigation.QuizNavigator", "app.marker.EmptyMarkerImpl");
    }
}
