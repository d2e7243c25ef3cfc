package app.profile.model

import androidx.compose.runtime.State

/** A profile button's click (`app.profile.screen.ProfileHeader`'s compiled form, DispatchLambda case 9). */
typealias ImSessionOps = () -> Unit

/** A Compose state read through its value: the user shown by `app.profile.screen.UserInfoDisplay`. */
typealias ValueHolder = State<*>

/** The reminder's "Remind me" click (`app.profile.components.RemindMeDaily`, DispatchLambda case 12). */
typealias RemindDialogState = () -> Unit

/** A user's profile page state (`app.profile.screen.handleBadgeNavigation`'s, DispatchLambda case 8). */
typealias ChatViewModel = profile.ProfileUiState

/** The viewed user's follow status (`app.profile.screen.ProfileHistoryAndSettings`'s, DispatchLambda case 11). */
typealias BillingConnector = app.model.FollowStatus
