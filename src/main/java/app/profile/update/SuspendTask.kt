/*
 * Implements one reusable two-argument suspend lambda whose fixed caseIndex picks one of many
 * short bodies. These bodies answer Flutter method-channel calls, turn fetched responses into UI
 * state objects and resume waiting continuations, write to caches and preferences, and launch
 * further coroutines in a given scope. The constructors store captured values in receiver,
 * firstArg and secondArg. create copies them into a fresh instance for a new completion, and in
 * some cases it moves the lambda's first argument into receiver. invoke runs create and then
 * invokeSuspend, which casts the three slots to whatever its case expects, so each caller must
 * pair a case number with slots of matching types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.profile.update

import account.AccountManager
import achievements.AchievementPacks
import amen.blessed.app.R
import amen.blessed.app.base.models.Plan
import dto.AchievementBadge
import app.model.FollowStatus
import app.model.PlanCategories as PlanListResponse
import app.model.SupportedBibleVersion as StoredStringList
import app.model.UserHomePageData as UserProfile
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import format.NumberFormats
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlin.throwOnFailure
import kotlinx.coroutines.CancellableContinuation
import app.navigation.LoadFinishedState.instance as LoadFinished
import app.plan.detail.PlanDetailContent
import app.plan.detail.PlanErrorState as PlanDetailError
import app.plan.detail.PlanDetailViewModel
import app.plan.detail.PlanDetailListState as PlanListContent
import app.plan.detail.PlanFailedState as PlanListError
import app.plan.detail.PlanCategoriesViewModel as PlanListViewModel
import app.plan.detail.PlanCategoriesPack as PlanTab
import prefetch.PlanPrefetcher
import app.launch.AppPreferences
import profile.ProfileUiState
import profile.ProfileViewModel
import repository.StringListRepository
import app.api.BaseViewModel
import amen.blessed.app.room.internal.live.logic.LiveStream
import dto.OngoingRoomsResponse
import livelist.LiveListViewModel
import app.model.PagingWrap as PageResult
import androidx.lifecycle.LifecycleOwner
import events.EventObserver
import observers.ObserverTasks
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import dto.RoomMembersResponse
import executors.AppExecutors
import members.FrameUrls
import members.HostMember
import members.MemberListResult
import members.SeatMember
import store.ItemStore
import sync.StoreSyncTask
import lantaren.RoomMembersViewModel
import amen.blessed.app.base.models.LantaRenDetail
import amen.blessed.app.room.internal.live.logic.ChatroomListViewModel
import amen.blessed.app.base.models.UserRelation
import contacts.ContactRelationViewModel
import dto.RelationInfo
import app.model.FollowStatus as RelationKind
import relations.UserRelationViewModel
import social.RelationStatus
import updates.StateReducers
import androidx.compose.runtime.MutableIntState
import cache.SoftValueCache
import dto.CheckResult
import entry.RoomEntryState
import java.lang.ref.SoftReference
import paging.IdleState
import paging.ListState
import paging.LoadedState
import paging.LoadingState
import tracking.TrackEvent
import tracking.Tracker
import lantaren.RoomResource
import async.ContinuationUtils
import dto.CatalogItem
import dto.ToggleStatus
import social.ItemQuery
import androidx.compose.runtime.mutableStateOf
import app.livestream.schedule.Bookable
import app.model.ScheduleRoom
import app.navigation.UpcomingLiveDetailViewModelBase as ScheduleListViewModel
import app.navigation.onCancelClick
import app.navigation.onPostNotificationsResult
import app.navigation.onSubscribedClick
import amen.blessed.app.room.internal.room.LantaRenActivity
import bootstrap.BootstrapTasks
import entry.RoomEntryTasks
import kotlinx.coroutines.Dispatchers
import lobby.LobbyStateTasks
import lobby.LobbyTasks
import lobby.LobbyViewModel
import members.MemberPanel
import query.QueryTasks
import repository.RepositoryTasks
import roomui.RoomUiTasks
import sessions.SessionController
import setup.SetupCoordinator
import startup.StartupTasks
import tracker.UsageTracker
import updates.StateJobs
import app.syvetia.coroutines.LantaRenViewModel
import mapping.ItemMapper
import amen.blessed.app.base.models.ScheduleDetail
import app.model.RoomRole
import schedule.ScheduleController
import schedule.ScheduleDetailUiState
import schedule.ScheduleDetailViewModel

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects which body runs.
 */
internal class SuspendTask : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Fixed at construction and read again by create, invoke and invokeSuspend, so a given number
     * must always be built with slot contents of the types its body casts to.
     */
    val caseIndex: Int
    /**
     * Mutable because create fills it after construction with the value the lambda is invoked
     * with, for case 18 and for every case handled by its else branch. In most cases it ends up
     * holding the fetched response or scope that the body works on.
     */
    var receiver: Any? = null
    val firstArg: Any?
    val secondArg: Any?

    constructor(receiver: Any?, firstArg: Any?, secondArg: Any?, completion: Continuation<*>?, caseIndex: Int) :
        super(2, completion as Continuation<Any?>?) {
        // General constructor that captures all three slots up front. create uses it again for
        // cases 6 and 14, so for those cases the value passed at invoke time is ignored.
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Leaves receiver null. create later sets receiver to the invoke argument on the copy it
     * builds.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<*>?, caseIndex: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Case 1 only: the handler goes in receiver and the call and its result go in the two argument
     * slots.
     */
    constructor(
        handler: (MethodCall, MethodChannel.Result) -> Unit,
        call: MethodCall,
        response: MethodChannel.Result,
        completion: Continuation<*>?,
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 1
        this.receiver = handler
        this.firstArg = call
        this.secondArg = response
    }

    /**
     * Case 28 only. The resource goes into firstArg and the key into secondArg, which is the
     * reverse of the parameter order; create swaps them back when it calls this constructor again.
     */
    constructor(cache: SoftValueCache, key: String?, resource: RoomResource, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 28
        this.receiver = cache
        this.secondArg = key
        this.firstArg = resource
    }

    /**
     * Case 18 only. The coordinator goes into firstArg and the text into secondArg; the scope
     * arrives later through create as receiver.
     */
    constructor(text: String, coordinator: SetupCoordinator, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 18
        this.secondArg = text
        this.firstArg = coordinator
    }

    /**
     * Builds a new instance bound to the given completion. For cases 6, 14, 28 and 1, receiver is
     * carried over from this instance. For 18 and every other case, value becomes the new
     * receiver. Example: a case 16 task invoked with (response, completion) yields a copy whose
     * receiver is that response, while firstArg and secondArg stay as captured.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = when (caseIndex) {
            6 -> SuspendTask(receiver, firstArg, secondArg, completion, 6)
            14 -> SuspendTask(receiver, firstArg, secondArg, completion, 14)
            28 -> SuspendTask(receiver as SoftValueCache, secondArg as String?, firstArg as RoomResource, completion)
            18 -> SuspendTask(secondArg as String, firstArg as SetupCoordinator, completion).also { it.receiver = value }
            1 -> SuspendTask(
                receiver as (MethodCall, MethodChannel.Result) -> Unit,
                firstArg as MethodCall,
                secondArg as MethodChannel.Result,
                completion,
            )
            else -> SuspendTask(firstArg, secondArg, completion, caseIndex).also { it.receiver = value }
        }
        // Every branch produces a SuspendTask, which is a Continuation; the cast only fits the
        // declared return type.
        return task as Continuation<Unit>
    }

    /**
     * p2 must be the caller's Continuation. The body always runs on a fresh copy from create, so
     * this instance's own slots are never overwritten and it can be invoked repeatedly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1, p2 as Continuation<*>) as SuspendTask
        return when (caseIndex) {
            // Only these two cases hand the body's value back to the caller: the submit result for
            // case 4 and the member list for case 26.
            4, 26 -> task.invokeSuspend(Result.success(Unit))
            else -> {
                // All other cases run for their side effects; whatever the body returns is dropped
                // and Unit is returned instead.
                task.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here before any case body runs.
        result.throwOnFailure()
        return when (caseIndex) {
            // Runs the channel handler with the call and its result object. Any Exception it
            // throws is turned into an error reply, so the Dart side still gets an answer.
            // Throwables that are not Exceptions still propagate.
            1 -> {
                val response = secondArg as MethodChannel.Result
                try {
                    (receiver as (MethodCall, MethodChannel.Result) -> Unit).invoke(firstArg as MethodCall, response)
                } catch (e: Exception) {
                    // The message may be null; the exception itself is passed as the error
                    // details.
                    response.error("Unexpected AndroidAudioError", e.message, e)
                }
                Unit
            }
            // Case 3: cleans a list of strings, stores it, and resumes the waiting caller.
            3 -> {
                // Null and blank entries are dropped. Example: ["x", " ", null] becomes ["x"]. A
                // null list stays null.
                val values = (receiver as List<String?>?)?.mapNotNull { value ->
                    if (value == null || value.isBlank()) null else value
                }
                // The stored preference is replaced only when at least one usable value remains,
                // so ["", null] keeps the previous value. The continuation is still resumed with
                // the null or empty result.
                if (values != null && values.isNotEmpty()) {
                    AppPreferences.supportedBibleVersion = StoredStringList(values)
                }
                (firstArg as CancellableContinuation<Any?>).resumeWith(StringListRepository.asResult(values))
                Unit
            }
            // Case 6: when loading has finished and the list is empty, it calls the function
            // currently held in the State. The callback value is read at run time, not at capture
            // time.
            6 -> {
                if ((receiver as MutableState<*>).value == LoadFinished && (firstArg as SnapshotStateList<*>).isEmpty()) {
                    (secondArg as State<() -> Unit>).value.invoke()
                }
                Unit
            }
            // Case 14: the same check as case 6, but it calls a function captured directly rather
            // than one read from a State.
            14 -> {
                if ((receiver as MutableState<*>).value == LoadFinished && (firstArg as SnapshotStateList<*>).isEmpty()) {
                    (secondArg as () -> Unit).invoke()
                }
                Unit
            }
            // Case 15: builds a ProfileUiState from the fetched profile. A null profile resumes
            // the caller with null.
            15 -> {
                val viewModel = firstArg as ProfileViewModel
                val profile = receiver as UserProfile?
                var state: ProfileUiState? = null
                if (profile != null) {
                    // When no user is signed in, the profile's own follow status is kept. Only a
                    // match between the viewed id and the signed-in id forces Unfollowed.
                    val currentUserId = AccountManager.currentUserId()
                    // Own profile is never shown as followed
                    val followStatus = if (currentUserId == null || viewModel.userId != currentUserId) {
                        profile.followStatusInfo
                    } else {
                        FollowStatus.Unfollowed
                    }
                    // Null achievements are dropped. A badge is produced only when a pack is found
                    // for the achievement and that pack is reached; all others are skipped.
                    val achievements = profile.achievementList?.filterNotNull()
                    var badges: List<AchievementBadge> = emptyList()
                    if (achievements != null && achievements.isNotEmpty()) {
                        badges = achievements.mapNotNull { achievement ->
                            val pack = AchievementPacks.packOf(achievement)
                            if (pack != null && pack.isReached) {
                                val displayMode = pack.achievement
                                // Level mode shows "Lv." with the current level, or 1 when none is
                                // set, so level 3 gives "Lv.3". Count mode shows the progress
                                // number. Any other mode gives an empty label.
                                val label = if (displayMode.showsLevel()) {
                                    "Lv.${pack.currentLevel?.level ?: 1}"
                                } else {
                                    if (displayMode.showsCount()) pack.progress.toString() else ""
                                }
                                // A missing title becomes an empty string, and a present title is
                                // trimmed.
                                AchievementBadge(pack.currentLevelValue, achievement.title?.trim() ?: "", label)
                            } else {
                                null
                            }
                        }
                    }
                    // Counts go through formatCount. Like count defaults to 0 when missing, while
                    // day count is passed as is, possibly null. The click handlers are bound
                    // references to this view model.
                    state = ProfileUiState(
                        profile.trimmedDisplayName,
                        profile.isOfficial,
                        profile.displayHeadPic ?: "",
                        followStatus,
                        NumberFormats.formatCount(profile.count?.dayCount),
                        profile.userId,
                        NumberFormats.formatCount(profile.followingCount),
                        NumberFormats.formatCount(profile.followersCount),
                        NumberFormats.formatCount(profile.count?.likeCount ?: 0L),
                        profile.isDeactivated,
                        profile.formattedIntroduction,
                        profile.nonBlankTags,
                        badges,
                        viewModel::onClickViewMoreAchievement,
                        viewModel::onClickFollow,
                        viewModel::onClickMessage,
                        viewModel::showFollowingList,
                        viewModel::showFollowerList,
                    )
                }
                (secondArg as CancellableContinuation<ProfileUiState?>).resume(state)
                Unit
            }
            // Case 16: turns plan categories into tabs. A null response resumes the caller with an
            // error state whose retry calls refresh.
            16 -> {
                val continuation = firstArg as CancellableContinuation<Any>
                val viewModel = secondArg as PlanListViewModel
                val response = receiver as PlanListResponse?
                if (response == null) {
                    continuation.resume(PlanListError(viewModel::refresh))
                } else {
                    // Duplicate tag names are removed while keeping their first-seen order, so
                    // each tag can produce at most one tab.
                    val tagNames = response.tagList?.map { it.name }?.distinct()
                    val plans = response.planList
                    val planIds = plans?.mapNotNull { it.id }
                    // Prefetching receives every non-null plan id, or null when there is no plan
                    // list, before any tab is built.
                    PlanPrefetcher.prefetch(planIds)
                    val tabTitles = ArrayList<String>()
                    val tabs = ArrayList<PlanTab>()
                    // With no plans there are no tabs at all, not even the "all" tab. Otherwise
                    // the "all" tab always comes first and holds every plan.
                    if (plans != null && plans.isNotEmpty()) {
                        val allTitle = BaseViewModel.getStringSafe(R.string.all_en)
                        tabTitles.add(allTitle)
                        tabs.add(PlanTab(allTitle, plans))
                        if (tagNames != null && tagNames.isNotEmpty()) {
                            for (tagName in tagNames) {
                                // A plan joins every tag tab whose name matches one of its tags,
                                // and tags with no matching plan get no tab. Example: plans A{x}
                                // and B{x,y} with tags [x,y,z] give tabs all(A,B), x(A,B), y(B).
                                val matching = plans.filter { plan ->
                                    plan.tagList?.firstOrNull { it.name == tagName } != null
                                }
                                if (matching.isNotEmpty()) {
                                    tabTitles.add(tagName)
                                    tabs.add(PlanTab(tagName, matching))
                                }
                            }
                        }
                    }
                    // Titles and tabs are built side by side, so index i of one matches index i of
                    // the other.
                    continuation.resume(
                        PlanListContent(tabTitles, tabs, viewModel.playbackState, viewModel::onClickPlan)
                    )
                }
                Unit
            }
            // Case 17: a null plan resumes the caller with an error state that retries through
            // loadPlanDetail. Otherwise it resumes with content using the current playback
            // permission and a false third flag.
            17 -> {
                val viewModel = secondArg as PlanDetailViewModel
                val continuation = firstArg as CancellableContinuation<Any>
                val plan = receiver as Plan?
                if (plan == null) {
                    continuation.resume(PlanDetailError(viewModel::loadPlanDetail))
                } else {
                    val playbackAllowed = PlanDetailViewModel.isPlaybackAllowed()
                    continuation.resume(
                        PlanDetailContent(
                            playbackAllowed,
                            plan,
                            false,
                            viewModel::onPlanDescriptionExpand,
                            viewModel::onClickPlayBtn,
                            viewModel::getActivePlanSession,
                            viewModel.playbackState,
                        )
                    )
                }
                Unit
            }
            // Case 2: forwards the event and an optional Long to the tracker.
            2 -> {
                (receiver as Tracker).track(firstArg as TrackEvent, secondArg as Long?)
                Unit
            }
            // Case 19: mirrors a list state into two int states. Idle and loading reset both to 0;
            // loaded copies the selected index and the item count.
            19 -> {
                val countState = secondArg as MutableIntState
                val selectedState = firstArg as MutableIntState
                when (val state = receiver as ListState) {
                    IdleState, is LoadingState -> {
                        selectedState.intValue = 0
                        countState.intValue = 0
                    }
                    is LoadedState -> {
                        selectedState.intValue = state.selectedIndex
                        countState.intValue = state.items.size
                    }
                }
                Unit
            }
            // Case 20: the outcome is true only when a result exists and reports success.
            20 -> {
                val continuation = firstArg as CancellableContinuation<Boolean>
                val check = receiver as CheckResult?
                val success = check != null && check.success
                if (continuation.isActive) {
                    // The pending key is written only while the caller is still waiting. A
                    // cancelled wait leaves it unchanged and resumes nothing.
                    RoomEntryState.pendingKey = secondArg as String?
                    continuation.resume(success)
                }
                Unit
            }
            // Case 28: stores the resource under its key, which may be null, inside a
            // SoftReference. The garbage collector may therefore clear the entry under memory
            // pressure.
            28 -> {
                val entries = (receiver as SoftValueCache).entries
                entries.put(secondArg as String?, SoftReference(firstArg as RoomResource))
                Unit
            }
            // Case 7: resumes with the first item whose id matches the query. When nothing matches
            // or the list is null, it resumes with a successful null. The whole step is skipped if
            // the caller is no longer waiting.
            7 -> {
                val items = receiver as List<CatalogItem>?
                val continuation = firstArg as CancellableContinuation<Result<CatalogItem?>>
                if (continuation.isActive) {
                    val match = if (items != null) {
                        val query = secondArg as ItemQuery
                        items.firstOrNull { it.id == query.id }
                    } else {
                        null
                    }
                    continuation.resume(Result.success(match))
                }
                Unit
            }
            // Case 13: enabled only when a status exists and its value is exactly 1; null or any
            // other value gives false.
            13 -> {
                val toggle = receiver as ToggleStatus?
                val continuation = secondArg as CancellableContinuation<Result<Boolean>>
                val enabled = toggle != null && toggle.value == 1
                ContinuationUtils.resumeSafely(continuation, Result.success(enabled))
                Unit
            }
            // Case 11: the view model's state is updated before the caller is resumed with the
            // relation kind. The relation must be non-null, or the cast fails.
            11 -> {
                val relation = receiver as UserRelation
                (firstArg as UserRelationViewModel).updateState(StateReducers(relation, 1))
                val continuation = secondArg as CancellableContinuation<Result<RelationKind>>
                val kind = RelationKind.fromValue(relation.relationStatus)
                ContinuationUtils.resumeSafely(continuation, Result.success(kind))
                Unit
            }
            // Case 12: state is updated with the info even when it is null. Status 1, 2 and 3 map
            // to sayHello, stranger and friends; anything else, including null, maps to empty.
            12 -> {
                val relationInfo = receiver as RelationInfo?
                (firstArg as ContactRelationViewModel).updateState(StateReducers(relationInfo, 2))
                val continuation = secondArg as CancellableContinuation<Result<RelationStatus>>
                val relationStatus = when (relationInfo?.status) {
                    1 -> RelationStatus.sayHello
                    2 -> RelationStatus.stranger
                    3 -> RelationStatus.friends
                    else -> RelationStatus.empty
                }
                ContinuationUtils.resumeSafely(continuation, Result.success(relationStatus))
                Unit
            }
            // Case 21: opens the room page only when details were loaded, then resumes true.
            // Missing details resume false. Each resume happens only if the caller is still
            // waiting.
            21 -> {
                val continuation = secondArg as CancellableContinuation<Boolean>
                val detail = receiver as LantaRenDetail?
                if (detail != null) {
                    (firstArg as ChatroomListViewModel).roomLauncher.openLantaRenPage(detail, "chatroom_list_page", true)
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                } else if (continuation.isActive) {
                    continuation.resume(false)
                }
                Unit
            }
            // Case 4: submits a store sync job to the shared executor. The submit return value
            // becomes the lambda's result through invoke.
            4 -> {
                val scope = receiver as CoroutineScope
                AppExecutors.service.submit(StoreSyncTask(firstArg as ItemStore, secondArg as Set<*>, scope))
            }
            // Case 26: builds the host and seat lists for the current room. Without a room owner
            // there is no host.
            26 -> {
                val viewModel = secondArg as RoomMembersViewModel
                val response = firstArg as RoomMembersResponse
                val owner = viewModel.currentRoom().owner
                val host = if (owner == null) {
                    null
                } else {
                    val hostProfile = response.hostProfile
                    val ownerId = owner.id
                    // The response's host frame is used only when that host profile belongs to the
                    // room owner; otherwise the host has no frame.
                    val frame = if (hostProfile != null && hostProfile.userId == ownerId) {
                        FrameUrls.urlOf(hostProfile.frame)
                    } else {
                        null
                    }
                    HostMember(ownerId, owner.name, owner.avatar, frame)
                }
                var members: List<SeatMember> = emptyList()
                val entries = response.members
                if (entries != null) {
                    members = entries.mapNotNull { member ->
                        val seatId = member.seatId
                        val memberProfile = member.profile
                        val userId = memberProfile?.userId
                        // A seat entry is kept only with a non-blank seat id and a non-blank user
                        // id that differs from the host's id, so the host never appears twice. The
                        // mic counts as on only when micStatus is 1.
                        if (seatId != null && !seatId.isBlank() && userId != null && !userId.isBlank() &&
                            userId != host?.id
                        ) {
                            SeatMember(
                                userId,
                                memberProfile.nickname ?: "",
                                memberProfile.avatar ?: "",
                                FrameUrls.urlOf(memberProfile.frame),
                                seatId,
                                member.micStatus == 1,
                            )
                        } else {
                            null
                        }
                    }
                }
                // Returned as the lambda's value; invoke passes it on for this case.
                MemberListResult(host, members)
            }
            // Case 8: launches an observer task in the scope with the given lifecycle owner and
            // observer.
            8 -> {
                val scope = receiver as CoroutineScope
                scope.launch(block = ObserverTasks(firstArg as LifecycleOwner, secondArg as EventObserver, null, 1))
                Unit
            }
            // Case 22: maps ongoing rooms to list items and resumes with a page.
            22 -> {
                val continuation = secondArg as CancellableContinuation<PageResult<LiveStream.Ongoing>>
                val response = receiver as OngoingRoomsResponse?
                val viewModel = firstArg as LiveListViewModel
                // Updated even when the caller is no longer waiting. A missing response resets the
                // value to 0.
                viewModel.lastSyncTime = response?.timestamp ?: 0L
                val streams = response?.rooms?.map { room ->
                    LiveStream.Ongoing(
                        room.hostName,
                        room.description ?: "",
                        room.hostId,
                        room.memberCount,
                        viewModel::onClick,
                        room.roomId,
                        room.title,
                        room.roomId,
                        room.coverUrl ?: "",
                        room.category ?: "",
                        room.hostAvatar ?: "",
                        room.language,
                    )
                }
                if (continuation.isActive) {
                    val cursor = response?.cursor
                    // More pages exist only when the response carries a non-blank cursor. The page
                    // count is the number of mapped rooms, 0 when there are none.
                    val hasMore = !(cursor == null || cursor.isBlank())
                    continuation.resume(PageResult(hasMore, streams?.size ?: 0, streams ?: emptyList()))
                }
                Unit
            }
            // Case 24: maps scheduled rooms to bookable items. Nothing is built or resumed if the
            // caller has stopped waiting.
            24 -> {
                val page = receiver as PageResult<ScheduleRoom>?
                val continuation = firstArg as CancellableContinuation<PageResult<Bookable>>
                if (continuation.isActive) {
                    // A null page gives hasMore false, total 0 and an empty list.
                    val hasMore = page != null && page.hasMore
                    val count = page?.total ?: 0
                    var streams: List<Bookable> = emptyList()
                    val items = page?.list
                    if (items != null) {
                        val viewModel = secondArg as ScheduleListViewModel
                        // Start and end times are multiplied by 1000, so 60 becomes 60000. The
                        // subscribe state and both counts are wrapped in mutable state so the item
                        // can change them later.
                        streams = items.map { item ->
                            Bookable(
                                item.id,
                                item.timeRange,
                                item.description ?: "",
                                item.greetings ?: "",
                                item.publishChatSwitch,
                                item.startTime * 1000,
                                item.endTime * 1000,
                                mutableStateOf(item.isSubscribed),
                                mutableStateOf(item.subscribedCount.toInt()),
                                mutableStateOf(NumberFormats.formatCompact(item.subscribedCount)),
                                viewModel::onPostNotificationsResult,
                                viewModel::onSubscribedClick,
                                viewModel::onCancelClick,
                                viewModel::openPersonalProfile,
                                viewModel::openPersonalProfile,
                                viewModel::openPersonalProfile,
                                item.userId,
                                item.roomId ?: "",
                                item.userId,
                                item.profilePicture ?: "",
                                item.displayName ?: "",
                                item.roomTheme ?: "",
                                item.coverPicture ?: "",
                            )
                        }
                    }
                    continuation.resume(PageResult(hasMore, count, streams))
                }
                Unit
            }
            // Case 5: launches a repository task in the scope with the session controller and
            // usage tracker.
            5 -> {
                val scope = receiver as CoroutineScope
                scope.launch(block = RepositoryTasks(firstArg as SessionController, secondArg as UsageTracker, null, 23))
                Unit
            }
            // Case 18: the text is always saved. The startup and bootstrap tasks are launched only
            // when no account is signed in.
            18 -> {
                val coordinator = firstArg as SetupCoordinator
                val scope = receiver as CoroutineScope
                val text = secondArg as String
                AppPreferences.lastText = text
                if (!AccountManager.isLoggedIn()) {
                    scope.launch(block = StartupTasks(coordinator, null, 22))
                    scope.launch(block = BootstrapTasks(coordinator, text, null, 7))
                }
                Unit
            }
            // Case 23: loads new schedule details into the controller and its screen state. The
            // controller must also be a ScheduleDetailViewModel, or the later cast fails.
            23 -> {
                val detail = receiver as ScheduleDetail
                val controller = secondArg as ScheduleController
                // A failure while stopping the timer is swallowed, so the reset and the new detail
                // are still applied.
                runCatching { controller.timer.stop() }
                controller.resetState()
                controller.detail = detail
                val screen = controller as ScheduleDetailViewModel
                val expanded = screen.expandedState
                // An expanded panel is collapsed before the new state is copied in, and the same
                // expanded state object is passed into that copy.
                if (expanded.value) {
                    screen.collapse()
                }
                val user = AccountManager.currentUser()
                val uiState = screen.uiState as MutableState<ScheduleDetailUiState>
                val current = uiState.value
                // The first flag is set to true. The role falls back to Audience when there is no
                // signed-in user or no role for that user.
                uiState.value = current.copy(
                    true,
                    detail.displayName.orEmpty(),
                    detail.id.toString(),
                    detail.roomTheme ?: "",
                    detail.getCoverOrHeadPic(),
                    detail.description ?: "",
                    detail.topic ?: "",
                    detail.category ?: "",
                    detail.language ?: "",
                    detail.greetings,
                    detail.startTime ?: 0L,
                    detail.subscribed,
                    user?.buildLiveUser?.userRole ?: RoomRole.Audience,
                    detail.status,
                    expanded,
                )
                Unit
            }
            // Case 25: launches the room entry task and the room UI task in the same scope for the
            // given view model and activity.
            25 -> {
                val scope = receiver as CoroutineScope
                val roomViewModel = firstArg as LantaRenViewModel
                scope.launch(block = RoomEntryTasks(roomViewModel, null, 7))
                val activity = secondArg as LantaRenActivity
                scope.launch(block = RoomUiTasks(roomViewModel, activity, null, 8))
                Unit
            }
            // Case 27: launches the lobby task, then runs the query task with a possibly null
            // query on the Default dispatcher.
            27 -> {
                val scope = receiver as CoroutineScope
                val viewModel = firstArg as LobbyViewModel
                scope.launch(block = LobbyTasks(viewModel, null, 0))
                val query = secondArg as String?
                scope.launch(Dispatchers.Default, block = QueryTasks(viewModel, query, null, 14))
                Unit
            }
            // Cases 9 and 10: a null page resumes the caller with null. Otherwise each entry is
            // mapped while hasMore and total are kept.
            9, 10 -> {
                val continuation = firstArg as CancellableContinuation<Any?>
                val page = receiver as PageResult<*>?
                if (page == null) {
                    ContinuationUtils.resumeSafely(continuation, null)
                } else {
                    val items = page.list.map { ItemMapper.map(it) }
                    ContinuationUtils.resumeSafely(continuation, PageResult(page.hasMore, page.total, items))
                }
                Unit
            }
            else -> {
                // Used for any case number not listed above. It launches a lobby-state task and a
                // state job in the scope, both sharing the same State.
                val scope = receiver as CoroutineScope
                val state = firstArg as State<*>
                val panel = secondArg as MemberPanel
                scope.launch(block = LobbyStateTasks(state, panel, null, 7))
                scope.launch(block = StateJobs(state, null, 9))
                Unit
            }
        }
    }
}
