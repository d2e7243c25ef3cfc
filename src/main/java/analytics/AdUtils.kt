/*
 * Holds floating-window payloads, schedules requests for them and draws the Compose pieces tied to
 * them. requestAd asks ApiService2 for a payload and hands the result to emitAd, which filters out
 * chatroom-blacklisted users and publishes on welveVan while keeping hasCachedValue in step.
 * startCollecting either requests at once and then schedules a countdown, or only schedules the
 * countdown after a random delay. LiveLabel draws an avatar with a live badge, and AdOverlay fades
 * a clickable area in and out while mirroring its visibility and the host's resume state into
 * isShowing.
 */
package analytics

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.api.ApiService2
import app.launch.AppCoroutineScope
import app.launch.UserPrefs
import floating.FloatingWindowReceiver
import app.model.RoomFloatingWindow
import app.request.ActionRequest as FloatingWindowRequest
import app.dialog2.AppTheme
import ui.AutoSizeText
import ui.AvatarImage
import app.dialog2.FontSizeRange
import app.blessing.tasks.FontSizeRange
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableSharedFlow

object AdUtils: FloatingWindowReceiver {
    val apiService = ApiService2(AppCoroutineScope.INSTANCE)
    /**
     * With replay = 1, a new collector at once receives the most recent emission, including a null
     * that cleared an earlier payload.
     */
    val welveVan = MutableSharedFlow<RoomFloatingWindow?>(
        replay = 1
    )
    /**
     * True only while the last value emitted on welveVan is non-null.
     */
    var hasCachedValue = false
    /**
     * Written only by the LaunchedEffect in AdOverlay: true while the overlay is meant to be
     * visible and the host lifecycle is resumed.
     */
    val isShowing = mutableStateOf(false)

    override suspend fun emitAd(ad: RoomFloatingWindow?) {
        val info = UserPrefs.userInfo
        // Users blacklisted from chatrooms never get a floating window.
        if (info?.liveUserConfig?.isChatroomBlacklist() == true) {
            // Emitting null as well as clearing the flag replaces any replayed payload, so late
            // collectors also see nothing for a blacklisted user.
            hasCachedValue = false
            welveVan.emit(null)
            return
        }
        // The flag is set before the emit, which may suspend, so it already matches the new value
        // while collectors run.
        hasCachedValue = ad != null
        welveVan.emit(ad)
    }

    fun requestAd() {
        // emitAd is passed as the result handler, so every response, null included, goes through
        // the blacklist check.
        apiService.launch(FloatingWindowRequest(2, 4, null), ::emitAd)
    }

    fun startCollecting(jumpToLive: Boolean, lifecycle: Lifecycle) {
        // Any Throwable from requesting or scheduling is caught and dropped, so callers never see
        // a failure.
        try {
            if (jumpToLive) {
                requestAd()
                // The recursive call with false always reaches the countdown branch, so jumpToLive
                // adds an immediate request on top of the normal schedule; recursion is one level
                // deep.
                startCollecting(false, lifecycle)
                return
            }
            // Random delay between 30 and 180 seconds, in milliseconds.
            val time = Random.nextLong(
                30L,
                180L
            ) * 1000L
            // The timer is given the lifecycle along with the delay.
            FloatingBallCountDownTimer(HomeTodayScreen, lifecycle, time).start()
        } catch (_: Throwable) {

        }
    }

    /**
     * Draws a 40 dp circle with an accent border around the avatar, inset 5 dp, with an uppercased
     * localized live badge at the bottom centre.
     */
    @Composable
    fun LiveLabel(avatarUrl: String) {
        Box(
            modifier = Modifier.size(40.dp)
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize()
                    .clip(CircleShape)
                    .border(BorderStroke(2.dp, AppTheme.colors.liveAccent.color), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                AvatarImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(5.dp)
                        .clip(CircleShape)
                        .background(AppTheme.colors.avatarBackground.color, CircleShape),
                    url = avatarUrl,
                    placeholder = {},
                )
            }
            // Because this badge sits inside the same 40 dp box, aligned to the bottom, it
            // overlaps the lower edge of the avatar ring.
            Box(
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .border(BorderStroke(2.dp, AppTheme.colors.badgeBorder.color), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(AppTheme.colors.liveAccent.color, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The text shrinks within 2 to 10 sp to fit the badge.
                        AutoSizeText(
                            text = stringResource(R.string.live).uppercase(),
                            fontSizeRange = FontSizeRange(2.sp, 10.sp),
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.5.dp),
                            color = AppTheme.colors.badgeText.color,
                            textAlign = TextAlign.Center,
                            fontFamily = AppTheme.SansFontFamily,
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun AdOverlay(modifier: Modifier, showState: State<Boolean>, onFloatingBallNavigationTo: () -> Unit) {
        // The remembered derived state reads showState.value, so changes to it trigger
        // recomposition and restart nothing else.
        val visible = remember { derivedStateOf { showState.value } }
        // Starts as true, so the host counts as resumed until the first ON_PAUSE arrives.
        val isResumed = remember { mutableStateOf(true) }
        val lifecycleOwner = LocalLifecycleOwner.current

        // Tracks whether the host screen is currently resumed.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> isResumed.value = true
                    Lifecycle.Event.ON_PAUSE -> isResumed.value = false
                    else -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            // Removing the observer on dispose, or when the owner changes, keeps stale observers
            // from writing isResumed.
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }

        LaunchedEffect(Unit) {
            // The combined value is emitted only when it changes; for example visible true while
            // paused gives false, and a later ON_RESUME flips isShowing to true.
            snapshotFlow { visible.value && isResumed.value }.collect { isShowing.value = it }
        }

        // The animation follows visible alone, so the overlay stays drawn while the host is paused
        // even though isShowing reports false.
        AnimatedVisibility(
            visible = visible.value,
            modifier = modifier.size(
                89.dp,
                112.dp
            ),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The box has no content; its whole 89 by 112 dp area is the click target for the
            // navigation callback.
            Box(modifier = Modifier.fillMaxSize().clickable { onFloatingBallNavigationTo() })
        }
    }
}
