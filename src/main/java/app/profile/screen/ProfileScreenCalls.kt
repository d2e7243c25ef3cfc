package app.profile.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.launcher.invokeComposable
import amen.blessed.app.personal.internal.home.ui.BadgeSection
import amen.blessed.app.personal.internal.home.ui.FollowAndMessageButtons
import app.api.BaseViewModel
import app.profile.model.BillingConnector
import app.profile.model.ChatViewModel
import app.profile.model.ImSessionOps
import profile.ProfileViewModel
import app.profile.model.ValueHolder

// Profile parts as compiled lambdas call them (explicit composer and changed flags;
// app.quiz.home.DispatchLambda restarts them).

/** The profile header's edit button ([EditButton]) calling [callbacks]. */
fun ProfileHeader(modifier: Modifier, callbacks: ImSessionOps, composer: Composer, changed: Int) =
    invokeComposable({ EditButton(modifier, callbacks) }, composer, changed)

/** The user's value as a line of text. */
fun UserInfoDisplay(modifier: Modifier, user: ValueHolder, composer: Composer, changed: Int) =
    invokeComposable({ Text(user.value?.toString().orEmpty(), modifier) }, composer, changed)

/** The profile's badges ([BadgeSection]); their title opens all of them through the page's view model. */
fun handleBadgeNavigation(state: ChatViewModel, viewModel: BaseViewModel, composer: Composer, changed: Int) =
    invokeComposable({ BadgeSection(state) { (viewModel as ProfileViewModel).onClickViewMoreAchievement() } }, composer, changed)

/** The profile's follow and message buttons ([FollowAndMessageButtons]), run by the page's view model. */
fun ProfileHistoryAndSettings(followStatus: BillingConnector, viewModel: BaseViewModel, composer: Composer, changed: Int) =
    invokeComposable({
        FollowAndMessageButtons(followStatus, { (viewModel as ProfileViewModel).onClickFollow() }, { (viewModel as ProfileViewModel).onClickMessage() })
    }, composer, changed)
