/*
 * Provides the Compose pieces of a live-room style screen: an avatar row, several pill-shaped
 * buttons and chips, text styles, an image tile and an effect that pages in more list items.
 * ChatScreen puts them together inside a TitledPage. Its LazyColumn shows one AvatarPanel header
 * and then one ImageIcon for each entry of itemStateList. LoadMoreEffect watches the same
 * LazyListState and calls loadMore when the list reaches its end while loadState is false. Colors
 * and text styles all come from AppTheme, so a theme change restyles every piece here.
 */
@file:JvmName("ImSessionApi")

package app.dispatch5

import amen.blessed.app.R
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import app.design.DrawableIcon
import app.design.NetworkPicture
import app.design.RemoteImage
import app.design.TitledPage
import app.design.clickableWithoutRipple
import app.model.RoomRole
import app.navigation.RemindDialogState
import app.navigation.UpcomingLiveDetailUnfollowUserDialogViewState
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Button content slots below use these lambdas: A in CompactAccentButton, B in ProductRow, C in
 * AccentButton and D in SecondaryButton. Each of those buttons therefore shows the same
 * R.string.edit label, and changing one lambda changes only its own button.
 */
@JvmField
val placeholderLambdaA: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.edit))
}

@JvmField
val placeholderLambdaB: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.edit))
}

@JvmField
val placeholderLambdaC: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.edit))
}

@JvmField
val placeholderLambdaD: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.edit))
}

/**
 * Draws the same 16dp booking icon that BookingInfo draws inline.
 */
@JvmField
val placeholderLambdaE: @Composable () -> Unit = {
    DrawableIcon(modifier = Modifier.size(16.dp), iconRes = R.drawable.ic_list_booking)
}

@JvmField
val placeholderLambdaF: @Composable () -> Unit = {
    DrawableIcon(modifier = Modifier.size(12.dp), iconRes = R.drawable.ic_reserve_audience)
}

@JvmField
val placeholderLambdaG: @Composable () -> Unit = {
    Text(text = stringResource(R.string.edit))
}

/**
 * Shows a row with a 32dp round avatar, the nickname in the space left over and, for audience
 * members, a subscription icon at the end. Clicks on the avatar and on the nickname go to separate
 * callbacks on viewState.
 */
@Composable
fun AvatarPanel(modifier: Modifier, viewState: RemindDialogState) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clip comes before clickable, so the touch ripple stays inside the circle. The same
        // drawable serves as placeholder while loading and as fallback on error.
        RemoteImage(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(AppTheme.colors.surfaceMuted.color, CircleShape)
                .clickable(onClick = viewState.onAvatarClick),
            model = viewState.avatar,
            contentScale = ContentScale.Crop,
            placeholder = R.drawable.pic_avatar_user_square01,
            error = R.drawable.pic_avatar_user_square01,
        )

        // weight(1f) gives the nickname all width the avatar and icon leave. A long name is cut to
        // one ellipsized line and does not push the icon out of the row.
        Text(
            text = viewState.nickname,
            modifier = Modifier
                .weight(1f)
                .clickableWithoutRipple(viewState.onNicknameClick),
            color = AppTheme.colors.textPrimary.color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.label.copy(fontSize = 14.sp, lineHeight = 20.sp),
        )

        if (viewState.userRole == RoomRole.Audience) {
            // The icon only exists for RoomRole.Audience, and for that kind it fades in and out as
            // viewState.items changes.
            AnimatedVisibility(visible = viewState.subscribed) {
                // The visible flag is viewState.subscribed, read on each recomposition of this
                // row.
                DrawableIcon(modifier = Modifier.size(12.dp), iconRes = R.drawable.ic_reserve_audience)
            }
        }
    }
}

/**
 * Uses a muted container and tight padding (8dp horizontal, 0dp vertical). The content is
 * placeholderLambdaB, so the label is the edit string and not a value passed in.
 */
@Composable
fun ProductRow(modifier: Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.surfaceMuted.color),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
        content = placeholderLambdaB,
    )
}

/**
 * ctx goes straight to NetworkPicture as its model, so any type that loader accepts can be passed.
 * Width fills the parent and height follows the fixed ratio: at 358dp wide the tile is about
 * 186.8dp tall.
 */
@Composable
fun ImageIcon(ctx: Any?) {
    NetworkPicture(
        modifier = Modifier
            .fillMaxWidth(1f)
            .aspectRatio(1.9162011f)
            .clip(RoundedCornerShape(12.dp)),
        model = ctx,
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
fun EditLabel(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.colors.textHeading.color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = AppTheme.typography.headline.copy(fontSize = 18.sp, lineHeight = 20.sp),
    )
}

/**
 * Padding is applied after clickable, so the whole padded pill reacts to taps. The border is drawn
 * with the same CircleShape used for the clip.
 */
@Composable
fun TitleBar(modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .border(1.dp, AppTheme.colors.accent.color, CircleShape)
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.edit),
            modifier = Modifier,
            color = AppTheme.colors.accent.color,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.label,
        )
    }
}

/**
 * Height is fixed at 32dp, and horizontal padding sits on the Text rather than the Box, so the
 * pill's width follows the title. A long title is cut to one ellipsized line.
 */
@Composable
fun ProfileEntry(title: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(32.dp)
            .border(1.dp, AppTheme.colors.accent.color, RoundedCornerShape(22.dp))
            .clip(RoundedCornerShape(22.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = AppTheme.colors.accent.color,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.label.copy(fontSize = 12.sp, lineHeight = 20.sp),
        )
    }
}

/**
 * Same accent pill as CompactAccentButton but with the Button's default content padding. enabled
 * is fixed to true, so onClick always fires.
 */
@Composable
fun AccentButton(modifier: Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.accent.color,
            disabledContainerColor = AppTheme.colors.surfaceMuted.color,
        ),
        content = placeholderLambdaC,
    )
}

/**
 * Background is applied before padding, so the 12dp padding lies inside the tinted rounded area.
 */
@Composable
fun TagLabel(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier
            .background(AppTheme.colors.tagBackground.color, RoundedCornerShape(12.dp))
            .padding(12.dp),
        color = AppTheme.colors.tagText.color,
        overflow = TextOverflow.Ellipsis,
        style = AppTheme.typography.body.copy(fontSize = 14.sp, lineHeight = 20.sp),
    )
}

/**
 * loadState is read only when an emission arrives, not inside snapshotFlow. A change to loadState
 * alone therefore never triggers a load. Only a change in the at-end condition of the list does.
 */
@Composable
fun LoadMoreEffect(lazyListState: LazyListState, loadState: MutableState<Boolean>, loadMore: () -> Unit) {
    // The effect is keyed on lazyListState alone and is not restarted when a new loadMore lambda
    // arrives. Reading through currentLoadMore makes it call the latest one.
    val currentLoadMore by rememberUpdatedState(loadMore)
    // Asks for the next page once the last item is visible and nothing is loading.
    LaunchedEffect(lazyListState) {
        // The block is run again whenever layoutInfo changes. distinctUntilChanged passes on only
        // changes of the result, so loadMore runs on a false-to-true change and not on every
        // scroll frame while at the end.
        snapshotFlow {
            val layoutInfo = lazyListState.layoutInfo
            // -1 stands for no visible items, so that case can never reach the last index on its
            // own.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // With 20 items and index 19 visible, 19 >= 19 gives true. The totalItemsCount > 0
            // guard matters for an empty list, where -1 >= -1 would otherwise be true.
            layoutInfo.totalItemsCount > 0 && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
            .distinctUntilChanged()
            .collect { atEnd ->
                if (atEnd && !loadState.value) {
                    // If loading was in progress when the end was reached, this call is skipped.
                    // It comes again only after atEnd turns false and then true, for example once
                    // appended items move the end out of view and the user scrolls down again.
                    currentLoadMore()
                }
            }
    }
}

@Composable
fun HeadlineText(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.colors.textHeading.color,
        style = AppTheme.typography.headline.copy(fontSize = 18.sp, lineHeight = 24.sp),
    )
}

/**
 * Accent-colored version of ProductRow with the same tight 8dp/0dp content padding. It shows
 * placeholderLambdaA.
 */
@Composable
fun CompactAccentButton(modifier: Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.accent.color,
            disabledContainerColor = AppTheme.colors.surfaceMuted.color,
        ),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
        content = placeholderLambdaA,
    )
}

/**
 * Muted pill with default padding, showing placeholderLambdaD.
 */
@Composable
fun SecondaryButton(modifier: Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.surfaceMuted.color),
        content = placeholderLambdaD,
    )
}

/**
 * A short footer with the host id and the room id.
 */
@Composable
fun HostLabel(modifier: Modifier, hostId: String, roomId: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each id is inserted into its string resource as a format argument. The two texts have no
        // maxLines, so long ids wrap rather than being cut.
        Text(
            text = stringResource(R.string.host_id_xxx, hostId),
            modifier = Modifier,
            color = AppTheme.colors.textSecondary.color,
            style = AppTheme.typography.body.copy(fontSize = 12.sp, lineHeight = 16.sp),
        )

        Text(
            text = stringResource(R.string.room_id_xxx, roomId),
            modifier = Modifier,
            color = AppTheme.colors.textSecondary.color,
            style = AppTheme.typography.body.copy(fontSize = 12.sp, lineHeight = 16.sp),
        )
    }
}

/**
 * A 16dp booking icon followed by the text, spaced 3dp apart and centered vertically.
 */
@Composable
fun BookingInfo(modifier: Modifier, text: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DrawableIcon(modifier = Modifier.size(16.dp), iconRes = R.drawable.ic_list_booking)
        Text(
            text = text,
            modifier = Modifier,
            color = AppTheme.colors.textTertiary.color,
            style = AppTheme.typography.body.copy(fontSize = 12.sp, lineHeight = 16.sp),
        )
    }
}

/**
 * The badge background and padding are set on the Row itself, so the rounded tint wraps both the
 * icon and the text.
 */
@Composable
fun AudienceBadge(modifier: Modifier, text: String) {
    Row(
        modifier = modifier
            .background(AppTheme.colors.badgeBackground.color, RoundedCornerShape(20.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DrawableIcon(modifier = Modifier.size(12.dp), iconRes = R.drawable.ic_reserve_audience)
        Text(
            text = text,
            modifier = Modifier,
            color = AppTheme.colors.badgeText.color,
            style = AppTheme.typography.label.copy(fontSize = 10.sp, lineHeight = 12.sp),
        )
    }
}

/**
 * Same 32dp pill as ProfileEntry, drawn with the outline color and secondary text color instead of
 * the accent.
 */
@Composable
fun OutlinedChip(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(32.dp)
            .border(1.dp, AppTheme.colors.outline.color, RoundedCornerShape(22.dp))
            .clip(RoundedCornerShape(22.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = AppTheme.colors.textSecondary.color,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.label.copy(fontSize = 12.sp, lineHeight = 20.sp),
        )
    }
}

@Composable
fun ChatScreen(
    viewState: RemindDialogState,
    lazyListState: LazyListState,
    loadState: MutableState<Boolean>,
    itemStateList: SnapshotStateList<Any>,
    refresh: () -> Unit,
    loadMore: () -> Unit,
) {
    // The result callback turns the returned result code into a boolean, true only for RESULT_OK,
    // and hands it to viewState.onPostNotificationsResult.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewState.onPostNotificationsResult(result.resultCode == android.app.Activity.RESULT_OK)
    }
    TitledPage(
        header = viewState.description,
        body = viewState.introduction,
        bottomBar = null,
    ) {
        LazyColumn(state = lazyListState) {
            item { AvatarPanel(Modifier, viewState) }
            // No key is given, so items are identified by position, and each entry is handed as-is
            // to ImageIcon as its image model.
            items(itemStateList) { item -> ImageIcon(item) }
        }
        // This call emits no layout and only starts the paging effect. It uses the same
        // lazyListState as the LazyColumn, so it sees that list's scroll position.
        LoadMoreEffect(lazyListState, loadState, loadMore)
    }
}

/**
 * The user name is passed both as the TitledPage header and as the headline inside the content, so
 * it appears twice.
 */
@Composable
fun BlankState(viewState: UpcomingLiveDetailUnfollowUserDialogViewState) {
    TitledPage(
        header = viewState.userName,
        body = null,
        bottomBar = null,
    ) {
        HeadlineText(Modifier, viewState.userName)
    }
}
