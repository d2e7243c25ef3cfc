// R8 merged these cases of other features into SuspendTask (line-up and tracking tasks, room lists, schedules, members, lobby, relations, startup); nothing in this program constructs them and the classes they name exist nowhere, so they stay out of the build
    /**
     * The text goes into secondArg and the coordinator into firstArg, the reverse of the parameter
     * order; create and case 18 read them back from those same slots.
     */
    constructor(text: String, coordinator: SetupCoordinator, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 18
        this.secondArg = text
        this.firstArg = coordinator
    }
            18 -> SuspendTask(secondArg as String, firstArg as SetupCoordinator, completion).also { it.receiver = value }
            5 -> {
                val scope = receiver as CoroutineScope
                scope.launch(block = RepositoryTasks(firstArg as SessionController, secondArg as UsageTracker, null, 23))
                Unit
            }
            18 -> {
                val coordinator = firstArg as SetupCoordinator
                val scope = receiver as CoroutineScope
                val text = secondArg as String
                // The text is saved whether or not the user is logged in; only the startup and
                // bootstrap launches depend on login.
                AppPreferences.lastText = text
                if (!AccountManager.isLoggedIn()) {
                    scope.launch(block = StartupTasks(coordinator, null, 22))
                    scope.launch(block = BootstrapTasks(coordinator, text, null, 7))
                }
                Unit
            }
            23 -> {
                val detail = receiver as ScheduleDetail
                val controller = secondArg as ScheduleController
                // A failure while stopping the timer is ignored so that the reset and the new
                // detail are still applied.
                runCatching { controller.timer.stop() }
                controller.resetState()
                controller.detail = detail
                val screen = controller as ScheduleDetailViewModel
                val expanded = screen.expandedState
                // An expanded panel is collapsed before the new state is built from the same
                // expanded state.
                if (expanded.value) {
                    screen.collapse()
                }
                // With no current user the role defaults to Audience.
                val user = AccountManager.currentUser()
                val uiState = screen.uiState as MutableState<ScheduleDetailUiState>
                val current = uiState.value
                uiState.value = current.copy(
                    true,
                    detail.host,
                    detail.id.toString(),
                    detail.title ?: "",
                    detail.cover,
                    detail.description ?: "",
                    detail.topic ?: "",
                    detail.category ?: "",
                    detail.language ?: "",
                    detail.notice,
                    detail.startTime ?: 0L,
                    detail.isSubscribed,
                    user?.role ?: RoomRole.Audience,
                    detail.status,
                    expanded,
                )
                Unit
            }
            25 -> {
                val scope = receiver as CoroutineScope
                val roomViewModel = firstArg as LantaRenViewModel
                scope.launch(block = RoomEntryTasks(roomViewModel, null, 7))
                val activity = secondArg as LantaRenActivity
                scope.launch(block = RoomUiTasks(roomViewModel, activity, null, 8))
                Unit
            }
            27 -> {
                val scope = receiver as CoroutineScope
                val viewModel = firstArg as LobbyViewModel
                scope.launch(block = LobbyTasks(viewModel, null, 0))
                val query = secondArg as String?
                scope.launch(Dispatchers.Default, block = QueryTasks(viewModel, query, null, 14))
                Unit
            }
            else -> {
                // Every index not listed above ends up here, so a receiver that is not a
                // CoroutineScope fails with ClassCastException.
                val scope = receiver as CoroutineScope
                val state = firstArg as State<*>
                val panel = secondArg as MemberPanel
                scope.launch(block = LobbyStateTasks(state, panel, null, 7))
                scope.launch(block = StateJobs(state, null, 9))
                Unit
            }
import amen.blessed.app.base.models.ScheduleDetail
import amen.blessed.app.room.internal.room.LantaRenActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import bootstrap.BootstrapTasks
import dto.RoomRole
import entry.RoomEntryTasks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lobby.LobbyStateTasks
import lobby.LobbyTasks
import lobby.LobbyViewModel
import members.MemberPanel
import query.QueryTasks
import repository.RepositoryTasks
import roomui.RoomUiTasks
import schedule.ScheduleController
import schedule.ScheduleDetailUiState
import schedule.ScheduleDetailViewModel
import sessions.SessionController
import setup.SetupCoordinator
import startup.StartupTasks
import tracker.UsageTracker
import updates.StateJobs
import app.syvetia.coroutines.LantaRenViewModel
import dto.PageResult
import mapping.ItemMapper
            9, 10 -> {
                val continuation = firstArg as CancellableContinuation<Any?>
                val page = receiver as PageResult<*>?
                if (page == null) {
                    ContinuationUtils.resumeSafely(continuation, null)
                } else {
                    val items = page.items.map { ItemMapper.map(it) }
                    ContinuationUtils.resumeSafely(continuation, PageResult(page.hasMore, page.count, items))
                }
                Unit
            }
