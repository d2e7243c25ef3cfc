/*
 * Forwards a value handed to a two-argument suspend function into one CancellableContinuation, in
 * some states converting it first. invoke casts the value to the type its resumeState expects.
 * create then builds a fresh instance that keeps the same continuation and state and stores the
 * value in resultValue, and invokeSuspend runs the chosen body on that copy. Every copy made from
 * one instance shares its continuation, so each copy that runs resumes that same continuation.
 * Most bodies pass the value on unchanged; states 15, 16, 18 and the default state turn it into a
 * filtered room, a next-live state, a normalized verse, or a detail or failure state.
 */
package app.bible.download;

import amen.blessed.app.base.models.VerseDetail;
import amen.blessed.app.base.models.LantaRenDetail;

import java.util.List;

import anchor.mute.AnchorNextLiveState;
import app.conversation.ui.ConversationRow;
import app.donation.LantaRenSortMode;
import app.util.TimeRangeFormatter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.BibleAudio;
import app.model.BibleRandomVerse;
import app.model.CommentMessages;
import app.model.CyriRenDetail;
import app.model.MessageReminderBadgeCount;
import app.model.NewFollowMessages;
import app.model.PagingWrap;
import app.model.ScheduleRoom;
import app.livestream.schedule.LiveStatusSwitchMap;
import app.ui.state.DetailState;
import app.ui.state.FailedState2;

public final class DetailLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create; invokeSuspend reads it back and casts it to the type of
     * the current state, so it must be set before invokeSuspend runs, which invoke ensures.
     */
    public Object resultValue;
    /**
     * The caller's continuation that every body resumes; create passes it unchanged to each new
     * instance, unlike the per-call Continuation handed to the superclass.
     */
    public final kotlinx.coroutines.CancellableContinuation continuation;
    // Selects which of the merged lambda bodies this instance runs.
    public final int resumeState;

    /**
     * The first argument is the continuation to resume with the result, the second becomes this
     * lambda's own completion, and i picks the body.
     */
    public DetailLoadLambda(kotlinx.coroutines.CancellableContinuation cancellableContinuation, Continuation continuation, int i) {
        // Arity 2 matches Function2: the value and the Continuation that invoke receives.
        super(2, continuation);
        this.resumeState = i;
        this.continuation = cancellableContinuation;
    }

    /**
     * Returns a new instance bound to continuation2 with the same shared continuation and
     * resumeState and with obj stored as resultValue; this instance is left unchanged, so one
     * instance can be invoked many times.
     */
    public final Continuation create(Object obj, Continuation<?> continuation2) {
        switch (this.resumeState) {
            case 0:
                // The cases differ only in the state number passed on; for example, a state 3
                // instance yields another state 3 instance holding obj.
                DetailLoadLambda detailLoadLambda = new DetailLoadLambda(this.continuation, continuation2, 0);
                detailLoadLambda.resultValue = obj;
                return detailLoadLambda;
            case 1:
                DetailLoadLambda detailLoadLambda2 = new DetailLoadLambda(this.continuation, continuation2, 1);
                detailLoadLambda2.resultValue = obj;
                return detailLoadLambda2;
            case 2:
                DetailLoadLambda detailLoadLambda3 = new DetailLoadLambda(this.continuation, continuation2, 2);
                detailLoadLambda3.resultValue = obj;
                return detailLoadLambda3;
            case 3:
                DetailLoadLambda detailLoadLambda4 = new DetailLoadLambda(this.continuation, continuation2, 3);
                detailLoadLambda4.resultValue = obj;
                return detailLoadLambda4;
            case 4:
                DetailLoadLambda detailLoadLambda5 = new DetailLoadLambda(this.continuation, continuation2, 4);
                detailLoadLambda5.resultValue = obj;
                return detailLoadLambda5;
            case 5:
                DetailLoadLambda detailLoadLambda6 = new DetailLoadLambda(this.continuation, continuation2, 5);
                detailLoadLambda6.resultValue = obj;
                return detailLoadLambda6;
            case 6:
                DetailLoadLambda detailLoadLambda7 = new DetailLoadLambda(this.continuation, continuation2, 6);
                detailLoadLambda7.resultValue = obj;
                return detailLoadLambda7;
            case 7:
                DetailLoadLambda detailLoadLambda8 = new DetailLoadLambda(this.continuation, continuation2, 7);
                detailLoadLambda8.resultValue = obj;
                return detailLoadLambda8;
            case 8:
                DetailLoadLambda detailLoadLambda9 = new DetailLoadLambda(this.continuation, continuation2, 8);
                detailLoadLambda9.resultValue = obj;
                return detailLoadLambda9;
            case 9:
                DetailLoadLambda detailLoadLambda10 = new DetailLoadLambda(this.continuation, continuation2, 9);
                detailLoadLambda10.resultValue = obj;
                return detailLoadLambda10;
            case 10:
                DetailLoadLambda detailLoadLambda11 = new DetailLoadLambda(this.continuation, continuation2, 10);
                detailLoadLambda11.resultValue = obj;
                return detailLoadLambda11;
            case 11:
                DetailLoadLambda detailLoadLambda12 = new DetailLoadLambda(this.continuation, continuation2, 11);
                detailLoadLambda12.resultValue = obj;
                return detailLoadLambda12;
            case 12:
                DetailLoadLambda detailLoadLambda13 = new DetailLoadLambda(this.continuation, continuation2, 12);
                detailLoadLambda13.resultValue = obj;
                return detailLoadLambda13;
            case 13:
                DetailLoadLambda detailLoadLambda14 = new DetailLoadLambda(this.continuation, continuation2, 13);
                detailLoadLambda14.resultValue = obj;
                return detailLoadLambda14;
            case 14:
                DetailLoadLambda detailLoadLambda15 = new DetailLoadLambda(this.continuation, continuation2, 14);
                detailLoadLambda15.resultValue = obj;
                return detailLoadLambda15;
            case 15:
                DetailLoadLambda detailLoadLambda16 = new DetailLoadLambda(this.continuation, continuation2, 15);
                detailLoadLambda16.resultValue = obj;
                return detailLoadLambda16;
            case 16:
                DetailLoadLambda detailLoadLambda17 = new DetailLoadLambda(this.continuation, continuation2, 16);
                detailLoadLambda17.resultValue = obj;
                return detailLoadLambda17;
            case 17:
                DetailLoadLambda detailLoadLambda18 = new DetailLoadLambda(this.continuation, continuation2, 17);
                detailLoadLambda18.resultValue = obj;
                return detailLoadLambda18;
            case 18:
                DetailLoadLambda detailLoadLambda19 = new DetailLoadLambda(this.continuation, continuation2, 18);
                detailLoadLambda19.resultValue = obj;
                return detailLoadLambda19;
            // Any resumeState outside 0 to 18 creates an instance with state 19. invoke and
            // invokeSuspend then treat it as the CyriRenDetail body.
            default:
                DetailLoadLambda detailLoadLambda20 = new DetailLoadLambda(this.continuation, continuation2, 19);
                detailLoadLambda20.resultValue = obj;
                return detailLoadLambda20;
        }
    }

    /**
     * Casts obj to the type the current state expects before creating the copy, so a non-null
     * value of another type fails here with ClassCastException rather than inside the body, while
     * null passes any cast. The copy then runs invokeSuspend at once.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.resumeState) {
            case 0:
                // Unit.INSTANCE is the resume argument, so it is what each body passes to
                // n1.u2bb_2.ʻˊ.
                return ((DetailLoadLambda) create((BibleAudio) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DetailLoadLambda) create((BibleRandomVerse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DetailLoadLambda) create((PagingWrap) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((DetailLoadLambda) create((MessageReminderBadgeCount) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((DetailLoadLambda) create((NewFollowMessages) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((DetailLoadLambda) create((CommentMessages) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                // States 6 and 8 cast only to the raw List, so element types are not checked here.
                return ((DetailLoadLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((DetailLoadLambda) create((CommentMessages) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((DetailLoadLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((DetailLoadLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((DetailLoadLambda) create((LantaRenDetail) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((DetailLoadLambda) create((LantaRenDetail) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((DetailLoadLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((DetailLoadLambda) create((LantaRenDetail) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((DetailLoadLambda) create((ScheduleRoom) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((DetailLoadLambda) create((ScheduleRoom) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((DetailLoadLambda) create((ScheduleRoom) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((DetailLoadLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((DetailLoadLambda) create((VerseDetail) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // Every state outside 0 to 18 is cast to CyriRenDetail, matching the state 19 body
                // that create falls back to.
                return ((DetailLoadLambda) create((CyriRenDetail) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each body reads resultValue, calls n1.u2bb_2.ʻˊ on the resume argument obj, then resumes the
     * shared continuation and returns Unit.INSTANCE; no branch returns COROUTINE_SUSPENDED, so
     * each call completes in one step.
     */
    public final Object invokeSuspend(Object obj) {
        switch (this.resumeState) {
            case 0:
                Object bibleAudio = (BibleAudio) this.resultValue;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Called on obj before any resume in every branch, so if it throws, this call does
                // not resume the continuation.
                n1.u2bb_2.ʻˊ(obj);
                // States 0, 1, 2, 9 and 17 resume with the value unchanged and without checking
                // isActive.
                this.continuation.resumeWith(bibleAudio);
                return Unit.INSTANCE;
            case 1:
                Object bibleRandomVerse = (BibleRandomVerse) this.resultValue;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                this.continuation.resumeWith(bibleRandomVerse);
                return Unit.INSTANCE;
            case 2:
                Object pagingWrap = (PagingWrap) this.resultValue;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                this.continuation.resumeWith(pagingWrap);
                return Unit.INSTANCE;
            case 3:
                Object messageReminderBadgeCount = (MessageReminderBadgeCount) this.resultValue;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                // States 3, 4, 5 and 7 hand the continuation and value to
                // ConversationRow.resumeIfActive instead of calling resumeWith here.
                ConversationRow.resumeIfActive(this.continuation, messageReminderBadgeCount);
                return Unit.INSTANCE;
            case 4:
                Object newFollowMessages = (NewFollowMessages) this.resultValue;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                ConversationRow.resumeIfActive(this.continuation, newFollowMessages);
                return Unit.INSTANCE;
            case 5:
                Object commentMessages = (CommentMessages) this.resultValue;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                ConversationRow.resumeIfActive(this.continuation, commentMessages);
                return Unit.INSTANCE;
            case 6:
                Object list = (List) this.resultValue;
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                // States 6, 8 and 10 to 14 resume only while the continuation is active.
                if (this.continuation.isActive()) {
                    kotlinx.coroutines.CancellableContinuation cancellableContinuation = this.continuation;
                    cancellableContinuation.resumeWith(list);
                }
                return Unit.INSTANCE;
            case 7:
                Object commentMessages2 = (CommentMessages) this.resultValue;
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                ConversationRow.resumeIfActive(this.continuation, commentMessages2);
                return Unit.INSTANCE;
            case 8:
                Object list2 = (List) this.resultValue;
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                if (this.continuation.isActive()) {
                    kotlinx.coroutines.CancellableContinuation cancellableContinuation2 = this.continuation;
                    cancellableContinuation2.resumeWith(list2);
                }
                return Unit.INSTANCE;
            case 9:
                Object str = (String) this.resultValue;
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                this.continuation.resumeWith(str);
                return Unit.INSTANCE;
            case 10:
                // States 10, 11 and 13 take a LantaRenDetail and pass it on as it is.
                Object obj2 = (LantaRenDetail) this.resultValue;
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                if (this.continuation.isActive()) {
                    kotlinx.coroutines.CancellableContinuation cancellableContinuation3 = this.continuation;
                    cancellableContinuation3.resumeWith(obj2);
                }
                return Unit.INSTANCE;
            case 11:
                Object obj3 = (LantaRenDetail) this.resultValue;
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                if (this.continuation.isActive()) {
                    kotlinx.coroutines.CancellableContinuation cancellableContinuation4 = this.continuation;
                    cancellableContinuation4.resumeWith(obj3);
                }
                return Unit.INSTANCE;
            case 12:
                // State 12 carries Unit, so its resume only signals completion rather than
                // delivering data.
                Object obj4 = (Unit) this.resultValue;
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                if (this.continuation.isActive()) {
                    kotlinx.coroutines.CancellableContinuation cancellableContinuation5 = this.continuation;
                    cancellableContinuation5.resumeWith(obj4);
                }
                return Unit.INSTANCE;
            case 13:
                Object obj5 = (LantaRenDetail) this.resultValue;
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                if (this.continuation.isActive()) {
                    kotlinx.coroutines.CancellableContinuation cancellableContinuation6 = this.continuation;
                    cancellableContinuation6.resumeWith(obj5);
                }
                return Unit.INSTANCE;
            case 14:
                Object obj6 = (ScheduleRoom) this.resultValue;
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                if (this.continuation.isActive()) {
                    kotlinx.coroutines.CancellableContinuation cancellableContinuation7 = this.continuation;
                    cancellableContinuation7.resumeWith(obj6);
                }
                return Unit.INSTANCE;
            case 15:
                // State 15 filters a room by review status and time before handing it on; a null
                // room resumes with null.
                ScheduleRoom scheduleRoom = (ScheduleRoom) this.resultValue;
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                if (scheduleRoom != null) {
                    // The room is handed on only for the first mapped status and while the current minute
                    // lies between 30 minutes before its start and its end.
                    ScheduleRoom scheduleRoom2 = null;
                    // Indexes LiveStatusSwitchMap by the review status ordinal; any mapped value
                    // other than 1 leaves scheduleRoom2 null, and a null review status throws
                    // NullPointerException at ordinal().
                    int i = LiveStatusSwitchMap.$SwitchMap$app$model$ReviewStatus[scheduleRoom.getReviewStatus().ordinal()];
                    if (i == 1) {
                        // Start and end times are compared with the clock in seconds, and all
                        // three are cut to whole minutes by integer division.
                        long currentTimeMillis = System.currentTimeMillis() / 1000;
                        long j = (long) 60;
                        long j2 = currentTimeMillis / j;
                        // For example, with a start of 10000 and an end of 13600, the window is
                        // minutes (10000 - 1800) / 60 = 136 to 13600 / 60 = 226, so any current
                        // second from 8160 to 13619 keeps the room and 13620 does not.
                        long startTime = (scheduleRoom.getStartTime() - ((long) 1800)) / j;
                        long endTime = scheduleRoom.getEndTime() / j;
                        // Both bounds are inclusive at minute level, so truncation can admit up to
                        // 59 seconds before the 30-minute mark and after the end.
                        if (startTime <= j2 && j2 <= endTime) {
                            scheduleRoom2 = scheduleRoom;
                        }
                    }
                    // A rejected room is still resumed, as null, so a rejected room and a missing
                    // room both reach the caller as null.
                    if (this.continuation.isActive()) {
                        this.continuation.resumeWith(scheduleRoom2);
                    }
                } else if (this.continuation.isActive()) {
                    this.continuation.resumeWith(null);
                }
                return Unit.INSTANCE;
            case 16:
                ScheduleRoom scheduleRoom3 = (ScheduleRoom) this.resultValue;
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                // State 16 builds the next-live state only from a room with an id and positive
                // start and end times; otherwise it resumes with null.
                AnchorNextLiveState anchorNextLiveState2 = null;
                // A null room makes all three values null, which leads to the null result below.
                String roomId = scheduleRoom3 != null ? scheduleRoom3.getRoomId() : null;
                Long l = scheduleRoom3 != null ? new Long(scheduleRoom3.getStartTime()) : null;
                Long l2 = scheduleRoom3 != null ? new Long(scheduleRoom3.getEndTime()) : null;
                // The room is skipped when the id is null, when q9.u674_2.ʼﹶ returns true for it,
                // or when either time is zero or negative; a start of 0 alone is enough to yield
                // null.
                if (!(roomId == null || q9.u674_2.ʼﹶ(roomId) || l == null || l.longValue() <= 0 || l2 == null || l2.longValue() <= 0)) {
                    // Times are scaled by 1000 before formatting, so a start of 1000 is passed as
                    // 1000000.
                    String timeRange = TimeRangeFormatter.format(l.longValue() * 1000, l2.longValue() * 1000);
                    long id = scheduleRoom3.getId();
                    boolean isSubscribed = scheduleRoom3.isSubscribed();
                    // The three sort modes are fixed as ZERO, ONE and TWO for every state built
                    // here, whatever the room holds.
                    LantaRenSortMode lantaRenSortMode = LantaRenSortMode.ZERO;
                    LantaRenSortMode lantaRenSortMode2 = LantaRenSortMode.ONE;
                    LantaRenSortMode lantaRenSortMode3 = LantaRenSortMode.TWO;
                    anchorNextLiveState2 = new AnchorNextLiveState(id, roomId, timeRange, isSubscribed, lantaRenSortMode, lantaRenSortMode2, lantaRenSortMode3);
                }
                // Unlike states 14 and 15, this resume does not check isActive, and a skipped room
                // resumes with null.
                this.continuation.resumeWith(anchorNextLiveState2);
                return Unit.INSTANCE;
            case 17:
                Object str2 = (String) this.resultValue;
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                this.continuation.resumeWith(str2);
                return Unit.INSTANCE;
            case 18:
                VerseDetail verseDetail = (VerseDetail) this.resultValue;
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                // A null verse resumes with null; any other verse is passed on as the result of
                // normalizeLineBreaks rather than as received.
                this.continuation.resumeWith(verseDetail != null ? verseDetail.normalizeLineBreaks() : null);
                return Unit.INSTANCE;
            default:
                CyriRenDetail cyriRenDetail = (CyriRenDetail) this.resultValue;
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                // The default state never resumes with null: a missing detail becomes FailedState2
                // with the text Failed, and any detail is wrapped in DetailState.
                this.continuation.resumeWith(cyriRenDetail == null ? new FailedState2("Failed") : new DetailState(cyriRenDetail));
                return Unit.INSTANCE;
        }
    }
}
