package app.donation2

import amen.blessed.app.R
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.blessing.ui3.ScreenContentFunction
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lantaren.BarrageActionPopupViewState
import app.lantaren.LantaRenAlertWithCountdownDialogViewState
import app.lantaren.LantaRenBarrageViewState
import app.lantaren.LantaRenPickedBarrage
import app.lantaren.LantaRenTopBarPickedBarrageViewState
import app.lantaren.LantaRenTopBarViewState
import app.lantaren.PublishBarrageDialogViewState
import app.lantaren.Titled
import app.ui.components.ResImage
import app.ui.noRippleClickable

/** The room's barrage (chat line) pieces: rows, the pin actions, the publish dialog's parts. */

/** A box tinted with the colour [argb] (a packed Compose colour). */
@Composable
fun TintedBox(modifier: Modifier, argb: Long) {
    Box(modifier = modifier.background(Color(argb.toULong())))
}

/** A consent line: [text], dimmed while [enabled] is false. */
@Composable
fun showConsentText(text: String, enabled: Boolean) {
    Text(
        text = text,
        color = if (enabled) DonationTheme.colors.textPrimary else DonationTheme.colors.textTertiary,
        fontSize = 12.sp,
        lineHeight = 16.sp
    )
}

/** The dimmed screen behind the publish dialog: a tap on it closes the dialog. */
@Composable
fun showProgressOverlay(state: PublishBarrageDialogViewState) {
    if (!state.visible) return
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000))
            .noRippleClickable { state.dismissDialog() }
    )
}

/** The publish dialog's send row: the typed text and the send button, enabled as the state says. */
@Composable
fun ConsentRow(state: PublishBarrageDialogViewState) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = state.input.text,
            modifier = Modifier.weight(1f),
            color = DonationTheme.colors.textPrimary,
            fontSize = 14.sp,
            maxLines = 3
        )
        val enabled = state.sendBarrageButtonIsEnabled
        Text(
            text = stringResource(R.string.send),
            modifier = Modifier
                .padding(start = 12.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(if (enabled) DonationTheme.colors.donateButton else DonationTheme.colors.itemBackground)
                .clickable(enabled = enabled) { state.sendBarrage() }
                .padding(horizontal = 16.dp, vertical = 6.dp),
            color = if (enabled) DonationTheme.colors.textPrimary else DonationTheme.colors.textTertiary,
            fontSize = 14.sp
        )
    }
}

/**
 * One barrage of the room's list: a tap and a long press hand it to [onClick] and [onLongClick];
 * it is highlighted while its action popup is open ([popupOpen]) or while [selected].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DonationRow(
    modifier: Modifier,
    barrage: Titled,
    popupOpen: Boolean,
    onClick: (Any?) -> Any?,
    onLongClick: (Any?) -> Any?,
    selected: Boolean
) {
    Box(
        modifier = modifier
            .padding(horizontal = 12.dp, vertical = 2.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(if (popupOpen || selected) DonationTheme.colors.itemSelected else DonationTheme.colors.itemBackground)
            .combinedClickable(onClick = { onClick(barrage) }, onLongClick = { onLongClick(barrage) })
            .padding(horizontal = 10.dp, vertical = 6.dp)
    ) {
        Text(text = barrage.label ?: "", color = DonationTheme.colors.textPrimary, fontSize = 14.sp, lineHeight = 20.sp)
    }
}

/**
 * The actions on a barrage picked by a long press, below its [bounds]: top, un-top, pin and unpin;
 * each hands the barrage on and closes the popup through [onDismiss], as does a tap beside it.
 * [grayTheme] draws the popup in the gray theme.
 */
@Composable
fun CommentPinActions(
    modifier: Modifier,
    bounds: Rect,
    grayTheme: Boolean,
    barrage: LantaRenPickedBarrage,
    onClickTop: (Any?) -> Any?,
    onClickUnTop: (Any?) -> Any?,
    onClickPin: (Any?) -> Any?,
    onClickUnPin: (Any?) -> Any?,
    onDismiss: () -> Any?
) {
    Box(modifier = Modifier.fillMaxSize().noRippleClickable { onDismiss() }) {
        Row(
            modifier = modifier
                .offset { IntOffset(bounds.left.toInt(), bounds.bottom.toInt()) }
                .clip(RoundedCornerShape(8.dp))
                .background(if (grayTheme) Color(0xFF3A3A3C) else DonationTheme.colors.cardBackground)
                .padding(horizontal = 4.dp)
        ) {
            val actions = listOf(
                R.string.top to onClickTop,
                R.string.cancel_top to onClickUnTop,
                R.string.pin to onClickPin,
                R.string.unpin to onClickUnPin
            )
            for ((label, action) in actions) {
                Text(
                    text = stringResource(label),
                    modifier = Modifier
                        .clickable { action(barrage); onDismiss() }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = DonationTheme.colors.textPrimary,
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * The long-pressed barrage's action popup over the room's barrage list, while [popup] is visible
 * and holds a barrage. [anchorView] (the anchor's own room) is passed on by the list, which the
 * popup does not need.
 */
@Composable
fun BarrageActionPopup(
    modifier: Modifier,
    barrages: LantaRenBarrageViewState,
    popup: BarrageActionPopupViewState,
    @Suppress("UNUSED_PARAMETER") anchorView: Boolean
) {
    val barrage = popup.selectedBarrage
    if (!popup.visible || barrage == null) return
    CommentPinActions(
        modifier, popup.selectedBarrageRect, popup.grayTheme, barrage,
        popup.onClickTop, popup.onClickUnTop, popup.onClickPin, popup.onClickUnPin, popup.dismissPopup
    )
}

/**
 * A tappable line of the string [textRes] after the icon [iconRes]; a tap calls [onClick] while
 * [enabled]. Called with its composer in the middle, as its compiled callers do.
 */
fun LabeledText(textRes: Int, iconRes: Int, changed: Int, onClick: () -> Any?, composer: Composer, enabled: Boolean) {
    val body: @Composable () -> Unit = {
        Row(
            modifier = Modifier.clickable(enabled = enabled) { onClick() }.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (iconRes != 0) ResImage(Modifier.padding(end = 8.dp).size(20.dp), iconRes)
            Text(
                text = stringResource(textRes),
                color = if (enabled) DonationTheme.colors.textPrimary else DonationTheme.colors.textTertiary,
                fontSize = 14.sp
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

/** A barrage's text in the room's chat colours. */
@Composable
fun BarrageText(modifier: Modifier, text: String) {
    Text(text = text, modifier = modifier, color = DonationTheme.colors.textPrimary, fontSize = 14.sp, lineHeight = 20.sp)
}

/**
 * The room's alert with a countdown, while visible: its message and an OK button whose label is
 * the first commit's [TextLambda] kind 0 (OK and the seconds left); kind 1 restarts this.
 */
@Composable
fun CommentMenu(state: LantaRenAlertWithCountdownDialogViewState) {
    if (!state.visible) return
    AlertDialog(
        onDismissRequest = { state.dismissDialog() },
        confirmButton = { TextButton(onClick = { state.onClickOk() }) { TextLambda(state).invoke(currentComposer, 0) } },
        text = { Text(state.message) },
    )
}

/** A vertical gradient behind a page; [index] picks one of the room's two palettes. */
fun drawGradientBackground(changed: Int, index: Int, composer: Composer, modifier: Modifier) {
    val body: @Composable () -> Unit = {
        val colors = if (index % 2 == 0) listOf(Color(0xFF0D2F41), Color(0xFF081C27)) else listOf(Color(0xFF6363C2), Color(0x006363C2))
        Box(modifier = modifier.fillMaxSize().background(Brush.verticalGradient(colors)))
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

/**
 * A page's header: a back button calling [onBack] and the title [titleRes]. [default] bit 0 set
 * means no [modifier] was given.
 */
fun drawPageHeader(titleRes: Int, changed: Int, default: Int, onBack: () -> Any?, composer: Composer, modifier: Modifier?) {
    val body: @Composable () -> Unit = {
        Box(
            modifier = (if (default and 1 != 0 || modifier == null) Modifier else modifier).fillMaxWidth().height(50.dp),
            contentAlignment = Alignment.Center
        ) {
            ResImage(
                Modifier.align(Alignment.CenterStart).padding(start = 12.dp).size(24.dp).noRippleClickable { onBack() },
                R.drawable.ic_nav_back_white
            )
            Text(text = stringResource(titleRes), color = DonationTheme.colors.textPrimary, fontSize = 18.sp)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

/**
 * The agreement line: a box ticked while [checked] (red-edged while [showError]) that hands the
 * new value to [onCheckedChange], and the terms text that opens them through [onClickTerms].
 */
@Composable
fun ConsentSection(
    modifier: Modifier,
    checked: Boolean,
    showError: Boolean,
    onCheckedChange: (Any?) -> Any?,
    onClickTerms: () -> Any?
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(16.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(if (showError && !checked) Color(0xFFE5484D) else DonationTheme.colors.itemBackground)
                .padding(2.dp)
                .clickable { onCheckedChange(!checked) }
        ) {
            if (checked) Box(Modifier.fillMaxSize().background(DonationTheme.colors.highlight, RoundedCornerShape(2.dp)))
        }
        Text(
            text = stringResource(R.string.terms_of_service_tips),
            modifier = Modifier.padding(start = 8.dp).clickable { onClickTerms() },
            color = DonationTheme.colors.textSecondary,
            fontSize = 12.sp,
            lineHeight = 16.sp
        )
    }
}

/**
 * A live room's top bar, as the host's and the admin's content lambdas call it (composer after the
 * arguments): the room's [title] and [status], its likes and views, the online-users button when
 * [onUsers] is given, the [editIcon] and [closeIcon] buttons, and under it the pinned barrage.
 */
fun roomTopBar(
    topBar: LantaRenTopBarViewState,
    picked: LantaRenTopBarPickedBarrageViewState,
    title: String,
    status: String,
    onUsers: (() -> Any?)?,
    editIcon: Int,
    closeIcon: Int,
    onEdit: () -> Any?,
    onClose: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(Modifier.weight(1f).clickable { topBar.showRoomDetailDialog() }) {
                    Text(text = title, color = DonationTheme.colors.textPrimary, fontSize = 16.sp)
                    Text(
                        text = "$status ${stringResource(R.string.likes_en)} ${topBar.likeCount.displayText} · ${topBar.viewCount}",
                        color = DonationTheme.colors.textTertiary,
                        fontSize = 12.sp
                    )
                }
                if (onUsers != null) {
                    Text(
                        text = "${topBar.viewCount}",
                        modifier = Modifier.clickable { onUsers() }.padding(horizontal = 8.dp),
                        color = DonationTheme.colors.textPrimary,
                        fontSize = 14.sp
                    )
                }
                ResImage(Modifier.padding(horizontal = 8.dp).size(24.dp).clickable { onEdit() }, editIcon)
                ResImage(Modifier.size(24.dp).clickable { onClose() }, closeIcon)
            }
            // The pinned barrage: the first commit's (ScreenContentFunction 4).
            ScreenContentFunction(0, 4, picked).invoke(currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
