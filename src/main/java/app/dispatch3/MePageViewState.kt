package app.dispatch3

import app.membership.AppUtilityHelpers
import app.launch.ThemeMode as AppTheme
import androidx.compose.foundation.ScrollState as u2bbu1d4e_2

/**
 * Immutable snapshot; a change means building a new instance.
 */
data class MePageViewState(
    val scrollState: u2bbu1d4e_2,
    val userState: UserState,
    val userSubscriptionState: AppUtilityHelpers,
    val reminderIsOpen: Boolean,
    val shouldShowMyGifts: Boolean,
    val appTheme: AppTheme
)
