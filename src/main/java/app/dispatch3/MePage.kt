/*
 * Draws the Me tab as one scrolling column built from the view model's page state, and hands every
 * tap to a handler in the view model's clickHandlers. A lifecycle observer, added while the page
 * is composed, calls the page-resume handler on each ON_RESUME. The subscription row picks one of
 * three layouts by the type of the subscription state. The login-tips and feedback dialogs are
 * composed after the column from their own dialog states, and small private composables draw each
 * count, entry row and dialog so the rows share one look.
 */
package app.dispatch3

import amen.blessed.app.R
import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.dialog2.AppComponents
import app.dialog2.MessageDialogViewState
import app.dispatch.LambdaDispatcher
import app.observers.ObserverSource
import app.dialog2.AppTheme
import ui.UrlImage

/**
 * The main page's Me tab: the user's header and counts, the subscription, balance and reminder,
 * and the entries to the user's pages; each tap runs the view model's page action.
 */
@Composable
internal fun MePage(viewModel: ProfileViewModel) {
    // The page reads its whole state once per composition from pageState.value, and every row
    // below is drawn from this snapshot.
    val state = viewModel.pageState.value
    val actions = viewModel.clickHandlers
    val user = state.userState
    // The cast fails with ClassCastException if the page is composed under a context that is not
    // an Activity.
    val activity = LocalContext.current as Activity
    val lifecycleOwner = LocalLifecycleOwner.current
    // The first commit's effect (LambdaDispatcher 27): the page's lifecycle observer, taken off on dispose.
    DisposableEffect(lifecycleOwner) {
        // Only ON_RESUME reaches the page-resume handler; other lifecycle events are ignored.
        val events = ObserverSource { event -> if (event == Lifecycle.Event.ON_RESUME) actions.onPageResume.invoke() }
        // The effect is keyed on the lifecycle owner, so a new owner disposes the old observer
        // before this one is added again.
        LambdaDispatcher(27, lifecycleOwner, events).invoke(this) as DisposableEffectResult
    }
    // The scroll state lives in the page state, and padding comes after verticalScroll, so the 16
    // dp inset scrolls along with the content.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(state.scrollState).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { actions.onClickProfileEdit.invoke(activity) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            UrlImage(Modifier.size(64.dp).clip(CircleShape), user.userAvatar, ContentScale.Crop, R.drawable.pic_avatar_user_square01, R.drawable.pic_avatar_user_square01)
            Column {
                // A user who has never logged in sees the sign-in label instead of a name.
                Text(if (user.hasBeenLoggedIn) user.userName else stringResource(R.string.sign_in), color = AppTheme.colors.textPrimary.color, style = AppTheme.typography.titleMedium)
                if (user.introduction.isNotEmpty()) Text(user.introduction, color = AppTheme.colors.textSecondary.color, style = AppTheme.typography.bodySmall)
            }
        }
        // Tags are joined with a spaced dot, so ["a", "b"] shows as "a  ·  b"; with no tags the
        // line is left out.
        if (user.tags.isNotEmpty()) Text(user.tags.joinToString("  ·  "), color = AppTheme.colors.textTertiary.color, style = AppTheme.typography.bodySmall)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            MeCount(user.followingCount, stringResource(R.string.following)) { actions.showFollowingList.invoke() }
            MeCount(user.followersCount, stringResource(R.string.followers)) { actions.showFollowerList.invoke() }
            // The prayer and day counts take empty taps, so they look like the other counts but do
            // nothing when tapped.
            MeCount(user.prayerCount, stringResource(R.string.me_prayers)) {}
            MeCount(user.dayCount, stringResource(R.string.days)) {}
        }
        SubscriptionRow(state.userSubscriptionState)
        // The balance follows the label after two spaces, so a label L and a balance 30 show "L
        // 30".
        MeEntry(stringResource(R.string.my_balance) + "  " + user.accountBalance) { actions.onClickMyBalance.invoke() }
        if (state.shouldShowMyGifts) MeEntry(stringResource(R.string.me_my_gifts) + "  " + user.giftCount) { actions.onClickMyGifts.invoke() }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.me_reminder), modifier = Modifier.weight(1f), color = AppTheme.colors.textPrimary.color)
            // The switch ignores the new checked value and only calls tryOpenRemind; it moves only
            // when that handler changes reminderIsOpen in the page state.
            Switch(checked = state.reminderIsOpen, onCheckedChange = { actions.tryOpenRemind.invoke() })
        }
        HorizontalDivider()
        MeEntry(stringResource(R.string.collections) + "  " + user.collectionCount) { actions.onClickCollections.invoke() }
        MeEntry(stringResource(R.string.bible_study_progress)) { actions.onClickBibleStudyProgress.invoke() }
        // An unread achievement adds a trailing dot to the entry's title.
        MeEntry(stringResource(R.string.my_achievements) + if (user.hasUnreadAchievement) "  •" else "") { actions.onClickAchievement.invoke() }
        MeEntry(stringResource(R.string.bible_notes)) { actions.onClickBibleNotes.invoke() }
        MeEntry(stringResource(R.string.bible_bookmarks)) { actions.onClickBibleBookmarks.invoke() }
        MeEntry(stringResource(R.string.bible_highlights)) { actions.onClickBibleHighlights.invoke() }
        MeEntry(stringResource(R.string.my_comments)) { actions.onClickCommentList.invoke() }
        HorizontalDivider()
        MeEntry(stringResource(R.string.dark_mode)) { actions.onClickDarkMode.invoke() }
        MeEntry(stringResource(R.string.me_rate_us)) { actions.onClickRateUs.invoke() }
        MeEntry(stringResource(R.string.me_feedback)) { actions.onClickFeedback.invoke() }
        MeEntry(stringResource(R.string.me_share_app)) { actions.onClickShareApp.invoke() }
        MeEntry(stringResource(R.string.me_widget)) { actions.onClickWidget.invoke() }
        MeEntry(stringResource(R.string.settings)) { actions.onClickSettings.invoke() }
        // The sync time line is shown only when its formatted text is non-empty.
        if (user.autoSyncDataTimeFormatted.isNotEmpty()) {
            Text(user.autoSyncDataTimeFormatted, color = AppTheme.colors.textTertiary.color, style = AppTheme.typography.bodySmall)
        }
    }
    // Both dialogs are composed on every pass, each with its current state.
    MeDialog(viewModel.loginTipsDialogState.value)
    MeDialog(viewModel.feedbackDialogState.value)
}

/** The Me page's subscription row: premium until when, ads removed (with an upgrade), or joining premium. */
@Composable
internal fun SubscriptionRow(subscription: Any?) {
    // Any other value, including null, draws nothing.
    when (subscription) {
        is OwnThePremiumProduct -> PremiumRow(subscription)
        is OwnTheRemoveAdsProduct -> RemoveAdsRow(subscription)
        is Nonmember -> JoinPremiumButton(subscription)
        else -> {}
    }
}

/** Premium owned: until when. */
@Composable
internal fun PremiumRow(subscription: OwnThePremiumProduct) =
    MeEntry(stringResource(R.string.me_premium_until, subscription.purchase.expirationTimeFormatted)) {}

/** Ads removed, with an upgrade to premium. */
@Composable
internal fun RemoveAdsRow(subscription: OwnTheRemoveAdsProduct) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.me_ads_removed), modifier = Modifier.weight(1f), color = AppTheme.colors.textPrimary.color)
        TextButton(onClick = { subscription.onClickUpgrade.invoke() }) { Text(stringResource(R.string.upgrade)) }
    }
}

/** Not a member: joining premium. */
@Composable
internal fun JoinPremiumButton(subscription: Nonmember) {
    TextButton(onClick = { subscription.onClickJoin.invoke() }) { Text(stringResource(R.string.me_join_premium)) }
}

@Composable
private fun MeDialog(state: MessageDialogViewState) {
    val composer = androidx.compose.runtime.currentComposer
    AppComponents.MessageDialog(state, 0L, 0L, 0L, 0L, null, 0L, composer, 0, 0)
}

@Composable
private fun MeCount(count: String, label: String, onClick: () -> Unit) {
    // The whole column is the tap target, so a count with an empty handler still takes taps.
    Column(modifier = Modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(count, color = AppTheme.colors.textPrimary.color, style = AppTheme.typography.titleMedium)
        Text(label, color = AppTheme.colors.textSecondary.color, style = AppTheme.typography.bodySmall)
    }
}

@Composable
private fun MeEntry(title: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 12 dp vertical padding is part of the tap area.
    Text(
        title,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        color = AppTheme.colors.textPrimary.color,
        style = AppTheme.typography.bodyMedium,
    )
}
