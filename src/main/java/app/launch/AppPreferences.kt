/*
 * Gathers the app's settings, flags and cached records into one singleton whose properties each
 * hand their reads and writes to a delegate from the key-value store it forwards its interface to.
 * Plain values use int, string or boolean delegates, and every int and boolean entry passes a
 * default; records use objectDelegate with a class token and, for a few, a default instance.
 * Several computed properties have no storage of their own and only forward to another property,
 * so two names share one value. For Java callers, two sort-type delegates are exposed as fields,
 * together with an array of property references to pass to them.
 */
package app.launch

import amen.blessed.app.base.models.CreateChatRoomBody
import app.model.AdRequestEventRecord
import app.model.AppWidgetAnalytics
import app.model.AppWidgetDailyRoutineData
import app.model.AppWidgetSyveTiaData
import app.model.AppWidgetGuideDisplayRecord
import app.model.AppWidgetRandomBibleVerseData
import app.model.AiChatRandomGuidingConfig
import app.model.BibleReaderHistory
import app.model.BibleRecordVersion
import app.model.BibleSearchHistory
import app.model.BibleTodayReadTimeRecord
import app.model.BillingAdPagerJumpRecord
import app.model.BillingAdProductConfig
import app.model.BillingLatestPurchaseState
import app.model.BillingPremiumProductConfig
import app.model.BillingPurchasedOrderCache
import app.model.BillingRetainOfferRecord
import app.model.BillingRetentionDialogRecord
import app.model.BillingSubscriptionState
import app.model.ChatroomManageInfo
import app.model.CommentAnalyticsData
import app.model.CommentEmojiColourPreferences
import app.model.Configuration2
import app.model.CreateOrUpdateScheduleBody
import app.model.DailyBlessingDataCache
import app.model.DailyTaskExecuteRecord
import app.model.SyveTiaNewEventsNotificationIds
import app.model.SyveTiaUnlockedMediaRecord
import app.model.GptStatus
import app.model.LockScreenPreference
import app.model.LockScreenVerseData
import app.model.MediaPreference
import app.model.PermanentNotificationData
import app.model.RateAppRecord
import app.model.ReminderInitializationPageDisplayRecord
import app.model.ReminderNotificationPreference
import app.model.ReportClickMessaging
import app.model.StartupGuideProperties
import app.model.SupportedBibleVersion
import app.model.TermsOfServiceAgreeConfig
import app.model.ToolsNewEventsIds
import app.model.TopUpRetentionRecord
import app.model.UserAdTimesRecord
import app.model.UserSurveyRecord
import app.model.LantaRenAudienceTakeSeatCache
import app.model.LantaRenCreatedTimeCache
import app.model.LantaRenPageExposureRecord
import app.model.LantaRenTopUpOrderCache
import app.store.KeyValueStore

/**
 * Kotlin evaluates the by-expression once, when this object is first initialised, and keeps that
 * instance, so a later change to Styles.secondaryFlow.value does not reach any of these
 * properties.
 */
object AppPreferences : KeyValueStore by Styles.secondaryFlow.value {

    /** How many devotionals were read to the end (amen) on this device. */
    var readStats by objectDelegate(ReadStats::class.java, ReadStats(0))

    /**
     * Like every stringDelegate entry here, this one passes no default, while each int and boolean
     * entry passes one.
     */
    var appInstallDay by stringDelegate()

    /**
     * Like every property that some screen writes, this one is var; all the others are read-only
     * here.
     */
    var todayPageExposureTimes by intDelegate(0)

    /**
     * The default record starts with both counters at 0, the flag false and an empty list.
     */
    var rateAppRecord by objectDelegate(RateAppRecord::class.java, RateAppRecord(0, 0, false, emptyList()))

    var reminderNotificationPreference by objectDelegate(ReminderNotificationPreference::class.java)

    var bibleReaderHistory by objectDelegate(BibleReaderHistory::class.java)

    /**
     * Both font size indexes start at 2 but use separate delegates, so changing one page's size
     * leaves the other unchanged.
     */
    var syveTiaFontSizeIndex by intDelegate(2)

    var bibleFontSizeIndex by intDelegate(2)

    var bibleMediaPreference by objectDelegate(MediaPreference::class.java)

    /**
     * Declared val, so only the delegate's getter is used and this property cannot replace the
     * stored record.
     */
    val lastTimeBibleRecordVersion by objectDelegate(BibleRecordVersion::class.java)

    var bibleSearchHistory by objectDelegate(BibleSearchHistory::class.java)

    /**
     * Defaults to -1 rather than 0, so a stored 0 can be told apart from a value that was never
     * written; appThemeOption uses the same default.
     */
    var bibleVersion by intDelegate(-1)

    var fcmPushToken by stringDelegate()

    /** The text a signed-out start was given last (SuspendTask case 18). */
    var lastText by stringDelegate()

    val alreadyShowQuizGuideDialog by booleanDelegate(false)

    var configuration by objectDelegate(Configuration2::class.java)

    var adRequestEventRecord by objectDelegate(AdRequestEventRecord::class.java)

    internal val syveTiaUnlockedMediaRecord by objectDelegate(SyveTiaUnlockedMediaRecord::class.java)

    var billingAdPagerJumpRecord by objectDelegate(BillingAdPagerJumpRecord::class.java)

    var appWidgetGuideDisplayRecord by objectDelegate(AppWidgetGuideDisplayRecord::class.java)

    /** [streakCalendarPageUsed] (set once the streak calendar has been opened) under the name the calendar's open step sets. */
    var streakCalendarOpened: Boolean
        get() = streakCalendarPageUsed
        set(value) {
            // Goes through the same property as streakCalendarPageUsed, so the two names can never
            // disagree; that property is declared further down, which works because this accessor
            // only runs after the object is initialised.
            streakCalendarPageUsed = value
        }

    var reminderInitializationPageDisplayRecord by objectDelegate(ReminderInitializationPageDisplayRecord::class.java)

    var appWidgetSyveTiaData by objectDelegate(AppWidgetSyveTiaData::class.java)

    var appWidgetRandomBibleVerseData by objectDelegate(AppWidgetRandomBibleVerseData::class.java)

    var appWidgetDailyRoutineData by objectDelegate(AppWidgetDailyRoutineData::class.java)

    val appWidgetAnalytics by objectDelegate(AppWidgetAnalytics::class.java)

    var appThemeOption by intDelegate(-1)

    var appLanguageTag by stringDelegate()

    var billingPurchasedOrderCache by objectDelegate(BillingPurchasedOrderCache::class.java)

    var billingPremiumProductConfig by objectDelegate(BillingPremiumProductConfig::class.java)

    var billingAdProductConfig by objectDelegate(BillingAdProductConfig::class.java)

    /**
     * With nothing stored, reads return all six flags false and both trailing fields null.
     */
    var billingSubscriptionState by objectDelegate(BillingSubscriptionState::class.java, BillingSubscriptionState(false, false, false, false, false, false, null, null))

    val billingLatestPurchaseState by objectDelegate(BillingLatestPurchaseState::class.java)

    var startupGuideProperties by objectDelegate(StartupGuideProperties::class.java)

    /**
     * Shares its type with bibleMediaPreference but uses a different delegate instance, so the
     * general and Bible media settings are two separate entries.
     */
    var mediaPreference by objectDelegate(MediaPreference::class.java)

    var mediaScheduledShutdownMinute by intDelegate(0)

    var userAdTimesRecord by objectDelegate(UserAdTimesRecord::class.java)

    var showPurchaseCompletedWindow by booleanDelegate(false)

    var unsubscribeDialogOptionSelected by booleanDelegate(false)

    var billingRetainOfferRecord by objectDelegate(BillingRetainOfferRecord::class.java)

    /** The day the home page's retention step last ran for (BillingRetainOfferRecordKeys.lastShownKey). */
    var lastShownKey by stringDelegate()

    /**
     * Its default starts all three counts at 0, and being val, it cannot be reassigned through
     * this object.
     */
    val billingRetentionDialogRecord by objectDelegate(BillingRetentionDialogRecord::class.java, BillingRetentionDialogRecord(0, 0, 0))

    var supportedBibleVersion by objectDelegate(SupportedBibleVersion::class.java)

    val billingStayDialogHasBeenDisplayed by booleanDelegate(false)

    var retainDialogAutomaticDisplayRequired by booleanDelegate(false)

    var userSurveyRecord by objectDelegate(UserSurveyRecord::class.java)

    var prayTipsDialogHasBeenDisplayed by booleanDelegate(false)

    /**
     * Starts true, unlike most boolean entries here, which start false;
     * lastCreateChatRoomDonationGoalChecked and lantaRenGiveQuickGiftRemindMeAgainNextTime also
     * start true.
     */
    var sayThePrayerWithMeChecked by booleanDelegate(true)

    var gptStatus by objectDelegate(GptStatus::class.java)

    val commentEmojiColourPreferences by objectDelegate(CommentEmojiColourPreferences::class.java)

    var commentNotificationPermissionRequested by booleanDelegate(false)

    val commentAnalyticsData by objectDelegate(CommentAnalyticsData::class.java)

    var reportClickMessaging by objectDelegate(ReportClickMessaging::class.java)

    val syveTiaNewEventsNotificationId by objectDelegate(SyveTiaNewEventsNotificationIds::class.java)

    val toolsNewEventsId by objectDelegate(ToolsNewEventsIds::class.java)

    var aiChatRandomGuidingConfig by objectDelegate(AiChatRandomGuidingConfig::class.java)

    var termsOfServiceAgreeConfig by objectDelegate(TermsOfServiceAgreeConfig::class.java)

    /** [termsOfServiceAgreeConfig] under the name the settings page uses. */
    val termsOfServiceAgreed: TermsOfServiceAgreeConfig?
        get() = termsOfServiceAgreeConfig

    var biblePageGuideAlreadyDisplayed by booleanDelegate(false)

    var chatroomManageInfo by objectDelegate(ChatroomManageInfo::class.java)

    var lastCreateChatRoomBodyCache by objectDelegate(CreateChatRoomBody::class.java)

    var lastCreateChatRoomDonationGoalChecked by booleanDelegate(true)

    var lastCreateOrUpdateScheduleBodyCache by objectDelegate(CreateOrUpdateScheduleBody::class.java)

    var roomCreatedTimeCache by objectDelegate(LantaRenCreatedTimeCache::class.java)

    var topUpRetentionRecord by objectDelegate(TopUpRetentionRecord::class.java)

    var lantaRenTopUpOrderCache by objectDelegate(LantaRenTopUpOrderCache::class.java)

    var lantaRenAudienceTakeSeatCache by objectDelegate(LantaRenAudienceTakeSeatCache::class.java)

    var lantaRenLoginDialogHasAlreadyBeenConfirm by booleanDelegate(false)

    var lantaRenGiveQuickGiftRemindMeAgainNextTime by booleanDelegate(true)

    val lantaRenPageExposureRecord by objectDelegate(LantaRenPageExposureRecord::class.java)

    var lantaRenAutoInviteTakeSeat by booleanDelegate(false)

    var dailyBlessingDataCache by objectDelegate(DailyBlessingDataCache::class.java)

    var dailyTaskExecuteRecord by objectDelegate(DailyTaskExecuteRecord::class.java)

    /**
     * Declared val, so Kotlin code cannot assign it; it defaults to 1, as its audience counterpart
     * does.
     */
    val lantaRenAnchorPickedBarrageSortType by intDelegate(1)

    val lantaRenAudiencePickedBarrageSortType by intDelegate(1)

    /** The two sort types' delegates, under the names the picked-barrage dialog's sort frame (Java) writes them by. */
    @JvmField
    val anchorSortTypePreference: kotlin.properties.ReadWriteProperty<Any?, Int> = intDelegate(1)

    @JvmField
    val audienceSortTypePreference: kotlin.properties.ReadWriteProperty<Any?, Int> = intDelegate(1)

    /** The property slots that frame passes with them (68 and 69: the two sort types, whose names are the keys). */
    @JvmField
    val delegatedProperties: Array<kotlin.reflect.KProperty<*>?> = arrayOfNulls<kotlin.reflect.KProperty<*>>(70).also {
        // Bound references to the read-only sort-type properties above; they carry property
        // metadata such as the name to the delegate, and do not need a setter for that.
        it[68] = ::lantaRenAnchorPickedBarrageSortType
        it[69] = ::lantaRenAudiencePickedBarrageSortType
    }

    val theUserAlreadyManuallySwitchedTheBiblePage by booleanDelegate(false)

    var quizChallengeSilent by booleanDelegate(false)

    /**
     * An objectDelegate entry with only a class token holds a nullable value; the alias
     * quizChallengeSilentDelegate reads and writes this property as LockScreenPreference?.
     */
    var lockScreenPreference by objectDelegate(LockScreenPreference::class.java)

    /** [lockScreenPreference] (the lock screen verse switch) under the name the settings pages use. */
    var quizChallengeSilentDelegate: LockScreenPreference?
        get() = lockScreenPreference
        set(value) {
            // Assigning null to the alias passes null straight to lockScreenPreference.
            lockScreenPreference = value
        }

    var permanentNotificationData by objectDelegate(PermanentNotificationData::class.java)

    var systemOverlaysPermissionHasAlreadyBeenRequest by booleanDelegate(false)

    var lockScreenVerseData by objectDelegate(LockScreenVerseData::class.java)

    var inspirationAlwaysInDepth by booleanDelegate(false)

    /** [inspirationAlwaysInDepth] (the settings page's "always in depth" switch) under the name that page uses. */
    var lockScreenVerseDataDelegate: Boolean
        get() = inspirationAlwaysInDepth
        set(value) {
            // Keeps no value of its own, so a write under either name is seen by the other.
            inspirationAlwaysInDepth = value
        }

    /**
     * Kept apart from inspirationAlwaysInDepth, so a false switch value alone does not show
     * whether a choice has been made.
     */
    var inspirationAlwaysInDepthAlreadyChosen by booleanDelegate(false)

    var streakCalendarPageUsed by booleanDelegate(false)

    var bibleTodayReadTimeRecord by objectDelegate(BibleTodayReadTimeRecord::class.java)

    /**
     * Defaults to 3, and no range check is made on the value here.
     */
    var todayBibleTaskReadMinuteTimeAtLeast by intDelegate(3)

    val haveReadTheCommentSectionOfSyveTia by booleanDelegate(false)

    /** [lantaRenAutoInviteTakeSeat] (the anchor's line-up list: invite the next waiting user to the seat automatically) under the name that list uses. */
    var autoInviteTakeSeat: Boolean
        get() = lantaRenAutoInviteTakeSeat
        set(value) {
            // Writes land in lantaRenAutoInviteTakeSeat, which defaults to false, so this alias
            // reads false until one of the two names is set.
            lantaRenAutoInviteTakeSeat = value
        }
}
