package app.dialog2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import app.compose.screens.WidgetActionLambda

/** app.dialog2's shared widgets, as its compiled callers call them. */
@Suppress("UNCHECKED_CAST")
object SharedWidgets {
    /**
     * Reports to [onVisibilityChanged] on each placement whether the node shows: both its edges
     * [percent]% of its height inside its parent (WidgetActionLambda kind 1).
     */
    @JvmStatic
    fun trackVisibility(modifier: Modifier, percent: Int, onVisibilityChanged: (Any?) -> Any?): Modifier = modifier.composed {
        val tracker = remember { mutableStateOf(true) }
        Modifier.onGloballyPositioned(WidgetActionLambda(tracker, percent, onVisibilityChanged, 1) as (LayoutCoordinates) -> Unit)
    }

    /** The achievement page's fade-in panel (AchievementComponents' FadeInPanel); VisibilityAction is its restart lambda. */
    @JvmStatic
    fun FadeInPanel(modifier: Modifier, composer: Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { app.achievements.ui.FadeInPanel(modifier) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** A drawable resource's image (modifier, drawable, content description, tint, composer, changed, default). */
    @JvmStatic
    fun ResourceImage(modifier: Modifier?, resId: Int, description: Any?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        AppComponents.ResourceImage(modifier, resId, description, tint, composer, changed, default)

    /** clickable */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Any?): Modifier = AppComponents.clickable(modifier, onClick)

    /** The daily blessing page's steps ([content]), with [modifier] (default bit 1 gives none). */
    @JvmStatic
    fun DailyBlessingSteps(modifier: Modifier?, content: blessing.main.effects.DailyBlessingContent, composer: Composer, changed: Int, default: Int) =
        app.launcher.invokeComposable({
            app.blessing.ui.DailyBlessingSteps(content.viewModel, if (default and 1 != 0) Modifier else modifier ?: Modifier)
        }, composer, changed)

    /** The status bar's icons follow [background]: dark on a light background, light on a dark one. */
    @JvmStatic
    fun statusBarIconsForBackground(modifier: Modifier?, background: blessing.main.effects.DailyBlessingBackground, composer: Composer, changed: Int) =
        statusBarIconsFor(background.color, composer, changed)

    /** The status bar's icons follow [color]: dark on a light page, light on a dark one. */
    @JvmStatic
    fun statusBarIconsFor(color: Color, composer: Composer, changed: Int) =
        app.launcher.invokeComposable({
            val window = androidx.activity.compose.LocalActivity.current?.window
            val view = androidx.compose.ui.platform.LocalView.current
            androidx.compose.runtime.SideEffect {
                if (window != null) {
                    androidx.core.view.WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars =
                        color.luminance() > 0.5f
                }
            }
        }, composer, changed)
}
