package tabhost

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.chat.session.LiveSessionViewModel
import app.dialog2.MessageDialogViewState
import app.livestream.schedule.LiveTopBarMoreMenuDialogViewState
import designsystem.MessageState
import kotlinx.coroutines.flow.MutableSharedFlow

/** The prompt the Live tab shows over its list: the confirmation to turn a reminder off. */
typealias PromptModel = MessageDialogViewState

/**
 * The Live tab's view model: the list of the rooms live now and the lives to come (its paging
 * levels), and the states of the page's overlays. The list loads its first page when the view
 * model is made.
 */
class TabHostViewModel : LiveSessionViewModel() {
    val messageState = mutableStateOf(MessageState())

    /** One-off effects the page runs while it is shown. */
    val effects = MutableSharedFlow<() -> Unit>()

    val promptState: State<PromptModel> get() = dialogState

    /** The more-menu (read in composition, so the page follows it). */
    val panel: LiveTopBarMoreMenuDialogViewState get() = menuState.value as LiveTopBarMoreMenuDialogViewState

    /** The chat settings dialog. */
    val popup get() = menuScope

    /** The reminder dialog of the list's bookings. */
    val bookList get() = notificationPermissionCallback

    init {
        refresh()
    }
}
