/*
 * Four composable lambdas built once in the static initializer. Each wraps a PrayerLambdas
 * instance with index 16 to 19 under its own fixed key.
 */
package analytics;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.prayer.ui.PrayerLambdas;

public abstract class FloatingBallSpecs {

    public static final ComposableLambdaImpl spec1;
    public static final ComposableLambdaImpl spec2;
    public static final ComposableLambdaImpl spec3;
    public static final ComposableLambdaImpl spec4;

    static {
        PrayerLambdas lambda1 = new PrayerLambdas(16);
        // The second argument, false, creates each lambda as untracked. The keys are all
        // different, so each group is told apart.
        spec1 = new ComposableLambdaImpl(-1822801205, false, lambda1);
        PrayerLambdas lambda2 = new PrayerLambdas(17);
        spec2 = new ComposableLambdaImpl(1123966129, false, lambda2);
        PrayerLambdas lambda3 = new PrayerLambdas(18);
        spec3 = new ComposableLambdaImpl(156803770, false, lambda3);
        PrayerLambdas lambda4 = new PrayerLambdas(19);
        spec4 = new ComposableLambdaImpl(427831732, false, lambda4);
    }
}
