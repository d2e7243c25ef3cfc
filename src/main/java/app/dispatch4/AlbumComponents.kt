/*
 * Full-screen album page for a quiz's large image, built with Compose. AlbumContent sets up an
 * activity-result launcher whose results go back to the view state and runs the state's effect. It
 * then lays out a Scaffold with a back-button top bar and hands the state, context, launcher and
 * transition scopes to AlbumBody. TopBarWithBack and ActionButtons are self-contained pieces
 * driven only by their arguments. TitleText draws an image loaded from a URL, with a spinner while
 * it loads.
 */
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package app.dispatch4

import amen.blessed.app.R
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activityresult.AppResultContract
import app.quizhistory.QuizChallengeHistoryPageViewTheLargeImageViewState as LargeImageViewState
import app.effects.ViewStateEffect
import theme.ShowClickableSurface
import app.ui.UrlImage
import app.dialog2.ZeroWindowInsets
import app.ui.appColors
import app.ui.appTypography
import designsystem.clickableModifier

@Composable
fun TitleText(modifier: Modifier, title: String) {
    // The title string is used as the image URL, not as text. FillWidth scales the image to the
    // full width, so a tall image grows past the screen, and the vertical scroll lets the user pan
    // down through it.
    UrlImage(
        modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        url = title,
        contentScale = ContentScale.FillWidth,
        loading = { CircularProgressIndicator() }
    )
}

@Composable
fun AlbumContent(
    viewState: LargeImageViewState,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    val context: Context = LocalContext.current
    // The launcher is remembered, so recompositions reuse the same registration. Each result is
    // forwarded unchanged to the view state, which decides what to do with it.
    val launcher = rememberLauncherForActivityResult(AppResultContract(7)) { result ->
        viewState.onActivityResult(result)
    }
    // Both the effect and its consumed callback come from the state, so the state itself tracks
    // whether an effect has been handled.
    ViewStateEffect(viewState.effect, viewState.onEffectConsumed)
    // The container colour is transparent so the background set on the modifier shows through.
    // ZeroWindowInsets stops the Scaffold from adding system-bar padding, because TopBarWithBack
    // pads itself for the status bar. As a result, paddingValues only reflect the top bar's own
    // height.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(appColors().background.primary)
            // Empty click handler keeps taps from passing through to what lies beneath.
            .clickableModifier {},
        topBar = {
            TopBarWithBack(Modifier, viewState.title, viewState.onBack)
        },
        containerColor = Color.Transparent,
        contentWindowInsets = ZeroWindowInsets
    ) { paddingValues ->
        AlbumBody(
            viewState = viewState,
            context = context,
            launcher = launcher,
            sharedTransitionScope = sharedTransitionScope,
            animatedVisibilityScope = animatedVisibilityScope,
            paddingValues = paddingValues
        )
    }
}

@Composable
fun TopBarWithBack(modifier: Modifier, title: String, onBack: () -> Unit) {
    // Status-bar padding comes before the 44dp height, so the bar's content gets a full 44dp below
    // the status bar. The bar's total height is the inset plus 44dp.
    Box(
        modifier = modifier
            // Empty click handler keeps taps from passing through to what lies beneath.
            .clickableModifier {}
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars)
            .height(44.dp)
    ) {
        // The back icon is pinned to the start edge, 12dp in, and calls onBack when tapped.
        ShowClickableSurface(
            Modifier
                .align(Alignment.CenterStart)
                .clickableModifier(onBack)
                .padding(start = 12.dp)
                .size(24.dp),
            R.drawable.ic_nav_back_white
        )
        // The title is centred across the whole bar, not in the space left beside the back icon,
        // so a long title can run under the icon.
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = appColors().text.primary,
            fontSize = 16.sp,
            style = appTypography.regular
        )
    }
}

@Composable
fun ActionButtons(
    modifier: Modifier,
    onDownload: () -> Unit,
    onShare: () -> Unit
) {
    // Two fixed 118dp columns sit 12dp apart and are centred as a pair, so the row keeps the same
    // layout on any screen width wider than 248dp.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.width(118.dp).clickableModifier(onDownload),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has no handler of its own. Taps on it, or on its label, reach the column's
            // onDownload.
            ShowClickableSurface(Modifier.size(24.dp), R.drawable.ic_album_download)
            Text(
                text = stringResource(R.string.download),
                modifier = Modifier,
                color = appColors().text.primary,
                fontSize = 14.sp,
                lineHeight = 16.sp,
                style = appTypography.regular
            )
        }
        Column(
            modifier = Modifier.width(118.dp).clickableModifier(onShare),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Works the same way as the download column, but taps call onShare.
            ShowClickableSurface(Modifier.size(24.dp), R.drawable.ic_album_share)
            Text(
                text = stringResource(R.string.share),
                modifier = Modifier,
                color = appColors().text.primary,
                fontSize = 14.sp,
                lineHeight = 16.sp,
                style = appTypography.regular
            )
        }
    }
}

/** A quiz album's state, as compiled lambdas hand it to the album's pieces: the large image's. */
typealias AlbumComponents = LargeImageViewState
