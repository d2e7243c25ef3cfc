/*
 * Holds shared composable lambdas and two composables that start hidden and then reveal their
 * content. Each keeps a boolean state that starts false and hands it to a LaunchedEffect, whose
 * effect object is what can make it visible. AnimatedVisibility then fades and scales the content
 * in. AnimatedTextField also keeps a text state, initialised from initialText, which it passes
 * together with targetText to its effect and to the content lambda.
 */
package app.widget

import app.composition.ComposableBlock
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import app.content.StateContentLambda
import shared.effects.StateEffectLambda
import app.dispatch5.DonationComposables as TextContentLambda
import ui.effects.TextSwapEffectLambda
import app.dispatch5.DonationComposables as VisibilityContentLambda

object AnimatedControls {

    @JvmField
    val SwitchLambda: ComposableLambda = composableLambdaInstance(529619747, false, VisibilityContentLambda(29))

    @JvmField
    val TextFieldLambda: ComposableLambda = composableLambdaInstance(-202459607, false, TextContentLambda(21))

    /** The streak count as hollow (outlined) text: the content StreakAnimationContent animates between counts. */
    @JvmField
    val hollowTextContent: @Composable AnimatedContentScope.(String) -> Unit = { text ->
        Text(
            text,
            color = AppTheme.colors.blessingStreakBackground.color,
            fontSize = 64.sp,
            style = AppTheme.typography.headline.copy(drawStyle = Stroke(width = 4f)),
        )
    }

    /**
     * Mostra [SwitchLambda] com fade e escala quando o efeito marca o estado como visível.
     */
    @Composable
    @JvmStatic
    fun AnimatedSwitch() {
        // Held by remember so it survives recomposition; it resets only when the composable leaves
        // and re-enters composition.
        val checked = remember { mutableStateOf(false) }
        // Keyed on Unit, so the effect starts once per entry into composition and is not restarted
        // by recomposition.
        LaunchedEffect(Unit, StateEffectLambda(checked, null, 13))
        // tween(120, 760) means a 760 ms delay and then 120 ms of animation; scaleIn starts at
        // half size, and ExitTransition.None removes the content with no animation.
        AnimatedVisibility(
            visible = checked.value,
            modifier = Modifier,
            enter = fadeIn(tween(120, 760)).plus(scaleIn(tween(120, 760), 0.5f)),
            exit = ExitTransition.None,
            content = ComposableBlock(SwitchLambda)
        )
    }

    /**
     * Começa com [initialText] e o efeito troca o texto para [targetText] antes de mostrá-lo animado.
     */
    @Composable
    @JvmStatic
    fun AnimatedTextField(
        modifier: Modifier,
        initialText: String,
        targetText: String
    ) {
        // Starts as initialText; the same state object is given to the effect and to the content
        // lambda.
        val text = remember { mutableStateOf(initialText) }
        val checked = remember { mutableStateOf(false) }

        // Receives both states and targetText, keyed on Unit as in AnimatedSwitch.
        LaunchedEffect(Unit, TextSwapEffectLambda(checked, text, targetText, null, 13))

        // The easing curve's control points are symmetric, which gives an ease-in-out S curve over
        // the same 760 ms delay and 120 ms duration.
        AnimatedVisibility(
            visible = checked.value,
            modifier = modifier,
            enter = fadeIn(tween(120, 760, CubicBezierEasing(0.33f, 0.0f, 0.67f, 1.0f)))
                .plus(scaleIn(tween(120, 760, CubicBezierEasing(0.33f, 0.0f, 0.67f, 1.0f)), 0.5f)),
            exit = ExitTransition.None,
            content = ComposableBlock(rememberComposableLambda(-1489991661, true, StateContentLambda(text, 2)))
        )
    }
}
