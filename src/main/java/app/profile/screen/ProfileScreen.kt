/*
 * Reusable Compose pieces for a profile screen, each reading its colors and typography from
 * AppTheme at composition time and holding no state of its own. Callers pass in the modifier and
 * click callbacks, so layout position and behaviour stay with the caller while these functions fix
 * shape, color, size and text style. The button variants differ only in container color and
 * whether the content padding is tightened, and one container fades in and out as a visibility
 * flag in the view state changes.
 */
package app.profile.screen

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import ui.DrawableImage
import ui.RemoteImage
import ui.UrlImage
import ui.clickableNoRipple

/**
 * Avatar and nickname in one row; both are clickable.
 */
@Composable
fun ProfileHeader(
    modifier: Modifier,
    avatarUrl: String?,
    nickname: String,
    placeholder: Int = R.drawable.pic_avatar_user_square01,
    onAvatarClick: () -> Unit,
    onNicknameClick: () -> Unit
) {
    // fillMaxWidth is appended to the caller's modifier, so the header always takes the full width
    // it is given, with 4dp between the avatar and the nickname.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip comes before background and clickable, so both the fill and the touch feedback stay
        // inside the 20dp circle. The same placeholder drawable is passed for the loading and
        // error states, so a URL that fails to load shows the default avatar.
        UrlImage(
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .background(AppTheme.colors.primary.color, CircleShape)
                .clickable(onClick = onAvatarClick),
            url = avatarUrl,
            contentScale = ContentScale.Crop,
            placeholder = placeholder,
            error = placeholder
        )
        // A single line with ellipsis cuts a long nickname instead of letting it wrap. The style
        // keeps bodyMedium but overrides it with 14sp text on a 20sp line height.
        Text(
            text = nickname,
            modifier = Modifier.clickableNoRipple(onNicknameClick),
            color = AppTheme.colors.textPrimary.color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.bodyMedium.copy(fontSize = 14.sp, lineHeight = 20.sp)
        )
    }
}

/**
 * This is the compact form of PrimaryButton. Content padding is set to 8dp horizontally and 0dp
 * vertically, where PrimaryButton keeps the Material default padding.
 */
@Composable
fun PrimaryCompactButton(modifier: Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.primary.color),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
    ) {
    }
}

@Composable
fun ProfileImage(modifier: Modifier, model: Any?) {
    // The modifier and model go to RemoteImage unchanged, so the model's type and any null
    // handling are left to RemoteImage.
    RemoteImage(modifier, model)
}

@Composable
fun FadingContent(viewState: ProfileViewState) {
    // The flag is read from viewState.visible.value. Enter and exit both use a 400ms
    // FastOutSlowInEasing fade, so showing and hiding take the same time.
    AnimatedVisibility(
        visible = viewState.visible.value,
        enter = fadeIn(tween(durationMillis = 400, easing = FastOutSlowInEasing)),
        exit = fadeOut(tween(durationMillis = 400, easing = FastOutSlowInEasing))
    ) {
    }
}

@Composable
fun SecondaryText(text: String) {
    // Up to two lines are shown before the text is cut with an ellipsis, in 12sp bodySmall on a
    // 16sp line height.
    Text(
        text = text,
        modifier = Modifier,
        color = AppTheme.colors.textSecondary.color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = AppTheme.typography.bodySmall.copy(fontSize = 12.sp, lineHeight = 16.sp)
    )
}

@Composable
fun EditButton(modifier: Modifier, onClick: () -> Unit) {
    // Order matters here. The border is drawn first, clip and clickable then keep the ripple
    // inside the circle, and the 24dp horizontal padding comes last so it sits inside both the
    // border and the click area.
    Box(
        modifier = modifier
            .border(1.dp, AppTheme.colors.secondary.color, CircleShape)
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        // The explicit 14sp fontSize overrides the size carried by bodyMedium, while the rest of
        // that style still applies.
        Text(
            text = stringResource(R.string.edit),
            modifier = Modifier,
            color = AppTheme.colors.secondary.color,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.bodyMedium
        )
    }
}

@Composable
fun SecondaryButton(modifier: Modifier, onClick: () -> Unit) {
    // The container uses the secondary color with default Material padding. Because enabled is
    // fixed to true, the disabled color does not appear through this function.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.secondary.color,
            disabledContainerColor = AppTheme.colors.primary.color
        )
    ) {
    }
}

@Composable
fun SecondaryCompactButton(modifier: Modifier, onClick: () -> Unit) {
    // This is the compact counterpart of SecondaryButton, with the same colors and 8dp horizontal
    // and 0dp vertical content padding.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.secondary.color,
            disabledContainerColor = AppTheme.colors.primary.color
        ),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
    ) {
    }
}

@Composable
fun PrimaryButton(modifier: Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.primary.color)
    ) {
    }
}

/**
 * Booking icon followed by the formatted booking time.
 */
@Composable
fun BookingTime(formatTime: String) {
    // A 16dp icon and the text sit 3dp apart and are centered vertically.
    Row(
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DrawableImage(Modifier.size(16.dp), R.drawable.ic_list_booking)
        Text(
            text = formatTime,
            modifier = Modifier,
            color = AppTheme.colors.textTertiary.color,
            style = AppTheme.typography.labelSmall.copy(fontSize = 12.sp, lineHeight = 16.sp)
        )
    }
}

/**
 * Rounded tag with the audience icon and a short text.
 */
@Composable
fun AudienceTag(modifier: Modifier, text: String) {
    // background is applied before padding, so the 20dp rounded fill also covers the 8dp by 2dp
    // inner padding around the icon and text.
    Row(
        modifier = modifier
            .background(AppTheme.colors.tagBackground.color, RoundedCornerShape(20.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 12dp icon matches the 10sp text on its 12sp line height.
        DrawableImage(Modifier.size(12.dp), R.drawable.ic_reserve_audience)
        Text(
            text = text,
            modifier = Modifier,
            color = AppTheme.colors.onTag.color,
            style = AppTheme.typography.bodyMedium.copy(fontSize = 10.sp, lineHeight = 12.sp)
        )
    }
}
