/*
 * Composable screens and list rows for the follow lists. The three full screens wrap their content
 * in a Scaffold whose top bar is one of the shared lambdas held at the bottom of the object.
 * ProfileCard, UserListItem and ActionRow each pick a button label from the node's current
 * FollowRelation, then build remembered click handlers around the node and the callbacks passed
 * in. The pill buttons they draw take their colours from the row's following state. The lifecycle
 * helpers build effect objects that tie a dispatcher or refresh source to the current
 * LifecycleOwner.
 */
package app.follow

import amen.blessed.app.R

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner

import app.callback.Callback
import app.compose.state.RefreshSource
import app.dispatch8.CallbackDispatcher
import app.effects.DispatcherEffects
import app.follow.model.BannerComposable
import app.follow.state.FollowingContentLambda as FollowListState
import app.follow.FollowingComposable
import app.follow.state.ScreenItem as ProfileCardNode
import app.follow.state.FollowingState as UserListNode
import app.follow.state.FollowRelation
import app.refresh.RefreshEffects
import app.shared.SharedComposableLambdas
import app.ui.AppDivider
import app.ui.NetworkImage
import app.comment.ui2.PagingListContent
import app.ui.ResourceIcon
import app.ui.Theme
import app.ui.clickableItem
import app.follow.state.FollowingAction

/**
 * Members marked JvmStatic can be called from Java as static methods; the row and button
 * composables are reached through the object instance.
 */
object FollowComposables {

    /**
     * The follow lists' pending unfollow (the screens pass their view model's action state): while
     * there is one, its confirmation dialog shows (FollowingDialogs.unfollowDialog).
     */
    @JvmStatic
    @Composable
    fun FollowScreen(
        viewState: FollowingAction?,
    ) {
        // Nothing is composed while the action is null, so clearing the pending action removes the
        // dialog at the next recomposition.
        if (viewState != null) {
            FollowingDialogs.unfollowDialog(viewState, currentComposer, 0)
        }
    }

    //
    // Banner
    //

    @JvmStatic
    @Composable
    fun Banner(node: BannerComposable) {
        // contentWindowInsets is set to the navigation bars only, so innerPadding covers the top
        // bar and the bottom system bar, and BannerContent must apply that padding to stay clear
        // of both.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { ActionLambdaTertiary(currentComposer, 0) },
            contentWindowInsets = WindowInsets.navigationBars,
        ) { innerPadding ->
            BannerContent(node, innerPadding)
        }
    }

    //
    // Header
    //

    @JvmStatic
    @Composable
    fun HeaderBackground(viewState: FollowListState) {
        // Same Scaffold setup as Banner, with the primary shared top bar; the list state is handed
        // on unchanged to the content along with the padding.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { ActionLambdaPrimary(currentComposer, 0) },
            contentWindowInsets = WindowInsets.navigationBars,
        ) { innerPadding ->
            HeaderBackgroundContent(viewState, innerPadding)
        }
    }

    /**
     * Differs from HeaderBackground only in its top bar (the secondary lambda) and in the content
     * composable it renders.
     */
    @JvmStatic
    @Composable
    fun HeaderBackgroundAlt(viewState: FollowListState) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { ActionLambdaSecondary(currentComposer, 0) },
            contentWindowInsets = WindowInsets.navigationBars,
        ) { innerPadding ->
            HeaderBackgroundAltContent(viewState, innerPadding)
        }
    }

    //
    // Profile Card
    //

    @Composable
    fun ProfileCard(
        node: ProfileCardNode,
        onEvent: CallbackDispatcher,
        dismissDialog: Callback,
    ) {
        // Counts as followed when the user follows this profile, either one way or mutually;
        // FOLLOWED_BY and NONE both give false, which renders the button in the disabled colours.
        val isFollowing = when (node.state.value) {
            FollowRelation.FOLLOWING, FollowRelation.FRIEND -> true
            else -> false
        }
        // The when has no else branch, so it covers every FollowRelation value; the label is
        // recomputed whenever node.state changes. For example, FOLLOWED_BY shows the same "follow"
        // text as NONE, because following back is still open.
        val label = when (node.state.value) {
            FollowRelation.NONE -> stringResource(R.string.follow)
            FollowRelation.FOLLOWING -> stringResource(R.string.following)
            FollowRelation.FOLLOWED_BY -> stringResource(R.string.follow)
            FollowRelation.FRIEND -> stringResource(R.string.friend)
        }
        Column(modifier = Modifier.fillMaxWidth(1.0f)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 12.dp, vertical = 16.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(1.0f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Keyed on dismissDialog and node, so the handler is rebuilt only when either
                    // changes. The trailing number differs from the one used for the name, giving
                    // the avatar and the name separate handler instances.
                    val onAvatarClick = remember(dismissDialog, node) { ProfileCardClick(dismissDialog, node, 2) }
                    NetworkImage(
                        modifier = Modifier
                            .clickableItem(onAvatarClick)
                            .size(38.dp)
                            .clip(CircleShape),
                        url = node.avatarUrl,
                        placeholder = R.drawable.pic_about_logo,
                    )

                    // weight(1f) gives the text column whatever width remains after the 38dp
                    // avatar and the 91dp button, so long text is cut off instead of pushing the
                    // button out of the row.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 12.dp, end = 8.dp),
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            val onNameClick = remember(dismissDialog, node) { ProfileCardClick(dismissDialog, node, 3) }
                            // weight(1f, fill = false) lets the name take at most the free width
                            // and ellipsize within it, so the official badge after it stays
                            // visible next to a long name.
                            Text(
                                text = node.name,
                                modifier = Modifier
                                    .weight(1f, fill = false)
                                    .clickableItem(onNameClick),
                                color = Theme.colors.textPrimary,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 20.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = Theme.typography.title,
                            )

                            // The badge is drawn only for official accounts; otherwise the name
                            // sits alone in the row.
                            if (node.official) {
                                ResourceIcon(
                                    modifier = Modifier.size(18.dp),
                                    iconRes = R.drawable.ic_official,
                                )
                            }
                        }

                        // Held to a single line with an ellipsis so every card keeps the same
                        // height whatever the description length.
                        Text(
                            text = node.description,
                            modifier = Modifier
                                .fillMaxWidth(1.0f)
                                .padding(end = 12.dp),
                            color = Theme.colors.textSecondary,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = Theme.typography.body,
                        )
                    }

                    // label is part of the key, so when the relation changes the handler is
                    // rebuilt with the new label rather than keeping the stale one.
                    val onFollowClick = remember(node, onEvent, label) { FollowActionClick(onEvent, node, label, 1) }
                    // enabled only changes the button's colours; the click handler is attached in
                    // both states.
                    ActionButtonSecondary(
                        enabled = isFollowing,
                        label = label,
                        onClick = onFollowClick,
                    )
                }
            }

            AppDivider()
        }
    }

    //
    // UserList item
    //

    @Composable
    fun UserListItem(
        node: UserListNode,
        openProfile: (UserListNode, Boolean) -> Unit,
        dismissDialog: Callback,
    ) {
        // Same test as ProfileCard: true for FOLLOWING and FRIEND. For example, FOLLOWED_BY gives
        // false, so the row shows the "follow back" label in the disabled colours.
        val isFriend = when (node.state.value) {
            FollowRelation.FOLLOWING, FollowRelation.FRIEND -> true
            else -> false
        }
        val label = if (isFriend) {
            stringResource(R.string.friend)
        } else {
            stringResource(R.string.follow_back)
        }
        // The whole row is clickable; taps on the avatar are handled by the avatar's own
        // clickable, which has its own handler instance.
        val onItemClick = remember(dismissDialog, node) { UserListClick(dismissDialog, node, 0) }
        Column(
            modifier = Modifier
                .clickableItem(onItemClick)
                .fillMaxWidth(1.0f),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 12.dp, vertical = 16.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(1.0f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val onAvatarClick = remember(dismissDialog, node) { UserListClick(dismissDialog, node, 1) }
                    // avatarUrl is nullable on this node type, so it is replaced with an empty
                    // string; the placeholder drawable is given for the image.
                    NetworkImage(
                        modifier = Modifier
                            .clickableItem(onAvatarClick)
                            .size(38.dp)
                            .clip(CircleShape),
                        url = node.avatarUrl ?: "",
                        placeholder = R.drawable.pic_about_logo,
                    )

                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 12.dp, end = 8.dp),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(1.0f),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // name is nullable here, unlike on the profile card node, so it falls
                            // back to empty text; it carries no click handler of its own, because
                            // the row handles the tap.
                            Text(
                                text = node.name ?: "",
                                modifier = Modifier.weight(1f, fill = false),
                                color = Theme.colors.textPrimary,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 20.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = Theme.typography.title,
                            )

                            if (node.official) {
                                ResourceIcon(
                                    modifier = Modifier.size(18.dp),
                                    iconRes = R.drawable.ic_official,
                                )
                            }
                        }

                        Row(
                            modifier = Modifier.padding(top = 2.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Because this caption is weighted and the timestamp is not, the
                            // timestamp is measured first at its full width, and only the caption
                            // is ellipsized when space runs out.
                            Text(
                                text = stringResource(R.string.started_following_you),
                                modifier = Modifier
                                    .weight(1f, fill = false)
                                    .padding(end = 12.dp),
                                color = Theme.colors.textSecondary,
                                fontSize = 12.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 18.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = Theme.typography.body,
                            )

                            // followedAt is shown exactly as supplied, with no formatting applied
                            // here.
                            Text(
                                text = node.followedAt,
                                modifier = Modifier,
                                color = Theme.colors.textSecondary,
                                fontSize = 12.sp,
                                style = Theme.typography.body,
                            )
                        }
                    }

                    // Rebuilt when the node, the openProfile callback, the friend flag or the
                    // label changes, so the handler always matches what the button shows.
                    val onFollowClick = remember(node, openProfile, isFriend, label) {
                        FollowBackClick(openProfile, node, isFriend, label)
                    }
                    ActionButtonTertiary(
                        enabled = isFriend,
                        label = label,
                        onClick = onFollowClick,
                    )
                }
            }

            AppDivider()
        }
    }

    //
    // ActionRow
    //

    @Composable
    fun ActionRow(
        enabled: Boolean,
        node: ProfileCardNode,
        onEvent: CallbackDispatcher,
        dismissDialog: Callback,
    ) {
        // Drives the button's colours no matter what the enabled parameter is; enabled only
        // selects which labels are used.
        val isFollowing = when (node.state.value) {
            FollowRelation.FOLLOWING, FollowRelation.FRIEND -> true
            else -> false
        }
        // With enabled true the two-label scheme of the follower list applies; otherwise the
        // four-way scheme of ProfileCard does. For example, FOLLOWING gives "friend" when enabled
        // and "following" when not.
        val label = if (enabled) {
            if (isFollowing) {
                stringResource(R.string.friend)
            } else {
                stringResource(R.string.follow_back)
            }
        } else {
            when (node.state.value) {
                FollowRelation.NONE -> stringResource(R.string.follow)
                FollowRelation.FOLLOWING -> stringResource(R.string.following)
                FollowRelation.FOLLOWED_BY -> stringResource(R.string.follow)
                FollowRelation.FRIEND -> stringResource(R.string.friend)
            }
        }
        Column(modifier = Modifier.fillMaxWidth(1.0f)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 12.dp, vertical = 16.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(1.0f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Same handler type as ProfileCard, but with different trailing numbers for
                    // the avatar (0) and the name (1).
                    val onAvatarClick = remember(dismissDialog, node) { ProfileCardClick(dismissDialog, node, 0) }
                    NetworkImage(
                        modifier = Modifier
                            .clickableItem(onAvatarClick)
                            .size(38.dp)
                            .clip(CircleShape),
                        url = node.avatarUrl,
                        placeholder = R.drawable.pic_about_logo,
                    )

                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 12.dp, end = 8.dp),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(1.0f),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The keys are listed in a different order from the avatar's, but
                            // remember only compares their values, so the order does not change
                            // when the handler is rebuilt.
                            val onNameClick = remember(node, dismissDialog) { ProfileCardClick(dismissDialog, node, 1) }
                            Text(
                                text = node.name,
                                modifier = Modifier
                                    .weight(1f, fill = false)
                                    .clickableItem(onNameClick),
                                color = Theme.colors.textPrimary,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 20.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = Theme.typography.title,
                            )

                            if (node.official) {
                                ResourceIcon(
                                    modifier = Modifier.size(18.dp),
                                    iconRes = R.drawable.ic_official,
                                )
                            }
                        }

                        Text(
                            text = node.description,
                            modifier = Modifier
                                .fillMaxWidth(1.0f)
                                .padding(end = 12.dp),
                            color = Theme.colors.textSecondary,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = Theme.typography.body,
                        )
                    }

                    // Keyed on label as in ProfileCard, so a relation change that swaps the text
                    // also refreshes the handler.
                    val onFollowClick = remember(node, onEvent, label) { FollowActionClick(onEvent, node, label, 0) }
                    // The primary variant is drawn with isFollowing, not with the enabled
                    // parameter.
                    ActionButtonPrimary(
                        enabled = isFollowing,
                        label = label,
                        onClick = onFollowClick,
                    )
                }
            }

            AppDivider()
        }
    }

    //
    // Button Primary
    //

    @Composable
    fun ActionButtonPrimary(
        enabled: Boolean,
        label: String,
        onClick: () -> Unit,
    ) {
        // The clickable is the outermost modifier, so the tap area is the full 32 by 91 dp box.
        // Border and background take the same 30dp shape; RoundedCornerShape clamps corners to
        // half the smaller side, so on a 32dp height the radius becomes 16dp and the button is a
        // full pill.
        Box(
            modifier = Modifier
                .clickableItem(onClick)
                .height(32.dp)
                .width(91.dp)
                .border(
                    1.dp,
                    if (enabled) Theme.colors.primary else Theme.colors.disabled,
                    RoundedCornerShape(30.dp),
                )
                .background(
                    if (enabled) MaterialTheme.colorScheme.background else Theme.colors.disabled,
                    RoundedCornerShape(30.dp),
                )
                .clip(RoundedCornerShape(30.dp)),
        ) {
            // requiredWidth(91.dp) matches the box width, so the centred label is laid out across
            // the whole button and cut to one line.
            Text(
                text = label,
                modifier = Modifier
                    .align(Alignment.Center)
                    .requiredWidth(91.dp),
                color = if (enabled) Theme.colors.onPrimary else Theme.colors.onSurface,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = Theme.typography.title,
            )
        }
    }

    //
    // Button Secondary
    //

    @Composable
    fun ActionButtonSecondary(
        enabled: Boolean,
        label: String,
        onClick: () -> Unit,
    ) {
        // Same layout and colour rules as ActionButtonPrimary: enabled picks the border,
        // background and text colours, and the click stays active either way.
        Box(
            modifier = Modifier
                .clickableItem(onClick)
                .height(32.dp)
                .width(91.dp)
                .border(
                    1.dp,
                    if (enabled) Theme.colors.primary else Theme.colors.disabled,
                    RoundedCornerShape(30.dp),
                )
                .background(
                    if (enabled) MaterialTheme.colorScheme.background else Theme.colors.disabled,
                    RoundedCornerShape(30.dp),
                )
                .clip(RoundedCornerShape(30.dp)),
        ) {
            Text(
                text = label,
                modifier = Modifier
                    .align(Alignment.Center)
                    .requiredWidth(91.dp),
                color = if (enabled) Theme.colors.onPrimary else Theme.colors.onSurface,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = Theme.typography.title,
            )
        }
    }

    //
    // Button Tertiary
    //

    @Composable
    fun ActionButtonTertiary(
        enabled: Boolean,
        label: String,
        onClick: () -> Unit,
    ) {
        // Identical to the other two button variants; it is kept separate so the follower row can
        // be styled on its own.
        Box(
            modifier = Modifier
                .clickableItem(onClick)
                .height(32.dp)
                .width(91.dp)
                .border(
                    1.dp,
                    if (enabled) Theme.colors.primary else Theme.colors.disabled,
                    RoundedCornerShape(30.dp),
                )
                .background(
                    if (enabled) MaterialTheme.colorScheme.background else Theme.colors.disabled,
                    RoundedCornerShape(30.dp),
                )
                .clip(RoundedCornerShape(30.dp)),
        ) {
            Text(
                text = label,
                modifier = Modifier
                    .align(Alignment.Center)
                    .requiredWidth(91.dp),
                color = if (enabled) Theme.colors.onPrimary else Theme.colors.onSurface,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = Theme.typography.title,
            )
        }
    }

    //
    // Helpers
    //

    @JvmStatic
    @Composable
    fun ObserveLifecycleOwner(callbacks: CallbackDispatcher) {
        // Read from the composition, so a different lifecycle owner higher in the tree produces a
        // new effect.
        val lifecycleOwner = LocalLifecycleOwner.current
        // remember keeps one effect object per dispatcher and owner pair across recompositions, so
        // each recomposition does not register a fresh observer.
        val effect = remember(callbacks, lifecycleOwner) { DispatcherEffects(callbacks, lifecycleOwner, 6) }
        // Keyed on the lifecycle owner only: the effect is disposed and run again when the owner
        // changes, and is disposed when this composable leaves the composition.
        DisposableEffect(lifecycleOwner, effect)
    }

    /**
     * Same pattern as ObserveLifecycleOwner, but it binds a refresh source; it differs from
     * ObserveLifecycleResume only in the number passed to RefreshEffects.
     */
    @JvmStatic
    @Composable
    fun ObserveLifecycleEvent(pagingSource: RefreshSource) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // A new RefreshEffects object is made only when the source or the owner changes.
        val effect = remember(pagingSource, lifecycleOwner) { RefreshEffects(pagingSource, lifecycleOwner, 3) }
        DisposableEffect(lifecycleOwner, effect)
    }

    /**
     * Same structure as ObserveLifecycleEvent, with a different number given to RefreshEffects.
     */
    @JvmStatic
    @Composable
    fun ObserveLifecycleResume(pagingSource: RefreshSource) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val effect = remember(pagingSource, lifecycleOwner) { RefreshEffects(pagingSource, lifecycleOwner, 6) }
        DisposableEffect(lifecycleOwner, effect)
    }

    // Top bar content shared by the screens above
    val ActionLambdaPrimary: ComposableLambda =
        composableLambdaInstance(
            -1_345_530_957,
            false,
            SharedComposableLambdas(18),
        )

    /**
     * Built once as a property of the object, so every HeaderBackgroundAlt reuses this one
     * instance; it wraps SharedComposableLambdas with its own index and a fixed key.
     */
    val ActionLambdaSecondary: ComposableLambda =
        composableLambdaInstance(
            1_615_346_619,
            false,
            SharedComposableLambdas(19),
        )

    /**
     * The top bar for Banner, built the same way with the next index into SharedComposableLambdas.
     */
    val ActionLambdaTertiary: ComposableLambda =
        composableLambdaInstance(
            -1_953_066_508,
            false,
            SharedComposableLambdas(20),
        )
}
