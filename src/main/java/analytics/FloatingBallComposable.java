/*
 * Composable that shows or hides caller-supplied content with a vertical slide, driven by a
 * visibility flag. It opens a restart group and builds change flags for its two arguments. It then
 * either emits the animated visibility block or skips to the group end. On exit it registers a
 * RenderAnimatedBallBlock, so Compose can call renderAnimatedBall again with the same arguments.
 */
package analytics;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.blessing.tasks.RenderAnimatedBallBlock;
import app.compose.node.NodeApplier;
import com.facebook.appevents.AdUtils;
import kotlin.jvm.functions.Function0;

public final class FloatingBallComposable implements NodeApplier {
    public static String emptyText = "";

    public final void renderAnimatedBall(boolean isVisible, Function0 content, Composer composer, int changedFlags) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1888263426);
        // 4 or 2 marks isVisible as changed or unchanged, and 32 or 16 does the same for content.
        // For example, both unchanged with changedFlags 0 gives 2 | 16 = 18.
        int flags = (composerImpl.changed(isVisible) ? 4 : 2)
                | changedFlags
                | (composerImpl.changed(content) ? 32 : 16);

        // Masking with 0x13 keeps bits 0, 1 and 4. The masked value is 18 only when bit 1 and bit
        // 4 are set and bit 0 is clear, and then shouldExecute may skip the body.
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Easing easing = EasingKt.getFastOutSlowInEasing();
            // Both transitions last 400 ms with no delay and offset by half the content height
            // upward. For example, a height of 120 slides in from -60 and out to -60.
            AdUtils.animatedVisibility(
                    isVisible,
                    null,
                    EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(400, 0, easing), h -> -h / 2),
                    EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.tween(400, 0, easing), h -> -h / 2),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                            -400325338, true,
                            new ExchangeRateNoticeLambda(0, content, isVisible),
                            composerImpl, 54
                    ),
                    composerImpl,
                    (flags & 0x0E) | 0x30000,
                    18
            );
        } else {
            // When nothing changed, the content emitted last time is kept.
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope means there is nothing to re-run, so no restart block is registered.
        if (scope != null) {
            // re-runs this function with the same arguments on recomposition
            scope.updateScope(new RenderAnimatedBallBlock(this, isVisible, content, changedFlags, 6));
        }
    }
}
