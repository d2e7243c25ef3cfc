/*
 * Groups a page's scroll state, user and subscription data, two display flags and the theme into
 * one immutable value.
 */
package app.dispatch3

import app.membership.AppUtilityHelpers
import app.launch.ThemeMode as AppTheme
import androidx.compose.foundation.ScrollState

data class MePageViewState(
    val scrollState: ScrollState,
    val userState: UserState,
    val userSubscriptionState: AppUtilityHelpers,
    val reminderIsOpen: Boolean,
    val shouldShowMyGifts: Boolean,
    val appTheme: AppTheme
)
