/*
 * Compose building blocks for the quiz home: text prompts for each stage of unlocking an image, a
 * points badge, and a board where a grid of image pieces flips into view. ImagePiecesContent lays
 * out the pieces through RotatingImage. Each piece carries its own visibility, duration and delay,
 * so the caller staggers the reveal by choosing per-piece delays. Once fullScreenDisplay is true, the
 * whole image fades in over the grid. These composables keep no state beyond animation values;
 * every flag and callback comes from the caller.
 */
package app.quiz.home

import amen.blessed.app.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.dialog2.AppTheme
import app.dialog2.DrawableImage
import app.dialog2.ZeroWindowInsets
import app.dialog2.appClickable
import app.quiz.flawless.QuizUnlockPiecesDialogViewState
import app.quiz.flawless.UnlockPiecesDialog
import app.quiz.home2.QuizHomeNavigationHandler
import app.quiz.home2.QuizImagePiece
import app.quiz.home2.QuizImagePiecesViewState
import app.ui.components.PrimaryButton

/**
 * Stacks the prompt above the start button with 24.dp spacing, top-aligned. onStart goes straight
 * to the button, so what starting does is decided entirely by the caller.
 */
@Composable
fun AnswerQuestionsPrompt(onStart: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Use a localized string resource to prompt the user to answer questions.
        Text(
            text = stringResource(R.string.answer_bible_questions_to_unlock_hidden_pieces_of_the_image),
            modifier = Modifier,
            color = AppTheme.colors.textSecondary.color,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = AppTheme.typography.body
        )
        // The fixed 210.dp width is also used for the button in ImageUnlockedPrompt and the pill
        // in AllImagesUnlockedMessage, so the three stages line up.
        PrimaryButton(modifier = Modifier.width(210.dp), onClick = onStart, text = stringResource(R.string.start_en))
    }
}

/**
 * Fills the whole screen with a Scaffold holding the top bar and the home content. innerPadding
 * from the Scaffold is passed to QuizHomeContent so the content can sit clear of the top bar. The
 * container is transparent, so the background drawn by the modifier is what shows behind both.
 */
@Composable
fun HonorIconButton(
    quizHomeViewModel: QuizHomeNavigationHandler,
    onClickHonorIcon: () -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.background.color, RectangleShape),
        topBar = { QuizHomeTopBar() },
        containerColor = Color.Transparent,
        contentWindowInsets = ZeroWindowInsets
    ) { innerPadding ->
        QuizHomeContent(innerPadding, quizHomeViewModel, onClickHonorIcon)
    }
}

/**
 * The image fills whatever size the caller gives the panel. After visible turns false and the 300
 * ms fade-out ends, AnimatedVisibility removes the image from composition rather than keeping it
 * at zero alpha.
 */
@Composable
fun AnimatedPanel(
    painter: Painter,
    visible: Boolean
) {

    // Fades the panel in and out.

    AnimatedVisibility(
        visible = visible,
        modifier = Modifier,
        enter = fadeIn(tween(300)),
        exit = fadeOut(tween(300))
    ) {
        Image(painter = painter, contentDescription = null, modifier = Modifier.fillMaxSize())
    }

}

/**
 * Lays out the icon and count at the right end of a full-width row. zIndex(2f) draws it above
 * lower-index siblings in the same parent. The whole row, not just the icon, is the click target.
 */
@Composable
fun QuizPointsBadge(
    modifier: Modifier,
    points: Long,
    onClick: () -> Unit
) {
    Row (
        modifier = modifier.fillMaxWidth().zIndex(2f).appClickable(onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon comes first, so with End arrangement the count sits at the right edge and the
        // icon 8.dp to its left. Each new Long value slides in from one full height below while
        // the old value slides up and out, so 120 changing to 130 rolls upward.
        DrawableImage(Modifier.size(32.dp), R.drawable.pic_quiz_points)

        // Animates changes of the point count.
        AnimatedContent(
            targetState = points,
            modifier = Modifier,
            transitionSpec = {
                slideInVertically { height -> height } togetherWith slideOutVertically { height -> -height }
            },
            contentAlignment = Alignment.CenterStart
        ) { value ->
            Text(text = value.toString())
        }
    }
}

/**
 * Centered title, subtitle and button. The column uses Center arrangement without spacedBy, so the
 * subtitle's 8.dp top and 24.dp bottom padding supply all of the vertical spacing.
 */
@Composable
fun ImageUnlockedPrompt(onStart: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Messages shown when an image is unlocked and guiding the user to the next step.
        Text(
            text = stringResource(R.string.image_unlocked),
            modifier = Modifier,
            color = AppTheme.colors.textPrimary.color,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp,
            style = AppTheme.typography.title
        )
        Text(
            text = stringResource(R.string.collect_more_images_to_boost_your_bible_knowledge),
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            color = AppTheme.colors.textSecondary.color,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = AppTheme.typography.body
        )
        // As in AnswerQuestionsPrompt, onStart is forwarded unchanged to the button.
        PrimaryButton(modifier = Modifier.width(210.dp), onClick = onStart, text = stringResource(R.string.start_a_new_image))
    }
}

/**
 * Uses the same layout as ImageUnlockedPrompt but takes no callback, so nothing here reacts to a
 * tap.
 */
@Composable
fun AllImagesUnlockedMessage() {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Congratulatory message shown when the user has unlocked all images.
        Text(
            text = stringResource(R.string.congrats_en),
            modifier = Modifier,
            color = AppTheme.colors.textPrimary.color,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp,
            style = AppTheme.typography.title
        )
        Text(
            text = stringResource(R.string.you_have_unlocked_all_the_images_please_wait_for_the_update),
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            color = AppTheme.colors.textSecondary.color,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = AppTheme.typography.body
        )
        // This is a plain Box with no click handler, even though it is styled like a button. The
        // 999.dp radius is more than half the 44.dp height, so the corners clamp to a full pill.
        // clip comes before background so the fill is cut to that pill; in the reverse order the
        // fill would be square.
        Box(
            modifier = Modifier
                .size(210.dp, 44.dp)
                .clip(RoundedCornerShape(999.dp))
                .background(AppTheme.colors.buttonBackground.color, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.please_stay_tuned),
                modifier = Modifier,
                color = AppTheme.colors.buttonText.color,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.button
            )
        }
    }
}

/**
 * Layers three children in a 280.dp square, each drawn over the one before: the piece grid, the
 * full image, then the dialog. With 7 columns and six 1.dp gaps, each cell is (280 - 6) / 7, about
 * 39.1 dp. Because cells are square, 49 pieces fill seven rows and the whole square.
 */
@Composable
fun ImagePiecesContent(
    imagePiecesViewState: QuizImagePiecesViewState,
    unlockPiecesDialogViewState: QuizUnlockPiecesDialogViewState
) {
    Box(modifier = Modifier.size(280.dp), contentAlignment = Alignment.Center) {
        // Seven-column grid; the 1.dp gaps show the divider color as grid lines.
        LazyVerticalGrid(
            columns = GridCells.Fixed(7),
            modifier = Modifier
                .fillMaxSize()
                .border(BorderStroke(1.dp, AppTheme.colors.divider.color), RectangleShape)
                .background(AppTheme.colors.divider.color, RectangleShape),
            verticalArrangement = Arrangement.spacedBy(1.dp, Alignment.Top),
            horizontalArrangement = Arrangement.spacedBy(1.dp, Alignment.CenterHorizontally),
            userScrollEnabled = false
        ) {
            // Scrolling is off, so pieces that fall below the 280.dp square are never shown. A
            // piece's position in the list sets its row-major cell.
            items(imagePiecesViewState.pieces) { piece ->
                RotatingImage(piece)
            }
        }

        // Enter is a linear 1000 ms fade and exit is None, so when fullScreenDisplay goes false the
        // image disappears at once. Crop makes it cover the whole square.
        AnimatedVisibility(
            visible = imagePiecesViewState.fullScreenDisplay,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(tween(durationMillis = 1000, easing = LinearEasing)),
            exit = ExitTransition.None
        ) {
            Image(
                painter = imagePiecesViewState.fullImagePainter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        // Placed last so it draws above both the grid and the full image.
        UnlockPiecesDialog(unlockPiecesDialogViewState)
    }
}

/**
 * Flips a piece about its vertical axis. Hidden pieces target 90 degrees, where the image is
 * edge-on and unseen; visible pieces target 0. When piece.visible changes, the animation waits
 * animationDelayMillis and then runs. For example, with a delay of 200 and a duration of 400, a
 * piece is fully open 600 ms later. On first composition the value starts at its target, so a
 * piece that is already visible appears without flipping.
 */
@Composable
fun RotatingImage(piece: QuizImagePiece) {
    val rotation = if (piece.visible) 0f else 90f
    val animatedRotation by animateFloatAsState(
        targetValue = rotation,
        animationSpec = tween(
            durationMillis = piece.animationDurationMillis,
            delayMillis = piece.animationDelayMillis,
            easing = FastOutSlowInEasing
        )
    )

    // background comes before graphicsLayer in the chain, so it is not rotated. While a piece is
    // edge-on, its cell shows the flat background color instead of the grid's divider fill.
    Image(
        painter = piece.bitmapPainter,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(AppTheme.colors.background.color, RectangleShape)
            .graphicsLayer { rotationY = animatedRotation },
        contentScale = ContentScale.Crop
    )
}

/**
 * Has the same full-width square size and background as a RotatingImage cell, so a grid of these
 * keeps the pieces' layout.
 */
@Composable
fun LoadingIndicator() {
    // Empty square placeholder filled with the background color
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(AppTheme.colors.background.color, RectangleShape)
    )
}
