/*
 * Declares the server's HTTP endpoints as a Retrofit interface, from which Retrofit builds the
 * implementation. Each method becomes one request whose path is resolved against the client's
 * configured base URL. Every method ends with a Continuation and returns Object, the shape
 * Retrofit treats as a Kotlin suspend function, so callers run these calls from coroutines and get
 * the decoded reply inside HttpModel. Arguments travel in one of four ways: @Query values in the
 * URL, a @Body object passed through the converter, @Field pairs in a form body, or a @Header. The
 * interface keeps no state, so any order between calls, such as advancing a page number or passing
 * on a cursor, is up to the caller.
 */
package app.api;

import amen.blessed.app.base.models.Achievement;
import amen.blessed.app.base.models.AppWidgetRandomBibleVerse;
import amen.blessed.app.base.models.CreateChatRoomBody;
import amen.blessed.app.base.models.Plan;
import amen.blessed.app.base.models.QuizHomeData;
import amen.blessed.app.base.models.ScheduleDetail;
import amen.blessed.app.base.models.UserRelation;
import amen.blessed.app.base.models.VerseDetail;
import amen.blessed.app.base.models.LantaRenDetail;
import amen.blessed.app.base.models.LantaRenRemoteGift;

import com.google.gson.JsonObject;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.RequestBody;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.model.ABTest;
import app.model.BiblePushRecord;
import app.model.BibleRandomVerse;
import app.model.BibleReadChapter;
import app.model.AppWidgetDailyRoutineData;
import app.model.BillingDiscountCountdownReport;
import app.model.ChatBalanceHistory;
import app.model.ChatroomListResult;
import app.model.BillingOrderExpirationTimeResponse;
import app.model.BillingPremiumProductConfig;
import app.model.BillingPurchasedRestore;
import app.model.BillingPurchasedResult;
import app.model.BillingQueryOfferTypeResult;
import app.model.BindFcmToken;
import app.model.ChatroomManageInfo;
import app.model.CheckGreetTagResult;
import app.model.ClearHistoryMessageBody;
import app.model.CreatePrayerResult;
import app.model.DailyBlessingDetail;
import app.model.DailyBlessingPrayer;
import app.model.DailyBlessingReportPrayer;
import app.model.ClearSingleMessageBody;
import app.model.ClearSingleSessionBody;
import app.model.CoinSupplyResult;
import app.model.CollectedSyveTia;
import app.model.Configuration2;
import app.model.ConfigurationRequest;
import app.model.ConversationGroupBody;
import app.model.CreateOrUpdateScheduleBody;
import app.model.CreatePrayer;
import app.model.DailyBlessingReportResult;
import app.model.GreetTagBody;
import app.model.HttpModel;
import model.IapConfiguration;
import app.model.LikeMainComment;
import app.model.LikeSubComment;
import app.model.LikeTheLantaRen;
import app.model.SyveTiaRemoteCommentList;
import app.model.SyveTiaRemoteSubCommentList;
import app.model.DeleteScheduleBody;
import app.model.Events;
import app.model.CyriRenDetail;
import app.model.FollowUserBody;
import app.model.FollowUserResult;
import app.model.Following;
import app.model.GptStatus;
import app.model.AchievementResponse;
import model.PageCommentList;
import app.model.PagingWrap;
import app.model.PlaceholderTopic;
import app.model.PlanCategories;
import app.model.MessageReminderBadgeCount;
import app.model.MessageSettings;
import app.model.MuteRoomMemberByAdmin;
import app.model.MuteUserBody;
import app.model.NewEvents;
import app.model.NewFollowMessages;
import app.model.OneClickCompletionTodayTask;
import app.model.OneClickCompletionTodayTaskResult;
import app.model.OperationCommentLike;
import app.model.OperationCommentStatus;
import model.PrayerDetail;
import app.model.ReceiveLantaRenFreeGift;
import app.model.ReminderNotificationData;
import app.model.PrayerGeneratedContent;
import app.model.PrayerId;
import app.model.PrayerList;
import app.model.BibleRecordPagingWrap;
import app.model.PrayerSummaryDetail;
import app.model.PrayerSummaryState;
import app.model.PublishComment;
import app.model.PublishCommentResult;
import app.model.PublishedComments;
import app.model.QuizChallengeHistoryData;
import app.model.QuizChallengeQuestionsData;
import app.model.QuizChallengeResultCommitResultData;
import app.model.QuizChallengeResultData;
import app.model.RemoteConversation;
import app.model.ReplyMainComment;
import app.model.ScheduleRoom;
import app.model.SendRoomMessageByAdmin;
import app.model.ReplySubComment;
import app.model.ReportABTest;
import app.model.ReportBibleReadTime;
import app.model.ReportBibleReadingTimeResult;
import app.model.ReportBody;
import app.model.BibleResponse;
import app.model.ReportClickMessaging;
import app.model.ReportCommentBrowsingHistoryPack;
import app.model.ReportReminderNotificationSettings;
import app.model.ReportUseAppResult;
import app.model.ReportUsePlan;
import app.model.RequestDailyBlessingPrayer;
import app.model.RoomFloatingWindow;
import app.model.SavePrayer;
import app.model.SavePrayerWithPrayerText;
import app.model.ShutdownRoomByAdmin;
import app.model.AiChatRandomGuiding;
import app.model.UserDistinctId;
import app.model.UserExtraInfo;
import app.model.UserExtraInfoBody;
import app.model.UserHomePageData;
import app.model.StreakCalendarPageData;
import app.model.SwitchLiveScheduleSubscribedState;
import app.model.BibleStudyProgress;
import app.model.TermsOfServiceAgreeState;
import app.model.ToChatTagBody;
import app.model.TodayPageData;
import app.model.UpdateMessageSettings;
import app.model.UpdateUserProfile;
import app.model.User;
import app.model.UserAccountState;
import app.model.UserLogin;
import app.model.LantaRenEditBarrageState;
import app.model.LantaRenGiveGift;
import app.model.VerseAmenResult;
import app.model.LantaRenAccountBalance;
import app.model.LantaRenAnchorHeartbeat;
import app.model.LantaRenAudienceMaxLinkingTime;
import app.model.LantaRenBarrageState;
import app.model.LantaRenCancelInviteAudienceTakeSeatByAnchor;
import app.model.LantaRenCancelTakeSeatRequestByAudience;
import app.model.LantaRenChatLine;
import app.model.LantaRenChatTermsOfServiceState;
import app.model.LantaRenGiveGiftFinished;
import app.model.LantaRenGiveGiftResult;
import model.VoiceRoomLineQueue;
import app.model.LantaRenSettings;
import app.model.LantaRenTopUpOrder;
import app.model.LantaRenTopUpProductConfig;
import app.model.LantaRenHistoricalBarrage;
import app.model.LantaRenInviteAudienceTakeSeatByAnchor;
import app.model.LantaRenLeaveSeat;
import app.model.LantaRenMuteTheUserByAnchor;
import app.model.LantaRenOnlineAudiencesPaging;
import app.model.LantaRenPickedBarrage;
import app.model.LantaRenRankingListResult;
import app.model.LantaRenRemoteGiftConfig;
import app.model.LantaRenReplayTakeSeatInviteByAudience;
import app.model.LantaRenRequestLineUpByAudience;
import app.model.LantaRenResponseTakeSeatRequestByAnchor;
import app.model.BillingAdProductConfigWrap;
import app.model.BillingExpirationTimeRequest;
import app.model.BibleAudio;
import model.BibleOfflineReport;
import model.FeedbackBody;
import model.UserProfile;
import app.model.UserSettings;
import models.ProgressRequest;

/**
 * Retrofit 接口定义类
 */
public interface ApiService {

    /**
     * The UserLogin object is written as the request body by the configured converter, and the
     * reply's payload type is User.
     */
    @POST("user/user/login")
    Object loginUser(
            @Body UserLogin body,
            Continuation<? super HttpModel<User>> cont
    );

    /**
     * The payload type is Unit, so the reply carries no data beyond the HttpModel wrapper itself.
     */
    @POST("push/pushReport/open")
    Object openPushReport(
            @Body ReportClickMessaging body,
            Continuation<? super HttpModel<Unit>> cont
    );

    @POST("live/user/loggedTRTC")
    Object reportTrtcLogin(Continuation<? super HttpModel<Unit>> cont);

    /**
     * The primitive long is always sent as a decimal query value; for example, 42 gives
     * ?targetId=42.
     */
    @GET("user/user/getPersonInfo")
    Object getPersonInfo(
            @Query("targetId") long targetId,
            Continuation<? super HttpModel<UserHomePageData>> cont
    );

    /**
     * This takes the same UserDistinctId body and returns the same User type as logOut below; only
     * the path differs.
     */
    @POST("user/user/deleteAccount")
    Object deleteAccount(
            @Body UserDistinctId body,
            Continuation<? super HttpModel<User>> cont
    );

    /**
     * The body type and reply type match deleteAccount; only the endpoint path differs.
     */
    @POST("user/user/logOut")
    Object logOut(
            @Body UserDistinctId body,
            Continuation<? super HttpModel<User>> cont
    );

    /**
     * No argument names a user here, unlike getPersonInfo, which sends a targetId.
     */
    @GET("user/user/info")
    Object getUserInfo(
            Continuation<? super HttpModel<User>> cont
    );

    /** The signed-in user with a fresh session token. */
    @GET("user/user/profile")
    Object getUserProfile(Continuation<? super HttpModel<UserProfile>> cont);

    /** Saves the user's settings. */
    @POST("user/user/settings/update")
    Object updateSettings(
            @Body UserSettings body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * This uses the same targetId query as getPersonInfo, but the reply holds only the account's
     * state.
     */
    @GET("user/user/isDeactivated")
    Object isDeactivated(
            @Query("targetId") long targetId,
            Continuation<? super HttpModel<UserAccountState>> cont
    );

    /**
     * This is a POST, so the lookup arguments travel in the UserExtraInfoBody rather than the URL,
     * and the reply is a List.
     */
    @POST("user/user/getUserExtraInfoList")
    Object getUserExtraInfoList(
            @Body UserExtraInfoBody body,
            Continuation<? super HttpModel<List<UserExtraInfo>>> cont
    );

    /**
     * The query keys follow the parameter order; for example, bookNo "b", chapterNo 3 and type 1
     * give ?bookNo=b&chapterNo=3&type=1.
     */
    @GET("content/audio/downloadChapter")
    Object downloadAudioChapter(
            @Query("bookNo") String bookNo,
            @Query("chapterNo") int chapterNo,
            @Query("type") int type,
            Continuation<? super HttpModel<BibleAudio>> cont
    );

    /**
     * The Java name is subjectId but the wire key is beCommentedSubjectId. Renaming the parameter
     * changes nothing on the wire, while editing the annotation string changes the request.
     */
    @GET("behavior/verse/comment/v2/list")
    Object getCommentListV2(
            @Query("beCommentedSubjectId") long subjectId,
            @Query("type") int type,
            @Query("pageNo") int pageNo,
            Continuation<? super HttpModel<SyveTiaRemoteCommentList>> cont
    );

    /**
     * The configuration request goes in a POST body rather than the query string.
     */
    @POST("content/configuration/getConfigurationInfo")
    Object getConfigurationInfo(
            @Body ConfigurationRequest body,
            Continuation<? super HttpModel<Configuration2>> cont
    );

    /**
     * The reply is one page of a PagingWrap, and further pages need the caller to send a higher
     * pageNo.
     */
    @GET("content/events/pageList")
    Object getEventPage(
            @Query("pageNo") int pageNo,
            @Query("status") int status,
            Continuation<? super HttpModel<PagingWrap<Events>>> cont
    );

    /**
     * There are no parameters; the reply is a NewEvents payload rather than a page.
     */
    @GET("content/events/getLast")
    Object getLastEvents(
            Continuation<? super HttpModel<NewEvents>> cont
    );

    /**
     * The single int type is the only query value.
     */
    @GET("behavior/progress/entry")
    Object getProgressEntry(
            @Query("type") int type,
            Continuation<? super HttpModel<BibleStudyProgress>> cont
    );

    /**
     * The payload is Unit, so nothing comes back except the wrapper.
     */
    @POST("behavior/userPlan/add")
    Object addUserPlan(
            @Body ReportUsePlan body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * The Java name is planId but the query key is id.
     */
    @GET("content/plan/getById")
    Object getPlanById(
            @Query("id") long planId,
            Continuation<? super HttpModel<Plan>> cont
    );

    /**
     * There are no parameters; the payload is a plain List of String.
     */
    @GET("content/bibleVersion/get")
    Object getBibleVersions(
            Continuation<? super HttpModel<List<String>>> cont
    );

    /**
     * dateStr is sent exactly as given, because no formatting happens here, so the caller must
     * already hold it in the form the server reads.
     */
    @GET("content/home/v2/detail")
    Object getHomeDetail(
            @Query("date") String dateStr,
            @Query("type") int type,
            Continuation<? super HttpModel<TodayPageData>> cont
    );

    /**
     * The same BiblePushRecord type also serves deleteBible; saving returns achievement data,
     * while deleting returns nothing.
     */
    @POST("behavior/bible/saveOrUpdate")
    Object saveOrUpdateBible(
            @Body BiblePushRecord bible,
            Continuation<? super HttpModel<AchievementResponse>> cont
    );

    /**
     * This shares its body type with saveOrUpdateBible, but the payload is Unit.
     */
    @POST("behavior/bible/delete")
    Object deleteBible(
            @Body BiblePushRecord record,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * This sends pageSize explicitly as well as pageNo, unlike many paged calls here that send
     * only pageNo.
     */
    @GET("behavior/bible/pullAll")
    Object pullBiblePage(
            @Query("type") int type,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            Continuation<? super HttpModel<BibleRecordPagingWrap>> cont
    );

    /**
     * The reply type is AchievementResponse, the same as saveOrUpdateBible and addVerseLike.
     */
    @POST("behavior/bible/readChapter")
    Object readBibleChapter(
            @Body BibleReadChapter chapter,
            Continuation<? super HttpModel<AchievementResponse>> cont
    );

    /**
     * The primitive long timestamp is always present in the query; this and postBibleOfflineReport
     * both answer with a BibleResponse.
     */
    @GET("behavior/bible/checkIfPullAll")
    Object checkIfPullAll(
            @Query("timestamp") long timestamp,
            Continuation<? super HttpModel<BibleResponse>> cont
    );

    /**
     * The BibleOfflineReport comes from the model package rather than app.model, and it shares the
     * BibleResponse reply type with checkIfPullAll.
     */
    @POST("behavior/bible/offlineReport")
    Object postBibleOfflineReport(
            @Body BibleOfflineReport report,
            Continuation<? super HttpModel<BibleResponse>> cont
    );

    /**
     * Only type goes in the query; the payload is the widget's random-verse model.
     */
    @GET("content/verse/getRandomVerse")
    Object getRandomVerse(
            @Query("type") int type,
            Continuation<? super HttpModel<AppWidgetRandomBibleVerse>> cont
    );

    /**
     * This takes the same date-string and type pair as getHomeDetail, but returns widget routine
     * data.
     */
    @GET("content/desktop/component/detail")
    Object getDesktopComponentDetail(
            @Query("date") String date,
            @Query("type") int type,
            Continuation<? super HttpModel<AppWidgetDailyRoutineData>> cont
    );

    @FormUrlEncoded
    @POST("behavior/verse/like/add")
    Object addVerseLike(
            @Field("verseId") long verseId,
            @Field("type") int type,
            Continuation<? super HttpModel<AchievementResponse>> cont
    );

    /**
     * This is paged by pageNo only; each page is a PagingWrap of CollectedSyveTia.
     */
    @GET("behavior/verse/like/list")
    Object getVerseLikeList(
            @Query("pageNo") int pageNo,
            @Query("type") int type,
            Continuation<? super HttpModel<PagingWrap<CollectedSyveTia>>> cont
    );

    /**
     * This is form-encoded like addVerseLike, but its second field is a long timestamp and its
     * reply is VerseAmenResult.
     */
    @FormUrlEncoded
    @POST("behavior/verse/amen/add")
    Object addVerseAmen(
            @Field("verseId") long verseId,
            @Field("timestamp") long timestamp,
            Continuation<? super HttpModel<VerseAmenResult>> cont
    );

    /**
     * The verseId and type are both query values.
     */
    @GET("content/verse/verseDetail")
    Object getVerseDetail(
            @Query("verseId") long verseId,
            @Query("type") int type,
            Continuation<? super HttpModel<VerseDetail>> cont
    );

    /**
     * This POST declares no body, so Retrofit sends an empty one.
     */
    @POST("behavior/achievement/recordShare")
    Object recordAchievementShare(Continuation<? super HttpModel<AchievementResponse>> cont);

    /**
     * This GET shares the AchievementResponse payload with the recording calls above.
     */
    @GET("behavior/achievement/getAchievementInfoList")
    Object getAchievementInfoList(Continuation<? super HttpModel<AchievementResponse>> cont);

    /**
     * This uses the same CyriRenDetail reply as getDailyTopicByDate, but is keyed by id instead of
     * a date string.
     */
    @GET("content/dailyTopic/getById")
    Object getDailyTopicById(
            @Query("id") long topicId,
            @Query("type") int type,
            Continuation<? super HttpModel<CyriRenDetail>> cont
    );

    /**
     * The date is passed through as an unformatted String, just as in getHomeDetail.
     */
    @GET("content/dailyTopic/getByDate")
    Object getDailyTopicByDate(
            @Query("date") String date,
            @Query("type") int type,
            Continuation<? super HttpModel<CyriRenDetail>> cont
    );

    /**
     * stylePage is an int query value; the payload wraps the ad product configuration.
     */
    @GET("content/premium/home")
    Object getPremiumHome(
            @Query("stylePage") int stylePage,
            Continuation<? super HttpModel<BillingAdProductConfigWrap>> cont
    );

    /**
     * This is the v2 configuration path, and its reply type is IapConfiguration from the model
     * package.
     */
    @GET("iap/configuration/v2/getConfigurationInfo")
    Object getIapConfigurationInfo(Continuation<? super HttpModel<IapConfiguration>> cont);

    /**
     * There are no parameters; the reply is BillingPremiumProductConfig.
     */
    @GET("iap/knowledgePaySub/google/get")
    Object getGoogleSubscription(Continuation<? super HttpModel<BillingPremiumProductConfig>> cont);

    @GET("iap/knowledgePaySub/google/getOfferType")
    Object getOfferType(
            @Query("packageName") String packageName,
            @Query("token") String token,
            Continuation<? super HttpModel<BillingQueryOfferTypeResult>> cont
    );

    /**
     * The whole List is converted as one body, and an empty list still produces a request.
     */
    @POST("iap/knowledgePaySub/google/restore")
    Object restoreGooglePurchases(
            @Body List<BillingPurchasedRestore> result,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * Like restoreGooglePurchases, this takes a List body, but it answers with expiration data
     * instead of Unit.
     */
    @POST("iap/knowledgePaySub/google/orderExpiration")
    Object restoreOrderExpiration(
            @Body List<BillingExpirationTimeRequest> result,
            Continuation<? super HttpModel<BillingOrderExpirationTimeResponse>> cont
    );

    /**
     * The payload is declared as Object, so no specific model describes what the server returns.
     */
    @POST("iap/googleCoin/validate")
    Object validateGoogleCoin(
            @Body LantaRenTopUpOrder order,
            Continuation<? super HttpModel<Object>> cont
    );

    /**
     * A boolean query value becomes the text true or false, as in ?prepay=true.
     */
    @GET("live/google/chargeConfig/list")
    Object getChargeConfigs(
            @Query("prepay") boolean prepay,
            Continuation<? super HttpModel<LantaRenTopUpProductConfig>> cont
    );

    /**
     * This reports a single BillingPurchasedResult, unlike the List body taken by
     * restoreGooglePurchases.
     */
    @POST("iap/knowledgePaySub/google/report")
    Object reportGooglePurchase(
            @Body BillingPurchasedResult result,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * The discount report is sent as the body, and the payload is Unit.
     */
    @POST("iap/knowledgePaySub/all/reportDiscountData")
    Object reportDiscountData(
            @Body BillingDiscountCountdownReport result,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * The reply is a dedicated result type rather than Unit.
     */
    @POST("behavior/home/task/quick/completed")
    Object completeQuickTask(
            @Body OneClickCompletionTodayTask task,
            Continuation<? super HttpModel<OneClickCompletionTodayTaskResult>> cont
    );

    /**
     * One LantaRenGiveGift body covers the batch, and the reply is LantaRenGiveGiftResult.
     */
    @POST("iap/coin/batchGiveGift")
    Object batchGiveGift(
            @Body LantaRenGiveGift gift,
            Continuation<? super HttpModel<LantaRenGiveGiftResult>> cont
    );

    /**
     * This path is shared with saveAndExitPrayerUser; only the body type differs
     * (SavePrayerWithPrayerText here), and both return a PrayerId.
     */
    @POST("behavior/prayer/saveAndExit")
    Object savePrayerAndExit(
            @Body SavePrayerWithPrayerText prayer,
            Continuation<? super HttpModel<PrayerId>> cont
    );

    /**
     * This posts to the same path as savePrayerAndExit with a SavePrayer body instead.
     */
    @POST("behavior/prayer/saveAndExit")
    Object saveAndExitPrayerUser(
            @Body SavePrayer body,
            Continuation<? super HttpModel<PrayerId>> cont
    );

    /**
     * This GET takes no parameters and returns a PrayerSummaryState.
     */
    @GET("behavior/prayer/summary/newOne")
    Object createPrayerSummary(Continuation<? super HttpModel<PrayerSummaryState>> cont);

    /**
     * An OkHttp RequestBody bypasses the converter and is sent as built, so the caller sets its
     * content and media type. The int header is sent as text; for example, type 2 becomes
     * uploadType: 2. The reply is a String.
     */
    @POST("behavior/upload/file")
    Object uploadFile(
            @Body RequestBody body,
            @Header("uploadType") int type,
            Continuation<? super HttpModel<String>> cont
    );

    /**
     * This is paged by pageNo alone; the reply type is ChatroomListResult rather than a
     * PagingWrap.
     */
    @GET("live/room/list")
    Object getRoomList(
            @Query("pageNo") int pageNo,
            Continuation<? super HttpModel<ChatroomListResult>> cont
    );

    /**
     * The room id is a String here, while user ids elsewhere are longs. The boolean clearPast is
     * sent under the key clearHistoricalRequests.
     */
    @GET("live/room/get")
    Object getRoomDetail(
            @Query("id") String roomId,
            @Query("clearHistoricalRequests") boolean clearPast,
            Continuation<? super HttpModel<LantaRenDetail>> cont
    );

    /**
     * There are no parameters; the reply is ChatroomManageInfo.
     */
    @GET("live/liveConfig/getRoomManageInfo")
    Object getRoomManageInfo(
            Continuation<? super HttpModel<ChatroomManageInfo>> cont
    );

    /**
     * The CreateChatRoomBody type is also used by updateRoom; creating returns the room's
     * LantaRenDetail.
     */
    @POST("live/room/createV2")
    Object createRoomV2(@Body CreateChatRoomBody body,
                        Continuation<? super HttpModel<LantaRenDetail>> cont);

    /**
     * This one and blockRoomByAnchor take different body types, and this one answers with Unit
     * where the other answers with a String.
     */
    @POST("live/room/block4Client")
    Object blockRoomForClient(
            @Body MuteRoomMemberByAdmin body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * This takes the anchor's mute body, and its payload is a String.
     */
    @POST("live/room/block4ClientByAnchor")
    Object blockRoomByAnchor(
            @Body LantaRenMuteTheUserByAnchor body,
            Continuation<? super HttpModel<String>> cont
    );

    /**
     * The ShutdownRoomByAdmin body is sent, and the payload is Unit.
     */
    @POST("live/room/destroy")
    Object destroyRoom(
            @Body ShutdownRoomByAdmin body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * There are no parameters; the payload is the balance model.
     */
    @GET("iap/live/currency/getAccountBalance")
    Object getAccountBalance(Continuation<? super HttpModel<LantaRenAccountBalance>> cont);

    /**
     * isDesc is an int rather than a boolean. lastId is a boxed Long, so null leaves lastId out of
     * the URL, while any number, including 0, is sent.
     */
    @GET("live/room/recommend/wall/page")
    Object getRecommendWallPage(
            @Query("roomId") String roomId,
            @Query("tab") int tab,
            @Query("isDesc") int isDesc,
            @Query("lastId") Long timestamp,
            Continuation<? super HttpModel<PagingWrap<LantaRenPickedBarrage>>> cont
    );

    /**
     * The roomId String is the only query value.
     */
    @GET("live/seat/getLineQueue")
    Object getLineQueue(
            @Query("roomId") String roomId,
            Continuation<? super HttpModel<VoiceRoomLineQueue>> cont
    );

    /**
     * The path starts with a slash, so Retrofit resolves it against the host root and drops any
     * path segments of the base URL, unlike the relative paths around it.
     */
    @POST("/live/room/update")
    Object updateRoom(
            @Body CreateChatRoomBody body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * This reads the same LantaRenSettings type that saveLiveUserSetting writes back.
     */
    @GET("live/user/setting/get")
    Object getUserSetting(
            Continuation<? super HttpModel<LantaRenSettings>> cont
    );

    /**
     * The body type matches what getUserSetting returns, so a fetched object can be edited and
     * sent back.
     */
    @POST("live/user/setting/insertOrUpdate")
    Object saveLiveUserSetting(
            @Body LantaRenSettings setting,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * The like is sent as a body, and the payload is Unit.
     */
    @POST("live/room/like")
    Object likeRoom(
            @Body LikeTheLantaRen like,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * This is a POST that returns a LantaRenRemoteGift payload.
     */
    @POST("live/room/getNoviceGift")
    Object getNoviceGift(
            @Body ReceiveLantaRenFreeGift body,
            Continuation<? super HttpModel<LantaRenRemoteGift>> cont
    );

    /**
     * This and the two clear calls after it each take their own body type, and all three return
     * Unit.
     */
    @POST("im/chat/clearAllMessage")
    Object clearAllMessage(
            @Body ClearHistoryMessageBody body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * The body is a ClearSingleMessageBody, and the payload is Unit.
     */
    @POST("im/chat/clearSingleMessage")
    Object clearSingleMessage(
            @Body ClearSingleMessageBody body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * The body is a ClearSingleSessionBody, and the payload is Unit.
     */
    @POST("im/chat/clearSingleSession")
    Object clearSingleSession(
            @Body ClearSingleSessionBody body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * No body is declared, so Retrofit sends an empty POST body.
     */
    @POST("im/chat/clearAllSession")
    Object clearAllSessions(Continuation<? super HttpModel<Unit>> cont);

    /**
     * firstRequest and groupType are ints, not booleans. lastTimestamp is a primitive long, so it
     * is always sent, unlike the nullable Long cursors elsewhere. Each reply is one PagingWrap
     * page of RemoteConversation.
     */
    @GET("im/chat/getSessionList")
    Object getSessionList(
            @Query("firstRequest") int firstRequest,
            @Query("lastTimestamp") long lastTimestamp,
            @Query("groupType") int groupType,
            Continuation<? super HttpModel<PagingWrap<RemoteConversation>>> cont
    );

    /**
     * This reads MessageSettings, while the save call below takes the separate
     * UpdateMessageSettings type.
     */
    @GET("im/message/settings/get")
    Object getMessageSettings(Continuation<? super HttpModel<MessageSettings>> cont);

    /**
     * The body is UpdateMessageSettings, a different type from what getMessageSettings returns.
     */
    @POST("im/message/settings/saveOrUpdate")
    Object saveMessageSettings(
            @Body UpdateMessageSettings body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * viewerId is a String query value.
     */
    @GET("live/seat/getMaxLinkingTime")
    Object getMaxLinkingTime(
            @Query("viewerId") String viewerId,
            Continuation<? super HttpModel<LantaRenAudienceMaxLinkingTime>> cont);

    /**
     * Like the other seat calls here, this answers with a String payload.
     */
    @POST("live/seat/heartbeat")
    Object sendSeatHeartbeat(
            @Body LantaRenAnchorHeartbeat body,
            Continuation<? super HttpModel<String>> cont
    );

    /**
     * The body is a LantaRenLeaveSeat, and the payload is a String.
     */
    @POST("live/seat/offSeat")
    Object offSeat(
            @Body LantaRenLeaveSeat offSeat,
            Continuation<? super HttpModel<String>> cont);

    /**
     * The room is keyed as id, as in getRoomDetail, and paged by pageNo.
     */
    @GET("live/room/getUserPageList")
    Object getRoomUserPage(
            @Query("id") String roomId,
            @Query("pageNo") int pageNo,
            Continuation<? super HttpModel<LantaRenOnlineAudiencesPaging>> cont
    );

    /**
     * There are no parameters; the reply is the full gift configuration.
     */
    @GET("live/gift/config/allGift")
    Object getAllGifts(Continuation<? super HttpModel<LantaRenRemoteGiftConfig>> cont);

    /**
     * The anchor's response goes in the body, and the reply is a String.
     */
    @POST("live/seat/agreeApplyQueueByAnchor")
    Object agreeApplyQueueByAnchor(
            @Body LantaRenResponseTakeSeatRequestByAnchor bean,
            Continuation<? super HttpModel<String>> cont
    );

    /**
     * The body is LantaRenGiveGiftFinished, and the payload is Unit.
     */
    @POST("live/room/finishGiveGift")
    Object finishGiveGift(
            @Body LantaRenGiveGiftFinished body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * There are no parameters; the reply is a RoomFloatingWindow.
     */
    @GET("live/room/getFloatingWindow")
    Object getFloatingWindow(Continuation<? super HttpModel<RoomFloatingWindow>> cont
    );

    /**
     * The MuteUserBody is posted to the push service's no-disturb path.
     */
    @POST("push/NoDisturb/add")
    Object addNoDisturb(
            @Body MuteUserBody body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * The BindFcmToken is the whole body, and the payload is Unit.
     */
    @POST("behavior/fcm/register")
    Object registerFcm(
            @Body BindFcmToken bindFcmToken,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * This takes the same ConversationGroupBody as removeConversationGroup; only the path differs.
     */
    @POST("live/contactGroup/createGroup")
    Object createConversationGroup(
            @Body ConversationGroupBody conversationGroupBody,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * This shares its body type with createConversationGroup.
     */
    @POST("live/contactGroup/removeGroup")
    Object removeConversationGroup(
            @Body ConversationGroupBody conversationGroupBody,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * toAccount is a String query value; the reply is CheckGreetTagResult.
     */
    @GET("live/contactGroup/checkGreetTag")
    Object checkGreetState(
            @Query("toAccount") String toAccount,
            Continuation<? super HttpModel<CheckGreetTagResult>> cont
    );

    /**
     * The GreetTagBody is posted, and the payload is Unit.
     */
    @POST("live/contactGroup/greetTag")
    Object greetUser(
            @Body GreetTagBody body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * The ToChatTagBody is posted, and the payload is Unit.
     */
    @POST("live/contactGroup/toChatTag")
    Object addUserToContact(
            @Body ToChatTagBody body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * The audience's reply to an invite goes in the body, and the payload is a String.
     */
    @POST("live/seat/replyInvite")
    Object replyInvite(
            @Body LantaRenReplayTakeSeatInviteByAudience body,
            Continuation<? super HttpModel<String>> cont
    );

    /**
     * The body is the audience's cancel request, and the reply is a String.
     */
    @POST("live/seat/quit2LineByViewer")
    Object quit2LineByViewer(
            @Body LantaRenCancelTakeSeatRequestByAudience body,
            Continuation<? super HttpModel<String>> cont
    );

    /**
     * The body is the anchor's cancel, and the reply is a String.
     */
    @POST("live/seat/cancelInvite2LineByAnchor")
    Object cancelInvite2LineByAnchor(
            @Body LantaRenCancelInviteAudienceTakeSeatByAnchor body,
            Continuation<? super HttpModel<String>> cont
    );

    /**
     * roomId is the only query value; the reply is LantaRenRankingListResult.
     */
    @GET("live/room/donation/ranking")
    Object getDonationRanking(
            @Query("roomId") String roomId,
            Continuation<? super HttpModel<LantaRenRankingListResult>> cont);

    /**
     * This uses the same long targetId query as getPersonInfo; the payload is a List of
     * Achievement.
     */
    @GET("behavior/achievement/getReceivedAchievementInfoList")
    Object getReceivedAchievements(
            @Query("targetId") long targetId,
            Continuation<? super HttpModel<List<Achievement>>> cont
    );

    /**
     * The body is the anchor's invite, and the reply is a String.
     */
    @POST("live/seat/invite2LineByAnchor")
    Object invite2LineByAnchor(
            @Body LantaRenInviteAudienceTakeSeatByAnchor body,
            Continuation<? super HttpModel<String>> cont
    );

    /**
     * There are no parameters; the reply is CoinSupplyResult.
     */
    @GET("iap/coin/supply")
    Object getCoinSupply(Continuation<? super HttpModel<CoinSupplyResult>> cont);

    /**
     * The CreatePrayer body is posted, and the reply is a CreatePrayerResult.
     */
    @POST("chat/prayer/saveDemand")
    Object savePrayerDemand(
            @Body CreatePrayer create,
            Continuation<? super HttpModel<CreatePrayerResult>> cont
    );

    /**
     * The id here is a String, unlike the long ids in the behavior/prayer calls.
     */
    @GET("chat/prayer/getPrayerContent")
    Object getPrayerContent(
            @Query("id") String id,
            Continuation<? super HttpModel<PrayerGeneratedContent>> cont
    );

    /**
     * There are no parameters; the reply is GptStatus.
     */
    @GET("chat/status/get")
    Object getChatStatus(Continuation<? super HttpModel<GptStatus>> cont);

    /**
     * msgId is a String query value; the reply is LantaRenBarrageState.
     */
    @GET("live/room/recommend/wall/getStatus")
    Object getRecommendWallStatus(
            @Query("msgId") String msgId,
            Continuation<? super HttpModel<LantaRenBarrageState>> cont);

    /**
     * The body is LantaRenEditBarrageState, and the payload is Unit.
     */
    @POST("live/room/recommend/wall/edit")
    Object editRecommendWall(
            @Body LantaRenEditBarrageState body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * The SendRoomMessageByAdmin body is posted, and the payload is Unit.
     */
    @POST("live/im/sendMessage")
    Object sendImMessage(
            @Body SendRoomMessageByAdmin body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * anchorId is a String and nowStarting becomes true or false in the query.
     */
    @GET("live/user/schedule/getNextSchedule")
    Object getNextSchedule(
            @Query("anchorId") String anchorId,
            @Query("nowStarting") boolean nowStarting,
            Continuation<? super HttpModel<ScheduleRoom>> cont
    );

    /**
     * The body is the subscribed-state switch, and the payload is Unit.
     */
    @POST("live/user/schedule/insertOrUpdate")
    Object insertOrUpdateUserSchedule(
            @Body SwitchLiveScheduleSubscribedState body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * There are no parameters; the reply is the live terms state.
     */
    @GET("live/liveProvision/check")
    Object checkLiveProvision(
            Continuation<? super HttpModel<LantaRenChatTermsOfServiceState>> cont
    );

    /**
     * There are no parameters; the reply is TermsOfServiceAgreeState.
     */
    @GET("user/provision/check")
    Object checkUserProvision(
            Continuation<? super HttpModel<TermsOfServiceAgreeState>> cont
    );

    /**
     * This POST has no body, so Retrofit sends an empty one.
     */
    @POST("user/provision/agree")
    Object agreeUserProvision(
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * The payload is a Gson JsonObject, so its keys are read at runtime rather than bound to a
     * model class.
     */
    @GET("live/sensors/event/params/getParamsByEventName")
    Object getEventParams(
            @Query("roomId") String roomId,
            @Query("eventName") String eventName,
            Continuation<? super HttpModel<JsonObject>> cont
    );

    /**
     * requestId is a String query value; the reply is a LantaRenChatLine.
     */
    @GET("iap/coin/getCoinChatDetail")
    Object getCoinChatDetail(
            @Query("requestId") String requestId,
            Continuation<? super HttpModel<LantaRenChatLine>> cont
    );

    /**
     * filterTimestamp is a boxed Long: null drops it from the query, while a value narrows the
     * page.
     */
    @GET("iap/coin/listBalanceHistory")
    Object getBalanceHistory(
            @Query("pageNo") int pageNo,
            @Query("filterTimestamp") Long timestamp,
            Continuation<? super HttpModel<PagingWrap<ChatBalanceHistory>>> cont
    );

    /**
     * This takes the same UpdateProfile body type as saveUserProfile below; only the path differs.
     */
    @POST("user/userData/saveUserData")
    Object saveUserData(
            @Body UpdateUserProfile body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * This shares its body type with saveUserData.
     */
    @POST("user/userData/save")
    Object saveUserProfile(
            @Body UpdateUserProfile body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * month is passed through as a String, and first is sent as true or false.
     */
    @GET("behavior/streak/calendar")
    Object getStreakCalendar(
            @Query("month") String month,
            @Query("first") boolean first,
            Continuation<? super HttpModel<StreakCalendarPageData>> cont
    );

    /**
     * This GET carries the goal in its query string; for example, 30 gives ?goalDays=30.
     */
    @GET("behavior/streak/v2/saveGoal")
    Object setStreakGoal(
            @Query("goalDays") long goalDays,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * There are no parameters; the reply is a BibleRandomVerse.
     */
    @GET("content/randomVerse/question")
    Object getAiChatRandomVerse(
            Continuation<? super HttpModel<BibleRandomVerse>> cont
    );

    /**
     * The ReportBody is posted to the live report path, and the payload is Unit.
     */
    @POST("live/report/insert")
    Object insertLiveReport(
            @Body ReportBody body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * There are no parameters; the reply is the badge count model.
     */
    @GET("message/reminder/getBadgeCount")
    Object getBadgeCount(Continuation<? super HttpModel<MessageReminderBadgeCount>> cont);

    /**
     * The primitive boolean history is always sent. historyTime is a boxed Long, so null leaves it
     * out of the URL.
     */
    @GET("message/reminder/followerPageList")
    Object getFollowerPage(
            @Query("pageNo") int pageNo,
            @Query("history") boolean history,
            @Query("historyTime") Long timestamp,
            Continuation<? super HttpModel<NewFollowMessages>> cont
    );

    /**
     * This adds an int action before the same pageNo, history and nullable historyTime trio as
     * getFollowerPage.
     */
    @GET("message/reminder/replyAndLikePageList")
    Object getReplyAndLikePage(
            @Query("action") int action,
            @Query("pageNo") int pageNo,
            @Query("history") boolean history,
            @Query("historyTime") Long timestamp,
            Continuation<? super HttpModel<PublishedComments>> cont
    );

    /**
     * scheduleId is a primitive long and is always sent, together with pageNo and pageSize.
     */
    @GET("live/room/schedule/list/anchor")
    Object getAnchorSchedulePage(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("scheduleId") long scheduleId,
            Continuation<? super HttpModel<PagingWrap<ScheduleRoom>>> cont
    );

    /**
     * This has the same paging pair as getAnchorSchedulePage, but no scheduleId.
     */
    @GET("live/room/schedule/list")
    Object getRoomSchedulePage(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            Continuation<? super HttpModel<PagingWrap<ScheduleRoom>>> cont
    );

    /**
     * clearPast maps to clearHistoricalRequests, as in getRoomDetail.
     */
    @GET("live/room/schedule/get")
    Object getRoomSchedule(
            @Query("scheduleId") long scheduleId,
            @Query("clearHistoricalRequests") boolean clearPast,
            Continuation<? super HttpModel<ScheduleDetail>> cont
    );

    /**
     * This one call both creates and updates, and it returns the resulting ScheduleRoom.
     */
    @POST("live/room/createOrUpdateSchedule")
    Object createOrUpdateRoomSchedule(
            @Body CreateOrUpdateScheduleBody body,
            Continuation<? super HttpModel<ScheduleRoom>> cont
    );

    /**
     * The DeleteScheduleBody is posted, and the payload is Unit.
     */
    @POST("live/room/deleteSchedule")
    Object deleteSchedule(
            @Body DeleteScheduleBody body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * This takes the same three query values as getFollowingPage; only the path differs.
     */
    @GET("behavior/rel/getFollowersList")
    Object getFollowersPage(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("targetId") long targetId,
            Continuation<? super HttpModel<PagingWrap<Following>>> cont
    );

    /**
     * It mirrors getFollowersPage and returns the same PagingWrap of Following.
     */
    @GET("behavior/rel/getFollowingList")
    Object getFollowingPage(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("targetId") long targetId,
            Continuation<? super HttpModel<PagingWrap<Following>>> cont
    );

    /**
     * targetId is a primitive long query value; the reply is UserRelation.
     */
    @GET("behavior/rel/getUserRelation")
    Object getUserRelation(
            @Query("targetId") long targetId,
            Continuation<? super HttpModel<UserRelation>> cont
    );

    /**
     * The FollowUserBody is posted, and the reply is FollowUserResult.
     */
    @POST("behavior/rel/followUser")
    Object followUser(
            @Body FollowUserBody body,
            Continuation<? super HttpModel<FollowUserResult>> cont
    );

//--- quiz  ---start


    @GET("behavior/quizV2/quizHome")
    Object getQuizHome(Continuation<? super HttpModel<QuizHomeData>> cont);

    /**
     * firstQuestionId is a boxed Long, so passing null omits it from the query.
     */
    @GET("behavior/quizV2/challengeMode")
    Object getChallengeMode(
            @Query("firstQuestionId") Long firstQuestionId,
            Continuation<? super HttpModel<QuizChallengeQuestionsData>> cont
    );

    /**
     * The QuizChallengeResultData body is posted, and the reply is its commit result.
     */
    @POST("behavior/quizV2/completedChallenge")
    Object submitChallengeResult(
            @Body QuizChallengeResultData resultData,
            Continuation<? super HttpModel<QuizChallengeResultCommitResultData>> cont
    );

    /**
     * This is paged by both pageNo and pageSize; each page is a PagingWrap.
     */
    @GET("behavior/quizV2/collect/history/pageList")
    Object getQuizCollectHistoryList(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            Continuation<? super HttpModel<PagingWrap<QuizChallengeHistoryData>>> cont
    );

//--- quiz  -----end


    @POST("live/seat/applyQueueByViewer")
    Object applyQueueByViewer(
            @Body LantaRenRequestLineUpByAudience body,
            Continuation<? super HttpModel<String>> cont
    );

    /**
     * This path is shared with operateCommentReply, which sends an OperationCommentStatus body;
     * here the body is OperationCommentLike.
     */
    @POST("behavior/verse/comment/operation")
    Object operateVerseComment(
            @Body OperationCommentLike body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * This is paged by pageNo alone; the reply type is PageCommentList from the model package.
     */
    @GET("behavior/verse/comment/pageCommentList")
    Object getPageCommentList(
            @Query("pageNo") int pageNo,
            Continuation<? super HttpModel<PageCommentList>> cont
    );

    /**
     * This posts to the same path as operateVerseComment, with an OperationCommentStatus body
     * instead.
     */
    @POST("behavior/verse/comment/operation")
    Object operateCommentReply(
            @Body OperationCommentStatus body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * The ReplyMainComment body is posted to the second-level reply path, and the reply is
     * PublishCommentResult.
     */
    @POST("behavior/verse/comment/reply/add/second")
    Object addSecondReply(
            @Body ReplyMainComment body,
            Continuation<? super HttpModel<PublishCommentResult>> cont
    );

    /**
     * This path is shared with operateReplyCommentLike; the status body is used here.
     */
    @POST("behavior/verse/comment/reply/operation")
    Object operateReplyComment(
            @Body OperationCommentStatus body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * This is the same reply operation path as operateReplyComment, with the like body type.
     */
    @POST("behavior/verse/comment/reply/operation")
    Object operateReplyCommentLike(
            @Body OperationCommentLike body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * The LikeMainComment body is posted, and the payload is Unit.
     */
    @POST("behavior/verse/comment/like")
    Object likeVerseComment(
            @Body LikeMainComment body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * This returns the same PublishCommentResult as the reply-adding calls.
     */
    @POST("behavior/verse/comment/v2/add")
    Object addCommentV2(
            @Body PublishComment body,
            Continuation<? super HttpModel<PublishCommentResult>> cont
    );

    /**
     * There are no parameters; the payload is a List of PlaceholderTopic.
     */
    @GET("live/placeholderTopic/list")
    Object getPlaceholderTopics(Continuation<? super HttpModel<List<PlaceholderTopic>>> cont);

    /**
     * commentId is a long and pageNo an int, both sent as query values.
     */
    @GET("behavior/verse/comment/reply/list")
    Object getReplyList(
            @Query("commentId") long commentId,
            @Query("pageNo") int pageNo,
            Continuation<? super HttpModel<SyveTiaRemoteSubCommentList>> cont
    );

    /**
     * The ReplySubComment body is posted to the third-level reply path, and the reply is
     * PublishCommentResult.
     */
    @POST("behavior/verse/comment/reply/add/third")
    Object addCommentReply(
            @Body ReplySubComment body,
            Continuation<? super HttpModel<PublishCommentResult>> cont
    );

    /**
     * The LikeSubComment body is posted, and the payload is Unit.
     */
    @POST("behavior/verse/comment/reply/like")
    Object likeReplyComment(
            @Body LikeSubComment body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * There are no parameters; the payload is a List of AiChatRandomGuiding.
     */
    @GET("content/chat/entryTextConfig/list")
    Object getChatEntryTextConfigs(
            Continuation<? super HttpModel<List<AiChatRandomGuiding>>> cont
    );

    /**
     * The ReportABTest body is posted, and the payload is Unit.
     */
    @POST("content/ABTestingExperiment/report")
    Object reportABTesting(
            @Body ReportABTest body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * There are no parameters; the payload is a List of ABTest.
     */
    @GET("content/ABTestingExperiment/getAll")
    Object getABTestingExperiments(Continuation<? super HttpModel<List<ABTest>>> cont);

    /**
     * The whole browsing-history pack is one body.
     */
    @POST("behavior/comment/statistics/report")
    Object reportCommentStatistics(
            @Body ReportCommentBrowsingHistoryPack body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * There are no parameters; the payload is a List of PrayerSummaryDetail.
     */
    @GET("behavior/prayer/summary")
    Object getPrayerSummary(Continuation<? super HttpModel<List<PrayerSummaryDetail>>> cont);

    /**
     * The body is the same PrayerId type that the saveAndExit calls return.
     */
    @POST("behavior/prayer/delete")
    Object deletePrayer(
            @Body PrayerId body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * The payload is a Boolean wrapped in HttpModel.
     */
    @GET("behavior/prayer/existsPrayer")
    Object existsPrayer(
            @Query("id") long id,
            Continuation<? super HttpModel<Boolean>> cont
    );

    /**
     * prayerType and type are separate int query values, alongside the date string.
     */
    @GET("content/verse/verseDetailByPrayer")
    Object getVerseDetailByPrayer(
            @Query("date") String date,
            @Query("prayerType") int prayerType,
            @Query("type") int type,
            Continuation<? super HttpModel<VerseDetail>> cont
    );

    /**
     * The reminder settings object is the body, and the payload is Unit.
     */
    @POST("behavior/prayer/v2/changeRemind")
    Object changePrayerRemind(
            @Body ReportReminderNotificationSettings body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /**
     * This takes the same prayerType and type pair as getVerseDetailByPrayer, with no date.
     */
    @GET("behavior/prayer/v2/getNotifyInfo")
    Object getPrayerNotifyInfo(
            @Query("prayerType") int prayerType,
            @Query("type") int type,
            Continuation<? super HttpModel<ReminderNotificationData>> cont
    );

    /**
     * The long id goes in the query; the reply type is PrayerDetail from the model package.
     */
    @GET("behavior/prayer/v2/get")
    Object getPrayerV2(
            @Query("id") long id,
            Continuation<? super HttpModel<PrayerDetail>> cont
    );

    /**
     * This is paged by pageNo only; the reply type is PrayerList.
     */
    @GET("behavior/prayer/list")
    Object getPrayerList(
            @Query("pageNo") int pageNo,
            Continuation<? super HttpModel<PrayerList>> cont
    );

    /**
     * This is a POST whose body carries the request, and the reply is DailyBlessingPrayer.
     */
    @POST("chat/daily-blessingV2/getPrayer")
    Object getPrayerForDailyBlessing(
            @Body RequestDailyBlessingPrayer request,
            Continuation<? super HttpModel<DailyBlessingPrayer>> cont
    );

    /** A finished daily blessing (its picture, verse, inspiration and prayer), by its record id. */
    @GET("behavior/prayer/dailyBlessing/detail")
    Object getDailyBlessingDetail(
            @Query("id") long id,
            Continuation<? super HttpModel<DailyBlessingDetail>> cont
    );

    /**
     * The DailyBlessingReportPrayer body is posted, and the reply is DailyBlessingReportResult.
     */
    @POST("behavior/prayer/dailyBlessingInsertV3")
    Object dailyBlessingInsert(
            @Body DailyBlessingReportPrayer body,
            Continuation<? super HttpModel<DailyBlessingReportResult>> cont
    );

    /**
     * The room id is sent under the key id; the payload is a List of LantaRenHistoricalBarrage.
     */
    @GET("live/room/lastFortyChatMessage")
    Object getLastFortyChatMessages(
            @Query("id") String roomId,
            Continuation<? super HttpModel<List<LantaRenHistoricalBarrage>>> cont
    );

    /**
     * There are no parameters; the reply is PlanCategories.
     */
    @GET("content/plan/categories")
    Object getPlanCategories(Continuation<? super HttpModel<PlanCategories>> cont);

    /**
     * The ReportBibleReadTime body is posted, and the reply is its own result type rather than
     * Unit.
     */
    @POST("behavior/bible/readingTime/v2/report")
    Object reportReadingTime(
            @Body ReportBibleReadTime body,
            Continuation<? super HttpModel<ReportBibleReadingTimeResult>> cont
    );

    /**
     * No body is declared, so Retrofit sends an empty POST body.
     */
    @POST("behavior/language/change")
    Object onChangeLanguage(Continuation<? super HttpModel<Unit>> cont);

    /**
     * This POST has no body, and its reply is ReportUseAppResult.
     */
    @POST("behavior/achievement/recordUseApp")
    Object recordUseApp(Continuation<? super HttpModel<ReportUseAppResult>> cont);

    /** A user's feedback on a record, with its picture's URL. */
    @POST("user/feedback/submit")
    Object submitFeedback(
            @Body FeedbackBody body,
            Continuation<? super HttpModel<Unit>> cont
    );

    /** A live user's stats over a period (range 1, 2 or 8) at their room role [level] (SuspendTaskLambda case 15). */
    @GET("live/room/stats")
    Object fetchStats(
            @Query("range") int range,
            @Query("level") int level,
            Continuation<? super HttpModel<JsonObject>> cont
    );

    /** A devotional's detail by its id (PlaybackCoroutine case 12, a detail page's item). */
    @GET("content/devotional/detail")
    Object getDetail(
            @Query("id") long itemId,
            Continuation<? super HttpModel<VerseDetail>> cont
    );

    /** One of the user's prayer records by its id (PlaybackCoroutine case 16, a record page). */
    @GET("behavior/prayer/record/get")
    Object getRecord(
            @Query("id") long recordId,
            Continuation<? super HttpModel<PrayerDetail>> cont
    );

    /** A course (a plan) by its id (PlaybackCoroutine case 22). */
    @GET("content/course/detail")
    Object getCourseDetail(
            @Query("id") long courseId,
            Continuation<? super HttpModel<Plan>> cont
    );

    /** The step a prayer session reached in its record (PlaybackCoroutine case 28). */
    @POST("behavior/prayer/progress/report")
    Object reportProgress(
            @Body ProgressRequest body,
            Continuation<? super HttpModel<Unit>> cont
    );

}
