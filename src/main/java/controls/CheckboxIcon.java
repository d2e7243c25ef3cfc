package controls;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimatable;
import com.airbnb.lottie.compose.LottieCancellationBehavior;
import kotlin.coroutines.Continuation;

/**
 * LottieAnimatable.animate with defaults, as compiled code calls it (the continuation before the
 * mask). Java, because the continuation is handed in explicitly.
 */
public final class CheckboxIcon {
    private CheckboxIcon() {
    }

    /**
     * Plays composition from iteration for that many iterations. The mask keeps animate's own bits:
     * a set bit leaves that argument at its default (bit 3 reverseOnRepeat, 4 speed, 5 clipSpec,
     * 6 initialProgress: the start of an unclipped run in the speed's direction).
     */
    public static Object animateTo(LottieAnimatable animatable, LottieComposition composition, int iteration,
            boolean reverseOnRepeat, float speed, float initialProgress, LottieCancellationBehavior cancellationBehavior,
            Continuation continuation, int mask) {
        boolean reverse = (mask & 8) != 0 ? animatable.getReverseOnRepeat() : reverseOnRepeat;
        float s = (mask & 16) != 0 ? animatable.getSpeed() : speed;
        float start = (mask & 64) != 0 ? (s < 0 ? 1f : 0f) : initialProgress;
        return animatable.animate(composition, iteration, iteration, reverse, s, animatable.getClipSpec(), start,
                false, cancellationBehavior, false, false, continuation);
    }
}
