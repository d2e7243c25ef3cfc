/*
 * A static Java entry to rememberComposableLambda; the private constructor keeps it from being
 * instantiated.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda(key, true, block): a composable lambda created inside composition. */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        // The lambda is always marked tracked, and 54 goes in as the $changed argument.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
